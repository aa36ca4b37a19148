package com.dl.show.ui.mine.anchorhome.live

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.banner.TimeUtils
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.widget.sp.SpXTextView
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class GiftAndRecordAdapter(context: Context) :
    RecyclerArrayAdapter<GiftAndRecordEntity.GiftAndRecordListEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup) :
        BaseViewHolder<GiftAndRecordEntity.GiftAndRecordListEntity>(parent, R.layout.item_gift_and_record) {


        val createdAtView: TextView = `$`(R.id.tvCreatedAt)
        val nameView: SpXTextView = `$`(R.id.tvBroadcastName)
        val giftNameView: TextView = `$`(R.id.tvGiftName)
        val giftNumberView: TextView = `$`(R.id.tvGiftNumber)
        val goldView: TextView = `$`(R.id.tvGiftGold)
        val rootLayout: LinearLayout = `$`(R.id.mLinRootBg)


        @SuppressLint("SetTextI18n")
        override fun setData(data: GiftAndRecordEntity.GiftAndRecordListEntity) {
            createdAtView.text = ""
            nameView.text = ""
            giftNameView.text = ""
            giftNumberView.text = ""
            goldView.text = ""
            try {
                if (adapterPosition % 2 == 0) {
                    rootLayout.setBackgroundColor(ResourceUtil.getColor(R.color.colorWhite))
                } else {
                    rootLayout.setBackgroundColor(ResourceUtil.getColor(R.color.color_F9F9F9))
                }

                createdAtView.text = TimeUtils.formatMillisPattern(
                    TimeUtils.parseDateTime(data.created_at),
                    "MM/dd HH:mm:ss"
                ) ?: ""

                giftNameView.text = data.gift_name ?: ""

                giftNumberView.text = data.number.toString()

                goldView.text = data.gold ?: ""

                var name = ""
                if (data.is_mysteryman == 1) {
                    name = "神秘人"
                } else {
                    name = if (data.user_name.length > 5) {
                        data.user_name.subSequence(0, 5).toString() + "..."
                    } else {
                        data.user_name
                    }
                }
                nameView.text = name
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
