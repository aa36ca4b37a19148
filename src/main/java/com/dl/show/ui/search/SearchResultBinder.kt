/*
 * Binds one search result row, which is either a voice hall (type "voice") or a live anchor. It
 * fills the name with an optional level-icon image span, the description with a fallback text, the
 * fan count, the follow button and the live-status label and image. Tapping the row navigates;
 * tapping the follow button only forwards the item to the listener from setListener(). The binder
 * itself never changes the follow state. The two branches differ only in which model fields they
 * read: user_name, description and image for voice, against anchor_name, desc and room_image
 * otherwise.
 */
package com.dl.show.ui.search

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemSearchResultBinding
import com.dl.show.network.model.SearchModel
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.hn.common.ConfigModelProvider
import com.hn.common.base.ViewBindingViewHolder
import com.hn.common.glide.GlideUtil
import org.jetbrains.anko.textColor
import viewbinding.ViewBindingAdapter as ViewBindingBinder
import app.ui.helper.throttleClicks as click
import app.ui.helper.setCompoundDrawables
import app.user.UserManager
import app.util.UrlUtil
import app.util.ResourceUtil as ResUtil
import app.im.ChatNavigator
import app.live.gift.layout.initImageSpan

/**
 * Kept from the constructor and used for navigation, the login check, image spans and image
 * loading.
 */
class SearchResultBinder(ctx: Context) : ViewBindingBinder<SearchModel.SearchResultModel, ItemSearchResultBinding>() {

    private val context: Context = ctx

    interface OnFollowListener {
        fun onFollowClick(searchResultModel: SearchModel.SearchResultModel)
    }

    /**
     * Stays null until setListener() is called, and follow taps do nothing until then.
     */
    private var listener: OnFollowListener? = null

