package com.dl.show.ui.mine.profit.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorberix.live.show.R
import com.dl.show.ui.mine.profit.entity.MyProfitListEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class MyEarningsAdapter(context: Context) :
    RecyclerArrayAdapter<MyProfitListEntity.ListEntity>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        PicPersonViewHolder(parent)


    class PicPersonViewHolder(parent: ViewGroup) :
        BaseViewHolder<MyProfitListEntity.ListEntity>(parent, R.layout.item_my_earnings) {
        val tvDay: TextView
        val tvHour: TextView
        val tvProfit: TextView
        val tvEffectiveNum:TextView
        val linBg: LinearLayout

        init {
            tvDay = `$`(R.id.tvDay)
            tvHour = `$`(R.id.tvHour)
            tvProfit = `$`(R.id.tvProfit)
            linBg = `$`(R.id.mLinItemBg)
            tvEffectiveNum=`$`(R.id.tvEffectiveNum)
        }

        @SuppressLint("SetTextI18n")
        override fun setData(data: MyProfitListEntity.ListEntity) {
            try {
                tvDay.text = data.day
                tvEffectiveNum.text = if (data.is_effective == 0) "否" else "是"
                tvHour.text = data.hour ?: "0"
                tvProfit.text = data.gold ?: "0"
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }
}
