/*
 * Grid layout manager that always refuses vertical scrolling.
 */
package com.dl.show.ui.login.improve

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NonScrollingGridLayoutManager(context: Context?, spanCount: Int) :

    GridLayoutManager(context, spanCount) {
    /**
     * Returning false makes the manager report that it cannot scroll vertically.
     */
    override fun canScrollVertically(): Boolean {
        return false // 禁用滚动
    }
}
