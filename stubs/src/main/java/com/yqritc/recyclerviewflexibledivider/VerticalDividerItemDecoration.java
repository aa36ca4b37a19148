// Stand-in for RecyclerView-FlexibleDivider's VerticalDividerItemDecoration (com.yqritc:recyclerview-flexibledivider, not served): a line of the given colour and width to the right of every item but the last.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int size;
    private final Paint paint = new Paint();

    private VerticalDividerItemDecoration(Builder builder) {
        size = builder.size;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, isLast(view, parent, state) ? 0 : size, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (size <= 0 || Color.alpha(paint.getColor()) == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            float left = child.getRight() + lp.rightMargin + child.getTranslationX();
            c.drawRect(left, child.getTop() + child.getTranslationY(),
                    left + size, child.getBottom() + child.getTranslationY(), paint);
        }
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        return position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1;
    }

    public static class Builder {
        private int color = Color.BLACK;
        private int size;

        public Builder(Context context) {
            size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /** Width of the line in pixels. */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
