/*
 * Completes the banner built by GiftControl.createWholeWheatView once its gift icon loads. The
 * drawable replaces the g1 token, and the title, giver name, reward label and gift text receive
 * colour spans. The styled builder is then set on the ScrollTextView. Offsets are looked up in
 * fullText, the plain text the builder was created from. A failed or cleared load leaves the
 * view's text unchanged.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dl.show.ui.voice.entity.whole.WholeWheatInfoEntity
import com.dl.show.widget.ScrollTextView

import app.span.RoundedDrawableSpan
import app.live.gift.layout.RichTextUtils

/**
 * The last constructor value receives the banner type from GiftControl; onResourceReady declares a
 * local index that hides it.
 */
class WholeWheatIconTarget(private val fullText: String,
                                   private val builder: SpannableStringBuilder,
                                   private val titleText:String,
                                   private val nameText:String,
                                   private val rewardText:String,
                                   private val giftText:String,
                                   private val view:ScrollTextView,
                                   private val control:GiftControl,
                                   private val entity:WholeWheatInfoEntity,
                                   val index:Int):CustomTarget<Drawable>(){
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        // The icon span covers exactly the two characters of the g1 token.
        val index = fullText.indexOf("g1")
        // Fixed 50×50 pixel bounds for the icon in this banner.
        resource.setBounds(0,0,50,50)
        val roundedDrawableSpan = RoundedDrawableSpan(resource)
        builder.setSpan(roundedDrawableSpan,index,index+"g1".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val titleStart = fullText.indexOf(titleText)
        val titleColor = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
        builder.setSpan(titleColor,titleStart,titleStart + titleText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The giver name gets amber #FFBC3E; the other three parts are white.
        val nameStart = fullText.indexOf(nameText)
        val nameColor = ForegroundColorSpan(Color.parseColor("#FFBC3E"))
        builder.setSpan(nameColor,nameStart,nameStart + nameText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val rewardStart = fullText.indexOf(rewardText)
        val rewardColor = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
        builder.setSpan(rewardColor,rewardStart,rewardStart + rewardText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val giftStart = fullText.indexOf(giftText)
        val giftColor = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
        builder.setSpan(giftColor,giftStart,giftStart + giftText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        RichTextUtils.setRichTextNormal(
            builder,
            control.ctx,
            builder,
            giftText,
            com.dorberix.live.show.R.color.white,
            0
        )
        // Text reaches the view only here, after every span is in place.
        view.setText(builder)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }
}
