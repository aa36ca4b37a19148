package app.lib.banner.view.layout.size

import android.content.Context

/**
 * Side of the square video preview of the posting page: the screen's width.
 */
object BannerSize {

    fun toPx(context: Context): Int = context.resources.displayMetrics.widthPixels
}
