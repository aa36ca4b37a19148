package com.dl.show.widget.dragpointview.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import ui.dragpoint.anim.DragPointAnimListener;
import ui.dragpoint.anim.DragPointAnimator;

/**
 * A count badge the user can drag off to clear it: pulled further than maxDragLength and let go,
 * it plays its remove animation and disappears; let go closer, it springs back. Points sharing a
 * sign can be removed together (see DragPointManager).
 */
public abstract class AbsDragPointView extends AppCompatTextView {

    private boolean canDrag = true;
    private float centerMinRatio = 0.5f;
    private float centerRadius;
    private int colorStretching = Color.parseColor("#FF3B30");
    private float dragRadius;
    private String clearSign;
    private String sign;
    private float maxDragLength;
    private float recoveryAnimBounce = 1f;
    private long recoveryAnimDuration = 200;
    private Interpolator recoveryAnimInterpolator = new OvershootInterpolator(1f);
    private DragPointAnimator removeAnim;
    private AbsDragPointView nextRemoveView;
    private DragPointAnimListener onPointDragListener;

    public AbsDragPointView(Context context) {
        this(context, null);
    }

    public AbsDragPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxDragLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
    }

    /** Plays the remove animation (when set) and takes the point away. */
    public abstract void startRemove();

    /** Puts the point back into its undragged state. */
    public void reset() {
    }

    public boolean isCanDrag() {
        return canDrag;
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    /** The smallest size of the circle left at the start point, as a share of centerRadius. */
    public float getCenterMinRatio() {
        return centerMinRatio;
    }

    public void setCenterMinRatio(float centerMinRatio) {
        this.centerMinRatio = centerMinRatio;
    }

    /** Radius of the circle left at the start point; half the point's height when 0. */
    public float getCenterRadius() {
        return centerRadius > 0 ? centerRadius : getHeight() / 2f;
    }

    public void setCenterRadius(float centerRadius) {
        this.centerRadius = centerRadius;
    }

    /** Colour of the stretched band between the start point and the dragged point. */
    public int getColorStretching() {
        return colorStretching;
    }

    public void setColorStretching(int colorStretching) {
        this.colorStretching = colorStretching;
    }

    /** Radius of the dragged point's end of the band; half the point's height when 0. */
    public float getDragRadius() {
        return dragRadius > 0 ? dragRadius : getHeight() / 2f;
    }

    public void setDragRadius(float dragRadius) {
        this.dragRadius = dragRadius;
    }

    public String getClearSign() {
        return clearSign;
    }

    public void setClearSign(String clearSign) {
        this.clearSign = clearSign;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public float getMaxDragLength() {
        return maxDragLength;
    }

    public void setMaxDragLength(float maxDragLength) {
        this.maxDragLength = maxDragLength;
    }

    public float getRecoveryAnimBounce() {
        return recoveryAnimBounce;
    }

    public void setRecoveryAnimBounce(float recoveryAnimBounce) {
        this.recoveryAnimBounce = recoveryAnimBounce;
    }

    public long getRecoveryAnimDuration() {
        return recoveryAnimDuration;
    }

    public void setRecoveryAnimDuration(long recoveryAnimDuration) {
        this.recoveryAnimDuration = recoveryAnimDuration;
    }

    public Interpolator getRecoveryAnimInterpolator() {
        return recoveryAnimInterpolator;
    }

    public void setRecoveryAnimInterpolator(Interpolator recoveryAnimInterpolator) {
        this.recoveryAnimInterpolator = recoveryAnimInterpolator;
    }

    public DragPointAnimator getRemoveAnim() {
        return removeAnim;
    }

    public void setRemoveAnim(DragPointAnimator removeAnim) {
        this.removeAnim = removeAnim;
    }

    /** The point removed after this one (points of one sign are removed in a chain). */
    public AbsDragPointView getNextRemoveView() {
        return nextRemoveView;
    }

    public void setNextRemoveView(AbsDragPointView nextRemoveView) {
        this.nextRemoveView = nextRemoveView;
    }

    public DragPointAnimListener getOnPointDragListener() {
        return onPointDragListener;
    }

    public void setOnPointDragListener(DragPointAnimListener onPointDragListener) {
        this.onPointDragListener = onPointDragListener;
    }
}
