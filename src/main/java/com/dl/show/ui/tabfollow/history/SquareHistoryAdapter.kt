package com.dl.show.ui.tabfollow.history

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.helper.throttleClicks
import app.ui.widget.volume.VolumeListener
import com.dorberix.live.show.R
import com.dl.show.network.model.WatchHistoryModel
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Describe: 直播广场历史主播列表适配器
 */
class SquareHistoryAdapter(context: Context) :
    RecyclerArrayAdapter<WatchHistoryModel>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*>? {
        return AnchorViewHolder(parent)
    }

    inner class AnchorViewHolder(parent: ViewGroup) :
        BaseViewHolder<WatchHistoryModel>(parent, R.layout.item_square_history) {

        private val liveName: TextView = `$`(R.id.liveName)
        private val rootLayout: LinearLayout = `$`(R.id.itemRootViewLayout)
        private val debutBg: ImageView = `$`(R.id.imgDebutBg)
        private val liveImage: RoundedImageView = `$`(R.id.liveImage)
        private val liveStartImage: ImageView = `$`(R.id.imgLiveStart)

        @SuppressLint("SetTextI18n")
        override fun setData(item: WatchHistoryModel) {
            try {
                liveName.text = item.anchor_name ?: ""
                GlideUtil.loadOriented(context, liveImage, item.image)
                GlideUtil.loadGifResource(context, liveStartImage, R.mipmap.icon_watch_h)

                debutBg.visibility = if (item.live_status > 0) View.VISIBLE else View.GONE
                liveStartImage.visibility = if (item.live_status > 0) View.VISIBLE else View.GONE

                rootLayout.throttleClicks {
                    listener.onVolumeChanged(getDataPosition())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setOnAnchorCallback(butListener: VolumeListener) {
        listener = butListener
    }

    // Shared by this adapter's item holders; must be set before an item is clicked
    private lateinit var listener: VolumeListener
}
