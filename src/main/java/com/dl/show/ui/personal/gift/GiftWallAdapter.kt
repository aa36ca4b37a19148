package com.dl.show.ui.personal.gift

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class GiftWallAdapter(context: Context) : RecyclerArrayAdapter<GiftWallEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(group: ViewGroup?) : BaseViewHolder<GiftWallEntity>(group, R.layout.item_gift_user) {
        val picture: RoundedImageView = `$`(R.id.imgGitPic)
        val title: TextView = `$`(R.id.tvGifTitle)
        val displayBg: ImageView = `$`(R.id.imgDisplayBg)

        @SuppressLint("SetTextI18n")
        override fun setData(data: GiftWallEntity) {
            try {
                title.text = data.name
                displayBg.visibility = if (data.is_have == 1) View.GONE else View.VISIBLE

                GlideUtil.loadVerticalImage(context, picture, data.icon)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

}
