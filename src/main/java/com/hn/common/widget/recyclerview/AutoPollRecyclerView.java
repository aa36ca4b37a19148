/*
 * Scrolls the list continuously through one runnable that reposts itself on the view's message
 * queue: startAutoPoll arms it, and detaching from the window clears the flag and the pending
 * post.
 */
package com.hn.common.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that, once started, keeps scrolling its rows by itself, two pixels a frame.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long FRAME_MS = 16;

    private boolean running;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(2, 2);
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void startAutoPoll() {
        // Drops any pending post first, so repeated calls keep a single loop instead of stacking
        // speeds.
        removeCallbacks(pollTask);
        running = true;
        postDelayed(pollTask, FRAME_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Scrolling then stays stopped until startAutoPoll is called again.
        running = false;
        removeCallbacks(pollTask);
        super.onDetachedFromWindow();
    }
}
