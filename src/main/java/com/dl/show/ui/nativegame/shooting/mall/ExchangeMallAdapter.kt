package com.dl.show.ui.nativegame.shooting.mall

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class ExchangeMallAdapter internal constructor(context: Context) :
    RecyclerArrayAdapter<ExchangeMallEntity>(context) {
    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    internal class PicPersonViewHolder(parent: ViewGroup) :
        BaseViewHolder<ExchangeMallEntity>(
            parent,
            R.layout.item_exchange_mall
        ) {
        val imgGame: ImageView = `$`(R.id.imgGameMall) as ImageView
        val nameView: TextView = `$`(R.id.tvGameName) as TextView
        val typeView: SuperTextView = `$`(R.id.tvTypeName) as SuperTextView
        val valueView: TextView = `$`(R.id.tvGameValue) as TextView
        val giftsView: TextView = `$`(R.id.tvGameGifts) as TextView
        @SuppressLint("SetTextI18n")
        override fun setData(data: ExchangeMallEntity) {
            try {
                typeView.text = data.type_name
                nameView.text = data.props_name
                valueView.text = "价值${data.gold}可币"
                giftsView.text = "赠${data.gemstone}"
                GlideUtil.loadMapImageWithOptions(context, imgGame, data.icon)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
