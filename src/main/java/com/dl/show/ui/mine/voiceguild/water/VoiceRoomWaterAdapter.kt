package com.dl.show.ui.mine.voiceguild.water

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class VoiceRoomWaterAdapter(context: Context) :
    RecyclerArrayAdapter<VoiceRoomWaterEntity?>(context) {
    override fun onCreateItemViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(group)
    }

    class PicPersonViewHolder(group: ViewGroup?) :
        BaseViewHolder<VoiceRoomWaterEntity>(group, R.layout.item_voice_room_water) {
        private val userNameView: TextView = `$`(R.id.tvUserName)
        private val userIdView: SuperTextView = `$`(R.id.tvUserId)
        private val userPicView: RoundedImageView = `$`(R.id.imgUserPic)

        @SuppressLint("SetTextI18n")
        override fun setData(data: VoiceRoomWaterEntity) {
            try {
                userNameView.text = data.user_name ?: ""
                userIdView.text = "${data.sumGold}可币"
                GlideUtil.loadAvatar(context, userPicView, data.user_image ?: "", 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
