package com.dl.show.ui.mall.newmall

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import com.opensource.svgaplayer.SVGADrawable

class SvgaClearPlayCallback(private val svgaImageView: SVGAImageView) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // Calls stopAnimation() before setting the new drawable; SvgaPlayCallback skips this step. Errors are
        // ignored.
        svgaImageView.stopAnimation()
        val drawable = SVGADrawable(videoItem)
        svgaImageView.setImageDrawable(drawable)
        svgaImageView.startAnimation()
    }

    override fun onError() {}
}
