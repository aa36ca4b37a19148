/*
 * Reserves a strip above each row whose letter differs from the previous row's, then paints a grey
 * band holding that letter into the strip. getItemOffsets and onDraw use the same startsGroup test
 * on the adapter position, so the space and the drawing match. Both read indexLetters by position,
 * so that list must run parallel to the adapter's items.
 */
package com.dl.show.widget.groupindex.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a header with the group letter above the first row of each group of a list sorted by
 * letter. indexLetters holds the letter of each row, in list order; headerHeight and titlePadding
 * are in dp.
 */
public class GroupHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private List<String> indexLetters = new ArrayList<>();
    /**
     * In dp; converted with dp() each time it is used.
     */
    private int headerHeight = 30;
    private int titlePadding = 20;

    public GroupHeaderItemDecoration(Context context) {
        this.context = context;
        backgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
    }

    public List<String> getIndexLetters() {
        return indexLetters;
    }

    public void setIndexLetters(List<String> indexLetters) {
        this.indexLetters = indexLetters;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public int getTitlePadding() {
        return titlePadding;
    }

    public void setTitlePadding(int titlePadding) {
        this.titlePadding = titlePadding;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private boolean startsGroup(int position) {
        // Positions outside indexLetters, including the -1 that RecyclerView gives for a view no
        // longer bound to the adapter, never start a group.
        if (position < 0 || position >= indexLetters.size()) {
            return false;
        }
        return position == 0 || !indexLetters.get(position).equals(indexLetters.get(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (startsGroup(parent.getChildAdapterPosition(view))) {
            // The first row of a group is pushed down by the header height; rows inside a group
            // get no offset.
            outRect.top = dp(headerHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int height = dp(headerHeight);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!startsGroup(position)) {
                continue;
            }
            // The band is drawn in the gap just above the child's top, so it scrolls with the row;
            // onDraw paints beneath the children.
            int bottom = child.getTop();
            canvas.drawRect(parent.getPaddingLeft(), bottom - height, parent.getWidth() - parent.getPaddingRight(), bottom, backgroundPaint);
            // Centres the text vertically in the band: with a 60 px band ending at 200 the centre
            // is 170, and with ascent -20 and descent 5 the baseline is 170 + 7.5 = 177.5.
            float baseline = bottom - height / 2f - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText(indexLetters.get(position), parent.getPaddingLeft() + dp(titlePadding), baseline, textPaint);
        }
    }
}
