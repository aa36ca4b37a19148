/*
 * Turns the per-row letters into distinct letters in first-appearance order, draws them in
 * equal-height cells from top to bottom, and maps a touch's y to a cell. On down and move, the
 * listener gets the letter under the finger and the index of its first row in rowLetters. On up or
 * cancel it gets a release.
 */
package com.dl.show.widget.groupindex.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.main.core.widget.index.sidebar.SideBarTouchListener;

/**
 * A vertical strip of index letters beside a list grouped by letter. Touching or sliding over a
 * letter reports it with the first row that has it.
 */
public class SideBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> letters = new ArrayList<>();
    /**
     * Kept by reference: later changes to the caller's list affect the reported row index, but the
     * drawn letters change only when the setter runs again.
     */
    private List<String> rowLetters = new ArrayList<>();
    private SideBarTouchListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /**
     * Shows the distinct letters of [rowLetters] (the letter of each list row, in list order) and
     * reports touches to [listener].
     */
    public void setOnSideBarTouchListener(List<String> rowLetters, SideBarTouchListener listener) {
        this.rowLetters = rowLetters;
        this.listener = listener;
        letters.clear();
        // Distinct letters in order of first appearance: A, A, B, A, C gives A, B, C.
        for (String letter : rowLetters) {
            if (!letters.contains(letter)) {
                letters.add(letter);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        // Each letter gets an equal share of the height: 5 letters in 500 px give 100 px cells,
        // and letter 2 is centred at 250.
        float cell = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            float y = cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty() || listener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A touch at y 260 in 500 px with 5 letters gives 2.6, truncated to 2; the clamp
                // keeps drags above or below the view on the first or last letter.
                int index = (int) (event.getY() / getHeight() * letters.size());
                index = Math.max(0, Math.min(letters.size() - 1, index));
                String letter = letters.get(index);
                // The letter came from rowLetters, so indexOf finds its first row unless that list
                // has changed since the setter ran.
                listener.onTouchLetter(letter, rowLetters.indexOf(letter));
                // Returning true claims the gesture, so the later move and up events arrive here.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onTouchReleased();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
