package com.dl.show.ui.voice.dialog.manage

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.helper.throttleClicks
import app.event.EventSink
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class ApplyForLianMaiAdapter(context: Context) : RecyclerArrayAdapter<VoiceJoinUserEntity?>(context) {

    private lateinit var listener: EventSink

    fun setListener(butListener: EventSink) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    inner class PicPersonViewHolder(group: ViewGroup) :
        BaseViewHolder<VoiceJoinUserEntity>(group, R.layout.item_apply_for_lian_mai) {
        val userNameView: TextView = `$`(R.id.tvUserName)
        val userStartView: SuperTextView = `$`(R.id.tvUserStart)
        val userPicView: RoundedImageView = `$`(R.id.imgUserPic)
        val applyFalseView: ImageView = `$`(R.id.imgOperationApplyFalse)
        val applyTrueView: ImageView = `$`(R.id.imgOperationApplyTrue)

        override fun setData(data: VoiceJoinUserEntity) {
            try {
                if (data.is_mysteryman == 1) {
                    userPicView.setImageResource(R.mipmap.icon_mysterious)
                    userNameView.text = "神秘人"
                } else {
                    userNameView.text = data.user_name ?: ""
                    GlideUtil.loadAvatar(context, userPicView, data.image)
                }
                applyFalseView.throttleClicks {
                    listener.onStart(dataPosition)
                }
                applyTrueView.throttleClicks {
                    listener.onStop(dataPosition)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }
}
