package com.dl.show.ui.live.dialog.love.lovefrg

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.live.gift.layout.initNameIdentity
import app.live.gift.layout.initNameImageSpan as initUserLoveImageSpan
import app.live.pay.resultmap.dialog.love.UserSession
import app.ui.helper.setGoneIf
import app.ui.helper.throttleClicks
import app.util.UrlUtil
import com.dorberix.live.show.R
import com.dl.show.network.model.UserLoveModel
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.widget.sp.SpXTextView
import com.hn.common.ConfigModelProvider
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView
import org.greenrobot.eventbus.EventBus
import pl.droidsonroids.gif.GifImageView

class LiveLoveFansAdapter(context: Context) : RecyclerArrayAdapter<UserLoveModel>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup) :
        BaseViewHolder<UserLoveModel>(parent, R.layout.new_item_guard_fans) {
        val nameText: TextView = `$`(R.id.name)
        val iconText: SpXTextView = `$`(R.id.iconText)
        val giftImage: GifImageView = `$`(R.id.giftImage)
        val headImage: RoundedImageView = `$`(R.id.headImage)
        val userInfoLayout: LinearLayout = `$`(R.id.mLinUserInfo)

        @SuppressLint("SetTextI18n")
        override fun setData(data: UserLoveModel) {
            try {
                userInfoLayout.throttleClicks {
                    EventBus.getDefault().post(UserSession(data.user_id, data.user_name))
                }
                //礼物头像框
                MallTabUtils.showGiftImage(context, giftImage, data.imageFrame)
                GlideUtil.loadAvatar(
                    context,
                    headImage,
                    UrlUtil.addUrlPrefix(
                        data.image,
                        ConfigModelProvider.getOssUrl()
                    )
                )
                iconText.setGoneIf {
                    data.vip_icon.isNullOrEmpty()
                            && data.guardIcon.isNullOrEmpty()
                            && data.wealth_level_icon.isNullOrEmpty()
                            && data.medal_icon.isNullOrEmpty()
                            && data.love_name.isNullOrEmpty()
                }
                nameText.initNameIdentity(
                    context,
                    data.user_name,
                    data.is_official,
                    data.is_admin,
                    data.is_anchor
                )
                iconText.initUserLoveImageSpan(context, data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
