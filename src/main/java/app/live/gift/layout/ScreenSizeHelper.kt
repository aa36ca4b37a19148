/*
 * Maps the display width in pixels to fixed size tiers and a scale ratio, reading widthPixels on
 * every call. Widths above 1080 take the 1080 value and widths below 720 take the 720 value.
 * Widths in between get a middle value, except for spacing.
 */
package app.live.gift.layout

import android.content.Context

object ScreenSizeHelper {
    /**
     * Spacing has only two tiers: any width above 720 gives 80, otherwise 55.
     */
    fun getSpacingTier(context: Context): Int = when (val width = getScreenWidth(context)) {
        1080 -> 80
        720 -> 55
        else -> if (width > 720) 80 else 55
    }

    fun getSmallSizeTier(context: Context): Int = when (val width = getScreenWidth(context)) {
        1080 -> 50
        720 -> 30
        else -> if (width > 1080) 50 else if (width < 720) 30 else 40
    }

    fun getLargeSizeTier(context: Context): Int = when (val width = getScreenWidth(context)) {
        1080 -> 130
        720 -> 90
        else -> if (width > 1080) 130 else if (width < 720) 90 else 100
    }

    fun getSizeTier(context: Context): Int = when (val width = getScreenWidth(context)) {
        1080 -> 70
        720 -> 50
        else -> if (width > 1080) 70 else if (width < 720) 50 else 60
    }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * 根据屏幕宽度对尺寸进行缩放
     */
    fun scaleForScreen(originalSize: Int, context: Context): Int {
        val screenWidth = getScreenWidth(context)
        val ratio = when (screenWidth) {
            1080 -> 2.3f
            720 -> 1.5f
            else -> if (screenWidth > 1080) 2.3f else if (screenWidth < 720) 1.5f else 2.0f
        }

        // With originalSize 30, width 1080 gives 30 / 3 × 2.3 = 23, and width 900 gives 20.
        return Math.round(originalSize / 3.0f * ratio).toInt()
    }
}
