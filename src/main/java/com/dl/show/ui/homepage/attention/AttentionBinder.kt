/*
 * Binds AnchorModel entries into ItemAttentionBinding cards for a ViewBindingAdapter, with one
 * layout for items of type "voice" and another for all other anchors. Voice cards hide the status
 * badges and grade image and clear the location and cover. Other cards fill in city, name, viewer
 * count, vertical cover, level icon and two status badges. Tapping the info area checks login,
 * then enters either a voice room or LiveRoomActivity, passing where as the source.
 */
package com.dl.show.ui.homepage.attention

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.banner.RoomJumper
import app.ui.helper.ViewUtil
import app.user.UserManager
import com.dl.show.databinding.ItemAttentionBinding
import com.dl.show.network.model.AnchorModel
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.hn.common.base.ViewBindingViewHolder
import com.hn.common.glide.GlideUtil
import f.j.b.g.f.anchor.AnchorStatusUi
import viewbinding.ViewBindingAdapter

class AttentionBinder(
    private val ctx: Context,
    val where: String,
    private val index: Int = 0
) :
    ViewBindingAdapter<AnchorModel, ItemAttentionBinding>() {
    override fun createBinding(parent: ViewGroup): ItemAttentionBinding {
        return ItemAttentionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemAttentionBinding>, item: AnchorModel) {
        val itemBinding=holder.binding
        // Holders are recycled, so the voice branch explicitly blanks the location text and cover
        // image that an earlier non-voice item may have left behind.
        if (item.type=="voice"){
            ViewUtil.makeInvisible(itemBinding.anchorStatus)
            ViewUtil.makeInvisible(itemBinding.gradeImage)
            ViewUtil.makeInvisible(itemBinding.anchorStatusEnd)
            itemBinding.locationText.text = ""
            itemBinding.liveImage.setImageDrawable(null)
            itemBinding.liveName.text = item.user_name ?: ""
            // A missing count shows "0" here, whereas the non-voice branch shows an empty string.
            itemBinding.peopleNum.text = item.watch_people_num ?: "0"
            GlideUtil.loadImage(ctx, itemBinding.gradeImage, item.level_icon)
        }else{
            // Re-shows the grade image, which a voice item bound earlier to this holder may have
            // made invisible.
            ViewUtil.show(itemBinding.gradeImage)
            itemBinding.locationText.text = item.city.takeIf { !it.isNullOrEmpty() }?:""
            itemBinding.liveName.text = item.anchor_name .takeIf { !it.isNullOrEmpty() }?:""
            itemBinding.peopleNum.text = item.watch_people_num.takeIf { !it.isNullOrEmpty() }?:""
            GlideUtil.loadVerticalImage(ctx, itemBinding.liveImage, item.room_image)
            GlideUtil.loadImage(ctx, itemBinding.gradeImage, item.level_icon)
            ViewUtil.setGoneIf(itemBinding.anchorStatus){
                item.label_status.toInt()==0
            }
            //主播状态 0不显示
            AnchorStatusUi.setAnchorStatusText(itemBinding.anchorStatus,item.label_status.toInt(),-1)
            // A week_status of 0 removes the end badge; any other value picks the icon through
            // setAnchorStatusIcon.
            ViewUtil.setGoneIf(itemBinding.anchorStatusEnd){
                item.week_status==0
            }
            //周星
            AnchorStatusUi.setAnchorStatusIcon(itemBinding.anchorStatusEnd, item.week_status)
        }

        // The handler is set on each bind so its lambda captures the item now bound to this
        // holder.
        ViewUtil.throttleClicks(itemBinding.liveInfoLayout){
            if (!UserManager.checkLogin(ctx)) {
                return@throttleClicks
            }
            if (item.type=="voice"){
                // Requires ctx to be an AppCompatActivity, otherwise the cast throws
                // ClassCastException.
                RoomJumper.enterVoiceRoom(
                    ctx as AppCompatActivity, item.voice_id, "", "",
                    from = where
                )
            }else{
                LiveRoomActivity.start(
                    ctx,
                    JoinRoomModel(item.user_id, item.anchor_name, item.room_image, where)
                )
            }
        }
    }
}
