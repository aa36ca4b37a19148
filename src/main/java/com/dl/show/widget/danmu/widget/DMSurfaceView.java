/*
 * A frame layer that flies each view handed to its Controller from the right edge to fully past
 * the left edge, using a linear translationX animation. Rows are assigned round-robin from the
 * top. Each started animator is tracked in running. The listener gets onEvent for every added view
 * and onComplete when the last tracked animator ends, after which the view is removed.
 */
package com.dl.show.widget.danmu.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.widget.danmu.listener.BarrageListener;
import app.widget.danmu.model.BarrageEvent;

/**
 * The barrage (bullet comment) layer of a room: item views fly across it from right to left, in
 * rows taken in turn. Items are added and played through its controller.
 */
public class DMSurfaceView extends FrameLayout {

    /**
     * Every item takes the same time whatever its width. A 200 px item on a 1080 px layer travels
     * 1280 px in 6 s, about 213 px/s.
     */
    private static final long CROSSING_MS = 6000;

    private final Controller controller = new Controller();
    private BarrageListener listener;

    public DMSurfaceView(Context context) {
        super(context);
    }

    public DMSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DMSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Controller getController() {
        return controller;
    }

    public void setOnDMAddListener(BarrageListener listener) {
        this.listener = listener;
    }

    public class Controller {

        private final List<ObjectAnimator> running = new ArrayList<>();
        private int nextRow;

        /** Lets [view] fly across once, in the next row. */
        public void addView(final View view) {
            // A view can have only one parent, so it is detached from any previous one before it
            // is added here.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Rows are at least 30 dp tall, even for shorter items.
            int rowHeight = Math.max(view.getMeasuredHeight(), dp(30));
            // Before layout the height is 0, which gives a single row at the top. A 300 px layer
            // with 90 px rows gives 3 rows.
            int rows = Math.max(1, getHeight() / rowHeight);
            int row = nextRow % rows;
            // Storing row + 1 keeps nextRow small, and the modulo keeps it in range if the row
            // count shrinks. With 3 rows the items go to rows 0, 1, 2, 0, and so on.
            nextRow = row + 1;
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = row * rowHeight;
            DMSurfaceView.this.addView(view, params);
            int width = Math.max(view.getMeasuredWidth(), 1);
            // The item starts with its left edge at the right border and ends with its right edge
            // at the left border.
            final ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, getWidth(), -width);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(CROSSING_MS);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The animator is removed before the emptiness check, so onComplete fires only
                    // when this was the last running item.
                    running.remove(animator);
                    DMSurfaceView.this.removeView(view);
                    if (running.isEmpty() && listener != null) {
                        listener.onComplete();
                    }
                }
            });
            running.add(animator);
            animator.start();
            if (listener != null) {
                listener.onEvent(new BarrageEvent(view));
            }
        }

        public void addBarrage(View view) {
            addView(view);
        }

        public void addBarrageView(View view) {
            addView(view);
        }

        /** Holds the flying items where they are. */
        public void pause() {
            for (ObjectAnimator animator : running) {
                animator.pause();
            }
        }

        public void pauseBarrages() {
            pause();
        }

        /** Removes every item. */
        public void clearBarrages() {
            // The list is copied because cancelling an animator also ends it, and its end listener
            // removes it from running and removes its view.
            for (ObjectAnimator animator : new ArrayList<>(running)) {
                animator.cancel();
            }
            running.clear();
            // Removes every child of the layer, not only the ones that are flying.
            DMSurfaceView.this.removeAllViews();
        }

        public void stop() {
            clearBarrages();
        }

        /** Removes every item and the listener. */
        public void release() {
            clearBarrages();
            // clearBarrages runs first, so cancelling the last item can still reach the listener
            // before it is dropped.
            listener = null;
        }

        private int dp(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
        }
    }
}
