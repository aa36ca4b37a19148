package com.dl.show.ui.mall.newmall.car

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.helper.throttleClicks as clicks
import app.util.FormatUtil
import app.download.listener.DownloadListener
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.ui.mall.fragment.entity.PropVipListEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class ActivityCarAdapter(context: Context) : RecyclerArrayAdapter<PropVipListEntity>(context) {
    fun setListener(butListener: DownloadListener) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    companion object {
        // Shared by all view holders; set by the fragment when it becomes visible
        lateinit var listener: DownloadListener
    }

    class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<PropVipListEntity>(parent, R.layout.item_activity_mall) {

        val picView: ImageView = `$`(R.id.imgGitPic)
        val nameView: TextView = `$`(R.id.tvGitName)
        val timeView: TextView = `$`(R.id.tvGitTime)
        val playView: ImageView = `$`(R.id.imgSvgPlay)
        val purchaseButton: SuperTextView = `$`(R.id.butPurchase)
        val activityLayout: LinearLayout = `$`(R.id.mLinActivityMall)

        @SuppressLint("SetTextI18n")
        override fun setData(data: PropVipListEntity) {
            try {
                nameView.text = data.name
                timeView.text = "${FormatUtil.formatNumber(data.gold)}可币/月"
                GlideUtil.loadImage(context, picView, data.icon)
                activityLayout.clicks {
                    listener.onProgress(dataPosition)
                }
                purchaseButton.clicks {
                    listener.onStateChanged(dataPosition)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
