package com.dl.show.ui.mine.guildmanag.settlement

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class SettlementDetailsAdapter(context: Context) : RecyclerArrayAdapter<GuildIncomeDetailListEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<GuildIncomeDetailListEntity>(parent, R.layout.item_voice_anchor_room_revenue) {
        private val dayText: TextView = `$`(R.id.tvDay)
        private val profitText: TextView = `$`(R.id.tvProfit)

        @SuppressLint("")
        override fun setData(data: GuildIncomeDetailListEntity) {
            try {
                dayText.text = "${if (data.user_name.length > 5) data.user_name.substring(0, 5) + "..." else data.user_name}"
                profitText.text = "${data.gold}"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
