package com.dl.show.ui.voice.manage

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.ui.voice.entity.VoiceOnlineListEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView
import app.listener.index.IndexListener
import app.ui.helper.throttleClicks

class VoiceRoomPersonnelAdapter(context: Context) : RecyclerArrayAdapter<VoiceOnlineListEntity>(context) {

    companion object {
        // Receives the position of the item whose admin button was clicked
        lateinit var listener: IndexListener
    }

    fun setButListener(butListener: IndexListener) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup) : BaseViewHolder<VoiceOnlineListEntity>(parent, R.layout.item_voice_room_personnel) {
        private val userNameView: TextView = `$`(R.id.tvUserName)
        private val adminStartView: SuperTextView = `$`(R.id.tvAdminStart)
        private val userPicView: RoundedImageView = `$`(R.id.imgUserPic)

        @SuppressLint("SetTextI18n")
        override fun setData(data: VoiceOnlineListEntity) {
            try {
                adminStartView.throttleClicks {
                    listener.notifyIndex(getDataPosition())
                }

                userNameView.text = data.user_name.orEmpty()

                GlideUtil.loadAvatar(context, userPicView, data.image)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
