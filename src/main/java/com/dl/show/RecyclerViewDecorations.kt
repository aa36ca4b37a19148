package com.dl.show

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.density.DensityUtil

/**
 * Spacing for the two-column grids of room cards: a one-column cell gets 2dp towards the middle
 * gap (left cell on its right, right cell on its left) and 5dp above; a full-width cell only the
 * 5dp above. The list must use a GridLayoutManager.
 */
fun RecyclerView.initItemDecoration() {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val param = view.layoutParams as GridLayoutManager.LayoutParams
            if (param.spanSize == 1) {
                when (param.spanIndex) {
                    0 -> outRect.right = DensityUtil.dp2px(parent.context, 2)
                    1 -> outRect.left = DensityUtil.dp2px(parent.context, 2)
                }
            }
            outRect.top = DensityUtil.dp2px(parent.context, 5)
        }
    })
}
