/*
 * Binds dice-result chat rows. It picks one of six dice images from the user's number, styles the
 * sender's name and the row background, and makes the row clickable. Mystery users get a fixed
 * label, color and background; other users get their color, name span and bubble from
 * BubbleHelper. A click posts the sender as a UserNameHolder on the default EventBus.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.user.UserManager
import viewbinding.ViewBindingAdapter
import app.util.ResourceUtil
import app.ui.helper.throttleClicks
import app.live.entity.UserNameHolder
import app.gift.bitmap.BubbleHelper
import app.live.gift.layout.initNameImageSpan as initLiveUserImageSpan
import app.live.gift.layout.initMysteryman
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemRoomCustomizePicBinding
import com.dl.show.ui.live.model.IM33005Event
import com.hn.common.base.ViewBindingViewHolder
import org.greenrobot.eventbus.EventBus

class Msg33005Binder(private val ctx: Context) : ViewBindingAdapter<IM33005Event.IM33005Model, ItemRoomCustomizePicBinding>() {
    override fun createBinding(parent: ViewGroup): ItemRoomCustomizePicBinding {
        return ItemRoomCustomizePicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemRoomCustomizePicBinding>, item: IM33005Event.IM33005Model) {
        holder.binding.apply {
            // Values 1 to 6 each map to their own image; any other value, such as 0 or 7, shows
            // the image for 1.
            when(item.user_info.num){
                1->{
                    dicePic.setImageResource(R.mipmap.icon_shaizi_diyi)
                }
                2->{
                    dicePic.setImageResource(R.mipmap.icon_shaizi_dier)
                }
                3->{
                    dicePic.setImageResource(R.mipmap.icon_shaizi_disan)
                }
                4->{
                    dicePic.setImageResource(R.mipmap.icon_shaizi_disi)
                }
                5->{
                    dicePic.setImageResource(R.mipmap.icon_shaizi_diwu)
                }
                6->{
                    dicePic.setImageResource(R.mipmap.icon_shaizi_diliu)
                }
                else->{
                    dicePic.setImageResource(R.mipmap.icon_shaizi_diyi)
                }
            }
            if (item.user_info.is_mysteryman==1) {
                // The label gains "(我)" only when the viewer's own id equals the sender's id.
                nameText.initMysteryman(ctx, if (UserManager.instance.safeUserId == item.user_info.user_id) "神秘人(我) smr" else "神秘人 smr")
                nameText.setTextColor(ResourceUtil.getColor(R.color.color_F5C6FE))
                rootContainer.background = ResourceUtil.getDrawable2(R.drawable.room_msg_user_ordinary)
            } else {
                nameText.setTextColor(BubbleHelper.instance.getBubbleColor(item.user_info))
                nameText.initLiveUserImageSpan(ctx, item.user_info, 1)
                BubbleHelper.instance.applyBubble(rootContainer, item.user_info)
            }
        }
        holder.binding.rootContainer.throttleClicks {
            // The posted holder carries the sender's id, name and mystery flag as received.
            EventBus.getDefault().post(UserNameHolder(item.user_info.user_id, item.user_info.user_name,item.user_info.is_mysteryman))
        }
    }
}
