package com.hn.common.widget.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A container the user drags around inside its parent; when let go it moves to the nearer side
 * edge. The owner feeds it the touch events (see onDragStart, onDragMove, onDragEnd).
 */
public class FloatingMagnetView extends FrameLayout {

    private static final long SNAP_DURATION_MS = 200;

    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;

    public FloatingMagnetView(Context context) {
        super(context);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onDragStart(MotionEvent event) {
        animate().cancel();
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        startX = getX();
        startY = getY();
    }

    /** Follows the finger, kept inside the parent. */
    public void onDragMove(MotionEvent event) {
        View parent = (View) getParent();
        float x = startX + event.getRawX() - downRawX;
        float y = startY + event.getRawY() - downRawY;
        if (parent != null) {
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }

    /** Moves to the left or right edge, whichever is nearer. */
    public void onDragEnd() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float center = getX() + getWidth() / 2f;
        float targetX = center < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        animate().x(targetX).setDuration(SNAP_DURATION_MS).start();
    }
}
