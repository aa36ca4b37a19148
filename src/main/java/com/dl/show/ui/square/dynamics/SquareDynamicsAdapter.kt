package com.dl.show.ui.square.dynamics

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.helper.ViewUtil.hide
import app.ui.helper.ViewUtil.setVisibleIf
import app.ui.helper.ViewUtil.show
import app.ui.helper.throttleClicks
import app.ui.widget.state.single.SingleStateListener
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.qcloud.tim.uikit.component.face.FaceManager

class SquareDynamicsAdapter protected constructor() :
    RecyclerArrayAdapter<SquareDynamicsEntity>(null) {
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(group: ViewGroup?) : BaseViewHolder<SquareDynamicsEntity>(
        group, R.layout.item_square_dynamics
    ) {
        val coverImage: RoundedImageView = `$`(R.id.imgDynamicCover)
        val videoIcon: ImageView = `$`(R.id.imgVideoIcon)
        val officialLogo: ImageView = `$`(R.id.imgOfficialLogo)
        val titleText: TextView = `$`(R.id.tvDynamicTitle)
        val thumbsMsg: TextView = `$`(R.id.tvGiveThumbsMsg)
        val userCover: RoundedImageView = `$`(R.id.imgDynamicUserCover)
        val userNameText: TextView = `$`(R.id.tvDynamicUserName)
        val thumbsCount: TextView = `$`(R.id.tvGiveThumbs)
        val thumbsIcon: ImageView = `$`(R.id.imgGiveThumbs)

        @SuppressLint("SetTextI18n")
        override fun setData(data: SquareDynamicsEntity) {
            try {
                if (data.like_num <= 0) {
                    hide(thumbsCount)
                    show(thumbsMsg)
                } else {
                    show(thumbsCount)
                    hide(thumbsMsg)
                }

                setVisibleIf(
                    videoIcon
                ) { data.type == 2 }

                setVisibleIf(
                    officialLogo
                ) { data.is_official == 1 }

                userNameText.text = data.user_name ?: ""
                thumbsCount.text = data.like_num.toString()
                //1为已点赞
                thumbsIcon.setImageResource(if (data.is_like == 1) R.mipmap.icon_dongtai_dianzan_shuliang_dianliang else R.mipmap.icon_dongtai_dianzan_shuliang)
                FaceManager.handlerEmojiText(titleText, data.content, false)
                GlideUtil.loadAvatar(context, userCover, data.user_image, 0)
                if (!data.url.isNullOrEmpty()) {
                    GlideUtil.loadVerticalImage(
                        context, coverImage, data.url.get(
                            0
                        )
                    )
                } else {
                    coverImage.setImageResource(R.mipmap.dorberix_default_map)
                }
                thumbsIcon.throttleClicks {
                    dynamicListener.onSingleOpen(getDataPosition())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        lateinit var dynamicListener: SingleStateListener
    }

}
