/*
 * Follows the finger with the point's bitmap, using the offset from the touch-down position in raw
 * screen coordinates. Once the offset exceeds maxDragLength, broken is set and stays set for the
 * rest of the gesture. On release the point is removed only if it is broken and still beyond the
 * limit; otherwise springBack animates the offset back to zero. While the point is not broken,
 * onDraw draws the shrinking start circle and the band; afterwards only the bitmap is drawn.
 */
package com.dl.show.widget.dragpointview.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import ui.dragpoint.anim.DragPointAnimListener;
import ui.dragpoint.geometry.GeometryUtils;

/**
 * The copy of a drag point drawn over the window while it is dragged: the point's picture follows
 * the finger, joined to a shrinking circle at the start by a band, until it is pulled further than
 * maxDragLength. Let go beyond that it is removed, else it springs back.
 */
public class DragPointViewWindow extends AbsDragPointView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();
    private View originView;
    private Bitmap originBitmap;
    private float downX;
    private float downY;
    private float dx;
    private float dy;
    private boolean broken;

    public DragPointViewWindow(Context context) {
        super(context);
    }

    public void setOriginView(View originView) {
        this.originView = originView;
    }

    public void setOriginBitmap(Bitmap originBitmap) {
        this.originBitmap = originBitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With dragging disabled, the touch is refused, so no later events of the gesture arrive
        // here.
        if (!isCanDrag()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates keep the offset independent of this view's own position and
                // translation.
                downX = event.getRawX();
                downY = event.getRawY();
                dx = 0;
                dy = 0;
                broken = false;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                dx = event.getRawX() - downX;
                dy = event.getRawY() - downY;
                // broken is set once the limit is passed and is only cleared by a new touch-down
                // or reset.
                if (distance() > getMaxDragLength()) {
                    broken = true;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With maxDragLength 80 px, dragging out to 100 px and back to 50 px before
                // release leaves broken true but the distance under 80, so the point springs back.
                if (broken && distance() > getMaxDragLength()) {
                    startRemove();
                } else {
                    springBack();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private double distance() {
        // The distance is taken between the origin and the offset, which is measured from the down
        // point.
        return GeometryUtils.distance(new PointF(0, 0), new PointF(dx, dy));
    }

    private void springBack() {
        final float startX = dx;
        final float startY = dy;
        // The animator scales the offset from full to zero. An offset of (60, -30) is (30, -15) at
        // f = 0.5.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(getRecoveryAnimDuration());
        // The default overshoot interpolator drives f slightly below 0, so the point briefly
        // swings past its start before settling.
        animator.setInterpolator(getRecoveryAnimInterpolator());
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            dx = startX * f;
            dy = startY * f;
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // When the animation ends, the point is reset and onAnimationCancel tells the
                // listener that no removal happened.
                reset();
                DragPointAnimListener listener = getOnPointDragListener();
                if (listener != null) {
                    listener.onAnimationCancel(DragPointViewWindow.this);
                }
            }
        });
        animator.start();
    }

    @Override
    public void startRemove() {
        DragPointAnimListener listener = getOnPointDragListener();
        if (getRemoveAnim() != null) {
            // The offset moves into the translation and is then zeroed, so the bitmap stays where
            // it was released and onDraw stops drawing the band.
            setTranslationX(dx);
            setTranslationY(dy);
            dx = 0;
            dy = 0;
            invalidate();
            getRemoveAnim().start(listener);
            return;
        }
        // With no remove animation, the point is hidden at once and the listener gets start and
        // end back to back.
        setVisibility(View.INVISIBLE);
        reset();
        if (listener != null) {
            listener.onAnimationStart(this);
            listener.onAnimationEnd(this);
        }
    }

    @Override
    public void reset() {
        dx = 0;
        dy = 0;
        broken = false;
        setTranslationX(0);
        setTranslationY(0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // A zero offset draws no band, and neither does a broken point.
        if (!broken && (dx != 0 || dy != 0)) {
            double length = distance();
            // The start circle shrinks linearly with the distance, down to centerMinRatio. With
            // max 80, a length of 20 gives 0.75; a length of 40 or more gives the minimum of 0.5.
            float ratio = (float) Math.max(getCenterMinRatio(), 1 - length / getMaxDragLength());
            float startRadius = getCenterRadius() * ratio;
            paint.setColor(getColorStretching());
            canvas.drawCircle(cx, cy, startRadius, paint);
            band.reset();
            // Adding PI/2 turns the drag direction sideways, so (sx, sy) is the unit vector across
            // the band that sets its two edges.
            double angle = Math.atan2(dy, dx) + Math.PI / 2;
            float sx = (float) Math.cos(angle);
            float sy = (float) Math.sin(angle);
            float endRadius = getDragRadius();
            band.moveTo(cx + sx * startRadius, cy + sy * startRadius);
            // Both edge curves use the midpoint of the drag as their control point, so the band
            // narrows toward the middle.
            band.quadTo(cx + dx / 2, cy + dy / 2, cx + dx + sx * endRadius, cy + dy + sy * endRadius);
            band.lineTo(cx + dx - sx * endRadius, cy + dy - sy * endRadius);
            band.quadTo(cx + dx / 2, cy + dy / 2, cx - sx * startRadius, cy - sy * startRadius);
            band.close();
            canvas.drawPath(band, paint);
        }
        if (originBitmap != null) {
            // The bitmap's top-left corner is drawn at the offset.
            canvas.drawBitmap(originBitmap, dx, dy, null);
        }
    }
}
