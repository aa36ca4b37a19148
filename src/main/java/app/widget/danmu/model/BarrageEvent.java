package app.widget.danmu.model;

import android.view.View;

/**
 * A barrage item that started to fly across the barrage view.
 */
public class BarrageEvent {

    public final View view;

    public BarrageEvent(View view) {
        this.view = view;
    }
}
