package com.dl.show.widget.dragpointview.view;

import android.content.Context;
import android.util.AttributeSet;

import dragpoint.manager.DragPointController;

/**
 * The drag point placed in layouts. Touching it hands the drag to a copy drawn over the whole
 * window (DragPointViewWindow), so it can be pulled beyond its parent.
 */
public class DragPointView extends AbsDragPointView {

    private final DragPointController controller;

    public DragPointView(Context context) {
        this(context, null);
    }

    public DragPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new DragPointController(context, this);
    }

    @Override
    public void startRemove() {
        controller.startDrag();
    }
}
