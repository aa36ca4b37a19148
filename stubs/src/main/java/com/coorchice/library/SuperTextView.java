// Stand-in for SuperTextView (com.github.chenBingX:SuperTextView, not served): a TextView that draws a rounded solid/stroked shape behind its text.
package com.coorchice.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.Arrays;

public class SuperTextView extends TextView {

    private float corner;
    private int solid = Color.TRANSPARENT;
    private int strokeColor = Color.BLACK;
    private float strokeWidth;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Radius of all four corners, in pixels. */
    public SuperTextView setCorner(float corner) {
        this.corner = corner;
        postInvalidate();
        return this;
    }

    /** The eight radii (x and y of each corner) that Path.addRoundRect takes. */
    public float[] getCorners() {
        float[] radii = new float[8];
        Arrays.fill(radii, corner);
        return radii;
    }

    /** Fill colour of the shape. */
    public SuperTextView setSolid(int solid) {
        this.solid = solid;
        postInvalidate();
        return this;
    }

    public SuperTextView setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        postInvalidate();
        return this;
    }

    /** Stroke width in pixels; 0 draws no stroke. */
    public SuperTextView setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        postInvalidate();
        return this;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawShape(canvas);
        super.onDraw(canvas);
    }

    private void drawShape(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        // The stroke is centred on the outline, so the outline is inset by half of it to stay inside.
        float half = strokeWidth / 2f;
        rect.set(half, half, w - half, h - half);
        path.reset();
        path.addRoundRect(rect, getCorners(), Path.Direction.CW);
        if (Color.alpha(solid) != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(solid);
            canvas.drawPath(path, paint);
        }
        if (strokeWidth > 0 && Color.alpha(strokeColor) != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawPath(path, paint);
        }
    }

    /** Extra drawing and touch handling that can be hooked into a SuperTextView. */
    public static abstract class Adjuster {

        /** When the adjuster draws relative to the view's own layers. */
        public enum Opportunity {
            BEFORE_DRAWABLE,
            BEFORE_TEXT,
            AT_LAST
        }

        private Opportunity opportunity = Opportunity.BEFORE_TEXT;

        public Adjuster setOpportunity(Opportunity opportunity) {
            this.opportunity = opportunity;
            return this;
        }

        protected abstract void adjust(SuperTextView v, Canvas canvas);

        /** Returns true when the adjuster consumed the event. */
        public boolean onTouch(SuperTextView v, MotionEvent event) {
            return false;
        }
    }
}
