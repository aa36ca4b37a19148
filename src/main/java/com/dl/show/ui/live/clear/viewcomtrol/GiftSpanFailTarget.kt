/*
 * Takes the Glide result for a Msg5211Binder row and finishes that row's message text. On success
 * it puts the icon over the "g1" marker and colors the gift text white; on failure it applies only
 * the color. In both cases it sets the shared SpannableStringBuilder on messageText. The binder
 * stores this target as messageText's tag before starting the load, and each callback first checks
 * that tag.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dl.show.databinding.ItemRoomMsgSendBinding
import app.gift.bitmap.UserGiftMsgHolder
import app.live.gift.layout.ScreenSizeHelper
import app.crash.span.DrawableSpan

class GiftSpanFailTarget(
    private val binding: ItemRoomMsgSendBinding,
    private val text: String,
    private val giftText:String,
    private val ssBuilder: SpannableStringBuilder,
    private val binder: Msg5211Binder,
    private val item: UserGiftMsgHolder
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // A recycled row that was rebound to another message holds a different tag, so a late
        // result for the old message is dropped rather than overwriting the new text.
        if (binding.messageText.tag !== this) return
        val iconIndex = text.indexOf("g1")

        val iconSize = ScreenSizeHelper.getSpacingTier(binder.ctx)
        //这里设置图片的大小
        resource.setBounds(0, 0, iconSize, iconSize)
        //下面代码是添加图片
        val iconSpan = DrawableSpan(resource)
        // The span covers both marker characters. In "hi 3个Roseg1" the marker starts at 9, so the
        // icon covers 9 to 11.
        ssBuilder.setSpan(iconSpan, iconIndex, iconIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //下面代码是设置文字的颜色
        val giftTextIndex = text.indexOf(giftText)
        var colorSpan = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
        // In the same text the gift text "3个Rose" starts at 3, so white covers 3 to 9.
        ssBuilder.setSpan(colorSpan, giftTextIndex, giftTextIndex + giftText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.messageText.setText(ssBuilder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // This is the same stale-row guard as the success path; the text keeps its "g1" marker
        // with no icon.
        if (binding.messageText.tag !== this) return
        val giftTextIndex = text.indexOf(giftText)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
        ssBuilder.setSpan(colorSpan, giftTextIndex, giftTextIndex + giftText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.messageText.setText(ssBuilder)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
