package app.widget.danmu.listener;

import app.widget.danmu.model.BarrageEvent;

/**
 * Listener of a barrage view: an item started flying, and no item is flying any more.
 */
public interface BarrageListener {

    void onEvent(BarrageEvent event);

    void onComplete();
}
