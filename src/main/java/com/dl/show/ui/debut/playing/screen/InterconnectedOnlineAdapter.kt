package com.dl.show.ui.debut.playing.screen

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.helper.ViewUtil
import f.j.b.g.e.marker.BaseMarker
import com.dorberix.live.show.R
import com.dl.show.ui.debut.playing.PkMulInviteListEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView
import org.greenrobot.eventbus.EventBus

class InterconnectedOnlineAdapter(context: Context) : RecyclerArrayAdapter<PkMulInviteListEntity>(context) {

    companion object {
        private var listener: BaseMarker? = null
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    fun setListener(butListener: BaseMarker) {
        listener = butListener
    }

    private class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<PkMulInviteListEntity>(parent, R.layout.item_interconnected_online) {
        private val nameView: TextView = `$`(R.id.tvAnchorName) as TextView
        private val inviteButton: TextView = `$`(R.id.tvPkMulInvite) as TextView
        private val picView: RoundedImageView = `$`(R.id.imgAnchorPic) as RoundedImageView
        private val levelView: ImageView = `$`(R.id.imgAnchorLevelPic) as ImageView

        @SuppressLint("SetTextI18n")
        override fun setData(data: PkMulInviteListEntity) {
            try {
                inviteButton.isEnabled = data.is_invite <= 0 //已经邀请无法再次邀请
                inviteButton.text = if (data.is_invite <= 0) "邀请连麦" else "已邀请"
                inviteButton.setBackgroundResource(
                    if (data.is_invite <= 0) R.drawable.bt_theme_gradient_bg else R.drawable.bt_theme_gradient_ash_line
                )
                ViewUtil.throttleClicks(inviteButton) { EventBus.getDefault().post(data) }

                nameView.text = data.user_name ?: ""

                GlideUtil.loadPlain(context, levelView, data.level_icon)
                GlideUtil.loadAvatar(context, picView, data.user_image)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
