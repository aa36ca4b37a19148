/*
 * Binds medal entities to grid rows that show an image, a name, an expiry text and an equip
 * button. Every view type gets the same holder. A row's button reports its position to a listener
 * kept in the companion object and set through setButListener. That listener is lateinit, so
 * setButListener must run before any button is clicked.
 */
package com.dl.show.ui.mine.medal.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.banner.TimeUtils
import app.ui.helper.ViewUtil
import app.ui.state.StateListener
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.ui.mine.medal.MyMedalListEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class MyMedalNewAdapter(context: Context) :
    RecyclerArrayAdapter<MyMedalListEntity>(context) {

    companion object {
        // 按钮点击回调，所有适配器实例共用
        private lateinit var listener: StateListener
    }

    /**
     * The last caller wins for every adapter instance at once.
     */
    fun setButListener(butListener: StateListener) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(group: ViewGroup?) :
        BaseViewHolder<MyMedalListEntity>(group, R.layout.item_new_dress_up_data) {
        private val imageBg: ImageView = findView(R.id.imgPropBg) as ImageView
        private val titleView: TextView = findView(R.id.tvPropTitle) as TextView
        private val timeView: TextView = findView(R.id.tvPropTime) as TextView
        private val giveView: SuperTextView = findView(R.id.tvGive) as SuperTextView
        private val displayView: SuperTextView = findView(R.id.tvOnDisplay) as SuperTextView
        private val actionView: SuperTextView = findView(R.id.butStart) as SuperTextView
        private val nameView: SuperTextView = findView(R.id.tvBeautifulName) as SuperTextView
        @SuppressLint("SetTextI18n")
        override fun setData(data: MyMedalListEntity) {
            try {
                // Each bind resets these views because holders are reused. The give and name views
                // are always hidden here.
                imageBg.setVisibility(View.VISIBLE)
                giveView.setVisibility(View.GONE)
                nameView.setVisibility(View.GONE)
                titleView.setText(data.name)
                // enabled == 1 counts as equipped: the display badge shows, and the button's text
                // and background switch. Any other value counts as not equipped.
                if (data.enabled == 1) {
                    ViewUtil.show(displayView)
                } else {
                    ViewUtil.hide(displayView)
                }
                GlideUtil.loadImage(getContext(), imageBg, data.image)
                actionView.setText(if (data.enabled == 1) "已装备" else "装备")
                actionView.setBackgroundResource(if (data.enabled == 1) R.drawable.bg_remove else R.drawable.but_black_style)

                // Taps are throttled, and getDataPosition is read when the button is clicked, not
                // when the row is bound.
                ViewUtil.throttleClicks(actionView) {
                    listener.onStateChange(getDataPosition())
                }
                // If the expired_at text contains the permanent marker, the row shows the
                // permanent label. Otherwise the value is parsed and formatted as yyyy-MM-dd,
                // followed by the expiry suffix.
                timeView.setText(
                    if (!data.expired_at.toString().contains("永久")) TimeUtils.formatMillisPattern(
                        TimeUtils.parseDateTime(data.expired_at),
                        "yyyy-MM-dd"
                    ) + "到期" else "永久"
                )
            } catch (e: Exception) {
                // Any failure, such as an unparseable expiry value, is only logged. The row keeps
                // whatever was set before the failure.
                e.printStackTrace()
            }
        }
    }
}
