package com.dl.show.ui.mall.newmall

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import com.opensource.svgaplayer.SVGADrawable

class SvgaClearResetPlayCallback(private val svgaImageView: SVGAImageView) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // Calls stopAnimation() then clear() before setting the drawable, one step beyond SvgaClearPlayCallback;
        // errors are ignored.
        svgaImageView.stopAnimation()
        svgaImageView.clear()
        val drawable = SVGADrawable(videoItem)
        svgaImageView.setImageDrawable(drawable)
        svgaImageView.startAnimation()
    }

    override fun onError() {}
}
