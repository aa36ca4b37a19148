/*
 * Builds name rows, gift notices and ranking rows for a live room as spannable text. Short
 * placeholder tokens ("gh", "gly", "zb", "vip_icon", "love" plus a name, "g1" and so on) are
 * written into the string first and then covered with image, badge or background spans. Local
 * drawables are attached right away. Remote icons are fetched with Glide, and each callback finds
 * its token with indexOf, sets a span and pushes the shared SpannableStringBuilder back into the
 * view, so a row fills in as images arrive in any order. The row builders must finish composing
 * the text before starting loads, because every callback searches that same builder.
 */
package app.live.gift.layout

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.Log
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dl.show.network.model.RankingModel
import com.dl.show.network.model.UserLoveModel
import com.dl.show.ui.live.model.BaseGiftEvent
import com.dl.show.ui.live.model.LiveRoomMsgModel
import com.dl.show.widget.sp.SpXTextView
import com.hn.common.ConfigModelProvider

import app.gift.bitmap.BitmapDrawableCompat
import app.gift.bitmap.BitmapDrawableUtils
import app.gift.bitmap.GiftBitmapRenderer.renderBadge
import app.span.RoundBackgroundSpan
import app.span.RoundedDrawableSpan
import app.common.density.DensityUtil as DensityUtils
import app.span2.InvalidatableDrawable
import app.span2.SizedDrawableSpan
import base.event.SpanIconsLoadedEvent
import app.user.UserManager
import app.util.CommonUtil
import app.util.UrlUtil
import org.greenrobot.eventbus.EventBus

/**
 * Loads one remote icon for a chat-room row and covers the first occurrence of key in the shared
 * builder with it. lastKey names the one load whose completion posts SpanIconsLoadedEvent. An
 * empty lastKey turns the event off.
 */
