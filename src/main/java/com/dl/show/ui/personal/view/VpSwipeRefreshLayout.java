/*
 * Keeps SwipeRefreshLayout from taking over horizontal drags, so a sideways swipe inside it still
 * reaches the child while vertical pulls still reach the refresh logic. It records where the touch
 * went down. Once a move passes the touch slop horizontally and is wider than it is tall, it marks
 * the gesture as horizontal and declines to intercept for the rest of that gesture.
 */
package com.dl.show.ui.personal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * A density-scaled distance from ViewConfiguration. Smaller movements are never classed as
     * horizontal.
     */
    public final int touchSlop;
    public boolean horizontalSwipe;
    public float downY, downX;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ViewConfiguration vc = ViewConfiguration.get(context);

        // 获取最小距离
        touchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                // Cleared at the start of each gesture so that a horizontal decision from an
                // earlier gesture does not carry over.
                horizontalSwipe = false; // 当推开或者图片滑动时，if判断为false
                break;
            case MotionEvent.ACTION_MOVE:
                // 如果是横向滑动，不拦截（当图片滑动or推开时）
                if (horizontalSwipe) {
                    return false;
                }
                final float y = ev.getY();
                final float x = ev.getX();
                final float xDiff = Math.abs(x - downX);
                final float yDiff = Math.abs(y - downY);

                // 如果横向超出阀值 && 横向距离大于纵向距离 则是横向滑动
                if (xDiff > touchSlop && xDiff > yDiff) {
                    horizontalSwipe = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Resetting here as well ends the horizontal state at the end of the gesture,
                // whether it finished normally or was cancelled.
                horizontalSwipe = false;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
