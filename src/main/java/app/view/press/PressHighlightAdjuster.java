/*
 * Draws a filled rounded rectangle behind a SuperTextView's drawable while the view is pressed,
 * and can swap the text color during the press. onTouch sets the pressed flag and the colors, then
 * asks for a redraw; adjust reads the flag on each draw. The value -99 marks a text color that is
 * not yet set.
 */
package app.view.press;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.coorchice.library.SuperTextView;

/**
 * 点击时控件高亮的调整器
 */
public class PressHighlightAdjuster extends SuperTextView.Adjuster {

    public int fillColor = 0x00000000;//背景填充色
    public int pressTextColor = -99;//点击时的文字显示色

    public int normalTextColor = -99;

    public boolean pressed = false;
    public Path path;
    public Paint paint;
    public RectF rectF;

    public PressHighlightAdjuster(int fillColor) {
        this.fillColor = fillColor;
        // Runs adjust at the BEFORE_DRAWABLE stage, so the fill sits beneath the drawable.
        setOpportunity(Opportunity.BEFORE_DRAWABLE);
        initPaint();
    }

    @Override
    public void adjust(SuperTextView stv, Canvas canvas) {
        if (pressed) {
            // Path and RectF are created on the first pressed draw and reset on later ones, so
            // redraws reuse the same objects.
            if (path == null) {
                path = new Path();
            } else {
                path.reset();
            }
            if (rectF == null) {
                rectF = new RectF();
            }
            else {
                rectF.setEmpty();
            }

            float strokeWidth = stv.getStrokeWidth();

            // Inset by the stroke width so the fill stays inside the border: a 200 by 80 view with
            // stroke 2 gives (2, 2, 198, 78).
            rectF.set(strokeWidth, strokeWidth, stv.getWidth() - strokeWidth, stv.getHeight() - strokeWidth);
            path.addRoundRect(rectF, stv.getCorners(), Path.Direction.CW);

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(path, paint);
        }

    }


    @Override
    public boolean onTouch(SuperTextView stv, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The resting text color is captured on the first press only and reused later to
                // restore it.
                if (-99 == normalTextColor) {
                    normalTextColor = stv.getCurrentTextColor();
                }
                if (pressTextColor != -99 && pressTextColor != stv.getCurrentTextColor())
                    stv.setTextColor(pressTextColor);
                pressed = true;
                stv.postInvalidate();
            }
            break;

            case MotionEvent.ACTION_UP:
            // Cancel is handled like up, so an interrupted gesture still clears the highlight and
            // restores the color.
            case MotionEvent.ACTION_CANCEL: {
                if (normalTextColor != -99 && normalTextColor != stv.getCurrentTextColor())
                    stv.setTextColor(normalTextColor);
                pressed = false;
                stv.postInvalidate();
            }
            break;
        }
        return true;
    }

    public final void initPaint() {
        if (paint == null) {
            paint = new Paint();
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setDither(true);
    }


    public SuperTextView.Adjuster setFillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public SuperTextView.Adjuster setPressTextColor(int pressTextColor) {
        this.pressTextColor = pressTextColor;
        return this;
    }
}
