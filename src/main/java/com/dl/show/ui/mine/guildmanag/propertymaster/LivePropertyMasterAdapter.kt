package com.dl.show.ui.mine.guildmanag.propertymaster

import app.text.drawable.noop.RunnableCallback
import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import app.ui.helper.ViewUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class LivePropertyMasterAdapter(context: Context) :
    RecyclerArrayAdapter<LiveGuildGoodsEntity>(context) {

    companion object {
        private lateinit var listener: RunnableCallback
    }

    fun setButListener(butListener: RunnableCallback) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(group: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(group)
    }

    class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<LiveGuildGoodsEntity>(parent, R.layout.item_live_property_master) {

        val tvUseProp: TextView = `$`(R.id.tvUseProp) as TextView//使用or赠送
        val tvPropTime: TextView = `$`(R.id.tvPropTime) as TextView//时间
        val tvPropNumber: TextView = `$`(R.id.tvPropNumber) as TextView//道具数量
        val imgPropPic: ImageView = `$`(R.id.imgPropPic) as ImageView//图片

        @SuppressLint("")
        override fun setData(data: LiveGuildGoodsEntity) {
            try {
                tvPropTime.text = data.name
                tvPropNumber.text = "" + data.num.toString()
                GlideUtil.loadOriented(
                    context,
                    imgPropPic, data.image
                )
                when (data.type) {
                    1, 2 -> {
                        tvUseProp.text = ""
                    }

                    else -> {
                        tvUseProp.text = ""
                    }
                }
                ViewUtil.throttleClicks(tvUseProp) {
                    listener.onEvent(getDataPosition())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
