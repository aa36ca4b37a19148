/*
 * Changes AppBarLayout's default behavior in two places. During a non-touch nested scroll it stops
 * that scroll once the bar's offset is 0, and on each touch-down it aborts the behavior's running
 * scroller animation. The second step reads a private field through reflection, so it depends on
 * that field's name and on its place in the class hierarchy.
 */
package com.dl.show.ui.personal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FixedBehavior extends AppBarLayout.Behavior{
    public FixedBehavior(){ }
    public FixedBehavior(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // TYPE_NON_TOUCH marks inertial scrolling, and an offset of 0 is the fully expanded
        // position. The inertial scroll is therefore halted at that point before the parent class
        // handles the step.
        if (type == ViewCompat.TYPE_NON_TOUCH && this.getTopAndBottomOffset() == 0) {
            ViewCompat.stopNestedScroll(target, type);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            // When the lookup returns null, for example because the field is missing or the read
            // fails, the abort is skipped and the parent class handles the touch as usual.
            Object object = readInheritedField(this,"mScroller");
            if(object != null && object instanceof OverScroller){
                OverScroller scroller = (OverScroller) object;
                scroller.abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    // 反射读取祖父类中声明的字段
    public final Object readInheritedField(Object object,String name){
        Object result = null;
        try{
            // Looks two classes above the runtime class. For a FixedBehavior instance that is the
            // parent of AppBarLayout.Behavior, so any subclass of FixedBehavior would shift the
            // lookup one level down.
            Field field = object.getClass().getSuperclass().getSuperclass().getDeclaredField(name);
            field.setAccessible(true);
            result = field.get(object);
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }
}
