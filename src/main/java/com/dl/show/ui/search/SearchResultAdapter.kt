/*
 * Binds search results to rows that show a cover image, a name with an optional level icon, a
 * description, a follow button and live badges. A tap on a row leads to a personal page, a voice
 * room or a live room. The adapter creates one holder type for every row, and setData reads voice
 * or live fields depending on the item's type. Follow-button taps are not handled here. They go to
 * the ItemClickListener set through setOnItemClickListener, and nothing happens until one is set.
 */
package com.dl.show.ui.search

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ResourceUtil
import app.util.UrlUtil
import app.banner.RoomJumper
import app.live.gift.layout.initImageSpan
import app.im.ChatNavigator
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.network.model.SearchModel
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.dl.show.widget.sp.SpXTextView
import com.hn.common.ConfigModelProvider
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class SearchResultAdapter(context: Context) : RecyclerArrayAdapter<SearchModel.SearchResultModel>(context){

    /**
     * Held per adapter instance, so each adapter keeps its own listener.
     */
    private var listener: ItemClickListener? = null

    /**
     * Replaces any earlier listener. Only follow-button taps reach it.
     */
    fun setOnItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    /**
     * viewType is ignored, so every row uses the same holder and layout.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    inner class PicPersonViewHolder(group: ViewGroup) :
        BaseViewHolder<SearchModel.SearchResultModel>(group, R.layout.item_new_search_result) {

        val liveImage: RoundedImageView = findView(R.id.liveImage)
        private val liveStartImage: ImageView = findView(R.id.imgLiveStart)
        private val debutBg: ImageView = findView(R.id.imgDebutBg)
        private val attentionButton: SuperTextView = findView(R.id.attentionBut)
        private val liveName: SpXTextView = findView(R.id.liveName)
        private val liveDesc: TextView = findView(R.id.liveDes)
        private val searchRootView: LinearLayout = findView(R.id.searchRootView)

        @SuppressLint("SetTextI18n")
        override fun setData(item: SearchModel.SearchResultModel) {
            // Any exception thrown while binding is only printed. Binding stops at the failing
            // step, and the views after it keep what the holder last showed.
            try {

                // The row-tap lambda captures the item from this bind. Nothing happens unless
                // checkLogin reports a logged-in user.
                ViewUtil.throttleClicks(searchRootView) {

                    val loggedIn = UserManager.checkLogin(context)
                    if (!loggedIn) return@throttleClicks

                    //点击列表
                    if (item.type == "voice") {
                        // A live_status of 0 or below opens the user's personal page by user_id.
                        // Any positive value enters the voice room by voice_id, with the source
                        // label "搜索" (search).
                        if (item.live_status <= 0) {
                            ChatNavigator.openPersonalPage(item.user_id.toString(), 1)
                        } else {
                            RoomJumper.enterVoiceRoom(
                                context as AppCompatActivity,
                                item.voice_id,
                                "",
                                "",
                                from = "搜索"
                            )
                        }
                    } else {
                        if (item.live_status <= 0) {
                            ChatNavigator.openPersonalPage(item.user_id.toString(), 1)
                        } else {
                            // A missing anchor_id is sent as "0". The same "搜索" label marks the
                            // entry source.
                            LiveRoomActivity.start(
                                context,
                                JoinRoomModel(item.anchor_id ?: "0", "", "", "搜索")
                            )
                        }
                    }
                }

                // This repeats the type test used in the tap handler. Voice rows read user_name,
                // description and image, and live rows read anchor_name, desc and room_image.
                val isVoice = item.type == "voice"
                // Fallback text ("this person is lazy and left nothing"), used when the item's
                // description is null or blank.
                val description = "这个人很懒，什么也没留下"

                if (isVoice) {
                    // When a level icon URL exists, the literal "level_icon" is appended after a
                    // space. The same literal is passed as the key to initImageSpan, together with
                    // the icon URL.
                    val builder = StringBuilder()
                    builder.append(item.user_name)
                    if (!item.level_icon.isNullOrEmpty()) {
                        builder.append(" ")
                        builder.append("level_icon")
                    }
                    liveName.initImageSpan(
                        liveName.context,
                    liveName,
                        SpannableStringBuilder(builder),
                        "level_icon",
                        UrlUtil.addUrlPrefix(item.level_icon, ConfigModelProvider.ossUrl),
                        item.user_name
                    )
                    liveDesc.text = if (item.description.isNullOrBlank()) description else item.description
                    // is_follow picks the button style. With 1 it shows "followed" in grey, with 2
                    // "follow back", and with 3 "mutual" as an outline only. Any other value, such
                    // as 0, shows "+follow".
                    when (item.is_follow) {
                        1 -> {
                            attentionButton.text = "已关注"
                            attentionButton.setStrokeWidth(0f)
                            attentionButton.setSolid(ResourceUtil.getColor(R.color.color_F9F9F9))
                            attentionButton.setTextColor(ResourceUtil.getColor(R.color.color_CCCCCC))
                        }

                        2 -> {
                            attentionButton.text = "回关"
                            attentionButton.setStrokeWidth(0f)
                            attentionButton.setSolid(ResourceUtil.getColor(R.color.color_FF656A))
                            attentionButton.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                        }

                        3 -> {
                            attentionButton.text = "互相关注"
                            // Only this case draws a stroke. The other cases set the width to 0,
                            // so a recycled button loses the outline.
                            attentionButton.setStrokeWidth(1f)
                            attentionButton.setStrokeColor(ResourceUtil.getColor(R.color.color_F86F65))
                            attentionButton.setSolid(ResourceUtil.getColor(R.color.color_00000000))
                            attentionButton.setTextColor(ResourceUtil.getColor(R.color.color_F86F65))
                        }

                        else -> {
                            attentionButton.text = "+关注"
                            attentionButton.setStrokeWidth(0f)
                            attentionButton.setSolid(ResourceUtil.getColor(R.color.color_FF656A))
                            attentionButton.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                        }
                    }
                    // The badges show only when live_status equals 1. A status of 2 still enters
                    // the room on tap, but the badges stay hidden.
                    if (item.live_status == 1) {
                        ViewUtil.show(debutBg)
                        ViewUtil.show(liveStartImage)
                    } else {
                        ViewUtil.hide(debutBg)
                        ViewUtil.hide(liveStartImage)
                    }
                    // The follow button just passes the bound item to the listener. It makes no
                    // follow request itself and does not restyle the button.
                    ViewUtil.throttleClicks(attentionButton) {
                        listener?.onItemClick(item)
                    }
                    // The watching GIF is loaded on every bind, even when the badge is hidden.
                    GlideUtil.loadGifResource(
                        context,
                        liveStartImage,
                        com.dorberix.live.show.R.mipmap.icon_watch_h
                    )
                    GlideUtil.loadVerticalImage(
                        context,
                        liveImage,
                        item.image
                    )
                } else {
                    // Live-room branch. It mirrors the voice branch but uses the anchor fields,
                    // desc and room_image.
                    val builder = StringBuilder()
                    builder.append(item.anchor_name)
                    if (!item.level_icon.isNullOrEmpty()) {
                        builder.append(" ")
                        builder.append("level_icon")
                    }
                    liveName.initImageSpan(
                        liveName.context,
                    liveName,
                        SpannableStringBuilder(builder),
                        "level_icon",
                        UrlUtil.addUrlPrefix(item.level_icon, ConfigModelProvider.ossUrl),
                        item.anchor_name
                    )
                    liveDesc.text = if (item.desc.isNullOrBlank()) description else item.desc
                    when (item.is_follow) {
                        1 -> {
                            attentionButton.text = "已关注"
                            attentionButton.setStrokeWidth(0f)
                            attentionButton.setSolid(ResourceUtil.getColor(R.color.color_F9F9F9))
                            attentionButton.setTextColor(ResourceUtil.getColor(R.color.color_CCCCCC))
                        }

                        2 -> {
                            attentionButton.text = "回关"
                            attentionButton.setStrokeWidth(0f)
                            attentionButton.setSolid(ResourceUtil.getColor(R.color.color_FF656A))
                            attentionButton.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                        }

                        3 -> {
                            attentionButton.text = "互相关注"
                            attentionButton.setStrokeWidth(1f)
                            attentionButton.setStrokeColor(ResourceUtil.getColor(R.color.color_F86F65))
                            attentionButton.setSolid(ResourceUtil.getColor(R.color.color_00000000))
                            attentionButton.setTextColor(ResourceUtil.getColor(R.color.color_F86F65))
                        }

                        else -> {
                            attentionButton.text = "+关注"
                            attentionButton.setStrokeWidth(0f)
                            attentionButton.setSolid(ResourceUtil.getColor(R.color.color_FF656A))
                            attentionButton.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                        }
                    }
                    if (item.live_status == 1) {
                        ViewUtil.show(debutBg)
                        ViewUtil.show(liveStartImage)
                    } else {
                        ViewUtil.hide(debutBg)
                        ViewUtil.hide(liveStartImage)
                    }
                    // As in the voice branch, this tap goes only to the listener, or does nothing
                    // if none is set.
                    ViewUtil.throttleClicks(attentionButton) {
                        listener?.onItemClick(item)
                    }
                    GlideUtil.loadGifResource(
                        context,
                        liveStartImage,
                        com.dorberix.live.show.R.mipmap.icon_watch_h
                    )
                    // The cover is loaded from room_image here, not from image.
                    GlideUtil.loadVerticalImage(
                        context,
                        liveImage,
                        item.room_image
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /**
     * Implemented by the screen that owns the adapter, which decides what a follow-button tap does
     * for the given result.
     */
    interface ItemClickListener {
        fun onItemClick(item: SearchModel.SearchResultModel)
    }
}
