/*
 * Three callbacks, each handed the AbsDragPointView: animation start, cancel and end.
 */
package ui.dragpoint.anim;

import com.dl.show.widget.dragpointview.view.AbsDragPointView;

public interface DragPointAnimListener {
    void onAnimationStart(AbsDragPointView dragPointView);

    void onAnimationCancel(AbsDragPointView dragPointView);

    void onAnimationEnd(AbsDragPointView dragPointView);
}
