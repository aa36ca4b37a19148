/*
 * Loads an image for an HTML text placeholder. Glide fetches the prefixed URL through the
 * application context. On success, the bitmap goes to the HtmlBitmapDrawable with fixed bounds,
 * and the TextView is made to redraw. Failures and clears change nothing, so the placeholder stays
 * as it was.
 */
package app.text.html

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView
import app.util.UrlUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hn.common.BaseApplication
import com.hn.common.ConfigModelProvider

object UrlDrawableLoader {
    fun loadUrlDrawable(url: String?, urlDrawable: HtmlBitmapDrawable, textView: TextView) {
        Glide.with(BaseApplication.getContext()).asDrawable()
            .load(UrlUtil.addUrlPrefix(url, ConfigModelProvider.getOssUrl()))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Only BitmapDrawable results are used. Any other drawable type returns early
                    // and leaves the placeholder unchanged.
                    val drawable = resource as? BitmapDrawable ?: return
                    // Bounds are fixed at 50 by 45 pixels, whatever the size of the source image.
                    urlDrawable.setBounds(0, 0, 50, 45)
                    urlDrawable.bitmap = drawable.getBitmap()

                    // 更新文本视图以触发重新绘制
                    textView.invalidate()
                    // Reassigning the same text makes the TextView lay it out again, so the
                    // placeholder's new bounds take effect. invalidate alone only redraws.
                    textView.text = textView.text
                }

                override fun onLoadCleared(drawable: Drawable?) {}
                override fun onLoadFailed(drawable: Drawable?) {}
            })
    }
}
