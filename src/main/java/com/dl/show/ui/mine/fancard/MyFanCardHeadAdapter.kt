package com.dl.show.ui.mine.fancard

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class MyFanCardHeadAdapter(context: Context) :
    RecyclerArrayAdapter<CardHeadEntity>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup?) : BaseViewHolder<CardHeadEntity>(parent,
        R.layout.item_fan_card_setting_head) {
        val picView: ImageView
        val titleView: TextView

        init {
            picView = `$`(R.id.imgCardPic)
            titleView = `$`(R.id.tvCardTxt)
        }

        @SuppressLint("SetTextI18n")
        override fun setData(data: CardHeadEntity) {
            try {
                picView.visibility = if (data.clickType) View.VISIBLE else View.INVISIBLE
                titleView.text = data.title
                titleView.setTextColor(if (data.clickType) ResourceUtil.getColor(R.color.color_191919) else ResourceUtil.getColor(
                    R.color.color_909192))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
