/*
 * Shows a modal loading box by adding a full-screen overlay to the decor view of the Activity
 * behind the given context, and removes it again on dismiss. The overlay and its status text view
 * are built once on first show and reused, so showing and dismissing repeatedly keeps one view
 * tree; isShowing is simply whether that overlay currently has a parent.
 */
package com.hn.common.widget.svprogresshud;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A loading indicator laid over the page: a spinner with a status line in a dark box in the
 * middle of the screen.
 */
public class SVProgressHUD {

    /** What the indicator does to the page under it: Clear keeps it visible and blocks its touches. */
    public enum SVProgressHUDMaskType {
        Clear
    }

    private final Context context;
    private FrameLayout overlay;
    private TextView statusView;

    public SVProgressHUD(Context context) {
        this.context = context;
    }

    public boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    /** Shows the indicator with [status] under the spinner; a shown indicator only changes its text. */
    public void showWithStatus(String status, SVProgressHUDMaskType maskType) {
        // The context may be a wrapper around an Activity; without an Activity there is no window
        // to draw on, so the call does nothing.
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        if (overlay == null) {
            overlay = buildOverlay();
        }
        statusView.setText(status);
        // A null or empty status hides the text line, leaving only the spinner.
        statusView.setVisibility(status == null || status.isEmpty() ? View.GONE : View.VISIBLE);
        // Checked so a second call while showing only updates the text instead of adding the
        // overlay twice.
        if (overlay.getParent() == null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    private FrameLayout buildOverlay() {
        FrameLayout root = new FrameLayout(context);
        // A clickable full-screen root consumes touches, so the page underneath receives none
        // while the box shows.
        root.setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = dp(16);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(8));
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        statusView = new TextView(context);
        statusView.setTextColor(Color.WHITE);
        statusView.setPadding(0, dp(8), 0, 0);
        box.addView(statusView);
        root.addView(box, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    private int dp(int value) {
        // Converts density-independent pixels to pixels for the current display and truncates; at
        // density 2.0, dp(16) gives 32.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity turns up; reaching a non-wrapper context
        // yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
