/*
 * Shows a list of strings in a popup anchored to the bottom of an activity, dims the activity
 * behind it, and reports the tapped row's index to a listener. Both show methods run the same
 * steps and differ only in the inflated layout. They inflate the layout, set the activity window
 * to half alpha with the dim flag, show the popup, then fill a vertical RecyclerView through a new
 * MyRecyclerViewAdapter and wire the cancel and row clicks. The dismiss listener undoes the alpha
 * and dim changes. Selecting a row does not close the popup; the listener gets the PopupWindow and
 * must dismiss it itself.
 */
package com.hn.common.utils.popWindow

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseRecyclerViewAdapter
import app.ui.helper.throttleClicks

object BottomPopWindowUtils {
    /**
     * Receives this object, the shown popup and the clicked row position, so the receiver decides
     * whether to dismiss.
     */
    interface OnPopItemSelectedListener {
        fun onPopItemSelected(
            bottomPopWindowUtils: BottomPopWindowUtils,
            popupWindow: PopupWindow,
            position: Int
        )
    }

    // 绑定Recycler View的点击事件
    private fun bindItemClick(
        listener: OnPopItemSelectedListener,
        popupWindow: PopupWindow,
        adapter: MyRecyclerViewAdapter
    ) {
        adapter.addOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Only forwards the click; nothing here dismisses the popup.
                listener.onPopItemSelected(this@BottomPopWindowUtils, popupWindow, position)
            }
        })
    }

    /**
     * Inflates new_popup_blur_slide_bottom; otherwise the same flow as showPopWindow.
     */
    fun showNewPopWindow(
        context: Activity,
        mItemList: ArrayList<String>,
        listener: OnPopItemSelectedListener
    ) {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.new_popup_blur_slide_bottom, null)
        val popupWindow = PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // These are the activity's own window attributes; the same params object is written back
        // in onDismiss to restore alpha.
        val params: WindowManager.LayoutParams = context.window.attributes
        // 设置背景色，0为全透明，1为不透明
        params.alpha = 0.5f
        context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        context.window.attributes = params
        popupWindow.isTouchable = true
        // Focusable plus outside-touchable lets an outside tap or back press close the popup,
        // which also runs the dismiss listener.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        // Shown before the list is filled; rows appear once the adapter is attached below.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        popupWindow.update()

        val tvCancel = rootView.findViewById<TextView>(R.id.tvCancel)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)
        // --Calling SetLayoutManager is what sets the view environment
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.isNestedScrollingEnabled = true
        // Finally call SetHasFixedSize if you know changes in content won’t change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true)
        // Set the bottom selection box adapter

        val adapter = MyRecyclerViewAdapter()
        // Each call builds a fresh adapter, so the item click listener is added to it only once.
        adapter.clear()
        adapter.addItem(mItemList)
        recyclerView.adapter = adapter

        popupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                context.window.attributes
                // Sets alpha back to fully opaque on the params captured at show time, then clears
                // the dim flag set before showing.
                params.alpha = 1f
                context.window.attributes = params
                context.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        })
        // Cancel only dismisses, without calling the listener; the dismiss listener still restores
        // the window.
        tvCancel.throttleClicks {
            popupWindow.dismiss()
        }
        // Bound after the adapter is attached; each click reports the position of the clicked row.
        bindItemClick(listener, popupWindow, adapter)
    }

    /**
     * Inflates popup_blur_slide_bottom; otherwise the same flow as showNewPopWindow.
     */
    fun showPopWindow(
        context: Activity,
        mItemList: ArrayList<String>,
        listener: OnPopItemSelectedListener
    ) {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.popup_blur_slide_bottom, null)
        val popupWindow = PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Alpha 0.5 is half transparent; onDismiss puts it back to 1.
        val params: WindowManager.LayoutParams = context.window.attributes
        // 设置背景色，0为全透明，1为不透明
        params.alpha = 0.5f
        context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        context.window.attributes = params
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        popupWindow.update()

        val tvCancel = rootView.findViewById<TextView>(R.id.tvCancel)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)
        // --Calling SetLayoutManager is what sets the view environment
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.isNestedScrollingEnabled = true
        // Finally call SetHasFixedSize if you know changes in content won’t change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true)
        // Set the bottom selection box adapter

        val adapter = MyRecyclerViewAdapter()
        adapter.clear()
        adapter.addItem(mItemList)
        recyclerView.adapter = adapter

        // Without this restore, the activity would stay half transparent and dimmed after the
        // popup closes.
        popupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                context.window.attributes
                params.alpha = 1f
                context.window.attributes = params
                context.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        })
        tvCancel.throttleClicks {
            popupWindow.dismiss()
        }
        // A row tap leaves the popup open unless the listener dismisses the passed PopupWindow.
        bindItemClick(listener, popupWindow, adapter)
    }


}
