/*
 * Extension helpers that set up RecyclerViews and push new item lists into a MultiTypeAdapter. One
 * helper installs a vertical list or grid layout manager, and another installs a horizontal layout
 * with transparent spacing dividers. The update helpers replace the adapter's items and then send
 * either a full refresh or a range-insert notification. RecyclerViewUtil repeats the extensions as
 * plain functions on an object.
 */
package app.ui.helper

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.widget.gravitysnaphelper.GravitySnapRecyclerView
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import org.jetbrains.anko.dip

/**
 * 初始化recyclerView
 *
 * @param type        1:垂直, 0:网格
 * @param spanCount    几列
 */
fun RecyclerView.initRecycleView(
    context: Context,
    type: Int,
    spanCount: Int = 1
) {
    // GridLayoutManager extends LinearLayoutManager, so both branches fit the declared type; any
    // type other than 1 (not just 0) produces a grid with spanCount columns.
    val layoutManager: LinearLayoutManager = if (type == 1) {
        LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
    } else {
        GridLayoutManager(context, spanCount).apply {
            orientation = RecyclerView.VERTICAL
        }
    }

    this.layoutManager = layoutManager
    // Nested scrolling is turned off, so the list does not take part in a scrolling parent's
    // nested-scroll handling.
    this.setNestedScrollingEnabled(false)
    // This is only correct while the adapter's content changes never change the RecyclerView's own
    // size.
    this.setHasFixedSize(true)
}

fun GravitySnapRecyclerView.initSnapRecycleView(
    context: Context
) {
    this.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    // Colour 0 is fully transparent ARGB, so the divider only adds an 8dp horizontal gap between
    // items.
    val builder = VerticalDividerItemDecoration.Builder(context)
    // the divider spacing is measured with the view's own context
    addItemDecoration(
        builder.color(0)
            .size(this.context.dip(8))
            .build()
    )

    this.setHasFixedSize(true)
}

/***
 * 更新RecyclerView中的list
 */
fun MultiTypeAdapter.updateItems(items: List<Any>) {
    this.items = items
    // A full refresh rebinds every visible row and drops item animations, which suits wholesale
    // list replacement.
    notifyDataSetChanged()
}

/***
 * 通过点位插入来更新数据源
 */
fun MultiTypeAdapter.updateItems(items: List<Any>, positionStart: Int, itemCount: Int) {
    this.items = items
    // The new list must already contain the inserted rows at
    // positionStart..positionStart+itemCount-1, and rows before them must be unchanged, or the
    // adapter and RecyclerView disagree.
    notifyItemRangeInserted(positionStart, itemCount)
}

/**
 * The list grew from previousSize to currentSize items: the rows in between are the inserted ones.
 */
fun MultiTypeAdapter.updateItemsInserted(list: List<Any>, previousSize: Int, currentSize: Int) =
    updateItems(list, previousSize, currentSize - previousSize)

/**
 * The extensions above in static form, for callers that write RecyclerViewUtil.updateItems(adapter, items).
 */
object RecyclerViewUtil {
    fun initRecycleView(view: RecyclerView, context: Context, type: Int, spanCount: Int = 1) = view.initRecycleView(context, type, spanCount)
    fun initSnapRecycleView(view: GravitySnapRecyclerView, context: Context) = view.initSnapRecycleView(context)
    fun updateItems(adapter: MultiTypeAdapter, items: List<Any>) = adapter.updateItems(items)
    // setItems is identical to updateItems and always triggers a full refresh.
    fun setItems(adapter: MultiTypeAdapter, items: List<Any>) = adapter.updateItems(items)
    // Sizes are turned into a start and count, for example previousSize 10 and currentSize 15 give
    // an insert notification at position 10 for 5 rows; the sizes must match the old and new list
    // lengths.
    fun updateItemsInserted(adapter: MultiTypeAdapter, items: List<Any>, previousSize: Int, currentSize: Int) =
        adapter.updateItemsInserted(items, previousSize, currentSize)
}
