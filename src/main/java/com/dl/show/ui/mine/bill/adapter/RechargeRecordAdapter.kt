package com.dl.show.ui.mine.bill.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorberix.live.show.R
import com.dl.show.ui.mine.bill.MyBillListEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.ui.helper.ViewUtil

class RechargeRecordAdapter(context: Context) : RecyclerArrayAdapter<MyBillListEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(
        parent: ViewGroup,
    ) : BaseViewHolder<MyBillListEntity>(parent, R.layout.item_recharge_record) {
        private val userName: TextView = `$`(R.id.tvUserName)
        private val gold: TextView = `$`(R.id.tvUserJb)
        private val goldIcon: ImageView = `$`(R.id.imgJbTp)
        private val description: TextView = `$`(R.id.tvUserDt)
        private val time: TextView = `$`(R.id.tvUserTime)
        private val typeIcon: ImageView = `$`(R.id.imgTypeIcon)

        @SuppressLint("SetTextI18n")
        override fun setData(data: MyBillListEntity) {
            try {
                userName.text = data.name
                description.text = data.description
                gold.text = data.gold.toInt().toString()

                if (data.gold <= 0) {
                    ViewUtil.hide(goldIcon)
                    ViewUtil.hide(gold)
                } else {
                    ViewUtil.show(goldIcon)
                    ViewUtil.show(gold)
                }
                time.text = app.im.DateUtils.formatDate(
                    app.im.DateUtils.parseDate(data.created_at),
                    "yyyy-MM-dd"
                )

                if (data.icon.isNullOrEmpty()) {
                    typeIcon.setImageResource(R.mipmap.icon_pingguo_zhifu_pic)
                } else {
                    when (data.icon) {
                        "1" -> {
                            typeIcon.setImageResource(R.mipmap.icon_zhifubao_pic)
                        }

                        "2" -> {
                            typeIcon.setImageResource(R.mipmap.icon_weixin_zhifu_pic)
                        }

                        else -> {
                            typeIcon.setImageResource(R.mipmap.icon_pingguo_zhifu_pic)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
