/*
 * A com.tencent.smtt.sdk WebView that clips its drawing to a rounded rectangle. onMeasure stores
 * the measured size, and onDraw builds the rectangle at the current scroll offset from that size
 * and the cornerRadii array. initPaints fixes the corners at 78 pixels for the top two and 0 for
 * the bottom two.
 */
package com.dl.show.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {

    public int viewWidth;   // View宽度
    public int viewHeight;   // View高度

    public Paint maskPaint;

    public Paint clearPaint;

    public float topLeftRadius = 0;
    public float topRightRadius = 0;
    public float bottomRightRadius = 0;
    public float bottomLeftRadius = 0;


    public float[] cornerRadii = new float[]{
            0.0f, 0.0f, // 左上角
            0.0f, 0.0f, // 右上角
            0.0f, 0.0f, // 右下角
            0.0f, 0.0f  // 左下角
    };
    public int scrollOffsetY;
    public int scrollOffsetX;

    public X5WebView(Context context, AttributeSet attrs)
    {
        super(context,attrs);
        initPaints(context,attrs);
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context,attrs,defStyleAttr);
        initPaints(context,attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        scrollOffsetX = getScrollX();
        scrollOffsetY = getScrollY();
        Path path = new Path();
        // The rectangle is shifted by the scroll position so it covers the visible area of content
        // drawn in scrolled coordinates; e.g. scrolled 300px down, a view 500px high clips from y
        // 300 to y 800.
        RectF rect = new RectF(scrollOffsetX,scrollOffsetY,scrollOffsetX+viewWidth,scrollOffsetY+viewHeight);
        path.addRoundRect(rect, cornerRadii, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 宽度
        viewWidth = getMeasuredWidth();
        // 高度
        viewHeight = getMeasuredHeight();
    }

    public final void initPaints(Context context, AttributeSet attrs) {
        maskPaint = new Paint();
        maskPaint.setColor(Color.WHITE);
        maskPaint.setAntiAlias(true); // 抗锯齿
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT)); // 设置图形重叠时的处理方式

        clearPaint = new Paint();
        clearPaint.setXfermode(null);

        topLeftRadius = 78;
        topRightRadius =  78;
        bottomRightRadius =  0;
        bottomLeftRadius = 0;

        setRadius(78,78,0,0);
    }

    /**
     * Writes only cornerRadii, which onDraw reads; the four radius fields stay as they were set
     * elsewhere, and the new shape appears on the next draw.
     */
    public void setRadius(float topLeft,float topRight,float bottomRight,float bottomLeft){

        this.cornerRadii[0] = this.cornerRadii[1] = topLeft;
        this.cornerRadii[2] = this.cornerRadii[3] = topRight;
        this.cornerRadii[4] = this.cornerRadii[5] = bottomRight;
        this.cornerRadii[6] = this.cornerRadii[7] = bottomLeft;
    }
}
