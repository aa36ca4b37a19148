package com.dl.show.ui.personal.data

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.dorberix.live.show.R
import com.dl.show.ui.personal.edit.EditUserProfileEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class IlluminatedAdapter(context: Context) : RecyclerArrayAdapter<EditUserProfileEntity.LoveArrEntity>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(group: ViewGroup?) : BaseViewHolder<EditUserProfileEntity.LoveArrEntity>(group, R.layout.item_gift_user) {
        private val imageView: RoundedImageView = `$`(R.id.imgGitPic)
        private val titleView: TextView = `$`(R.id.tvGifTitle)

        @SuppressLint("SetTextI18n")
        override fun setData(data: EditUserProfileEntity.LoveArrEntity) {
            try {
                imageView.alpha = 1f
                imageView.isOval = data.love_id > 0
                titleView.text = if (data.name.isNullOrEmpty()) data.user_name else data.name
                GlideUtil.loadAvatar(context, imageView, data.image, 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
