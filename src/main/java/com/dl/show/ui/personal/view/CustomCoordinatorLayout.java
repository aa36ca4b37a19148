/*
 * Extends CoordinatorLayout to tell an optional listener each time it checks whether to intercept
 * a touch. The intercept decision itself is left entirely to the parent class. The listener is
 * called before that decision and receives neither the event nor the result.
 */
package com.dl.show.ui.personal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CustomCoordinatorLayout extends CoordinatorLayout {

    public CustomCoordinatorLayout(Context context) {
        super(context);
    }

    public CustomCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterceptTouchListener interceptListener;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // This check can run for several events within one gesture, not only the first, so
        // onIntercept may fire many times per touch.
        if (interceptListener != null)  interceptListener.onIntercept();
        return super.onInterceptTouchEvent(ev);
    }

    //向外公布touch事件传递的变化
    public interface InterceptTouchListener {
        void onIntercept();
    }

    /**
     * Replaces any earlier listener. Passing null stops the notifications, because the intercept
     * method checks for null before calling.
     */
    public void setOnInterceptTouchListener(InterceptTouchListener listener) {
        interceptListener = listener;
    }

}