fun SpXTextView.initImageSpanChatRoom(
    ctx: Context,
    textView: SpXTextView,
    stringText: SpannableStringBuilder,
    key: String,
    url: String,
    defaultName: String,
    flashLevel: Int,
    lastKey: String
) {
    Log.e("initImageSpanChatRoom", url)
    Glide.with(textView)
        .asDrawable()
        .load(url)
        .into(object : CustomTarget<Drawable>() {
            // Nothing is detached here. Spans that were already set keep the drawable they were
            // given.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The builder equals defaultName only after a sibling load's onLoadFailed has
                // replaced the whole row, so the key token is gone and indexOf would find nothing.
                // The event is still posted for the last key so that anything waiting on it is not
                // left waiting.
                if (stringText.toString() == defaultName) {
                    if (!CommonUtil.isEmpty(lastKey) && lastKey == key) {
                        EventBus.getDefault().post(
                            SpanIconsLoadedEvent()
                        )
                    }
                    return
                }
                // The span size comes from the drawable's intrinsic size passed through
                // ScreenSizeHelper.scaleForScreen, and the same pair is used on every branch
                // below.
                val bWidth = ScreenSizeHelper.scaleForScreen(resource.intrinsicWidth, ctx);
                val bHeight = ScreenSizeHelper.scaleForScreen(resource.intrinsicHeight, ctx);

//                 闪光特殊处理  直接替换bitmap 变成星星bitmap
                if (!((key == "wealth_icon" || key == "wealth_level_icon") && (flashLevel > 0))) {
                    // This is the plain path, taken unless key is wealth_icon or wealth_level_icon
                    // with flashLevel > 0. For example, "vip_icon" with flashLevel 3 still lands
                    // here. An animated GifDrawable gets its bounds set and goes into a stock
                    // ImageSpan. Any other drawable goes into RoundedDrawableSpan.
                    if (resource is GifDrawable) {
                        resource.setBounds(0, 0, bWidth, bHeight)
                        val imageSpan = ImageSpan(resource)
                        // indexOf finds the first match, and the span covers exactly the token.
                        // For example, in "gh  Tom vip_icon " the token vip_icon spans 8 to 16.
                        // Exclusive flags keep text inserted at either edge out of the span.
                        var indexOf = stringText.indexOf(key)
                        stringText.setSpan(
                            imageSpan, indexOf, indexOf + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        resource.setBounds(0, 0, bWidth, bHeight)
                        val imageSpan = RoundedDrawableSpan(resource)
                        var indexOf = stringText.indexOf(key)
                        stringText.setSpan(
                            imageSpan, indexOf, indexOf + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    // On the flash path a GIF's bounds are left alone. Instead, the wrapped
                    // drawable is given its size through SizedDrawableSpan.
                    if (resource is GifDrawable) {
                        val drawable = resource
                        val ins_drawable = InvalidatableDrawable(drawable)
                        val sized_span = SizedDrawableSpan(ins_drawable, bWidth, bHeight)
                        var indexOf = stringText.indexOf(key)
                        stringText.setSpan(
                            sized_span, indexOf, indexOf + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        // A static flash icon is turned into a bitmap and combined with the star
                        // resource picked by getStarDrawable(flashLevel) into a
                        // BitmapDrawableCompat of the scaled size.
                        val bitmap = BitmapDrawableUtils.toBitmap(resource)
                        var starDrawable = BitmapDrawableCompat(
                            ctx.resources, getStarDrawable(flashLevel), bitmap,
                            bWidth, bHeight
                        )
                        val drawable = starDrawable
                        val ins_drawable = InvalidatableDrawable(drawable)
                        val sized_span = SizedDrawableSpan(ins_drawable, bWidth, bHeight)
                        var indexOf = stringText.indexOf(key)
                        stringText.setSpan(
                            sized_span, indexOf, indexOf + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // All icon loads for one row share stringText. Unless an earlier load failed, each
                // arrival sets its span and re-renders the builder with every span placed so far.
                textView.setText(stringText)

                // Only the load whose key equals lastKey posts the event. It fires when that
                // particular load finishes, which need not be the last load of the row to
                // complete.
                if (!CommonUtil.isEmpty(lastKey) && lastKey == key) {
                    EventBus.getDefault().post(
                        SpanIconsLoadedEvent()
                    )
                }
            }

            // The shared builder is emptied down to defaultName, which drops every token and span
            // of the row, including local badges. Later successes then hit the early return above.
            // This path posts no event, even when key equals lastKey.
            override fun onLoadFailed(error: Drawable?) {
                stringText.clear()
                stringText.append(defaultName)
                textView.setText(defaultName)
            }
        })
}

/**
 * Same span placement as initImageSpanChatRoom, but there is no early-return guard and no event.
 * flashLevel defaults to 0, so callers that do not pass it never take the flash path.
 */
fun SpXTextView.initImageSpan(
    ctx: Context,
    textView: SpXTextView,
    stringText: SpannableStringBuilder,
    key: String,
    url: String,
    defaultName: String,
    flashLevel: Int = 0
) {
    Glide.with(textView)
        .asDrawable()
        .load(url)
        .into(object : CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val bWidth = ScreenSizeHelper.scaleForScreen(resource.intrinsicWidth, ctx);
                val bHeight = ScreenSizeHelper.scaleForScreen(resource.intrinsicHeight, ctx);
//                 闪光特殊处理  直接替换bitmap 变成星星bitmap
                if (!((key == "wealth_icon" || key == "wealth_level_icon") && (flashLevel > 0))) {
                    if (resource is GifDrawable) {
                        resource.setBounds(0, 0, bWidth, bHeight)
                        val imageSpan = ImageSpan(resource)
                        var indexOf = stringText.indexOf(key)
                        stringText.setSpan(
                            imageSpan, indexOf, indexOf + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        resource.setBounds(0, 0, bWidth, bHeight)
                        val imageSpan = RoundedDrawableSpan(resource)
                        var indexOf = stringText.indexOf(key)
                        stringText.setSpan(
                            imageSpan, indexOf, indexOf + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    if (resource is GifDrawable) {
                        val drawable = resource
                        val ins_drawable = InvalidatableDrawable(drawable)
                        val sized_span = SizedDrawableSpan(ins_drawable, bWidth, bHeight)
                        var indexOf = stringText.indexOf(key)
                        stringText.setSpan(
                            sized_span, indexOf, indexOf + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        val bitmap = BitmapDrawableUtils.toBitmap(resource)
                        var starDrawable = BitmapDrawableCompat(
                            ctx.resources, getStarDrawable(flashLevel), bitmap,
                            bWidth, bHeight
                        )
                        val drawable = starDrawable
                        val ins_drawable = InvalidatableDrawable(drawable)
                        val sized_span = SizedDrawableSpan(ins_drawable, bWidth, bHeight)
                        var indexOf = stringText.indexOf(key)
                        stringText.setSpan(
                            sized_span, indexOf, indexOf + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                textView.setText(stringText)
            }

            // Only the view switches to defaultName. stringText itself keeps all of its tokens and
            // spans.
            override fun onLoadFailed(error: Drawable?) {
                textView.setText(defaultName)
            }
        })
}

/**
 * Maps flash levels 1 to 6 onto six star drawables. Any other value, such as 0 or 7, falls back to
 * star_1. Callers in this document reach it only when flashLevel > 0.
 */
fun getStarDrawable(flashLevel: Int): Int {
    return when (flashLevel) {
        1 -> {
            com.dorberix.live.show.R.drawable.star_1
        }
        2 -> {
            com.dorberix.live.show.R.drawable.star_2
        }
        3 -> {
            com.dorberix.live.show.R.drawable.star_3

        }
        4 -> {
            com.dorberix.live.show.R.drawable.star_4

        }
        5 -> {
            com.dorberix.live.show.R.drawable.star_5

        }
        6 -> {
            com.dorberix.live.show.R.drawable.star_6

        }
        else -> {
            com.dorberix.live.show.R.drawable.star_1

        }
    }
}

/**
 * Writes a gift notice only when the gift kind is "guard" or "vip". Any other kind leaves the view
 * untouched. The view text is set only inside loadGiftIcon's callbacks, so the notice appears once
 * the icon has loaded or failed.
 */
fun TextView.initVipGuard(ctx: Context, model: BaseGiftEvent.BaseGiftModel) {
    if (model.gift.kind.equals("guard")) {
        // "g1" is placed last so that loadGiftIcon's lastIndexOf picks this token even if a user
        // or gift name also contains "g1".
        val content = model.theGiver.userName + " 为 " + model.beGiver.user_name + " 开通了 " + model.gift.name + " g1"
        val spanBuilder = SpannableStringBuilder(content)
        RichTextUtils.setRichTextNormal(
            spanBuilder, ctx, spanBuilder, model.theGiver.userName, com.dorberix.live.show.R.color.white, 0
        )
        RichTextUtils.setRichTextNormal(
            spanBuilder, ctx, spanBuilder, model.beGiver.user_name, com.dorberix.live.show.R.color.white, 0
        )
        RichTextUtils.setRichTextNormal(
            spanBuilder, ctx, spanBuilder, model.gift.name, com.dorberix.live.show.R.color.color_6FAAF2, 0
        )
        loadGiftIcon(ctx, this, spanBuilder, model.gift.icon, model.gift.kind)
    }
    // This check is separate from the guard branch, but one kind string can match only one of the
    // two.
    if (model.gift.kind.equals("vip")) {
        val content = model.theGiver.userName + " 购买了 " + model.gift.name + " g1"
        val spanBuilder = SpannableStringBuilder(content)
        RichTextUtils.setRichTextNormal(
            spanBuilder, ctx, spanBuilder, model.theGiver.user_name,
            com.dorberix.live.show.R.color.color_F7C934, 0
        )
        RichTextUtils.setRichTextNormal(
            spanBuilder, ctx, spanBuilder, model.gift.name, com.dorberix.live.show.R.color.color_FC656A, 0
        )
        loadGiftIcon(ctx, this, spanBuilder, model.gift.icon, model.gift.kind)
    }
}

/**
 * Builds a name line synchronously from local mipmaps. The optional prefix tokens come first, then
 * the name and a space, then "ljcz" only when isInitSpeak is true and isGuard > 0. A null username
 * is concatenated as the text "null".
 */
fun TextView.initNameIdentity(
    ctx: Context,
    username: String?,
    isOfficial: Int,
    isAdmin: Int,
    isAnchor: Int,
    isGuard: Int = 0,
    isInitSpeak: Boolean = false
) {
    // For example, isOfficial=1, isAnchor=1 and username "Ann" give "gh  zb  Ann ". Here gh covers
    // 0 to 2 and zb covers 4 to 6. The double spaces separate adjacent icons.
    val content = (if (isOfficial == 1) "gh  " else "") + (if (isAdmin == 1) "gly  " else "") + (if (isAnchor == 1) "zb  " else "") + username + " " + (if (isInitSpeak && isGuard > 0) "ljcz  " else "")

    val spanBuilder = SpannableStringBuilder(content)
    // Each span length equals its token length: 2, 3, 2 and 4.
    if (isOfficial == 1) {
        val imageSpan = RoundedDrawableSpan(ctx, com.dorberix.live.show.R.mipmap.icon_official, 1)
        var indexOf = spanBuilder.indexOf("gh")
        spanBuilder.setSpan(
            imageSpan, indexOf, indexOf + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    if (isAdmin == 1) {
        val imageSpan = RoundedDrawableSpan(ctx, com.dorberix.live.show.R.mipmap.icon_room_admin, 1)
        var indexOf = spanBuilder.indexOf("gly")
        spanBuilder.setSpan(
            imageSpan, indexOf, indexOf + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    if (isAnchor == 1) {
        val imageSpan = RoundedDrawableSpan(ctx, com.dorberix.live.show.R.mipmap.icon_status_live, 1)
        var indexOf = spanBuilder.indexOf("zb")
        spanBuilder.setSpan(
            imageSpan, indexOf, indexOf + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    // Guard levels 1 to 4 each pick their own icon over the same "ljcz" token.
    if (isInitSpeak) {
        if (isGuard == 1) {
            val imageSpan = RoundedDrawableSpan(ctx, com.dorberix.live.show.R.mipmap.zhibojian_guizhu01_icon, 1)
            var indexOf = spanBuilder.indexOf("ljcz")
            spanBuilder.setSpan(
                imageSpan, indexOf, indexOf + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else if (isGuard == 2) {
            val imageSpan = RoundedDrawableSpan(ctx, com.dorberix.live.show.R.mipmap.zhibojian_guizhu02_icon, 1)
            var indexOf = spanBuilder.indexOf("ljcz")
            spanBuilder.setSpan(
                imageSpan, indexOf, indexOf + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else if (isGuard == 3) {
            val imageSpan = RoundedDrawableSpan(ctx, com.dorberix.live.show.R.mipmap.zhibojian_guizhu03_icon, 1)
            var indexOf = spanBuilder.indexOf("ljcz")
            spanBuilder.setSpan(
                imageSpan, indexOf, indexOf + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else if (isGuard == 4) {
            val imageSpan = RoundedDrawableSpan(ctx, com.dorberix.live.show.R.mipmap.zhibojian_guizhu04_icon, 1)
            var indexOf = spanBuilder.indexOf("ljcz")
            spanBuilder.setSpan(
                imageSpan, indexOf, indexOf + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    this.text = spanBuilder
}

/**
 * The icon replaces the first "smr". A caller passing its own username must include that token
 * where the icon should appear.
 */
fun TextView.initMysteryman(ctx: Context, username: String? = "神秘人 smr") {
    val spanBuilder = SpannableStringBuilder(username)
    val imageSpan = RoundedDrawableSpan(ctx, com.dorberix.live.show.R.mipmap.icon_mysteryman, 1)
    var indexOf = spanBuilder.indexOf("smr")
    spanBuilder.setSpan(
        imageSpan, indexOf, indexOf + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )

    this.text = spanBuilder;
}


/**
 * Resolves the icon URL against ConfigModelProvider.ossUrl and swaps the trailing "g1" of
 * stringText for it. Both callbacks write the view, which is the first time the notice is shown.
 */
fun loadGiftIcon(
    ctx: Context,
    textView: TextView,
    stringText: SpannableStringBuilder,
    url: String,
    kind: String
) {
    Glide.with(textView)
        .asDrawable()
        .load(UrlUtil.addUrlPrefix(url, ConfigModelProvider.ossUrl))
        .into(object : CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Guard icons get a square whose side comes from ScreenSizeHelper.getSizeTier,
                // regardless of the image's aspect ratio. Other kinds keep their scaled intrinsic
                // proportions.
                if(kind.equals("guard")){
                    var sizeTier =   ScreenSizeHelper.getSizeTier(ctx);
                    resource.setBounds(0, 0, sizeTier, sizeTier)
                }else {
                    resource.setBounds(
                        0, 0,
                        ScreenSizeHelper.scaleForScreen(resource.intrinsicWidth, ctx),
                        ScreenSizeHelper.scaleForScreen(resource.intrinsicHeight, ctx)
                    )
                }

                val imageSpan = RoundedDrawableSpan(resource)
                var indexOf = stringText.lastIndexOf("g1")
                stringText.setSpan(
                    imageSpan, indexOf, indexOf + 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = stringText

            }

            // On failure the "g1" token is deleted, so the notice still shows without a stray
            // token. Spans already on the names stay in place.
            override fun onLoadFailed(error: Drawable?) {
                var indexOf = stringText.lastIndexOf("g1")
                stringText.replace(indexOf, indexOf + 2, "")
                textView.text = stringText

            }
        })
}

// 先用占位符拼出文本，再逐个加载图标替换占位符
fun SpXTextView.initNameImageSpan(ctx: Context, userinfo: UserLoveModel) {
    // Tokens are appended in a fixed order (vip, wealth level, guard, love, medal), each followed
    // by a space. This row contains no name text. For example, a vip icon with love_name "Amy"
    // gives "vip_icon loveAmy ".
    val spanBuilder = StringBuilder()
    if (!userinfo.vip_icon.isNullOrEmpty()) {
        spanBuilder.append("vip_icon")
        spanBuilder.append(" ");
    }
    if (!userinfo.wealth_level_icon.isNullOrEmpty()) {
        spanBuilder.append("wealth_level_icon")
        spanBuilder.append(" ");
    }
    if (!userinfo.guardIcon.isNullOrEmpty()) {
        spanBuilder.append("guardIcon")
        spanBuilder.append(" ");
    }
    if (!userinfo.love_name.isNullOrEmpty()) {
        spanBuilder.append("love" + userinfo.love_name)
        spanBuilder.append(" ");
    }
    if (!userinfo.medal_icon.isNullOrEmpty()) {
        spanBuilder.append("medal_icon")
        spanBuilder.append(" ");
    }

    // One SpannableStringBuilder is shared by the love badge and every remote load below.
    var spannable = SpannableStringBuilder(spanBuilder)
    // The love badge is local. Its bitmap is built by renderBadge from the love mipmap, white and
    // love_name, and it covers the whole "love"+name token.
    if (!userinfo.love_name.isNullOrEmpty()) {
        val imageSpan = RoundedDrawableSpan(
            ctx, renderBadge(
                ctx, com.dorberix.live.show.R.mipmap.icon_room_love
                , com.dorberix.live.show.R.color.white, userinfo.love_name
            )
        )
        var indexOf = spannable.indexOf("love" + userinfo.love_name)
        spannable.setSpan(
            imageSpan, indexOf, indexOf + ("love" + userinfo.love_name).length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    // Each load gets the same builder and user_name as its fallback. Only wealth_level_icon passes
    // flash_level.
    if (!userinfo.vip_icon.isNullOrEmpty()) {
        val imgView = UrlUtil.addUrlPrefix(userinfo.vip_icon, ConfigModelProvider.ossUrl)
        initImageSpan(ctx, this, spannable, "vip_icon", imgView, userinfo.user_name)
    }

    if (!userinfo.wealth_level_icon.isNullOrEmpty()) {
        val imgView = UrlUtil.addUrlPrefix(userinfo.wealth_level_icon, ConfigModelProvider.ossUrl)
        initImageSpan(
            ctx, this, spannable, "wealth_level_icon", imgView, userinfo.user_name
            , userinfo.flash_level
        )
    }

    if (!userinfo.guardIcon.isNullOrEmpty()) {
        val imgView = UrlUtil.addUrlPrefix(userinfo.guardIcon, ConfigModelProvider.ossUrl)
        initImageSpan(ctx, this, spannable, "guardIcon", imgView, userinfo.user_name)
    }

    if (!userinfo.medal_icon.isNullOrEmpty()) {
        val imgView = UrlUtil.addUrlPrefix(userinfo.medal_icon, ConfigModelProvider.ossUrl)
        initImageSpan(ctx, this, spannable, "medal_icon", imgView, userinfo.user_name)
    }
}

// type 不为 0 时，最后一个图标加载完成后会发送事件
fun SpXTextView.initNameImageSpan(ctx: Context, userinfo: LiveRoomMsgModel.BaseUserInfoModel, type: Int) {
    // type 0 reads user_name, and any other type reads userName. "(我)" is appended when the id
    // matches UserManager.safeUserId. For example, the current user "Bo" shows as "Bo(我)". This
    // text is also the fallback for failed loads.
    val nameWithType: String = if (type == 0) {
        if (UserManager.safeUserId == userinfo.user_id) userinfo.user_name + "(我)"
        else userinfo.user_name
    } else {
        if (UserManager.safeUserId == userinfo.user_id) userinfo.userName + "(我)"
        else userinfo.userName
    }

    val spanBuilder = StringBuilder()
    // The local prefix tokens come before the name, as in initNameIdentity, and the remote icon
    // tokens follow it.
    spanBuilder.append((if (userinfo.is_official == 1) "gh  " else "") + (if (userinfo.is_admin == 1) "gly  " else "") + (if (userinfo.is_anchor == 1) "zb  " else "") + nameWithType + " ")
    // Records the last remote-icon key appended, in the order vip, wealth, guard, medal, car. The
    // love badge and beautiful name load nothing, so they never set it. For example, with vip and
    // medal present it ends as "medal_icon".
    var lastLoadKey = ""
    if (!userinfo.vip_icon.isNullOrEmpty()) {
        spanBuilder.append("vip_icon")
        spanBuilder.append(" ");
        lastLoadKey = "vip_icon"
    }
    if (!userinfo.wealth_icon.isNullOrEmpty()) {
        spanBuilder.append("wealth_icon")
        spanBuilder.append(" ");
        lastLoadKey = "wealth_icon"
    }
    var myPointName = ""
    // The beautiful name is not a placeholder: the background span is drawn over this visible text
    // itself.
    if (!userinfo.beautiful_name.isNullOrEmpty()) {
        myPointName = "靓号" + userinfo.beautiful_name
        spanBuilder.append(myPointName)
        spanBuilder.append(" ");
    }
    if (!userinfo.guardIcon.isNullOrEmpty()) {
        spanBuilder.append("guardIcon")
        spanBuilder.append(" ");
        lastLoadKey = "guardIcon"
    }
    if (!userinfo.love_name.isNullOrEmpty()) {
        spanBuilder.append("love" + userinfo.love_name)
        spanBuilder.append(" ");
    }
    if (!userinfo.medal_icon.isNullOrEmpty()) {
        spanBuilder.append("medal_icon")
        spanBuilder.append(" ");
        lastLoadKey = "medal_icon"
    }
    if (!userinfo.car_icon.isNullOrEmpty()) {
        spanBuilder.append("car_icon")
        spanBuilder.append(" ");
        lastLoadKey = "car_icon"
    }
    if(type==0){
        lastLoadKey = ""
    }

    // All local spans are placed before any remote load starts, because a load callback may write
    // the builder into the view.
    var spannable = SpannableStringBuilder(spanBuilder)
    if (userinfo.is_official == 1) {
        val imageSpan = RoundedDrawableSpan(ctx, com.dorberix.live.show.R.mipmap.icon_official, 1)
        var indexOf = spannable.indexOf("gh")
        spannable.setSpan(
            imageSpan, indexOf, indexOf + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    if (userinfo.is_admin == 1) {
        val imageSpan = RoundedDrawableSpan(ctx, com.dorberix.live.show.R.mipmap.icon_room_admin, 1)
        var indexOf = spannable.indexOf("gly")
        spannable.setSpan(
            imageSpan, indexOf, indexOf + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    if (userinfo.is_anchor == 1) {
        val imageSpan = RoundedDrawableSpan(ctx, com.dorberix.live.show.R.mipmap.icon_status_live, 1)
        var indexOf = spannable.indexOf("zb")
        spannable.setSpan(
            imageSpan, indexOf, indexOf + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    if (!userinfo.beautiful_name.isNullOrEmpty()) {
        var indexOf = spannable.indexOf(myPointName)

        // RoundBackgroundSpan gets a background color, the text, 10dp converted to pixels, white
        // and 10f.
        var mySpan = RoundBackgroundSpan(
            ctx, com.dorberix.live.show.R.color.color_3D1055, myPointName, DensityUtils.dpToPx(
                ctx, 10f
            ).toInt(), com.dorberix.live.show.R.color.white,
            10f
        )
        spannable.setSpan(
            mySpan, indexOf, indexOf + myPointName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    if (!userinfo.love_name.isNullOrEmpty()) {
        val imageSpan = RoundedDrawableSpan(
            ctx, renderBadge(
                ctx, com.dorberix.live.show.R.mipmap.icon_room_love
                , com.dorberix.live.show.R.color.white, userinfo.love_name
            )
        )
        var indexOf = spannable.indexOf("love" + userinfo.love_name)
        spannable.setSpan(
            imageSpan, indexOf, indexOf + ("love" + userinfo.love_name).length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    // Every load shares spannable and nameWithType. A single failure turns the whole row into just
    // the name. Only wealth_icon passes flash_level, and the others pass 0.
    if (!userinfo.vip_icon.isNullOrEmpty()) {
        val imgView = UrlUtil.addUrlPrefix(userinfo.vip_icon, ConfigModelProvider.ossUrl)
        initImageSpanChatRoom(ctx, this, spannable, "vip_icon", imgView, nameWithType,0,lastLoadKey)
    }

    if (!userinfo.wealth_icon.isNullOrEmpty()) {
        val imgView = UrlUtil.addUrlPrefix(userinfo.wealth_icon, ConfigModelProvider.ossUrl)
        initImageSpanChatRoom(
            ctx, this, spannable, "wealth_icon", imgView, nameWithType
            , userinfo.flash_level,lastLoadKey
        )
    }

    if (!userinfo.guardIcon.isNullOrEmpty()) {
        val imgView = UrlUtil.addUrlPrefix(userinfo.guardIcon, ConfigModelProvider.ossUrl)
        initImageSpanChatRoom(ctx, this, spannable, "guardIcon", imgView, nameWithType,0,lastLoadKey)
    }

    if (!userinfo.medal_icon.isNullOrEmpty()) {
        val imgView = UrlUtil.addUrlPrefix(userinfo.medal_icon, ConfigModelProvider.ossUrl)
        initImageSpanChatRoom(ctx, this, spannable, "medal_icon", imgView, nameWithType,0,lastLoadKey)
    }

    if (!userinfo.car_icon.isNullOrEmpty()) {
        val imgView =
            UrlUtil.addUrlPrefix(userinfo.car_icon, ConfigModelProvider.ossUrl)
        initImageSpanChatRoom(ctx, this, spannable, "car_icon", imgView, nameWithType,0,lastLoadKey)
    }
}

// 图标加载失败时移除对应占位符
fun initWealthImageSpan(
    ctx: Context,
    textView: SpXTextView,
    stringText: SpannableStringBuilder,
    key: String,
    url: String,
    flashLevel: Int = 0
) {
    // Same span placement as initImageSpan, but the flash path is taken only for
    // wealth_level_icon. A failure edits the shared builder, so the row's other icons are kept.
    Glide.with(textView)
        .asDrawable()
        .load(url)
        .into(object : CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val bWidth = ScreenSizeHelper.scaleForScreen(resource.intrinsicWidth, ctx);
                val bHeight = ScreenSizeHelper.scaleForScreen(resource.intrinsicHeight, ctx);

//                 闪光特殊处理  直接替换bitmap 变成星星bitmap
                if (!(key == "wealth_level_icon" && (flashLevel > 0))) {
                    if (resource is GifDrawable) {
                        resource.setBounds(0, 0, bWidth, bHeight)
                        val imageSpan = ImageSpan(resource)
                        var indexOf = stringText.indexOf(key)
                        stringText.setSpan(
                            imageSpan, indexOf, indexOf + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        resource.setBounds(0, 0, bWidth, bHeight)
                        val imageSpan = RoundedDrawableSpan(resource)
                        var indexOf = stringText.indexOf(key)
                        stringText.setSpan(
                            imageSpan, indexOf, indexOf + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    if (resource is GifDrawable) {
                        val drawable = resource
                        val ins_drawable = InvalidatableDrawable(drawable)
                        val sized_span = SizedDrawableSpan(ins_drawable, bWidth, bHeight)
                        var indexOf = stringText.indexOf(key)
                        stringText.setSpan(
                            sized_span, indexOf, indexOf + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        val bitmap = BitmapDrawableUtils.toBitmap(resource)
                        var starDrawable = BitmapDrawableCompat(
                            ctx.resources, getStarDrawable(flashLevel), bitmap,
                            bWidth, bHeight
                        )
                        val drawable = starDrawable
                        val ins_drawable = InvalidatableDrawable(drawable)
                        val sized_span = SizedDrawableSpan(ins_drawable, bWidth, bHeight)
                        var indexOf = stringText.indexOf(key)
                        stringText.setSpan(
                            sized_span, indexOf, indexOf + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                textView.setText(stringText)

            }

            override fun onLoadFailed(error: Drawable?) {

                // Removing a token shifts everything after it, but each callback runs indexOf only
                // when it arrives, so later loads still find their tokens. For example, if vip
                // fails in "vip_icon guardIcon ", guardIcon moves from 9 to 1.
                var indexOf = stringText.indexOf(key)
                stringText.replace(indexOf, indexOf + key.length, "")
                textView.setText(stringText)
            }
        })
}


/**
 * Uses the same token layout as the UserLoveModel row, with no name text. Loads go through
 * initWealthImageSpan, so a failed icon drops only its own token.
 */
fun SpXTextView.initRankingImageSpan(ctx: Context, userinfo: RankingModel) {
    val spanBuilder = StringBuilder()
    if (!userinfo.vip_icon.isNullOrEmpty()) {
        spanBuilder.append("vip_icon")
        spanBuilder.append(" ");
    }
    if (!userinfo.wealth_level_icon.isNullOrEmpty()) {
        spanBuilder.append("wealth_level_icon")
        spanBuilder.append(" ");
    }
    if (!userinfo.guardIcon.isNullOrEmpty()) {
        spanBuilder.append("guardIcon")
        spanBuilder.append(" ");
    }
    if (!userinfo.love_name.isNullOrEmpty()) {
        spanBuilder.append("love" + userinfo.love_name)
        spanBuilder.append(" ");
    }
    if (!userinfo.medal_icon.isNullOrEmpty()) {
        spanBuilder.append("medal_icon")
        spanBuilder.append(" ");
    }

    var spannable = SpannableStringBuilder(spanBuilder)

    // The love badge is rendered locally before the loads start, just as in the other row
    // builders.
    if (!userinfo.love_name.isNullOrEmpty()) {
        val imageSpan = RoundedDrawableSpan(
            ctx, renderBadge(
                ctx, com.dorberix.live.show.R.mipmap.icon_room_love
                , com.dorberix.live.show.R.color.white, userinfo.love_name
            )
        )
        var indexOf = spannable.indexOf("love" + userinfo.love_name)
        spannable.setSpan(
            imageSpan, indexOf, indexOf + ("love" + userinfo.love_name).length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    if (!userinfo.vip_icon.isNullOrEmpty()) {
        val imgView = UrlUtil.addUrlPrefix(userinfo.vip_icon, ConfigModelProvider.ossUrl)
        initWealthImageSpan(ctx, this, spannable, "vip_icon", imgView)
    }

    if (!userinfo.wealth_level_icon.isNullOrEmpty()) {
        val imgView = UrlUtil.addUrlPrefix(userinfo.wealth_level_icon, ConfigModelProvider.ossUrl)
        initWealthImageSpan(
            ctx, this, spannable, "wealth_level_icon", imgView
            , userinfo.flash_level
        )
    }

    if (!userinfo.guardIcon.isNullOrEmpty()) {
        val imgView = UrlUtil.addUrlPrefix(userinfo.guardIcon, ConfigModelProvider.ossUrl)
        initWealthImageSpan(ctx, this, spannable, "guardIcon", imgView)
    }

    if (!userinfo.medal_icon.isNullOrEmpty()) {
        val imgView = UrlUtil.addUrlPrefix(userinfo.medal_icon, ConfigModelProvider.ossUrl)
        initWealthImageSpan(ctx, this, spannable, "medal_icon", imgView)
    }

}

/**
 * Some of the extensions above in static form: the view is passed first.
 */
object LiveSpanUtils {
    /**
     * This overload uses the default "神秘人 smr" text. The next one takes a username that must carry
     * the "smr" token.
     */
    fun initMysteryman(view: TextView, ctx: Context) = view.initMysteryman(ctx)
    fun initMysteryman(view: TextView, ctx: Context, username: String?) = view.initMysteryman(ctx, username)
    /**
     * Forwards to the chat-room row builder, where type selects the name field and whether the
     * last icon load posts SpanIconsLoadedEvent.
     */
    fun initLiveUserImageSpan(view: SpXTextView, ctx: Context, userinfo: LiveRoomMsgModel.BaseUserInfoModel, type: Int) =
        view.initNameImageSpan(ctx, userinfo, type)
}
