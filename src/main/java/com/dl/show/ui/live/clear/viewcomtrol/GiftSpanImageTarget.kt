/*
 * Finishes a Msg5001Binder gift row once Glide delivers the icon. It sizes the drawable, spans it
 * over the "g1" marker in the builder the binder created, and passes the count-and-name text to
 * RichTextUtils.setRichTextNormal with the white color resource. It then sets the builder on
 * messageText, but only while messageText's tag is still this target.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dl.show.databinding.ItemRoomMsgSendBinding
import app.gift.bitmap.GiftHolder
import app.live.gift.layout.RichTextUtils
import app.live.gift.layout.ScreenSizeHelper
import app.crash.span.DrawableSpan

class GiftSpanImageTarget(
    private val binding: ItemRoomMsgSendBinding,
    private val text: String,
    private val ssBuilder: SpannableStringBuilder,
    private val binder: Msg5001Binder,
    private val item: GiftHolder
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        if (binding.messageText.tag !== this) return
        val endIndex = text.indexOf("g1")

        val iconSize = ScreenSizeHelper.getSpacingTier(binder.ctx)
        //这里设置图片的大小
        resource.setBounds(0, 0, iconSize, iconSize)
        //下面代码是添加图片
        val imageSpan = DrawableSpan(resource)
        // In "送了 3个Rose g1 " the marker starts at 9, so the icon replaces characters 9 to 11.
        ssBuilder.setSpan(imageSpan, endIndex, endIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val giftInfo = "${item.model.gift.num}个" +item.model.gift.name
        RichTextUtils.setRichTextNormal(ssBuilder,binder.ctx,ssBuilder,giftInfo,com.dorberix.live.show.R.color.white,0)

        binding.messageText.setText(ssBuilder)

    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
