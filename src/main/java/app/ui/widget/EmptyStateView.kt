/*
 * Drives a placeholder area made of a root view, an image and a text. Each show method makes the
 * root visible through ViewUtil, then sets the image and message for one case: a custom one, no
 * data, or a network error.
 */
package app.ui.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R

class EmptyStateView(rootViewLayout: View, imageview: ImageView, textview: TextView) {
    val imageView: ImageView
    val rootView: View
    val textView: TextView

    init {
        rootView = rootViewLayout
        imageView = imageview
        textView = textview
    }

    /**
     * @param image    nodata图片
     * @param emptyTxt nodata文本
     */
    fun showEmpty(image: Int, emptyTxt: String) {
        ViewUtil.show(rootView)
        imageView.setImageDrawable(ResourceUtil.getDrawable2(image))

        textView.text = emptyTxt
        // Only showEmpty sets a text color. The other two show methods leave whatever color the
        // TextView already has, so the color set here persists into later calls.
        textView.setTextColor(ResourceUtil.getColor(R.color.color_333333))
    }

    /*显示空布局*/
    fun showNoData() {
        ViewUtil.show(rootView)
        imageView.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_empty))
        textView.text = "暂无数据～"
    }

    fun showNetworkError() {
        ViewUtil.show(rootView)
        imageView.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_default_network))
        textView.text = "网络信号差，请检查后重试～"
    }
}
