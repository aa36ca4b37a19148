package com.dl.show.ui.mine.profit.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.util.FormatUtil
import com.dorberix.live.show.R
import com.dl.show.ui.mine.profit.entity.WithdrawalListEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class WithdrawalAdapter(context: Context) : RecyclerArrayAdapter<WithdrawalListEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        PicPersonViewHolder(parent)


    class PicPersonViewHolder(parent: ViewGroup) :
        BaseViewHolder<WithdrawalListEntity>(parent, R.layout.item_with_drawal) {
        val tvMoney: TextView
        val tvTime: TextView //提现时间
        val tvConsum: TextView

        init {
            tvMoney = `$`(R.id.tvMoney)
            tvTime = `$`(R.id.tvMoneyTime)
            tvConsum = `$`(R.id.tvConsume)
        }

        @SuppressLint("SetTextI18n")
        override fun setData(data: WithdrawalListEntity) {
            try {
                tvTime.text = data.created_at
                tvMoney.text = "-" + FormatUtil.instance.formatNumber(data.diamond.toDouble())
                tvConsum.text = "当前消耗可钻:${ FormatUtil.instance.formatNumber(data.diamond.toDouble()*100)}"
            } catch (e: Exception) {
                tvMoney.text = ""
                tvConsum.text = ""
                e.printStackTrace()
            }
        }

    }
}
