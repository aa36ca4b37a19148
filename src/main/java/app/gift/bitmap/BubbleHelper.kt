/*
 * Picks a chat bubble background and accent color for a user from their flags. applyBubble is the
 * entry point: a user with is_bubble == 1 and a non-empty bubbleBigEffect gets a remote image
 * turned into a nine-patch background, and every other user gets a local drawable from
 * getBubbleDrawable. Each view keeps its pending image load in a tag, so a later call on the same
 * view first cancels the earlier load, and a stale image cannot land on a reused row.
 * getBubbleColor checks the flags in the same order as getBubbleDrawable.
 */
package app.gift.bitmap

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import app.util.ResourceUtil
import app.util.UrlUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorberix.live.show.R
import com.dl.show.ui.live.dialog.guard.GuardType
import com.dl.show.ui.live.model.LiveRoomMsgModel
import com.hn.common.BaseApplication
import com.hn.common.ConfigModelProvider
import com.hn.common.ninepatch.NinePatchChunk

object BubbleHelper {
    /**
     * Exposes the object as a static field, so Java callers can write BubbleHelper.instance.
     */
    @JvmField val instance = this

    /**
     * The checks run in this order: ssvip, then guard, then love, else ordinary. For example, a
     * user with vip_level "ssvip" and is_guard 1 still gets the ssvip bubble. A guard whose
     * guardType matches none of the four GuardType ids falls back to the ordinary drawable.
     */
    fun getBubbleDrawable(model: LiveRoomMsgModel.BaseUserInfoModel): Drawable {
        return if (model.vip_level == "ssvip") {
            ResourceUtil.getDrawable(R.mipmap.icon_bubble_ssvip2)
        } else {
            //守护
            if (model.is_guard == 1) {
                val guardType = model.guardType
                if (guardType == GuardType.ORDINARY_MONTH.typeId) {
                    ResourceUtil.getDrawable(R.mipmap.icon_bubble_ordinary_month)
                } else if (guardType == GuardType.ORDINARY_YEAR.typeId) {
                    ResourceUtil.getDrawable(R.mipmap.icon_bubble_ordinary_year)
                } else if (guardType == GuardType.MASONRY_MONTH.typeId) {
                    ResourceUtil.getDrawable(R.mipmap.icon_bubble_senior_month)
                } else if (guardType == GuardType.MASONRY_YEAR.typeId) {
                    ResourceUtil.getDrawable(R.mipmap.icon_bubble_senior_year)
                } else {
                    ResourceUtil.getDrawable(R.drawable.room_msg_user_ordinary)
                }
            } else {
                //爱心
                if (model.is_love == 1) {
                    ResourceUtil.getDrawable(R.mipmap.icon_bubble_love)
                } else {
                    ResourceUtil.getDrawable(R.drawable.room_msg_user_ordinary)
                }
            }
        }
    }

    fun loadBubbleImage(view: View, url: String){

        Log.e("图片背景", UrlUtil.addUrlPrefix(url, ConfigModelProvider.getOssUrl()))
        // The previous target is cancelled before a new one starts, so two loads cannot race to
        // set this view's background.
        clearBubbleLoad(view)
        val target = BubbleImageTarget(view)
        // The drawable resource id serves only as a unique tag key. The tag holds the target so
        // that clearBubbleLoad can find it and cancel it.
        view.setTag(R.mipmap.icon_bubble_love, target)
        Glide.with(view).asBitmap()
            .load(UrlUtil.addUrlPrefix(url, ConfigModelProvider.getOssUrl()))
            .into(target)
    }

    private fun clearBubbleLoad(view: View) {
        (view.getTag(R.mipmap.icon_bubble_love) as? BubbleImageTarget)?.let { Glide.with(view).clear(it) }
        view.setTag(R.mipmap.icon_bubble_love, null)
    }

     /**
      * onLoadCleared leaves the background as it is, so clearing a finished load does not remove
      * an image already applied.
      */
     class BubbleImageTarget(private val view: View) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            view.background = NinePatchChunk.create9PatchDrawable(BaseApplication.getContext(), resource, null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * Returns color_F8AB2C for ssvip and color_6FAAF2 for a guard with one of the four known
     * GuardType ids. Every other case gets color_F5C6FE, including love users and guards of any
     * other type.
     */
    fun getBubbleColor(info: LiveRoomMsgModel.BaseUserInfoModel):Int{
        return if (info.vip_level == "ssvip") {
            ResourceUtil.getColor(R.color.color_F8AB2C)
        } else {
            //守护
            if (info.is_guard == 1) {
                val guardType = info.guardType
                if (guardType == GuardType.ORDINARY_MONTH.typeId) {
                    ResourceUtil.getColor(R.color.color_6FAAF2)
                } else if (guardType == GuardType.ORDINARY_YEAR.typeId) {
                    ResourceUtil.getColor(R.color.color_6FAAF2)
                } else if (guardType == GuardType.MASONRY_MONTH.typeId) {
                    ResourceUtil.getColor(R.color.color_6FAAF2)
                } else if (guardType == GuardType.MASONRY_YEAR.typeId) {
                    ResourceUtil.getColor(R.color.color_6FAAF2)
                } else {
                    ResourceUtil.getColor(R.color.color_F5C6FE)
                }
            } else {
                //爱心
                if (info.is_love == 1) {
                    ResourceUtil.getColor(R.color.color_F5C6FE)
                } else {
                    ResourceUtil.getColor(R.color.color_F5C6FE)
                }
            }
        }
    }

    fun applyBubble(view: View, info: LiveRoomMsgModel.BaseUserInfoModel){
        val is_bubble = info.is_bubble
        if (is_bubble == 1) {
            // A null or empty bubbleBigEffect falls through to the local drawable below, the same
            // as when is_bubble is not 1.
            info.bubbleBigEffect?.apply {
                if (this.isNotEmpty()) {
                    loadBubbleImage(view, this)
                    // Returning here keeps the current background until the remote image arrives,
                    // instead of setting a local one first.
                    return
                }
            }
        }
        // Cancels any pending remote load, so it cannot overwrite the local drawable set next.
        clearBubbleLoad(view)
        view.background = getBubbleDrawable(info)
    }
}
