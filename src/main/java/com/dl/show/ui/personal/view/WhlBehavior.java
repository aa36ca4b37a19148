/*
 * Tracks whether a nested fling is under way and skips AppBarLayout's stop-scroll handling while
 * it is. onNestedFling sets the flag, the first non-touch pre-scroll clears it, and
 * onStopNestedScroll reads it. A stop that arrives between the fling and that first inertial step
 * is therefore dropped.
 */
package com.dl.show.ui.personal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class WhlBehavior extends AppBarLayout.Behavior{
    public boolean flinging = false;

    public WhlBehavior(){
    }

    public WhlBehavior(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // Set before the parent class handles the fling, so any stop call that follows sees it.
        flinging=true;
        return super.onNestedFling(coordinatorLayout,child,target,velocityX,velocityY,consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout,child,target,dx,dy,consumed,type);

        // 非触摸（惯性）滚动时清除 fling 标记
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // Cleared only after the parent class has applied this inertial step, so later stop
            // calls reach the parent class again.
            flinging=false;
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        // While the flag is set, the parent class never sees this stop call, so whatever it does
        // on stop is skipped for that call.
        if (!flinging) super.onStopNestedScroll(coordinatorLayout,child,target,type);
    }
}
