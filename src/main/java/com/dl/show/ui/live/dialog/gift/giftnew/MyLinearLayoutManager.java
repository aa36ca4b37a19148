/*
 * LinearLayoutManager whose vertical scrolling can be switched on and off at run time.
 */
package com.dl.show.ui.live.dialog.gift.giftnew;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public MyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    /**
     * Read on every canScrollVertically call, so setting it false makes RecyclerView treat the
     * list as not vertically scrollable from then on; it starts true.
     */
    public boolean verticalScrollEnabled = true;
    @Override
    public boolean canScrollVertically() {
        return verticalScrollEnabled;
    }
}
