package com.dl.show.ui.mine.follow

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ResourceUtil
import app.util.UrlUtil
import app.banner.RoomJumper
import app.common.core.AppConfig
import app.text.span.v2.SpanCallbackV2
import app.text.span.v2.loadSpan
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.widget.sp.SpXTextView
import com.hn.common.ConfigModelProvider
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Follow适配器
 */
public class FollowAdapter(context: Context) :
    RecyclerArrayAdapter<FollowListEntity.FollowListItemEntity>(context) {

    public override fun onCreateItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<*> {

        return PicPersonViewHolder(parent)
    }

    private var butListener: SpanCallbackV2? = null

    fun setButListener(butListener: SpanCallbackV2) {
        this.butListener = butListener
    }

    /**
     * 图片 + 人员信息
     */
    public inner class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<FollowListEntity.FollowListItemEntity>(
            parent,
            R.layout.item_user_follow
        ) {
        val followButton: SuperTextView
        val debutBackground:ImageView
        val userInfo: TextView
        val fansNumber: TextView
        val followLabel: TextView
        val liveStartIcon: ImageView
        val iconText: SpXTextView
        val followStartLayout:LinearLayout
        val followPicture: RoundedImageView

        init {
            followButton = `$`(R.id.tvLiveFollow)
            debutBackground = `$`(R.id.imgDebutBg)
            userInfo = `$`(R.id.tvUserInfo)
            fansNumber = `$`(R.id.tvFansNumber)
            followLabel = `$`(R.id.tvFollowStart)
            liveStartIcon = `$`(R.id.imgLiveStart)
            iconText = `$`(R.id.iconText)
            followStartLayout = `$`(R.id.mLinFollowStart)
            followPicture = `$`(R.id.imgFollowPic)

        }

        @SuppressLint("SetTextI18n")
        public override fun setData(data: FollowListEntity.FollowListItemEntity) {
            try {
                if (data.desc == null || data.desc!!.isEmpty()) {
                    userInfo.text = "这个家伙很懒，什么都没留下~"
                } else {
                    userInfo.text = data.desc
                }
                if (data.live_status == 1){
                    ViewUtil.show(debutBackground)
                    ViewUtil.show(liveStartIcon)
                }else{
                    ViewUtil.hide(debutBackground)
                    ViewUtil.hide(liveStartIcon)

                }
                val username = StringBuilder()
                username.append("${data.user_name} ")
                if (data.wealth_level != null && !data.wealth_level.isNullOrEmpty()){
                    username.append("wealth_icon")
                    username.append(" ")
                }
                val usernameSpannableString=  SpannableStringBuilder(username)
                if (data.wealth_level != null && !data.wealth_level.isNullOrEmpty()){
                    loadSpan(
                        context,
                        iconText,
                        usernameSpannableString,
                        "wealth_icon",
                        UrlUtil.instance.addUrlPrefix(data.wealth_level, ConfigModelProvider.instance.ossUrl),
                        0,

                    )
                } else {
                    iconText.text = usernameSpannableString
                }

                followButton.visibility  = if (data.id.toString() == UserManager.instance.safeUserId) View.GONE else View.VISIBLE

                when (data.is_follow) {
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
                        followButton.setTextColor(ResourceUtil.getColor(R.color.white))
                    } 3 -> {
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
                        followButton.setTextColor(ResourceUtil.getColor(R.color.white))
                    }
                }

                ViewUtil.throttleClicks(followButton){
                    butListener?.onLoaded(getDataPosition())
                }

                ViewUtil.throttleClicks(itemView){
                    RoomJumper.jumpToUser(
                        context, data.live_status,
                        data.is_anchor, data.id,
                        "关注"
                    )

                }


                GlideUtil.loadGifResource(context, liveStartIcon, R.mipmap.icon_watch_h)
                GlideUtil.loadAvatarImage(
                    context,
                    followPicture,
                    data.image,
                    1
                )
            } catch (e: Exception) {
                e.printStackTrace()

            }

        }

    }
}

/** Flips is_follow on the row whose id a follow or unfollow result carries, and redraws that row. */
fun RecyclerArrayAdapter<FollowListEntity.FollowListItemEntity>.toggleFollowById(id: Any?) {
    for (i in 0 until count) {
        if (getItem(i).id.toString() == id) {
            getItem(i).is_follow = AppConfig.toggleFollow(getItem(i).is_follow)
            notifyItemChanged(i)
            return
        }
    }
}
