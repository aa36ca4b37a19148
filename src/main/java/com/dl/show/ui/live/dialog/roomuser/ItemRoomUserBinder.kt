/*
 * Binds one row of the room-user list: a name, an avatar with a frame, and a single line of icons.
 * The icon line is built as a SpannableStringBuilder of placeholder keys. Each key's text range is
 * later covered by an image span once Glide finishes loading that icon. currentText records which
 * builder each icon TextView last received, so a load that completes after the view has been
 * rebound is thrown away. Tapping a row posts a UserNameHolder on EventBus. In mode 0, mystery
 * users get a fixed name and avatar and no icons.
 */
package com.dl.show.ui.live.dialog.roomuser

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemRoomUserBinding
import com.dl.show.network.model.UserSortListModel
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.widget.sp.SpXTextView
import com.hn.common.ConfigModelProvider
import com.hn.common.base.ViewBindingViewHolder
import com.hn.common.glide.GlideUtil
import app.span.RoundedDrawableSpan
import app.span2.InvalidatableDrawable
import app.span2.SizedDrawableSpan
import app.ui.widget.SvgaImageUtils.applyMargins
import app.gift.bitmap.BitmapDrawableCompat
import app.live.gift.layout.ScreenSizeHelper
import app.live.gift.layout.getStarDrawable
import app.live.gift.layout.initNameIdentity
import app.gift.bitmap.GiftBitmapRenderer.renderBadge
import app.gift.bitmap.BitmapDrawableUtils
import app.live.entity.UserNameHolder
import viewbinding.ViewBindingAdapter
import app.user.UserManager
import app.util.UrlUtil
import app.ui.helper.setGoneIf
import app.ui.helper.throttleClicks
import org.greenrobot.eventbus.EventBus
import java.util.WeakHashMap

