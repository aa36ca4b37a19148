/*
 * Extension helpers for SVGAImageView. playSvga asks RoomFrameResolver for an animation path from
 * the frame list and returns on null or empty. If the view already has a drawable it restarts
 * that; otherwise it parses the OSS-prefixed URL and starts playback once parsing completes.
 * stopSvga passes false to stopAnimation. applyMargins and setSvgaParser have empty bodies.
 */
package app.ui.widget

import android.content.Context
import android.view.View
import app.ui.widget.frame.RoomFrameResolver
import app.util.UrlUtil
import com.hn.common.ConfigModelProvider
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

object SvgaImageUtils {
    @JvmStatic
    fun SVGAImageView.playSvga(context: Context, imageFrame: ArrayList<String>) {
        val url = RoomFrameResolver.resolve(imageFrame)
        if (url == null || url.length == 0) return
        // A drawable already set means a video was loaded before, so it is replayed without
        // another download and parse.
        if (getDrawable() != null) {
            startAnimation()
        } else {
            val urlSvga = UrlUtil.addUrlPrefix(url, ConfigModelProvider.getOssUrl())
            val parser = SVGAParser(context)
            parser.parse(URL(urlSvga), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoEntity: SVGAVideoEntity) {
                    this@playSvga.setVideoItem(videoEntity)
                    this@playSvga.startAnimation()
                }

                // Parse failures are ignored; the view keeps its previous content and no animation
                // starts.
                override fun onError() {
                }
            })
        }
    }

    @JvmStatic
    fun View.applyMargins(imageFrame: ArrayList<String>) {
    }

    @JvmStatic
    fun SVGAImageView.stopSvga() {
        this.stopAnimation(false)
    }

    @JvmStatic
    fun SVGAImageView.setSvgaParser(context: Context, imageFrame: ArrayList<String>) {}
}
