/*
 * Builds an empty-state view from a layout with an image and title. It swaps that view in and out
 * of a FrameLayout while hiding or showing a RecyclerView. showEmptyView and hideEmptyView mirror
 * each other. Either container may be null.
 */
package app.util

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R

/**
 * 空布局
 */
object EmptyViewUtil {
    @JvmField val instance = this
    @JvmStatic fun getInstance() = this

    fun createEmptyView(context: Context, imgRes: Int, text: String?): View {
        val view = View.inflate(context, R.layout.comment_not_data_layout, null)
        val imgEmpty: ImageView = view.findViewById(R.id.imgComPic)
        val tvTitle: TextView = view.findViewById(R.id.tvComTitle)
        // MATCH_PARENT both ways makes the empty view fill whichever container it is added to.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        tvTitle.text = text
        imgEmpty.setImageResource(imgRes)
        view.layoutParams = layoutParams
        return view
    }

    fun showEmptyView(context: Context, recyclerView: RecyclerView?, flEmpty: FrameLayout?, view: View) {
        ViewUtil.hide(recyclerView)
        if (flEmpty != null) {
            ViewUtil.show(flEmpty)
        }
        // Removing existing children first keeps only one empty view inside flEmpty at a time.
        flEmpty?.removeAllViews()
        flEmpty?.addView(view)
    }

    fun hideEmptyView(context: Context, recyclerView: RecyclerView?, flEmpty: FrameLayout?) {
        ViewUtil.show(recyclerView)
        // Children are removed before hiding, so showEmptyView must be called again with a view to
        // restore it.
        flEmpty?.removeAllViews()
        if (flEmpty != null) {
            ViewUtil.hide(flEmpty)
        }
    }
}
