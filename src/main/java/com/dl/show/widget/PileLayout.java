/*
 * Lays out children left to right in rows, wrapping to a new row when the next child would pass
 * the right padding, and pulls each following child left by overlap pixels so neighbours in a row
 * stack over one another. onMeasure walks the children first, measuring each with its margins,
 * summing row widths minus overlap and adding row heights plus rowSpacing. onLayout then repeats
 * the same walk with the measured sizes to place each child. Children must carry
 * MarginLayoutParams, which the three generateLayoutParams overrides supply, and children with
 * GONE visibility take no space in either pass.
 */
package com.dl.show.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.dorberix.live.show.R;

public class PileLayout extends ViewGroup {
    /**
     * Vertical gap in pixels added between rows in both passes; read from index 1 of the
     * PileLayout styleable, 4dp by default.
     */
    public float rowSpacing;
    /**
     * Pixels by which a child after the first in a row is shifted left over its predecessor; read
     * from index 0 of the styleable, 10dp by default.
     */
    public float overlap;

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PileLayout);
        rowSpacing = a.getDimension(1, dpToPx(4));
        overlap = a.getDimension(0, dpToPx(10));
        a.recycle();
    }

    /**
     * Converts dp to pixels with the current display density, e.g. 10dp at density 2.0 gives 20px.
     */
    public float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Width of this view; the wrap test below compares the child's right edge plus the right
        // padding against it.
        int width = r - l;
        int xPos = getPaddingLeft();
        int yPos = getPaddingTop();
        int currRowMaxHeight = 0;
        int currRow = 0;//当前行中已摆放的孩子数量
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                final int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                final int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

                // Wrap test: with paddings of 0, width 100, xPos 70 and a child 40 wide including
                // margins, 70 + 40 > 100, so the child starts the next row at the left padding.
                if ((xPos + childWidth + getPaddingRight()) > width) {
                    //换行
                    xPos = getPaddingLeft();
                    // The next row starts below the tallest child of the finished row, margins
                    // included, plus rowSpacing; the float sum is truncated back to int.
                    yPos += (currRowMaxHeight + rowSpacing);
                    //清0，新的一行
                    currRowMaxHeight = 0;
                    currRow = 0;
                }
                //向右走
                int leftMargin = lp.leftMargin;

                child.layout(xPos + leftMargin, yPos + lp.topMargin, xPos + leftMargin + child.getMeasuredWidth(), yPos + lp.topMargin + child.getMeasuredHeight());
                // The next start is this child's right margin edge, reduced by overlap below; e.g.
                // xPos 0, childWidth 40 and overlap 10 give the next child an xPos of 30.
                float xPosF = xPos + childWidth;
                //处理下一个起点
                if (currRow != childCount - 1) {
                    //不是最后一个 重叠
                    xPosF -= overlap;
                }
                xPos = (int) xPosF;
                currRowMaxHeight = Math.max(currRowMaxHeight, childHeight);
                currRow++;

            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Lets the default pass set a size first; that size is replaced by the
        // setMeasuredDimension call at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int height = 0;
        int width = 0;
        int currRowHeight = 0;

        int currRowWidth = 0;

        int currChildCountOfRow = 0;//当前行数中 孩子的数量

        final int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            // A GONE child is skipped, but if it is the last child the open row's width and height
            // are still added, because the end-of-loop accounting below is not reached for it.
            if (child.getVisibility() == GONE) {
                //没有显示
                if (i == childCount - 1) {
                    //是最后一行时 不要丢弃当前宽高
                    height += currRowHeight;
                    width = Math.max(width, currRowWidth);
                }
                continue;
            }

            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);

            MarginLayoutParams lp =
                    (MarginLayoutParams) child.getLayoutParams();
            //放入一行所需要的宽度
            int needWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int needHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            //  判断放入时宽度是否超出
            float overlapF = currChildCountOfRow > 0 ? overlap : 0;
            // Example with an inner width of 100, overlap 10 and children 40 wide: the row grows
            // to 40, then 70, then 100; a fourth child gives 140 - 10 = 130 > 100 and starts a new
            // row.
            if ((currRowWidth + needWidth) - overlapF > widthSize - getPaddingLeft() - getPaddingRight()) {
                //当前的高度包括 孩子的最大高度+每行的间距
                //换行 保存宽
                width = Math.max(width, currRowWidth);
                //为下一行需要添加高度  保存当前行的高度
                height += (currRowHeight + rowSpacing);

                //记录新一行

                currRowWidth = needWidth;
                // The finished row's height plus rowSpacing has been added; the new row begins
                // with this child's size, and the counter restarts at 0, becoming 1 after the
                // increment below.
                currRowHeight = needHeight;

                //重置为0 下一行 重新记录数量
                currChildCountOfRow = 0;
            } else {
                //当前行未填满
                //记录这一行的宽
                if (currChildCountOfRow > 0) {
                    currRowWidth = (int) ((currRowWidth + needWidth) - overlap);
                } else {
                    currRowWidth = currRowWidth + needWidth;
                }

                // 记录最大高
                currRowHeight = Math.max(currRowHeight, needHeight);


            }

            //最后一个孩子时 把当前行的宽高计入
            if (i == childCount - 1) {
                //为下一行需要添加高度  保存当前行的高度
                width = Math.max(currRowWidth, width);
                // Adds the open row once the last child is handled, so no rowSpacing follows the
                // final row.
                height += currRowHeight;
            }

            currChildCountOfRow++;
        }

        //设置最终高度的时候 考虑自己相对父布局是什么模式
        int wid = widthMode == MeasureSpec.EXACTLY ? widthSize : width + getPaddingLeft() + getPaddingRight();
        int hei = heightMode == MeasureSpec.EXACTLY ? heightSize : height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(wid, hei);
    }
}
