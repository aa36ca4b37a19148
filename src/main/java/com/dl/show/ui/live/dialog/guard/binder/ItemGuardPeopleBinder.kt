/*
 * Binds one user row in a guard list: avatar frame, avatar, name with identity marks, and one text
 * view holding a row of badge images. onBindViewHolder writes a placeholder key for each non-empty
 * badge into a SpannableStringBuilder. It stores that builder as the text view's tag and shows it
 * at once, with only the locally drawn love badge in place. loadIconSpan then fetches each remote
 * badge with Glide; when one arrives, it covers that badge's key with an image span on the same
 * builder and sets the text again. The tag is shared state that lets a late load tell whether the
 * row still belongs to the same bind.
 */
package com.dl.show.ui.live.dialog.guard.binder

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.view.LayoutInflater
import android.view.ViewGroup

import app.gift.bitmap.BitmapDrawableCompat
import app.gift.bitmap.BitmapDrawableUtils
import app.gift.bitmap.GiftBitmapRenderer
import app.live.entity.UserNameHolder
import app.live.gift.layout.ScreenSizeHelper
import app.live.gift.layout.getStarDrawable
import app.live.gift.layout.initNameIdentity as initName
import app.span.RoundedDrawableSpan
import app.span2.InvalidatableDrawable
import app.span2.SizedDrawableSpan
import app.ui.helper.setGoneIf
import app.ui.helper.throttleClicks
import app.util.UrlUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemGuardPeopleBinding
import com.dl.show.network.model.UserSortListModel
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.widget.sp.SpXTextView
import com.hn.common.ConfigModelProvider
import com.hn.common.base.ViewBindingViewHolder
import com.hn.common.glide.GlideUtil
import org.greenrobot.eventbus.EventBus
import viewbinding.ViewBindingAdapter

class ItemGuardPeopleBinder(val ctx: Context) : ViewBindingAdapter<UserSortListModel.UserSortModel, ItemGuardPeopleBinding>() {


