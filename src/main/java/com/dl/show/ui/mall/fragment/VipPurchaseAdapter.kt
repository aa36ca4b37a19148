package com.dl.show.ui.mall.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.util.FormatUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.ui.mall.fragment.entity.LevelVipListEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class VipPurchaseAdapter(context: Context) : RecyclerArrayAdapter<LevelVipListEntity>(context) {
    companion object {
        var selectedPosition = 0
            private set
    }

    fun getSelectedPosition(): Int {
        return Companion.selectedPosition
    }

    fun setSelectedPosition(selectedPosition: Int) {
        Companion.selectedPosition = selectedPosition
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup) : BaseViewHolder<LevelVipListEntity>(parent, R.layout.item_recharge_months) {
        val timeText: TextView = `$`(R.id.tvMallTime)
        val numText: TextView = `$`(R.id.tvMallNum)
        val descText: TextView = `$`(R.id.tvMallJe)
        val bgLayout: LinearLayout = `$`(R.id.mLinMallBgRoot)

        @SuppressLint("SetTextI18n")
        override fun setData(data: LevelVipListEntity) {
            try {
                timeText.text = data.num.toString() + "个月"
                timeText.setTextColor(if (adapterPosition == selectedPosition) ResourceUtil.getColor(R.color.color_E9B87B) else ResourceUtil.getColor(R.color.color_B9B9B9))
                descText.text = data.description
                descText.setTextColor(if (adapterPosition == selectedPosition) ResourceUtil.getColor(R.color.color_E9B87B) else ResourceUtil.getColor(R.color.color_B9B9B9))
                numText.text = FormatUtil.formatNumber(data.gold)
                numText.setTextColor(if (adapterPosition == selectedPosition) ResourceUtil.getColor(R.color.color_E9B87B) else ResourceUtil.getColor(R.color.color_B9B9B9))
                bgLayout.setBackgroundResource(if (adapterPosition == selectedPosition) R.mipmap.icon_mall_xuanzhong_chongzhi else R.drawable.mall_radius)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
