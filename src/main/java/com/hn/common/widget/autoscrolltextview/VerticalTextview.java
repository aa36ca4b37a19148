/*
 * A main-thread handler runs a self-rescheduling task that advances a shared index and hands the
 * next string to the switcher, which animates it in; taps read the same index. The style call must
 * come before the first text is shown, because the switcher's views come from the factory it
 * installs, and startAutoScroll must run again after a list is set while the task is stopped,
 * since the task ends when it finds the list empty.
 */
package com.hn.common.widget.autoscrolltextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text that shows a list of texts in turn, each sliding in from below, e.g. headlines.
 * A tap reports the index of the text shown.
 */
public class VerticalTextview extends TextSwitcher {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<String> texts = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float textSizeSp = 14f;
    private int paddingPx;
    private int textColor = 0xFF000000;
    private long stillTime = 3000;
    private long animTime = 300;
    /**
     * -1 means no text shown yet, so the first run shows index 0 and a tap before then reports
     * nothing.
     */
    private int current = -1;
    private OnItemClickListener itemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (texts.isEmpty()) {
                return;
            }
            // Wraps around: with 3 texts the index goes -1, 0, 1, 2, 0 and so on.
            current = (current + 1) % texts.size();
            setText(texts.get(current));
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextList(List<String> list) {
        texts.clear();
        texts.addAll(list);
        current = -1;
    }

    /** Style of the lines: text size in sp, padding in px and colour. */
    public void setText(float textSizeSp, int padding, int textColor) {
        this.textSizeSp = textSizeSp;
        this.paddingPx = padding;
        this.textColor = textColor;
        // The factory is set only once, and setFactory builds the switcher's views right away from
        // these fields, so later calls change the stored style but not the existing views.
        if (getChildCount() == 0) {
            setFactory(() -> {
                TextView view = new TextView(getContext());
                view.setGravity(Gravity.CENTER_VERTICAL);
                view.setMaxLines(1);
                view.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
                view.setTextColor(this.textColor);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSizeSp);
                view.setOnClickListener(v -> {
                    if (itemClickListener != null && current >= 0) {
                        itemClickListener.onItemClick(current);
                    }
                });
                return view;
            });
        }
    }

    /** How long each text stays, in milliseconds. */
    public void setTextStillTime(long time) {
        stillTime = time;
    }

    /** How long the slide between two texts takes, in milliseconds. */
    public void setAnimTime(long time) {
        animTime = time;
        // In slides from one own height below up to its place; out moves from its place to one
        // height above.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animTime);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animTime);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void startAutoScroll() {
        // Removing first keeps a single chain running when this is called again.
        handler.removeCallbacks(next);
        handler.post(next);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain so the handler does not keep posting after the view leaves the window.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
