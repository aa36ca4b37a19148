package com.dl.show.ui.mine.help.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.dorberix.live.show.R
import com.dl.show.ui.mine.help.entity.FirstLevelOneEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class HelpCenterHeadAdapter(context: Context) :
    RecyclerArrayAdapter<FirstLevelOneEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<FirstLevelOneEntity>(parent, R.layout.item_help_center_head) {
        private val imageView: RoundedImageView = `$`(R.id.imgTrueLoveIcon)
        private val guardText: TextView = `$`(R.id.tvTrueLoveGuard)
        @SuppressLint("SetTextI18n")
        override fun setData(data: FirstLevelOneEntity) {

            try {
                guardText.text = data.name
                GlideUtil.loadImage(context, imageView, data.bkimg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
