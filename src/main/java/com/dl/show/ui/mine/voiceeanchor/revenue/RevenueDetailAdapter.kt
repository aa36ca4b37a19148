package com.dl.show.ui.mine.voiceeanchor.revenue

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.dorberix.live.show.R
import com.dl.show.ui.mine.guildmanag.income.IncomeDetailEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class RevenueDetailAdapter(context: Context) :
    RecyclerArrayAdapter<IncomeDetailEntity>(context) {
    override fun onCreateItemViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(group)
    }

    class PicPersonViewHolder(group: ViewGroup) :
        BaseViewHolder<IncomeDetailEntity>(group, R.layout.item_revenue_detail) {

        val titleView: TextView = `$`(R.id.tvIncomeTitle)
        val timeView: TextView = `$`(R.id.tvIncomeTime)
        val goldView: TextView = `$`(R.id.tvIncomeGold)
        val balanceView: TextView = `$`(R.id.tvIncomeBalance)

        @SuppressLint("SetTextI18n")
        override fun setData(entity: IncomeDetailEntity?) {
            try {
                titleView.text = if(entity?.type==1) "收益" else "结算"
                timeView.text = "日期：${entity?.date_time}"
                goldView.text = entity?.gold
                balanceView.text = "结余:${entity?.balance_gold}"

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

}
