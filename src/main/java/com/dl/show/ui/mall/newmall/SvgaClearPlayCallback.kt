package com.dl.show.ui.mall.newmall

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import f.y.a.d_2

class SvgaClearPlayCallback(private val svgaImageView: SVGAImageView) : SVGAParser.c_2 {

    override fun a(videoItem: SVGAVideoEntity) {
        // Calls h() before setting the new drawable; SvgaPlayCallback skips this step. Errors are
        // ignored.
        svgaImageView.h()
        val drawable = d_2(videoItem)
        svgaImageView.setImageDrawable(drawable)
        svgaImageView.B()
    }

    override fun onError() {}
}
