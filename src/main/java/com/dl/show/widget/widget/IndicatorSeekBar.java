package com.dl.show.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The score bar of a PK: the left side's share (progress, 0 to 100) in red from the left, the rest
 * in blue, with a dark mark where they meet (a score drawn over it in white still reads).
 */
public class IndicatorSeekBar extends View {

    private final Paint leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress = 50f;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftPaint.setColor(Color.parseColor("#FF3059"));
        rightPaint.setColor(Color.parseColor("#2F8CFF"));
        markPaint.setColor(Color.parseColor("#333333"));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float split = width * progress / 100f;
        float radius = height / 2f;
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, rightPaint);
        if (split > 0) {
            rect.set(0, 0, split, height);
            canvas.drawRoundRect(rect, radius, radius, leftPaint);
        }
        float markWidth = Math.max(2f, height / 4f);
        canvas.drawRect(split - markWidth / 2, 0, split + markWidth / 2, height, markPaint);
    }
}