    /**
     * Passes false so the row is not attached to parent here; the list attaches it itself.
     */
    override fun createBinding(parent: ViewGroup): ItemGuardPeopleBinding {
        return ItemGuardPeopleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Loads url as a Drawable, scales its intrinsic width and height with ScreenSizeHelper, finds
     * the first occurrence of key in stringText and lays an image span over exactly that key's
     * characters. The default flash_level of 0 sends every badge except a flashing wealth badge
     * down the plain rounded-span path.
     */
    fun loadIconSpan(textView: SpXTextView, stringText: SpannableStringBuilder, key: String, url: String, flash_level: Int = 0) {
        Glide.with(textView).asDrawable().load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                // A recycled row gets a new builder as its tag on each bind, so a load that
                // finishes after the row was rebound sees a different object and is dropped
                // instead of drawing an old user's badge.
                if (textView.tag !== stringText) return
                val iconWidth = ScreenSizeHelper.scaleForScreen(resource.intrinsicWidth, context = ctx)
                val iconHeight = ScreenSizeHelper.scaleForScreen(resource.intrinsicHeight, context = ctx)
                // Wealth badges with a positive flash level keep their motion: an animated GIF is
                // wrapped as is, while a still image is turned into a bitmap and combined with the
                // star drawable chosen by flash_level.
                if (key == "wealth_icon" && flash_level > 0) {
                    if (resource is GifDrawable) {
                        val wealth_span = SizedDrawableSpan(InvalidatableDrawable(resource), iconWidth, iconHeight)
                        val indexOfWealth = stringText.indexOf(key)
                        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at
                        // either edge of the key.
                        stringText.setSpan(wealth_span, indexOfWealth, indexOfWealth + key.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        //财富星点叠加
                        var bitmap = BitmapDrawableUtils.toBitmap(resource)
                        val mCompatDrawable = BitmapDrawableCompat(ctx.getResources(), getStarDrawable(flash_level), bitmap, iconWidth, iconHeight)
                        val wealth_span = SizedDrawableSpan(InvalidatableDrawable(mCompatDrawable), iconWidth, iconHeight)
                        val indexOfWealth = stringText.indexOf(key)
                        stringText.setSpan(wealth_span, indexOfWealth, indexOfWealth + key.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    // RoundedDrawableSpan receives only the drawable, so the scaled size is
                    // carried by these bounds.
                    resource.setBounds(0, 0, iconWidth, iconHeight)
                    val wealth_span = RoundedDrawableSpan(resource)
                    val indexOfWealth = stringText.indexOf(key)
                    stringText.setSpan(wealth_span, indexOfWealth, indexOfWealth + key.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Each finished load sets the same builder again, so spans from earlier loads stay
                // and the badges appear one by one in arrival order.
                textView.setText(stringText)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    }


    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemGuardPeopleBinding>, item: UserSortListModel.UserSortModel) {
        val binding = holder.binding
        MallTabUtils.showGiftImage(ctx, binding.giftHeadGif, item.imageFrame)
        // A tap posts the user's id and name on the default EventBus; the row keeps no reference
        // to whoever handles it.
        binding.rootLayout.throttleClicks {
            EventBus.getDefault().post(UserNameHolder(item.user_id, item.user_name, 0))
        }
        // The avatar path is joined with the OSS prefix from ConfigModelProvider before loading;
        // every badge URL below is built the same way.
        GlideUtil.loadAvatar(ctx, binding.headImage, UrlUtil.addUrlPrefix(item.image, ConfigModelProvider.getOssUrl()))
        // The badge line is hidden only when all five badge fields are null or empty; any one of
        // them keeps it visible.
        binding.iconText.setGoneIf {
            item.vip_icon.isNullOrEmpty()
                    && item.guardIcon.isNullOrEmpty()
                    && item.wealth_icon.isNullOrEmpty() && item.medal_icon.isNullOrEmpty() && item.love_name.isNullOrEmpty()
        }
        binding.nameText.initName(ctx, item.user_name, item.is_official, item.is_admin, item.is_anchor)

        // Keys are written in a fixed order (vip, wealth, guard, love, medal), each followed by a
        // space that separates the images. For example, a user with only vip_icon and medal_icon
        // gives "vip_icon medal_icon ".
        val stringBuilder = StringBuilder()
        if (!item.vip_icon.isNullOrEmpty()) {
            stringBuilder.append("vip_icon");
            stringBuilder.append(" ");
        }
        if (!item.wealth_icon.isNullOrEmpty()) {
            stringBuilder.append("wealth_icon");
            stringBuilder.append(" ");
        }

        if (!item.guardIcon.isNullOrEmpty()) {
            stringBuilder.append("guardIcon");
            stringBuilder.append(" ");
        }
        if (!item.love_name.isNullOrEmpty()) {
            // The love key carries the name itself, so love_name "abc" gives the key "loveabc";
            // the span code below must build the same string to find it.
            stringBuilder.append("love${item.love_name}");
            stringBuilder.append(" ");
        }
        if (!item.medal_icon.isNullOrEmpty()) {
            stringBuilder.append("medal_icon");
            stringBuilder.append(" ");
        }


        val stringText = SpannableStringBuilder(stringBuilder)
        // Set before any load starts, since loadIconSpan compares against this exact object.
        binding.iconText.tag = stringText
        if (!item.love_name.isNullOrEmpty()) {
            // The love badge is rendered locally from a mipmap, white text and the name, so it
            // needs no network and is in place before the first setText.
            val wealth_span = RoundedDrawableSpan(ctx, GiftBitmapRenderer.renderBadge(ctx, R.mipmap.icon_room_love, R.color.white, item.love_name))
            val indexOfWealth = stringText.indexOf("love${item.love_name}")
            stringText.setSpan(wealth_span, indexOfWealth, indexOfWealth + "love${item.love_name}".length, SPAN_INCLUSIVE_INCLUSIVE)
        }
        // Shows the row right away; remote badges still display as their key text until their
        // loads complete.
        binding.iconText.setText(stringText)
        if (!item.vip_icon.isNullOrEmpty()) {
            loadIconSpan(binding.iconText, stringText, "vip_icon", UrlUtil.addUrlPrefix(item.vip_icon, ConfigModelProvider.getOssUrl()))
        }

        if (!item.wealth_icon.isNullOrEmpty()) {

            // Only the wealth badge passes flash_level; the other badges use the default 0.
            loadIconSpan(binding.iconText, stringText, "wealth_icon", UrlUtil.addUrlPrefix(item.wealth_icon, ConfigModelProvider.getOssUrl()), item.flash_level)
        }


        if (!item.guardIcon.isNullOrEmpty()) {
            loadIconSpan(binding.iconText, stringText, "guardIcon", UrlUtil.addUrlPrefix(item.guardIcon, ConfigModelProvider.getOssUrl()))
        }

        if (!item.medal_icon.isNullOrEmpty()) {
            loadIconSpan(binding.iconText, stringText, "medal_icon", UrlUtil.addUrlPrefix(item.medal_icon, ConfigModelProvider.getOssUrl()))
        }
    }
}
