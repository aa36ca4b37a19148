package com.dl.show.ui.live.audiencecon.conmanag

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

import app.ui.helper.ViewUtil
import f.j.b.g.g.f.callback.RoomActionListener

/**
 * 申请上麦| 邀请开麦
 */
class ApplyConnectionAdapter(context: Context) : RecyclerArrayAdapter<ApplyConnectionEntity>(context) {
    private lateinit var listener: RoomActionListener

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    fun setListener(butListener: RoomActionListener) {
        listener = butListener
    }

    inner class PicPersonViewHolder(parent: ViewGroup) :
        BaseViewHolder<ApplyConnectionEntity>(parent, R.layout.item_apply_connection) {
        private val userPic: RoundedImageView = `$`(R.id.imgUserPic)
        private val userName: AppCompatTextView = `$`(R.id.tvUserName)
        private val userLevel: AppCompatImageView = `$`(R.id.imgUserLevel)

        private val refuseButton: AppCompatTextView = `$`(R.id.tvRefuseConnection)
        private val acceptButton: AppCompatTextView = `$`(R.id.tvAcceptConnection)

        override fun setData(data: ApplyConnectionEntity) {
            try {
                data.let {
                    when {
                        it.type <= 0 -> {
                            ViewUtil.show(refuseButton)
                            ViewUtil.show(acceptButton)

                            acceptButton.text = "同意"
                        }
                        it.type == 1 -> {
                            ViewUtil.hide(refuseButton)
                            ViewUtil.show(acceptButton)

                            if (it.is_invite <= 0) {
                                acceptButton.isEnabled = true
                                acceptButton.text = "邀请"
                                acceptButton.setBackgroundResource(R.drawable.bg_login_gradient_but)
                            } else {
                                acceptButton.isEnabled = false
                                acceptButton.text = "已邀请"
                                acceptButton.setBackgroundResource(R.drawable.bg_connection_invited)
                            }
                        }
                        else -> {
                            ViewUtil.hide(refuseButton)
                            ViewUtil.hide(acceptButton)
                        }
                    }

                    if (it.is_mysteryman > 0) {
                        ViewUtil.hide(userLevel)
                        userName.text = "神秘人"
                        userPic.setImageResource(R.mipmap.icon_mysterious)
                    } else {
                        ViewUtil.show(userLevel)
                        userName.text = it.user_name ?: ""
                        GlideUtil.loadImage(context, userLevel, it.wealth_icon)
                        GlideUtil.loadAvatar(context, userPic, it.user_image)
                    }

                    ViewUtil.throttleClicks(refuseButton) {
                        listener.onSeatChanged(dataPosition)
                    }

                    ViewUtil.throttleClicks(acceptButton) {
                        if (it.type == 1) {
                            listener.onMicOpened(dataPosition)
                        } else {
                            listener.onMicClosed(dataPosition)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
