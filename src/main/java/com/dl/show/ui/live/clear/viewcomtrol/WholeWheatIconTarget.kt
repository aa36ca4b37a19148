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
        val index = fullText.indexOf("g1")
        resource.setBounds(0,0,50,50)
        val roundedDrawableSpan = RoundedDrawableSpan(resource)
        builder.setSpan(roundedDrawableSpan,index,index+"g1".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val start = fullText.indexOf(titleText)
        val color = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
        builder.setSpan(color,start,start + titleText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val start2 = fullText.indexOf(nameText)
        val color2 = ForegroundColorSpan(Color.parseColor("#FFBC3E"))
        builder.setSpan(color2,start2,start2 + nameText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val start3 = fullText.indexOf(rewardText)
        val color3 = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
        builder.setSpan(color3,start3,start3 + rewardText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val start4 = fullText.indexOf(giftText)
        val color4 = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
        builder.setSpan(color4,start4,start4 + giftText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        RichTextUtils.setRichTextNormal(
            builder,
            control.ctx,
            builder,
            giftText,
            com.dorberix.live.show.R.color.white,
            0
        )
        view.setText(builder)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }
}
