/*
 * Mall screens use these helpers, which share only the svgaDisabled flag. They pick one entry from
 * a list of animation URLs by substring tests, then either pass a GIF to GlideUtil or build an
 * absolute URL, decode it with SVGAParser and let one of three ParseCompletion callbacks start
 * playback. Relative paths get ConfigModelProvider.getOssUrl() as a prefix, and only the first
 * matching entry in list order is used. The other helpers restyle paired toggle buttons, show a
 * bubble PopupWindow, turn off tab long-press tooltips and map item type codes to labels.
 */
package com.dl.show.ui.mall.newmall

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.dorberix.live.show.R
import com.google.android.material.tabs.TabLayout
import com.hn.common.ConfigModelProvider
import com.hn.common.glide.GlideUtil
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser

import app.ui.helper.ViewUtil
import app.util.ResourceUtil

import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList

import pl.droidsonroids.gif.GifImageView

object MallTabUtils {

    /**
     * 从 svgUrl 列表中找到第一个包含 ".9" 的 URL 并返回，没找到返回空字符串。
     */
    fun findNinePatchUrl(svgUrl: ArrayList<String>): String {
        // Scans in list order and stops at the first hit. The test is a plain substring check, so
        // ".9" anywhere matches: "bg.9.png" does, and so does a path segment such as "v1.9/x.png".
        for (i in svgUrl.indices) {
            if (svgUrl[i].contains(".9")) {
                return svgUrl[i]
            }
        }
        return ""
    }

    /**
     * 根据 svgUrl 显示/隐藏 GifImageView，并加载第一个非 svga 类型的 gif。
     */
    fun showGiftImage(context: Context, giftImage: GifImageView, svgUrl: ArrayList<String>) {
        // INVISIBLE keeps the view's layout space, and the image it already held is left in place.
        if (svgUrl.isEmpty()) {
            giftImage.visibility = View.INVISIBLE
            return
        }
        for (i in svgUrl.indices) {
            // Only entries containing "svga" fail this test, because such a string also contains
            // "svg"; "a.gif" and "b.svg" both pass. Visibility is set only when a match is found,
            // so a list of only .svga entries leaves the view as it was.
            if (!svgUrl[i].contains("svga") || !svgUrl[i].contains("svg")) {
                giftImage.visibility = View.VISIBLE
                GlideUtil.loadGifView(context, giftImage, svgUrl[i])
                break
            }
        }
    }

    /**
     * 根据 whichFlag 播放 svga 或加载 gif。
     *
     * @param context Context
     * @param svgaImageView SVGAImageView 控件
     * @param giftImage GifImageView 控件
     * @param svgUrl URL 列表
     * @param whichFlag >0 时播放第一个 svga，否则加载第一个非 svga 的 gif
     */
    fun showSvgaOrGift(
        context: Context,
        svgaImageView: SVGAImageView,
        giftImage: GifImageView,
        svgUrl: ArrayList<String>,
        whichFlag:Int
    ) {
        if (svgUrl.isEmpty()) {
            giftImage.visibility = View.INVISIBLE
            svgaImageView.visibility = View.INVISIBLE
            return
        }
        // Any positive flag takes the SVGA path, and zero or negative values load a GIF. In both
        // branches the other view is hidden only once a matching entry is found.
        if (whichFlag > 0) {
            // 播放 svga
            for (i in svgUrl.indices) {
                // This is the same as containing "svg", since "svga" includes it.
                if (svgUrl[i].contains("svga") || svgUrl[i].contains("svg")) {
                    giftImage.visibility = View.INVISIBLE
                    svgaImageView.visibility = View.VISIBLE
                    // Entries containing "http" or "HTTP" are used as they are. Anything else,
                    // e.g. "anim/x.svga", becomes getOssUrl() + "anim/x.svga". The case check is
                    // exact, so "Http" still gets the prefix.
                    val url = when {
                        svgUrl[i].contains("http") -> svgUrl[i]
                        svgUrl[i].contains("HTTP") -> svgUrl[i]
                        else -> ConfigModelProvider.getOssUrl() + svgUrl[i]
                    }
                    // URL() throws MalformedURLException for a string it cannot parse, and the
                    // exception propagates to the caller. SvgaPlayCallback starts the new drawable
                    // without stopping what the view was playing.
                    SVGAParser(context).decodeFromURL(URL(url), SvgaPlayCallback(svgaImageView))
                    break
                }
            }
        } else {
            // 加载 gif
            for (i in svgUrl.indices) {
                // This is the same test as in showGiftImage: the first entry without "svga" wins.
                if (!svgUrl[i].contains("svga") || !svgUrl[i].contains("svg")) {
                    giftImage.visibility = View.VISIBLE
                    svgaImageView.visibility = View.INVISIBLE
                    GlideUtil.loadGifView(context, giftImage, svgUrl[i])
                    break
                }
            }
        }
    }

    // 为 true 时 playSvga 不做任何处理
    var svgaDisabled = false

    /**
     * 播放单张 svga。
     */
    fun playSvga(context: Context, svgaImageView: SVGAImageView, svgUrl: ArrayList<String>) {
        // The flag lives on the shared object, so setting it mutes playSvga for every caller until
        // it is reset. While it is set, the view's visibility is not touched.
        if (svgaDisabled){
            return
        }

        if (svgUrl.isEmpty()) {
            svgaImageView.visibility = View.INVISIBLE
            return
        }
        for (i in svgUrl.indices) {
            if (svgUrl[i].contains("svga") || svgUrl[i].contains("svg")) {
                svgaImageView.visibility = View.VISIBLE
                val url = when {
                    svgUrl[i].contains("http") -> svgUrl[i]
                    svgUrl[i].contains("HTTP") -> svgUrl[i]
                    else -> ConfigModelProvider.getOssUrl() + svgUrl[i]
                }
                // SvgaClearPlayCallback stops any running animation before installing the new
                // drawable, so repeated calls on one view replace the animation rather than
                // stacking on it.
                SVGAParser(context).decodeFromURL(URL(url), SvgaClearPlayCallback(svgaImageView))
                break
            }
        }
    }

