/*
 * ViewPager whose swipe paging is switched by the public scrollable flag, which is off after
 * construction. While it is false, both touch hooks return false without calling ViewPager, so the
 * pager neither intercepts nor consumes touches and child views receive them. Pages can still be
 * changed from code, since only touch handling is overridden.
 */
package com.hn.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 功能描述：    不可滑动的ViewPager
 */
public class NoScrollViewPager extends ViewPager {

    public boolean scrollable;

    public NoScrollViewPager(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scrollable = false;
    }
}
