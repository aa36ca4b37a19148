package com.dl.show.ui.mine.fans

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.banner.RoomJumper
import app.text.span.SpanCallback
import app.text.span.loadSpan
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ResourceUtil
import app.util.UrlUtil
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.ui.mine.follow.FollowListEntity
import com.dl.show.widget.sp.SpXTextView
import com.hn.common.ConfigModelProvider
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class FansAdapter(context: Context) :
    RecyclerArrayAdapter<FollowListEntity.FollowListItemEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent);
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
    }

    private var butListener: SpanCallback? = null

    fun setButListener(butListener: SpanCallback) {
        this.butListener = butListener
    }

    inner class PicPersonViewHolder(parent: ViewGroup?) : BaseViewHolder<FollowListEntity.FollowListItemEntity>(parent, R.layout.item_user_fansi) {
        val followStartLayout: LinearLayout
        val followPic: RoundedImageView
        val followStartText: TextView
        val descText: TextView
        val liveStartImage: ImageView
        val iconText: SpXTextView
        val debutBg: ImageView
        val followButton: SuperTextView
        val fansNumberText: TextView

        @SuppressLint("SetTextI18n")
        override fun setData(bean: FollowListEntity.FollowListItemEntity) {
            try {
                if (bean.desc.isNullOrEmpty()) {
                    descText.text = "这个家伙很懒，什么都没留下~"
                } else {
                    descText.text = bean.desc
                }
                fansNumberText.text = "粉丝${bean.fans_num}"
                if (bean.live_status == 1) {
                    ViewUtil.show(debutBg)
                    ViewUtil.show(liveStartImage)
                } else {
                    ViewUtil.hide(debutBg)
                    ViewUtil.hide(liveStartImage)
                }
                var msgString = StringBuilder()
                msgString.append(bean.user_name).append(" ")
                if (!bean.wealth_level.isNullOrEmpty()) {
                    msgString.append("wealth_icon").append(" ")
                }

                var builer = SpannableStringBuilder(msgString)
                if (!bean.wealth_level.isNullOrEmpty()) {
                    loadSpan(
                        context, iconText, builer, "wealth_icon",
                        UrlUtil.instance.addUrlPrefix(bean.wealth_level, ConfigModelProvider.instance.getOssUrl()),
                        0
                    )
                } else {
                    iconText.text = builer
                }

                if (bean.user_id != UserManager.instance.getSafeUserId()) {
                    followButton.visibility = View.GONE
                } else {
                    followButton.visibility = View.VISIBLE
                }
                // Follow state: 1 following, 2 follow back, 3 mutual, otherwise not following
                when (bean.is_follow) {
                    1 -> {
                        followButton.text = "已关注"
                        followButton.setStrokeWidth(0f)
                        followButton.setSolid(ResourceUtil.getColor(R.color.color_F9F9F9))
                        followButton.setTextColor(ResourceUtil.getColor(R.color.color_CCCCCC))
                    }
                    2 -> {
                        followButton.text = "回关"
                        followButton.setStrokeWidth(0f)
                        followButton.setSolid(ResourceUtil.getColor(R.color.color_FF656A))
                        followButton.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                    }
                    3 -> {
                        followButton.text = "互相关注"
                        followButton.setStrokeWidth(1f)
                        followButton.setStrokeColor(ResourceUtil.getColor(R.color.color_F86F65))
                        followButton.setSolid(ResourceUtil.getColor(R.color.color_00000000))
                        followButton.setTextColor(ResourceUtil.getColor(R.color.color_F86F65))
                    }
                    else -> {
                        followButton.text = "+关注"
                        followButton.setStrokeWidth(0f)
                        followButton.setSolid(ResourceUtil.getColor(R.color.color_FF656A))
                        followButton.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                    }
                }
                ViewUtil.throttleClicks(followButton){butListener?.onLoaded(dataPosition)}
                ViewUtil.throttleClicks(itemView){
                    RoomJumper.jumpToUser(context, bean.live_status, bean.is_anchor, bean.id)
                }
                val glideUtil = GlideUtil.instance;
                glideUtil.loadGifResource(context, liveStartImage, R.mipmap.icon_watch_h)
                glideUtil.loadAvatarImage(context, followPic, bean.image, 1);
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        init {
            followStartLayout = `$`(R.id.mLinFollowStart)
            followPic = `$`(R.id.imgFollowPic)
            followStartText = `$`(R.id.tvFollowStart)
            descText = `$`(R.id.tvUserInfo)
            liveStartImage = `$`(R.id.imgLiveStart)
            iconText = `$`(R.id.iconText)
            debutBg = `$`(R.id.imgDebutBg)
            followButton = `$`(R.id.tvLiveFollow)
            fansNumberText = `$`(R.id.tvFansNumber)
        }
    }
}
