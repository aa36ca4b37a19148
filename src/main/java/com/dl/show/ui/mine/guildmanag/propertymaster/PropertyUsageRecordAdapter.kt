package com.dl.show.ui.mine.guildmanag.propertymaster

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class PropertyUsageRecordAdapter(context: Context) : RecyclerArrayAdapter<GuildGoodsLogEntity>(context) {

    override fun onCreateItemViewHolder(group: ViewGroup, i: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(group)
    }

    class PicPersonViewHolder(group: ViewGroup) :
        BaseViewHolder<GuildGoodsLogEntity>(group, R.layout.item_property_usage_record) {

        private val msgView: TextView = `$`(R.id.tvUsageRecordMsg)
        private val createdAtView: TextView = `$`(R.id.tvUsageCreatedAtTime)
        private val nameView: TextView = `$`(R.id.tvUsageName)
        private val typeView: TextView = `$`(R.id.tvUsageType)
        private val usageTimeLayout: LinearLayout = `$`(R.id.mLinUsageTime)
        private val timeView: TextView = `$`(R.id.tvUsageTime)

        private val numView: TextView = `$`(R.id.tvUsageNum)

        @SuppressLint("SetTextI18n")
        override fun setData(data: GuildGoodsLogEntity) {
            try {
                if (data.goods_type == 2) {
                    ViewUtil.show(usageTimeLayout)
                    typeView.text = "置顶卡"
                    timeView.text = data.description
                } else {
                    ViewUtil.hide(usageTimeLayout)
                    typeView.text = data.description
                }
                msgView.text = if (data.type == 1) "赠送成功" else "使用成功"
                createdAtView.text = data.created_at
                nameView.text = "${data.user_no}/${data.user_name}"
                numView.text = "${data.num}"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
