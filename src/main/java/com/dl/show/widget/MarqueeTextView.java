package com.dl.show.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text view that, when started, scrolls its text once from the right edge until it
 * has left on the left, then tells its listener.
 */
public class MarqueeTextView extends AppCompatTextView {

    public interface OnMarqueeCompleteListener {
        void onMarqueeComplete();
    }

    private static final long FRAME_MS = 16;
    private static final int STEP_PX = 3;

    private OnMarqueeCompleteListener listener;
    private boolean scrolling;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) {
                return;
            }
            int end = (int) getPaint().measureText(getText().toString());
            if (getScrollX() >= end) {
                scrolling = false;
                if (listener != null) {
                    listener.onMarqueeComplete();
                }
                return;
            }
            scrollBy(STEP_PX, 0);
            postDelayed(this, FRAME_MS);
        }
    };

    public MarqueeTextView(Context context) {
        super(context);
        setSingleLine(true);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
    }

    public void setOnMarqueeCompleteListener(OnMarqueeCompleteListener listener) {
        this.listener = listener;
    }

    /** Scrolls the text across once, starting just off the right edge. */
    public void startScroll() {
        removeCallbacks(step);
        scrollTo(-getWidth(), 0);
        scrolling = true;
        post(step);
    }

    /** Starts the scroll again from the beginning. */
    public void reset() {
        startScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        scrolling = false;
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
