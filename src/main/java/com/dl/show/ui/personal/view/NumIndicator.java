/*
 * Draws a banner page counter such as 2/5 as white text on a half-transparent black rounded box.
 * The box has a fixed size of 32 by 28 dp. With zero or one page it adds no drawing and keeps the
 * size the base class measured. It reads the page count and the current position from the base
 * class's config.
 */
package com.dl.show.ui.personal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {

    /**
     * Pixel sizes converted from dp in the constructor. onDraw and onMeasure both read them, so a
     * change after construction takes effect at the next measure and draw.
     */
    public int indicatorWidth;
    public int indicatorHeight;
    public int cornerRadius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(BannerUtils.dp2px(14));
        // Centered alignment makes the x passed to drawText the middle of the text, which is why
        // onDraw passes half the box width.
        mPaint.setTextAlign(Paint.Align.CENTER);
        indicatorWidth = BannerUtils.dp2px(32);
        indicatorHeight = BannerUtils.dp2px(28);
        cornerRadius = BannerUtils.dp2px(5);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int size = config.getIndicatorSize();
        // With one page or none, no box or counter is drawn beyond what the base class draws.
        if (size <= 1) return;
        RectF rectF = new RectF(0, 0, indicatorWidth, indicatorHeight);
        // Both colors share one Paint, so each must be set right before the shape or text it
        // applies to.
        mPaint.setColor(Color.parseColor("#80000000"));
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mPaint);
        // The position is zero-based, so the first page reads 1/size, and index 1 of 5 reads 2/5.
        int currentPosition = config.getCurrentPosition() + 1;
        String txt = currentPosition + "/" + size ;
        mPaint.setColor(Color.WHITE);
        // indicatorWidth / 2 is integer division. The baseline at 0.7 of the height, about 19.6 dp
        // of 28 dp, puts the 14 dp text roughly in the vertical middle of the box.
        canvas.drawText(txt, indicatorWidth / 2, (float) (indicatorHeight * 0.7), mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int size = config.getIndicatorSize();
        // Leaves the base class's measured size in place when there is at most one page.
        if (size <= 1) return;
        int width = indicatorWidth;
        int height = indicatorHeight;
        setMeasuredDimension(width, height);
    }

}
