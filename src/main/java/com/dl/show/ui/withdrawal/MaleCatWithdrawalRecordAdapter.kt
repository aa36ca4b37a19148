package com.dl.show.ui.withdrawal

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class MaleCatWithdrawalRecordAdapter(context: Context) : RecyclerArrayAdapter<WithdrawListEntity>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup?) : BaseViewHolder<WithdrawListEntity>(parent, R.layout.item_male_cat_withdrawal_record) {
        val statusTitle:TextView = `$`(R.id.tvStatusTitle)
        val money:TextView = `$`(R.id.tvMoney)
        val actualMoney:TextView = `$`(R.id.tvActualMoney)
        val rateMoney:TextView = `$`(R.id.tvRateMoney)
        val accountName:TextView = `$`(R.id.tvAccountName)
        val createdAt:TextView = `$`(R.id.tvCreatedAt)
        val description:TextView = `$`(R.id.tvDescription)

        @SuppressLint("SetTextI18n")
        override fun setData(data: WithdrawListEntity) {
            data.run {
                try {
                    when (status) {
                        1 -> {
                            statusTitle.text = "正在提现中"
                            statusTitle.setTextColor(ResourceUtil.getColor(R.color.color_333333))
                        }
                        2 -> {
                            statusTitle.text = "提现成功"
                            statusTitle.setTextColor(ResourceUtil.getColor(R.color.color_339933))
                        }
                        else -> {
                            statusTitle.text = "提现失败"
                            statusTitle.setTextColor(ResourceUtil.getColor(R.color.color_F13939))
                        }
                    }
                    if (!description.isNullOrEmpty()) {
                        ViewUtil.show(this@PicPersonViewHolder.description)
                        this@PicPersonViewHolder.description.text = "失败原因：${data.description}"
                    } else {
                        ViewUtil.hide(this@PicPersonViewHolder.description)
                    }
                    this@PicPersonViewHolder.money.text = "${money}元"
                    this@PicPersonViewHolder.actualMoney.text = "${actual_money}元"
                    this@PicPersonViewHolder.rateMoney.text = "${rate_money}元"
                    this@PicPersonViewHolder.accountName.text = account_name ?: ""
                    this@PicPersonViewHolder.createdAt.text = created_at ?: ""
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
