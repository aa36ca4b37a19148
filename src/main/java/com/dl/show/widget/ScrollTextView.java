/*
 * A text view whose enableMarquee call switches it to a single line that scrolls without a repeat
 * limit. It reports itself focused at all times because TextView runs its marquee only for a
 * focused or selected view.
 */
package com.dl.show.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ScrollTextView extends AppCompatTextView {


    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScrollTextView(Context context) {
        super(context);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enableMarquee(){
        setEllipsize(TextUtils.TruncateAt.MARQUEE);//选择文字滚动模式
        setMarqueeRepeatLimit(-1);//无限循环滚动
        setSingleLine(true);    //无法换行
    }

    @Override
    public boolean isFocused() {
        //始终视为有焦点，让跑马灯一直滚动
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