    /**
     * attachToParent is false because the RecyclerView adds the item view itself.
     */
    override fun createBinding(parent: ViewGroup): ItemSearchResultBinding {
        return ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindViewHolder(holder: ViewBindingViewHolder<ItemSearchResultBinding>, item: SearchModel.SearchResultModel) {
        val binding = holder.binding
        // Voice rows open the hall by voice_id. Other rows open the live room when live_status >
        // 0. Otherwise they open the personal page only if checkLogin returns true.
        binding.searchRootView.click {
            if (item.type == "voice") {
                ChatNavigator.openVoiceHall(item.voice_id)
            }else {
                if (item.live_status > 0) {
                    // A null anchor_id falls back to "0".
                    LiveRoomActivity.start(context, JoinRoomModel(item.anchor_id?:"0", "", "", "搜索"))
                } else {
                    if (UserManager.checkLogin(context)) {
                        ChatNavigator.openPersonalPage(item.user_id.toString(), 1)
                    }

                }
            }
        }
        // Chooses which set of model fields the rest of the bind reads.
        val voiceType = item.type == "voice"
        if (voiceType){
            var stringBuilder:StringBuilder = StringBuilder()
            stringBuilder.append(item.user_name)
            // placeholder text for the level icon
            if (!item.level_icon.isNullOrEmpty()){
                stringBuilder.append(" ")
                stringBuilder.append("level_icon")
            }
            // The "level_icon" token given to initImageSpan is in the text only when level_icon is
            // non-empty.
            val url = UrlUtil.addUrlPrefix(item.level_icon, ConfigModelProvider.getOssUrl())
            // The " level_icon" suffix is added only when level_icon is non-empty. For user_name
            // "Ann" with an icon, the text is "Ann level_icon", and initImageSpan receives that
            // token together with the prefixed URL.
            val ss = SpannableStringBuilder(stringBuilder)
            binding.liveName.initImageSpan(context, binding.liveName, ss, "level_icon", url, item.user_name)
            // Null or whitespace-only descriptions show the fixed fallback text.
            binding.liveDes.text = if (item.description.isNullOrBlank()) "这个人很懒，什么也没留下" else item.description
            binding.peopleNum.text = item.fans_num.toString()
            // Only is_follow == 1 shows the followed label, with no drawable (-1) and the checked
            // background. Any other value shows the follow prompt with the icon.
            if (item.is_follow == 1) {
                binding.attentionBut.text = "已关注"
                binding.attentionBut.setCompoundDrawables(-1, "LIFT")
                binding.attentionBut.background = ResUtil.getDrawable(R.drawable.attention_radius_checked)
            } else {
                binding.attentionBut.text = "关注"
                binding.attentionBut.setCompoundDrawables(R.mipmap.icon_attention, "LIFT")
                binding.attentionBut.background = ResUtil.getDrawable(R.drawable.attention_radius)
            }

            // Only live_status exactly 1 shows the live label, animated image and red colour;
            // every other value gets the grey not-live state.
            if (item.live_status == 1) {
                binding.liveStatus.text = "直播中"
                binding.liveStatusImage.setImageResource(R.mipmap.icon_zhibo_donghua)
                binding.liveStatus.textColor = ResUtil.getColor(R.color.color_FF656A)
            } else {
                binding.liveStatus.text = "未开播"
                binding.liveStatusImage.setImageResource(R.mipmap.icon_live_status_defalut)
                binding.liveStatus.textColor = ResUtil.getColor(R.color.color_909192)
            }

            // The listener is re-registered on every bind, and the closure captures this item, so
            // a recycled view reports the row it currently shows.
            binding.attentionBut.click {
                listener?.onFollowClick(item)
            }
            GlideUtil.loadImage(context, binding.liveImage, item.image)
        }else{
            // Same layout as the voice branch, filled from anchor_name, desc and room_image.
            var stringBuilder:StringBuilder = StringBuilder()
            stringBuilder.append(item.anchor_name)
            // placeholder text for the level icon
            if (!item.level_icon.isNullOrEmpty()){
                stringBuilder.append(" ")
                stringBuilder.append("level_icon")
            }
            val url = UrlUtil.addUrlPrefix(item.level_icon, ConfigModelProvider.getOssUrl())
            val ss = SpannableStringBuilder(stringBuilder)
            binding.liveName.initImageSpan(context, binding.liveName, ss, "level_icon", url, item.anchor_name)
            // Reads desc rather than description; blank values show the same fallback text.
            binding.liveDes.text = if (item.desc.isNullOrBlank()) "这个人很懒，什么也没留下" else item.desc
            binding.peopleNum.text = item.fans_num.toString()
            if (item.is_follow == 1) {
                binding.attentionBut.text = "已关注"
                binding.attentionBut.setCompoundDrawables(-1, "LIFT")
                binding.attentionBut.background = ResUtil.getDrawable(R.drawable.attention_radius_checked)
            } else {
                binding.attentionBut.text = "关注"
                binding.attentionBut.setCompoundDrawables(R.mipmap.icon_attention, "LIFT")
                binding.attentionBut.background = ResUtil.getDrawable(R.drawable.attention_radius)
            }

            if (item.live_status == 1) {
                binding.liveStatus.text = "直播中"
                binding.liveStatusImage.setImageResource(R.mipmap.icon_zhibo_donghua)
                binding.liveStatus.textColor = ResUtil.getColor(R.color.color_FF656A)
            } else {
                binding.liveStatus.text = "未开播"
                binding.liveStatusImage.setImageResource(R.mipmap.icon_live_status_defalut)
                binding.liveStatus.textColor = ResUtil.getColor(R.color.color_909192)
            }

            binding.attentionBut.click {
                listener?.onFollowClick(item)
            }

            // Anchor rows load room_image, where voice rows load image.
            GlideUtil.loadImage(context, binding.liveImage, item.room_image)
        }



    }
    /**
     * Replaces any earlier listener; rows bound afterwards and earlier rows both call whichever
     * listener is current at tap time.
     */
    fun setListener(listener: OnFollowListener) {
        this.listener = listener
    }
}
