package com.dl.show.ui.voice.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.ui.voice.entity.InviteToMaiListEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView
import app.ui.helper.ViewUtil
import app.span3.FadeListener

class InviteToMaiDialogAdapter(context: Context) :
    RecyclerArrayAdapter<InviteToMaiListEntity>(context) {
    private var buttonListener: FadeListener? = null

    fun setButtonListener(butListener: FadeListener) {
        buttonListener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    inner class PicPersonViewHolder(parent: ViewGroup) :
        BaseViewHolder<InviteToMaiListEntity>(parent, R.layout.item_shang_mai_member) {
        val avatar: RoundedImageView = `$`(R.id.imgUserPic)
        val userName: TextView = `$`(R.id.tvUserName)
        val yaoButton: SuperTextView = `$`(R.id.tvYaoClick)
        override fun setData(data: InviteToMaiListEntity) {
            try {
                if (data.is_mysteryman == 1) {
                    avatar.setImageResource(R.mipmap.icon_mysterious)
                    userName.text = "神秘人"
                } else {
                    userName.text = data.user_name ?: ""
                    GlideUtil.loadAvatar(context, avatar, data.image)
                }

                ViewUtil.throttleClicks(yaoButton) {
                    buttonListener?.onFade(getDataPosition())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
