package com.dl.show.ui.mall.newmall

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import f.y.a.d_2

class SvgaPlayCallback(private val svgaImageView: SVGAImageView) : SVGAParser.c_2 {

    override fun a(videoItem: SVGAVideoEntity) {
        val drawable = d_2(videoItem)
        svgaImageView.setImageDrawable(drawable)
        svgaImageView.B()
    }

    /**
     * A failed parse does nothing, so the view keeps its previous content.
     */
    override fun onError() {}
}
