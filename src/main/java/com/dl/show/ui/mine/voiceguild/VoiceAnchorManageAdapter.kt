package com.dl.show.ui.mine.voiceguild

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.ui.mine.voiceguild.entity.GuildVoiceListEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView
import android.view.ViewGroup

/**
 * 语音主播管理列表适配器
 */
class VoiceAnchorManageAdapter(context: Context) : RecyclerArrayAdapter<GuildVoiceListEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup) : BaseViewHolder<GuildVoiceListEntity>(parent, R.layout.item_voice_anchor_room_management) {

        private val userNameView: TextView
        private val sumGoldView: TextView
        private val lastPlayDayView: SuperTextView
        private val userImageView: RoundedImageView

        init {
            userNameView = `$`(R.id.tvUserName)
            sumGoldView = `$`(R.id.tvSumGold)
            lastPlayDayView = `$`(R.id.tvLastPlayDay)
            userImageView = `$`(R.id.imgUserPic)

        }

        @SuppressLint("SetTextI18n")
        override fun setData(data: GuildVoiceListEntity) {
            try {
                userNameView.text = data.user_name ?: ""
                sumGoldView.text = "${data.sumGold}"+"可币"
                lastPlayDayView.text = "上次开播：" + "${data.last_play_day}"
                GlideUtil.loadAvatar(context,userImageView,data.user_image)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