    /**
     * 显示气泡弹窗（item_bubble_large）。
     */
    fun showBubbleImg(context: Activity, mBubble: String?) {
        // A null or empty bubble URL shows no popup at all.
        if (mBubble.isNullOrEmpty()) return

        // The layout is inflated with a null parent, so its root layout params are ignored and the
        // PopupWindow sizes it with WRAP_CONTENT instead.
        val bubbleView = context.layoutInflater.inflate(R.layout.item_bubble_large, null)
        val imgBubblePic = bubbleView.findViewById<ImageView>(R.id.imgBubblePic)
        val imgBubbleFin = bubbleView.findViewById<ImageView>(R.id.imgBubbleFin)

        GlideUtil.loadImage(context, imgBubblePic, mBubble)

        val mPop = PopupWindow(bubbleView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Outside touches do not dismiss the popup, but it takes focus, so the back key and the
        // close image below can close it.
        mPop.isOutsideTouchable = false
        mPop.isFocusable = true

        val window = context.window
        // The decor view supplies only the window token. The popup is centered and then shifted
        // 200 px down.
        mPop.showAtLocation(window.decorView, Gravity.CENTER, 0, 200)

        ViewUtil.throttleClicks(imgBubbleFin) {
            mPop.dismiss()
        }
    }

    @Throws(MalformedURLException::class)
    fun playSvgaUrl(context: Context, svgaImageView: SVGAImageView,amSvgAnim:String?,
                 svagList: ArrayList<*>){
        // Null or empty input returns before any parsing and leaves the view unchanged.
        if (amSvgAnim.isNullOrEmpty()){
            return
        }
        val url = when {
            amSvgAnim.contains("http") -> amSvgAnim
            amSvgAnim.contains("HTTP") -> amSvgAnim
            else -> ConfigModelProvider.getOssUrl() + amSvgAnim
        }
        // SvgaClearResetPlayCallback also clears the view before swapping drawables. An unparsable
        // URL throws MalformedURLException from URL(), as the annotation declares.
        SVGAParser(context).decodeFromURL(URL(url), SvgaClearResetPlayCallback(svgaImageView))

    }


    /**
     * 禁用 TabLayout 中 tab 的长按提示
     */
    fun disableTabLongClick(tabLayout: TabLayout) {
        // Tab slots that return null are skipped.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                tab.view.isLongClickable = false
                // tooltipText exists only from API 26, so on older devices only long clicking is
                // turned off.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.tooltipText = null
                }
            }
        }
    }

    /**
     * 切换月/年按钮样式（参数化颜色和背景）
     */
    fun switchMonthYearStyle(
        monthTxt: TextView,
        tvThisMonthSel: Int,
        yearTxt: TextView,
        tvThisYearSel: Int,
        tvThisMonthUnSel: Int,
        tvThisYearUnSel: Int,
        click: Int
    ) {
        // Zero selects the month button and any other value selects the year button. The month
        // pair of arguments always styles the selected button and the year pair the other one, so
        // click = 1 gives yearTxt the tvThisMonthSel color and tvThisMonthUnSel background.
        if (click == 0) {
            monthTxt.setBackgroundResource(tvThisMonthUnSel)
            monthTxt.setTextColor(tvThisMonthSel)
            yearTxt.setTextColor(tvThisYearSel)
            yearTxt.setBackgroundResource(tvThisYearUnSel)
        } else {
            monthTxt.setBackgroundResource(tvThisYearUnSel)
            monthTxt.setTextColor(tvThisYearSel)
            yearTxt.setTextColor(tvThisMonthSel)
            yearTxt.setBackgroundResource(tvThisMonthUnSel)
        }
    }

    /**
     * 切换普通/活动按钮样式
     */
    fun switchOrdinaryActivityStyle(
        ordinaryTxt: TextView,
        activityTxt: TextView,
        click: Int
    ) {
        // Zero highlights the ordinary button and any other value highlights the activity button.
        // The highlighted one gets the yellow drawable and color_815842 text, and the other gets
        // white text on a fully transparent background.
        if (click == 0) {
            ordinaryTxt.setBackgroundResource(R.drawable.but_yellow_style)
            ordinaryTxt.setTextColor(ResourceUtil.getColor(R.color.color_815842))
            activityTxt.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
            activityTxt.setBackgroundColor(Color.parseColor("#00000000"))
        } else {
            activityTxt.setBackgroundResource(R.drawable.but_yellow_style)
            activityTxt.setTextColor(ResourceUtil.getColor(R.color.color_815842))
            ordinaryTxt.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
            ordinaryTxt.setBackgroundColor(Color.parseColor("#00000000"))
        }
    }

    /**
     * 根据类型返回对应标签文本
     */
    fun getTypeLabel(type: Int): String {
        // Unknown codes fall back to the label for 10, so 99 returns the same text as 10.
        return when (type) {
            15 -> "头像框"
            10 -> "座驾"
            26 -> "进场特效"
            22 -> "气泡"
            else -> "座驾"
        }
    }

}
