package com.dl.show.ui.mine.voiceguild.chair

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.guild.sort.select.SelectListener
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class VoiceManagementChairAdapter(context: Context) :
    RecyclerArrayAdapter<VoiceManagementChairEntity>(context) {

    fun setButListener(butListener: SelectListener) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    companion object {
        lateinit var listener: SelectListener
    }

    class PicPersonViewHolder(parent: ViewGroup) :
        BaseViewHolder<VoiceManagementChairEntity>(
            parent,
            R.layout.item_voice_management_chair
        ) {
        private val userPicView: RoundedImageView =
            `$`(R.id.imgUserPic)
        private val userNameView: TextView =
            `$`(R.id.tvUserName)
        private val startView: SuperTextView =
            `$`(R.id.tvStart)

        @SuppressLint("SetTextI18n")
        override fun setData(data: VoiceManagementChairEntity) {
            try {
                startView.text =
                    if (data.is_presenter == 1) "解除主持" else "设置主持"
                startView.setSolid(if (data.is_presenter == 1) ResourceUtil.getColor(R.color.color_00000000) else ResourceUtil.getColor(
                    R.color.color_FC4C68))
                startView.setTextColor(if (data.is_presenter == 1) ResourceUtil.getColor(R.color.color_FC4C68) else ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                startView.setStrokeColor(if (data.is_presenter == 1) ResourceUtil.getColor(R.color.color_FC4C68) else ResourceUtil.getColor(R.color.color_00000000))
                startView.setStrokeWidth(if (data.is_presenter == 1) 1f else 0f)
                ViewUtil.throttleClicks(startView) {
                    listener.onSelect(dataPosition)
                }
                userNameView.text = data.user_name ?: ""
                GlideUtil.loadAvatar(context, userPicView, data.user_image ?: "", 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
