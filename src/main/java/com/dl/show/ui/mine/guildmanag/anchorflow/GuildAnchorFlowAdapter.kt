package com.dl.show.ui.mine.guildmanag.anchorflow

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class GuildAnchorFlowAdapter(context: Context) : RecyclerArrayAdapter<GuildAnchorFlowingWaterListEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup) : BaseViewHolder<GuildAnchorFlowingWaterListEntity>(parent,
        R.layout.item_guild_anchor_flow) {

        val userNameView: TextView = `$`(R.id.tvUserName) as TextView
        val playNumView: TextView = `$`(R.id.tvPlayNum) as TextView
        val effectiveNumView: TextView = `$`(R.id.tvEffectiveNum) as TextView
        val hourView: TextView = `$`(R.id.tvHour) as TextView
        val goldView: TextView = `$`(R.id.tvGold) as TextView
        val rootLayout: LinearLayout = `$`(R.id.mLinRootView) as LinearLayout

        @SuppressLint("SetTextI18n")
        override fun setData(data: GuildAnchorFlowingWaterListEntity) {
            try {
                goldView.text = data.gold ?: ""
                userNameView.text = data.user_name ?: ""
                effectiveNumView.text = "${data.effective_num}"
                val hour = data.hour?.toDouble()
                hourView.text = if (hour == null) "" else "$hour"
                val hourColor = if (hour != null && hour >= 30) R.color.color_1BA463 else R.color.color_999999
                hourView.setTextColor(ResourceUtil.getColor(hourColor))
                playNumView.text = "${data.play_num}"
                val numColor = if (data.play_num < 10) R.color.color_999999 else R.color.color_1BA463
                playNumView.setTextColor(ResourceUtil.getColor(numColor))
                if (adapterPosition % 2 == 0) {
                    rootLayout.setBackgroundColor(ResourceUtil.getColor(R.color.colorWhite))
                }else{
                    rootLayout.setBackgroundColor(ResourceUtil.getColor(R.color.color_F9F9F9))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
