/*
 * Keeps the showing rows in arrival order in rows, mirrored as child views of this vertical
 * layout, and gives each row its own finish task on a main-thread Handler. showGift first looks
 * for a row the callback deems the same gift and refreshes it in place, restarting its timer.
 * Otherwise it evicts the oldest row when three are showing and appends a new one. A row leaves by
 * timeout (onItemFinished) or by eviction (onItemLeave), and both paths go through removeRow so
 * the list and the child views stay in step.
 */
package com.dl.show.widget.gift;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorberix.live.show.R;

import java.util.ArrayList;
import java.util.List;

import app.gift.reward.BottomControl;
import dragpoint.model.ContentItem;

/**
 * The column of gift banners in a room: each gift sent shows a row (sender, gift, picture, count)
 * for the item's duration. At most three rows show; a new gift pushes out the oldest. The rows are
 * filled and animated by the room's item callback ({@link BottomControl}).
 */
public class RewardLayout extends LinearLayout {

    /** Builds, animates and updates the rows of a RewardLayout. */
    public interface RewardItemCallback<T> {
        AnimationSet createEnterAnimation();

        void playAnimations(View v);

        T copyItem(T item);

        boolean isSameItem(T originItem, T newItem);

        View bindView(View v, T item);

        View updateView(View v, T originItem, T newItem);

        void onItemLeave(T item);

        void onItemFinished(T item);
    }

    /**
     * Row limit: with rows A, B, C showing, a new distinct gift D removes A and leaves B, C, D.
     */
    private static final int MAX_ROWS = 3;

    private final RewardItemCallback<ContentItem> callback;
    /**
     * Bound to the main looper, so the finish tasks run on the UI thread, where the row views can
     * be removed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Row> rows = new ArrayList<>();

    private final class Row {
        final View view;
        final ContentItem item;
        /**
         * Built once per row and kept, so the same Runnable instance can be cancelled with
         * removeCallbacks when the row is refreshed, evicted or detached.
         */
        final Runnable finish;

        Row(View view, ContentItem item) {
            this.view = view;
            this.item = item;
            this.finish = () -> {
                removeRow(this);
                callback.onItemFinished(this.item);
            };
        }
    }

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        callback = new BottomControl(context);
    }

    /** Shows [item]: updates the row of the same gift, or adds a row for it. */
    public void showGift(ContentItem item) {
        // isSameItem compares against the stored item, which is the copy when copyItem gave one,
        // so a repeat of a showing gift updates its row instead of adding another.
        for (Row row : rows) {
            if (callback.isSameItem(row.item, item)) {
                callback.updateView(row.view, row.item, item);
                // The old timer is cancelled before posting again, so the row stays for the new
                // item's full duration counted from now, not from its first showing.
                handler.removeCallbacks(row.finish);
                handler.postDelayed(row.finish, item.getDuration());
                return;
            }
        }
        if (rows.size() >= MAX_ROWS) {
            // Index 0 is the oldest because rows are only ever appended at the end.
            Row oldest = rows.get(0);
            // Its pending finish is cancelled first, so onItemFinished is not called later for a
            // row that has already left by eviction.
            handler.removeCallbacks(oldest.finish);
            removeRow(oldest);
            callback.onItemLeave(oldest.item);
        }
        // copyItem may return null, in which case the incoming item itself is bound and stored.
        ContentItem copy = callback.copyItem(item);
        Row row = new Row(callback.bindView(buildRowView(), copy != null ? copy : item), copy != null ? copy : item);
        rows.add(row);
        addView(row.view);
        row.view.startAnimation(callback.createEnterAnimation());
        callback.playAnimations(row.view);
        handler.postDelayed(row.finish, item.getDuration());
    }

    private void removeRow(Row row) {
        rows.remove(row);
        row.view.clearAnimation();
        removeView(row.view);
    }

    /** One row: sender and gift name on the left, the gift picture, then the count. */
    private View buildRowView() {
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(8), dp(2), dp(8), dp(2));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#66000000"));
        background.setCornerRadius(dp(20));
        row.setBackground(background);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        TextView name = new TextView(context);
        // Each child gets an id so it can be found by id within the row view handed to the
        // callback.
        name.setId(R.id.name);
        name.setTextColor(Color.WHITE);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        TextView giftName = new TextView(context);
        giftName.setId(R.id.giftName);
        giftName.setTextColor(Color.parseColor("#FFE16B"));
        giftName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        texts.addView(name);
        texts.addView(giftName);
        row.addView(texts);

        ImageView giftImage = new ImageView(context);
        giftImage.setId(R.id.giftImage);
        row.addView(giftImage, new LayoutParams(dp(36), dp(36)));

        TextView giftNum = new TextView(context);
        giftNum.setId(R.id.giftNum);
        giftNum.setTextColor(Color.parseColor("#FFE16B"));
        giftNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        row.addView(giftNum);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(4);
        row.setLayoutParams(params);
        return row;
    }

    private int dp(int value) {
        // Converts dp to pixels and truncates: at a density of 2.75, 8 dp is 22 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only pending timers are cancelled; rows and their views stay, and neither onItemFinished
        // nor onItemLeave is called for them.
        for (Row row : rows) {
            handler.removeCallbacks(row.finish);
        }
        super.onDetachedFromWindow();
    }
}
