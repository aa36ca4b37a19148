/*
 * Plays a decoded SVGA by wrapping it in an SVGADrawable and starting it on the given view,
 * without stopping or clearing first; MallTabUtils.showSvgaOrGift hands it to SVGAParser.
 */
package com.dl.show.ui.mall.newmall

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import com.opensource.svgaplayer.SVGADrawable

class SvgaPlayCallback(private val svgaImageView: SVGAImageView) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        svgaImageView.setImageDrawable(drawable)
        svgaImageView.startAnimation()
    }

    /**
     * Decode failures are dropped, leaving the view as it was.
     */
    override fun onError() {}
}