class ItemRoomUserBinder(
    val mode: Int,
    val ctx: Context,
    private val anchorUserId: String
) : ViewBindingAdapter<UserSortListModel.UserSortModel, ItemRoomUserBinding>() {

    /**
     * Maps each icon TextView to the builder most recently bound to it. appendIconSpan compares
     * against this entry by identity. Weak keys let the entry go once its view is collected.
     */
    private val currentText = WeakHashMap<SpXTextView, SpannableStringBuilder>()

    override fun createBinding(parent: ViewGroup): ItemRoomUserBinding {
        return ItemRoomUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Loads url asynchronously and, when it is ready, spans the first occurrence of key in
     * stringText, then reassigns the text so the view redraws. Requires key to already appear in
     * stringText. level only matters for the "wealth_icon" key.
     */
    fun appendIconSpan(
            textView: SpXTextView,
            stringText: SpannableStringBuilder,
            key: String,
            url: String,
            level: Int = 0
    ) {
        Glide.with(textView).asDrawable().load(url)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // If the view was rebound to another item, or removed from the map for a
                        // mystery user, this result belongs to stale text and is dropped.
                        if (currentText[textView] !== stringText) return
                        // The intrinsic size is scaled for the screen, and the same width and
                        // height are used for the span and the drawable bounds.
                        val width = ScreenSizeHelper.scaleForScreen(resource.intrinsicWidth, ctx)
                        val height = ScreenSizeHelper.scaleForScreen(resource.intrinsicHeight, ctx)
                        // A wealth icon with a positive level is handled separately from the other
                        // icons. With level 0 it falls through to the plain rounded span like the
                        // rest.
                        if (key == "wealth_icon" && level > 0) {
                            // An animated GIF is wrapped as it is, so it keeps its animation; the
                            // star overlay for the level is applied only in the static branch.
                            if (resource is GifDrawable) {
                                val span =
                                        SizedDrawableSpan(
                                            InvalidatableDrawable(resource),
                                            width,
                                            height
                                        )
                                val index = stringText.indexOf(key)
                                stringText.setSpan(
                                    span,
                                    index,
                                    index + key.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } else {
                                // A static image is converted to a bitmap and then combined with
                                // the star drawable for this level at the scaled size.
                                val bitmap = BitmapDrawableUtils.toBitmap(resource)
                                val drawable =
                                    BitmapDrawableCompat(
                                        ctx.resources,
                                        getStarDrawable(level),
                                        bitmap,
                                        width, height
                                    )
                                val span =
                                        SizedDrawableSpan(InvalidatableDrawable(drawable), width, height)
                                val index = stringText.indexOf(key)
                                stringText.setSpan(
                                    span,
                                    index,
                                    index + key.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                        } else {
                            // RoundedDrawableSpan draws the drawable itself, so its bounds must be
                            // set here to the scaled size.
                            resource.setBounds(0, 0, width, height)
                            val span = RoundedDrawableSpan(resource)
                            val index = stringText.indexOf(key)
                            stringText.setSpan(
                                span,
                                index,
                                index + key.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // The same builder is reassigned so the TextView picks up the span just
                        // added. Icons therefore appear one at a time, in the order their loads
                        // finish.
                        textView.text = stringText
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        //ignore
                    }
                })
    }

    /**
     * Both branches overwrite the same views. This matters because holders are reused between
     * mystery and normal users.
     */
    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemRoomUserBinding>, item: UserSortListModel.UserSortModel) {
        with (holder.binding) {
            // A missing user_id is sent as "-1" and a missing name as "". The mystery flag is
            // forwarded only in mode 0; every other mode sends 0.
            root.throttleClicks({
                EventBus.getDefault()
                    .post(
                        UserNameHolder(
                            item.user_id ?: "-1", item.user_name ?: "",
                            if (mode == 0) {
                                item.is_mysteryman
                            } else {
                                0
                            }
                        )
                    )
            })

            // Removing iconText from currentText makes any pending icon loads for this view fail
            // the identity check.
            if (mode == 0 && item.is_mysteryman == 1) {
                nameText.text = "神秘人"
                currentText.remove(iconText)
                iconText.isGone = true
                headImage.setImageResource(R.mipmap.icon_mysterious)
                giftHeadView.isInvisible = true
            } else {
                // A null imageFrame is treated as an empty list, both for the frame image and for
                // the row margins.
                MallTabUtils.showGiftImage(ctx, giftHeadView, item.imageFrame ?: ArrayList())
                holder.itemView.applyMargins(item.imageFrame ?: ArrayList())
                GlideUtil.loadAvatar(ctx, headImage, item.image)
                // This undoes the hiding done by the mystery branch; the icon line stays hidden
                // only when all five icon fields are empty.
                iconText.isGone = false
                iconText.setGoneIf {
                    item.vip_icon.isNullOrEmpty() && item.guardIcon.isNullOrEmpty() && item.wealth_icon.isNullOrEmpty() && item.medal_icon.isNullOrEmpty()
                            && item.love_name.isNullOrEmpty()
                }
                // The final flag tells initNameIdentity whether the current viewer is this room's
                // anchor.
                nameText.initNameIdentity(
                    ctx,
                    if (item.user_name.isNullOrEmpty()) "" else item.user_name,
                    item.is_official, item.is_admin, item.is_anchor,
                    item.cash_tag,
                    UserManager.getUserId() == anchorUserId
                )
                // Placeholder keys that the icon spans replace below
                val sb = StringBuilder()
                // The order of these appends sets the left-to-right order of the icons: vip,
                // wealth, guard, love, medal. Each key is followed by a space. For example, with
                // only vip and medal set, the text is "vip_icon medal_icon ".
                if (!item.vip_icon.isNullOrEmpty()) {
                    sb.append("vip_icon")
                    sb.append(" ")
                }
                if (!item.wealth_icon.isNullOrEmpty()) {
                    sb.append("wealth_icon")
                    sb.append(" ")
                }
                if (!item.guardIcon.isNullOrEmpty()) {
                    sb.append("guardIcon")
                    sb.append(" ")
                }
                if (!item.love_name.isNullOrEmpty()) {
                    // The love key includes the name itself, so the placeholder is unique to this
                    // badge.
                    sb.append("love" + item.love_name)
                    sb.append(" ")
                }
                if (!item.medal_icon.isNullOrEmpty()) {
                    sb.append("medal_icon")
                    sb.append(" ")
                }
                val stringText = SpannableStringBuilder(sb)
                // The love badge is rendered synchronously from a local mipmap with the name drawn
                // on it, so unlike the other icons it needs no load.
                if (!item.love_name.isNullOrEmpty()) {
                    val drawable = RoundedDrawableSpan(ctx, renderBadge(ctx, R.mipmap.icon_room_love, com.dorberix.live.show.R.color.white, item.love_name))
                    val index = stringText.indexOf("love" + item.love_name)
                    stringText.setSpan(drawable, index, index + ("love" + item.love_name).length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
                // The builder is registered before any load starts, so that results for this bind
                // pass the identity check.
                currentText[iconText] = stringText
                iconText.text = stringText
                if (!item.vip_icon.isNullOrEmpty()) {
                    appendIconSpan(
                        iconText, stringText, "vip_icon",
                        UrlUtil.addUrlPrefix(item.vip_icon, ConfigModelProvider.getResourceHost())
                    )
                }
                if (!item.wealth_icon.isNullOrEmpty()) {
                    // Only the wealth icon passes a level (flash_level); the other calls keep the
                    // default of 0.
                    appendIconSpan(
                        iconText, stringText, "wealth_icon",
                        UrlUtil.addUrlPrefix(item.wealth_icon, ConfigModelProvider.getResourceHost()),
                        item.flash_level
                    )
                }
                if (!item.guardIcon.isNullOrEmpty()) {
                    appendIconSpan(
                        iconText, stringText, "guardIcon",
                        UrlUtil.addUrlPrefix(item.guardIcon, ConfigModelProvider.getResourceHost())
                    )
                }
                if (!item.medal_icon.isNullOrEmpty()) {
                    appendIconSpan(
                        iconText, stringText, "medal_icon",
                        UrlUtil.addUrlPrefix(item.medal_icon, ConfigModelProvider.getResourceHost())
                    )
                }
            }
        }
    }
}
