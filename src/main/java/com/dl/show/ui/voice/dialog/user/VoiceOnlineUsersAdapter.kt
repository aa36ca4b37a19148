package com.dl.show.ui.voice.dialog.user

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.util.UrlUtil
import app.ui.helper.setGoneIf
import app.ui.helper.throttleClicks
import app.live.entity.UserNameHolder
import app.gift.bitmap.GiftBitmapRenderer
import app.live.gift.layout.initNameIdentity
import app.span.SpanMarker
import app.span.SpanHelper.applyImageSpan
import app.span.RoundedDrawableSpan
import com.dorberix.live.show.R
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.voice.entity.VoiceOnlineListEntity
import com.dl.show.widget.CircleImageView
import com.dl.show.widget.sp.SpXTextView
import com.hn.common.ConfigModelProvider
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import org.greenrobot.eventbus.EventBus
import pl.droidsonroids.gif.GifImageView

class VoiceOnlineUsersAdapter(context: Context) :
    RecyclerArrayAdapter<VoiceOnlineListEntity>(context) {

    companion object {
        lateinit var listener: SpanMarker
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    fun setListener(butListener: SpanMarker) {
        listener = butListener
    }

    class PicPersonViewHolder(parent: ViewGroup?) :
        BaseViewHolder<VoiceOnlineListEntity>(parent, R.layout.item_room_user) {

        private val nameView: TextView = `$`(R.id.name)
        private val iconTextView: SpXTextView = `$`(R.id.iconText)
        private val headImageView: CircleImageView = `$`(R.id.headImage)
        private val giftHeadView: GifImageView = `$`(R.id.giftHeadView)
        private val rootView: LinearLayout = `$`(R.id.roomUserRootView)

        override fun setData(item: VoiceOnlineListEntity) {

            try {
                rootView.throttleClicks {
                    EventBus.getDefault().post(UserNameHolder(item.user_id, item.user_name, item.is_mysteryman))
                }
                if (item.is_mysteryman == 1) {
                    nameView.setText("神秘人")
                    iconTextView.visibility = View.GONE
                    headImageView.setImageResource(R.mipmap.icon_mysterious)
                    giftHeadView.visibility = View.INVISIBLE
                } else {
                    val urls = item.imageFrame ?: arrayListOf()
                    MallTabUtils.showGiftImage(context, giftHeadView, urls)
                    GlideUtil.loadAvatar(context, headImageView, item.image)
                    iconTextView.visibility = View.VISIBLE
                    iconTextView.setGoneIf {
                        item.vip_icon.isNullOrEmpty()
                                && item.guardIcon.isNullOrEmpty()&& item.wealth_icon.isNullOrEmpty()
                                && item.medal_icon.isNullOrEmpty() && item.love_name.isNullOrEmpty()
                    }
                    nameView.initNameIdentity(
                        context,
                        if (item.user_name.isNullOrEmpty()) "" else item.user_name,
                        item.is_official,
                        item.is_admin,
                        item.is_anchor
                    )
                    // Placeholder tokens that are replaced by image spans below
                    val spaceBuilder = StringBuilder()
                    if (!item.vip_icon.isNullOrEmpty()) {
                        spaceBuilder.append("vip_icon").append(" ")
                    }
                    if (!item.wealth_icon.isNullOrEmpty()) {
                        spaceBuilder.append("wealth_icon").append(" ")
                    }
                    if (!item.guardIcon.isNullOrEmpty()) {
                        spaceBuilder.append("guardIcon").append(" ")
                    }
                    if (!item.love_name.isNullOrEmpty()) {
                        spaceBuilder.append("love" + item.love_name).append(" ")
                    }
                    if (!item.medal_icon.isNullOrEmpty()) {
                        spaceBuilder.append("medal_icon").append(" ")
                    }
                    val builder = SpannableStringBuilder(spaceBuilder)
                    if(!item.love_name.isNullOrEmpty()){
                        val builderImageSpan = RoundedDrawableSpan(
                            context,
                            GiftBitmapRenderer.renderBadge(context, R.mipmap.icon_room_love,com.dorberix.live.show.R.color.white,item.love_name)
                        )
                        val indexStart = builder.indexOf("love"+item.love_name)
                        builder.setSpan(builderImageSpan, indexStart, indexStart+("love"+item.love_name).length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    if(!item.vip_icon.isNullOrEmpty()){
                        applyImageSpan(context,iconTextView,builder,"vip_icon",UrlUtil.addUrlPrefix(item.vip_icon,ConfigModelProvider.getOssUrl()))
                    }
                    if(!item.wealth_icon.isNullOrEmpty()){
                        applyImageSpan(context,iconTextView,builder,"wealth_icon",UrlUtil.addUrlPrefix(item.wealth_icon,ConfigModelProvider.getOssUrl()),item.flash_level)
                    }
                    if(!item.guardIcon.isNullOrEmpty()){
                        applyImageSpan(context,iconTextView,builder,"guardIcon",UrlUtil.addUrlPrefix(item.guardIcon,ConfigModelProvider.getOssUrl()))
                    }
                    if(!item.medal_icon.isNullOrEmpty()){
                        applyImageSpan(context,iconTextView,builder,"medal_icon",UrlUtil.addUrlPrefix(item.medal_icon,ConfigModelProvider.getOssUrl()))
                    }
                    iconTextView.setText(builder)


                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
