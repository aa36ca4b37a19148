package com.dl.show.ui.mine.anchorhome.live

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.banner.TimeUtils
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class LiveAndDetailsAdapter(context: Context) : RecyclerArrayAdapter<AnchorHomeLiveEntity.AnchorHomeLiveListEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*>? {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(viewGroup: ViewGroup?) :
        BaseViewHolder<AnchorHomeLiveEntity.AnchorHomeLiveListEntity>(
            viewGroup,
            R.layout.item_live_and_details
        ) {

        private val giftNameView: TextView = `$`(R.id.tvGiftName)
        private val giftNumberView: TextView = `$`(R.id.tvGiftNumber)
        private val giftGoldView: TextView = `$`(R.id.tvGiftGold)
        private val rootBgLayout: LinearLayout = `$`(R.id.mLinRootBg)

        @SuppressLint("SetTextI18n")
        override fun setData(data: AnchorHomeLiveEntity.AnchorHomeLiveListEntity) {
            try {
                giftNameView.text = TimeUtils.formatMillisPattern(
                    TimeUtils.parseDateTime(data.created_at),
                    "MM/dd HH:mm:ss"
                ).orEmpty()
                giftNumberView.text = TimeUtils.formatMillisPattern(
                    TimeUtils.parseDateTime(data.end_time),
                    "MM/dd HH:mm:ss"
                ).orEmpty()
                giftGoldView.text = data.hour.orEmpty()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
