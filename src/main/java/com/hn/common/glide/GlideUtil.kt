/*
 * Turns a possibly relative image URL into a Glide request bound to an ImageView. Most loaders
 * prefix the URL with the OSS base from ConfigModelProvider and then branch on whether the URL
 * text contains "gif" or "GIF". The GIF branch forces asGif and attaches one of the retry
 * listeners, which fall back to a single plain request built on defaultOptions and mainHandler.
 * The other branch uses defaultOptions with placeholder and error images. loadGifResourceReady
 * instead shows the view and later hides it and posts GifAnimationEndEvent when one GIF loop or a
 * one-second timer ends.
 */
package com.hn.common.glide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.ui.helper.hide
import app.ui.helper.show
import app.util.UrlUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hn.common.ConfigModelProvider
import com.dorberix.live.show.R
import com.hn.common.enum_.ImageOrientation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.BlurTransformation
import pl.droidsonroids.gif.GifImageView
import org.greenrobot.eventbus.EventBus

object GlideUtil {
    @JvmField val instance = this
    // 懒加载的 RequestOptions 实例
    private val roundedCornersTransformation: RequestOptions by lazy {
        RequestOptions.bitmapTransform(
            RoundedCornersTransformation(
                10,
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
    }

    // GIF 专用 RequestOptions（不缓存）
    private val gifOptions: RequestOptions by lazy {
        RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
    }

    // 默认 RequestOptions（适用于静态图）
    val defaultOptions: RequestOptions by lazy {
        // Built once on first use and shared by every static branch and by all retry listeners.
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk, and
        // dontAnimate turns off Glide's transition when the image arrives.
        RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate() // 禁用默认动画
    }

    /**
     * Handler() binds to the Looper of whichever thread first initializes GlideUtil; the retry
     * listeners post their second request through it.
     */
    internal val mainHandler = Handler()

    /**
     * Maps an orientation to its default image: VERTICAL gives the map default, and any other
     * value, such as HORIZONTAL, gives the horizontal default.
     */
    fun placeholderFor(orientation: ImageOrientation): Int =
        if (orientation == ImageOrientation.VERTICAL) {
            R.mipmap.dorberix_default_map
        } else {
            R.mipmap.horizontal_img_default
        }

    /** A placeholder id of 0 means no placeholder: null instead of a drawable lookup. */
    internal fun placeholderDrawable(context: Context, @DrawableRes id: Int): Drawable? =
        if (id == 0) null else ContextCompat.getDrawable(context, id)

    // 返回第一个不含 "svga" 的地址，没有则返回空串
    fun firstNonSvgUrl(svgUrl: ArrayList<String>): String {
        for (url in svgUrl) {
            // An entry containing "svga" also contains "svg", so it fails both tests and is
            // skipped, while every other entry passes. For ["a.svga", "b.png"] the result is
            // "b.png".
            if (!url.contains("svga") || !url.contains("svg")) {
                return url
            }
        }
        // Reached for an empty list or one where every entry contains "svga".
        return ""
    }

    /**
     * Loads with a caller-chosen placeholder id, which goes through placeholderDrawable, so an id
     * of 0 means no placeholder or error image.
     */
    fun loadWithPlaceholder(
        context: Context,
        imageView: ImageView,
        url: String?,
        placeholder: Int
    ) {
        // The GIF test is a case-sensitive substring check on the raw url. ".../a.gif?v=2" and
        // ".../A.GIF" take the GIF branch, ".../a.Gif" does not, and ".../gifts/b.png" does
        // because "gif" appears in the path. A null url fails both checks and goes to the static
        // branch.
        if (url?.contains("gif") == true ||
            url?.contains("GIF") == true
        ) {
            // There is no error image on this request; a failure is handled by GifRetryListener,
            // which retries once without asGif and with the same placeholder.
            Glide
                .with(context)
                .asGif()
                .placeholder(placeholderDrawable(context, placeholder))
                .load(UrlUtil.instance.addUrlPrefix(url, ConfigModelProvider.instance.getOssUrl()))
                .addListener(
                    GifRetryListener(
                        context,
                        url,
                        placeholder,
                        imageView
                    )
                ).into(imageView)
        } else {
            // Static branch: defaultOptions plus the placeholder doubling as the error image, so a
            // failed load leaves the placeholder showing.
            Glide
                .with(context)
                .load(
                    UrlUtil
                        .instance
                        .addUrlPrefix(url, ConfigModelProvider.instance.getOssUrl())
                ).placeholder(
                    placeholderDrawable(context, placeholder)
                ).error(
                    placeholderDrawable(context, placeholder)
                ).apply(defaultOptions)
                .into(imageView)
        }
    }

    // 加载静态资源图并应用变换
    fun loadRoundedResource(
        imageView: ImageView,
        context: Context,
        resId: Int
    ) {
        // The only transformation is a BlurTransformation with radius 100 and sampling 3, meaning
        // the bitmap is scaled down by a factor of 3 before blurring; no corner rounding is
        // applied.
        Glide
            .with(context)
            .load(resId)
            .apply(
                RequestOptions.bitmapTransform(
                    BlurTransformation(
                        100,
                        3
                    )
                )
            ).into(imageView)
    }

    // 加载地图图片
    fun loadMapImage(
        context: Context,
        imageView: ImageView,
        url: String?
    ) {
        // Both branches use this fixed map default.
        val placeholder = R.mipmap.dorberix_default_map
        if (url?.contains("gif") == true ||
            url?.contains("GIF") == true
        ) {
            // DiskCacheStrategy.NONE writes nothing to disk, so each call downloads the GIF again
            // unless Glide's memory cache still holds it.
            Glide
                .with(context)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(ContextCompat.getDrawable(context, placeholder))
                .addListener(
                    GifRetryMapListener(
                        context,
                        url,
                        placeholder,
                        imageView
                    )
                ).load(UrlUtil.instance.addUrlPrefix(url, ConfigModelProvider.instance.getOssUrl()))
                .into(imageView)
        } else {
            // defaultOptions is applied before placeholder and error, and it sets neither, so the
            // two calls after it decide both images.
            Glide
                .with(context)
                .load(url)
                .apply(defaultOptions)
                .placeholder(ContextCompat.getDrawable(context, placeholder))
                .error(ContextCompat.getDrawable(context, placeholder))
                .into(imageView)
        }
    }

    // 加载 GIF 或静态图并在结束时发送事件
    @SuppressLint("CheckResult")
    fun loadGifResourceReady(
        context: Context,
        imageView: ImageView,
        url: String?
    ) {
        // Same GIF test as loadWithPlaceholder. Both branches make the view visible first and end
        // by hiding it and posting GifAnimationEndEvent(url).
        if (url?.contains("gif") == true ||
            url?.contains("GIF") == true
        ) {
            imageView.show()
            // DiskCacheStrategy.DATA keeps only the downloaded bytes, so a replay skips the
            // network but decodes again. GifResourceReadyListener limits playback to one loop and
            // does the hide and post when it ends.
            Glide
                .with(context)
                .asGif()
                .diskCacheStrategy(
                    DiskCacheStrategy.DATA
                ).load(
                    UrlUtil
                        .instance
                        .addUrlPrefix(
                            url,
                            ConfigModelProvider.instance.getOssUrl()
                        )
                ).addListener(
                    GifResourceReadyListener(
                        url,
                        imageView
                    )
                ).into(imageView)
        } else {
            imageView.show()
            Glide
                .with(context)
                .load(
                    UrlUtil
                        .instance
                        .addUrlPrefix(
                            url,
                            ConfigModelProvider.instance.getOssUrl()
                        )
                ).apply(
                    defaultOptions
                ).into(imageView)
            // A static image has no playback end, so a fixed 1000 ms delay is used instead. After
            // one second the view is hidden and the event posted, whether or not the image has
            // finished loading. Handler() binds to the calling thread's Looper, so this must be
            // called from a thread that has one.
            val handler = Handler()
            handler.postDelayed({
                imageView.hide()
                EventBus.getDefault().post(GifAnimationEndEvent(url))
            }, 1000)
        }
    }

    /**
     * Avatar loader: GIF URLs go through asGif with no disk caching and GifRetryAvatarListener;
     * other URLs use defaultOptions.
     */
    fun loadAvatar(
        context: Context,
        imageView: ImageView,
        url: String?,
        placeholder: Int = 1
    ) {
        // Both branches draw this fixed avatar resource as placeholder and error image.
        val placeholder = R.mipmap.icon_changfangxing_morentouxiang
        // Same "gif"/"GIF" substring test as loadWithPlaceholder.
        if (url?.contains("gif") == true ||
            url?.contains("GIF") == true
        ) {
            Glide
                .with(context)
                .asGif()
                .diskCacheStrategy(
                    DiskCacheStrategy.NONE
                ).placeholder(
                    ContextCompat.getDrawable(
                        context,
                        placeholder
                    )
                ).addListener(
                    GifRetryAvatarListener(
                        context,
                        url,
                        placeholder,
                        imageView
                    )
                ).load(
                    UrlUtil
                        .instance
                        .addUrlPrefix(
                            url,
                            ConfigModelProvider.instance.getOssUrl()
                        )
                ).into(imageView)
        } else {
            // Static avatars are disk-cached through defaultOptions, unlike the GIF branch above.
            Glide
                .with(context)
                .load(
                    UrlUtil
                        .instance
                        .addUrlPrefix(
                            url,
                            ConfigModelProvider.instance.getOssUrl()
                        )
                ).placeholder(
                    ContextCompat.getDrawable(
                        context,
                        placeholder
                    )
                ).error(
                    ContextCompat.getDrawable(
                        context,
                        placeholder
                    )
                ).apply(
                    defaultOptions
                ).into(imageView)
        }
    }

    // 加载地图图片/GIF，按 URL 决定策略
    fun loadMapImageWithOptions(
        context: Context,
        imageView: ImageView,
        url: String?
    ) {
        // Unlike loadMapImage, both branches run the URL through addUrlPrefix, and the GIF
        // branch's single retry comes from GifRetryMapCachedListener.
        val placeholder = R.mipmap.dorberix_default_map
        if (url?.contains("gif") == true ||
            url?.contains("GIF") == true
        ) {
            // As in loadMapImage, the GIF is not written to the disk cache; only the retry request
            // uses defaultOptions and so caches to disk.
            Glide
                .with(context)
                .asGif()
                .diskCacheStrategy(
                    DiskCacheStrategy.NONE
                ).placeholder(
                    ContextCompat.getDrawable(
                        context,
                        placeholder
                    )
                ).addListener(
                    GifRetryMapCachedListener(
                        context,
                        url,
                        placeholder,
                        imageView
                    )
                ).load(
                    UrlUtil
                        .instance
                        .addUrlPrefix(
                            url,
                            ConfigModelProvider.instance.getOssUrl()
                        )
                ).into(imageView)
        } else {
            // Static map images use defaultOptions with the map default as placeholder and error
            // image.
            Glide
                .with(context)
                .load(
                    UrlUtil
                        .instance
                        .addUrlPrefix(
                            url,
                            ConfigModelProvider.instance.getOssUrl()
                        )
                ).placeholder(
                    ContextCompat.getDrawable(
                        context,
                        placeholder
                    )
                ).error(
                    ContextCompat.getDrawable(
                        context,
                        placeholder
                    )
                ).apply(defaultOptions)
                .into(imageView)
        }
    }

    // 纵向占位版本加载
    fun loadVerticalPlaceholderImage(
        context: Context,
        imageView: ImageView,
        url: String?
    ) {
        // Resolves to the map default via placeholderFor(VERTICAL).
        val placeholder = placeholderFor(ImageOrientation.VERTICAL)
        if (url?.contains("gif") == true ||
            url?.contains("GIF") == true
        ) {
            // The GIF is not disk-cached and a failure gets one retry from
            // GifRetryVerticalListener with the same vertical placeholder.
            Glide
                .with(context)
                .asGif()
                .diskCacheStrategy(
                    DiskCacheStrategy.NONE
                ).placeholder(
                    ContextCompat.getDrawable(
                        context,
                        placeholder
                    )
                ).addListener(
                    GifRetryVerticalListener(
                        context,
                        url,
                        placeholder,
                        imageView
                    )
                ).load(
                    UrlUtil
                        .instance
                        .addUrlPrefix(
                            url,
                            ConfigModelProvider.instance.getOssUrl()
                        )
                ).into(imageView)
        } else {
            // Static branch: prefixed URL, vertical placeholder as placeholder and error image,
            // defaultOptions.
            Glide
                .with(context)
                .load(
                    UrlUtil
                        .instance
                        .addUrlPrefix(
                            url,
                            ConfigModelProvider.instance.getOssUrl()
                        )
                ).placeholder(
                    ContextCompat.getDrawable(
                        context,
                        placeholder
                    )
                ).error(
                    ContextCompat.getDrawable(
                        context,
                        placeholder
                    )
                ).apply(defaultOptions)
                .into(imageView)
        }
    }

    /**
     * Minimal loader: only the GIF-or-not choice and the URL prefix; no placeholder, listener or
     * options, so Glide's defaults apply and a failure is not retried.
     */
    fun loadPlain(
        context: Context,
        view: ImageView?,
        url: String?
    ) {
        // A null view returns before any request is built.
        if (view == null) return
        when {
            url?.contains("gif") == true ||
                url?.contains("GIF") == true -> {
                Glide
                    .with(context)
                    .asGif()
                    .load(
                        UrlUtil
                            .instance
                            .addUrlPrefix(
                                url,
                                ConfigModelProvider.instance.getOssUrl()
                            )
                    ).into(view)
            }

            else -> {
                Glide
                    .with(context)
                    .load(
                        UrlUtil
                            .instance
                            .addUrlPrefix(
                                url,
                                ConfigModelProvider.instance.getOssUrl()
                            )
                    ).into(view)
            }
        }
    }

    /**
     * Loads without any placeholder: GIF URLs get no disk cache and one retry, other URLs get
     * defaultOptions only.
     */
    fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String?
    ) {
        when {
            url?.contains("gif") == true ||
                url?.contains("GIF") == true -> {
                // GifRetryNoPlaceholderListener supplies a single retry that also has no
                // placeholder.
                Glide
                    .with(context)
                    .asGif()
                    .diskCacheStrategy(
                        DiskCacheStrategy.NONE
                    ).addListener(
                        GifRetryNoPlaceholderListener(
                            context,
                            url,
                            imageView
                        )
                    ).load(
                        UrlUtil
                            .instance
                            .addUrlPrefix(
                                url,
                                ConfigModelProvider.instance.getOssUrl()
                            )
                    ).into(imageView)
            }

            else -> {
                // No placeholder or error image here, so on failure Glide shows no fallback image.
                Glide
                    .with(context)
                    .load(
                        UrlUtil
                            .instance
                            .addUrlPrefix(
                                url,
                                ConfigModelProvider.instance.getOssUrl()
                            )
                    ).apply(
                        GlideUtil.defaultOptions
                    ).into(imageView)
            }
        }
    }

    /**
     * Shared by loadHorizontalImage and loadVerticalImage; the orientation only picks the
     * placeholder, and VERTICAL is the default.
     */
    fun loadOriented(
        context: Context,
        imageView: ImageView,
        url: String?,
        orientation: ImageOrientation = ImageOrientation.VERTICAL
    ) {
        // For example, HORIZONTAL yields horizontal_img_default and VERTICAL yields
        // dorberix_default_map.
        val placeholder = placeholderFor(orientation)
        if (url?.contains("gif") == true ||
            url?.contains("GIF") == true
        ) {
            // This GIF branch sets no diskCacheStrategy, so Glide's default strategy applies
            // instead of NONE. The listener is added after load, which is fine because the builder
            // collects options until into.
            Glide
                .with(context)
                .asGif()
                .placeholder(
                    ContextCompat
                        .getDrawable(
                            context,
                            placeholder
                        )
                ).load(
                    UrlUtil
                        .instance
                        .addUrlPrefix(
                            url,
                            ConfigModelProvider.instance.getOssUrl()
                        )
                ).addListener(
                    GifRetryOrientedListener(
                        context,
                        url,
                        placeholder,
                        imageView
                    )
                ).into(imageView)
        } else {
            // Static branch: orientation placeholder as placeholder and error image, with
            // defaultOptions.
            Glide
                .with(context)
                .load(
                    UrlUtil
                        .instance
                        .addUrlPrefix(
                            url,
                            ConfigModelProvider.instance.getOssUrl()
                        )
                ).placeholder(
                    ContextCompat
                        .getDrawable(
                            context,
                            placeholder
                        )
                ).error(
                    ContextCompat
                        .getDrawable(
                            context,
                            placeholder
                        )
                ).apply(
                    defaultOptions
                ).into(imageView)
        }
    }

    /**
     * Always decodes as GIF, whatever the URL text: no disk cache, placeholder or listener, so a
     * source that is not a GIF fails and is not retried.
     */
    fun loadGifView(
        context: Context,
        imageView: GifImageView,
        url: String?
    ) {
        Glide
            .with(context)
            .asGif()
            .diskCacheStrategy(
                DiskCacheStrategy.NONE
            ).load(
                UrlUtil.instance.addUrlPrefix(
                    url,
                    ConfigModelProvider.instance.getOssUrl()
                )
            ).into(imageView)
    }

    fun loadHorizontalImage(
        context: Context,
        imageView: ImageView,
        url: String?
    ) {
        // Passes the OSS-prefixed URL with HORIZONTAL, so loadOriented uses horizontal_img_default
        // as placeholder.
        loadOriented(
            context,
            imageView,
            UrlUtil
                .instance
                .addUrlPrefix(
                    url,
                    ConfigModelProvider.instance.getOssUrl()
                ),
            ImageOrientation.HORIZONTAL
        )
    }

    fun loadVerticalImage(
        context: Context,
        imageView: ImageView,
        url: String?
    ) {
        // Passes the OSS-prefixed URL with VERTICAL, so loadOriented uses dorberix_default_map as
        // placeholder.
        loadOriented(
            context,
            imageView,
            UrlUtil
                .instance
                .addUrlPrefix(
                    url,
                    ConfigModelProvider.instance.getOssUrl()
                ),
            ImageOrientation.VERTICAL
        )
    }

    /**
     * Same flow as loadAvatar, except that GIF failures are retried by
     * GifRetryAvatarImageListener.
     */
    fun loadAvatarImage(
        context: Context,
        imageView: ImageView,
        url: String?,
        placeholderRes: Int
    ) {
        val placeholder = R.mipmap.icon_changfangxing_morentouxiang // 复用占位
        if (url?.contains("gif") == true ||
            url?.contains("GIF") == true
        ) {
            // The avatar GIF is not disk-cached; one retry follows a failure.
            Glide
                .with(context)
                .asGif()
                .diskCacheStrategy(
                    DiskCacheStrategy.NONE
                ).placeholder(
                    ContextCompat.getDrawable(
                        context,
                        placeholder
                    )
                ).addListener(
                    GifRetryAvatarImageListener(
                        context,
                        url,
                        placeholder,
                        imageView
                    )
                ).load(
                    UrlUtil
                        .instance
                        .addUrlPrefix(
                            url,
                            ConfigModelProvider.instance.getOssUrl()
                        )
                ).into(imageView)
        } else {
            // Static avatars use defaultOptions with the avatar image as placeholder and error
            // image.
            Glide
                .with(context)
                .load(
                    UrlUtil
                        .instance
                        .addUrlPrefix(
                            url,
                            ConfigModelProvider.instance.getOssUrl()
                        )
                ).placeholder(
                    ContextCompat.getDrawable(
                        context,
                        placeholder
                    )
                ).error(
                    ContextCompat.getDrawable(
                        context,
                        placeholder
                    )
                ).apply(defaultOptions)
                .into(imageView)
        }
    }

    // 加载 GIF 静态资源
    fun loadGifResource(
        context: Context,
        view: ImageView?,
        placeholderRes: Int
    ) {
        // A null view returns without starting a request.
        if (view == null) return
        // The resource id goes through asGif, so it must name a GIF; any other resource fails to
        // decode, and there is neither a listener nor an error image.
        Glide
            .with(context)
            .asGif()
            .load(placeholderRes)
            .into(view)
    }

    /**
     * The GIF branch animates normally with one retry from GifRetryFirstFrameListener; only the
     * other branch asks for a single frame.
     */
    fun loadFirstFrame(
        context: Context,
        imageView: ImageView,
        url: String?
    ) {
        // The map default serves as placeholder and error image in both branches.
        val placeholder = R.mipmap.dorberix_default_map
        if (url?.contains("gif") == true ||
            url?.contains("GIF") == true
        ) {
            // Same uncached GIF request as the other map loaders.
            Glide
                .with(context)
                .asGif()
                .diskCacheStrategy(
                    DiskCacheStrategy.NONE
                ).placeholder(
                    ContextCompat.getDrawable(
                        context,
                        placeholder
                    )
                ).addListener(
                    GifRetryFirstFrameListener(
                        context,
                        url,
                        placeholder,
                        imageView
                    )
                ).load(
                    UrlUtil
                        .instance
                        .addUrlPrefix(
                            url,
                            ConfigModelProvider.instance.getOssUrl()
                        )
                ).into(imageView)
        } else {
            // frame(0) asks Glide's video decoder for the frame at time 0 µs, so a video URL shows
            // its first frame; the option is read only when the source is decoded as video.
            // centerCrop scales the image to fill the view and trims the overflow.
            val options =
                RequestOptions()
                    .frame(0)
                    .centerCrop()
            // The options are applied before placeholder and error; none of them set an image, so
            // they do not conflict.
            Glide
                .with(context)
                .load(url)
                .apply(options)
                .placeholder(
                    ContextCompat.getDrawable(
                        context,
                        placeholder
                    )
                ).error(
                    ContextCompat.getDrawable(
                        context,
                        placeholder
                    )
                ).into(imageView)
        }
    }
}
