/*
 * Grid layout manager for the payment-method list that keeps its spans but never scrolls
 * vertically.
 */
package com.dl.show.ui.live.dialog.gift

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class RechargeLayoutManager(
    context: Context,
    spanCount: Int
) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
