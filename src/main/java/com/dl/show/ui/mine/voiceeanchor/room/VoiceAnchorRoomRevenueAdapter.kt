package com.dl.show.ui.mine.voiceeanchor.room

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.dorberix.live.show.R
import com.dl.show.ui.mine.profit.entity.MyProfitListEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class VoiceAnchorRoomRevenueAdapter(context: Context) :
    RecyclerArrayAdapter<MyProfitListEntity.ListEntity>(context) {
    override fun onCreateItemViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder<*> = PicPersonViewHolder(group)

    class PicPersonViewHolder(itemView: ViewGroup) :
        BaseViewHolder<MyProfitListEntity.ListEntity>(itemView, R.layout.item_voice_anchor_room_revenue) {
        private val dayView: TextView = `$`(R.id.tvDay)
        private val profitView: TextView = `$`(R.id.tvProfit)

        @SuppressLint("SetTextI18n")
        override fun setData(data: MyProfitListEntity.ListEntity) {
            try {
                dayView.text = data.day ?: ""
                profitView.text = data.gold ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
