package com.dl.show.ui.mall.newmall

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import f.y.a.d_2

class SvgaClearResetPlayCallback(private val svgaImageView: SVGAImageView) : SVGAParser.c_2 {

    override fun a(videoItem: SVGAVideoEntity) {
        // Calls h() then F() before setting the drawable, one step beyond SvgaClearPlayCallback;
        // errors are ignored.
        svgaImageView.h()
        svgaImageView.F()
        val drawable = d_2(videoItem)
        svgaImageView.setImageDrawable(drawable)
        svgaImageView.B()
    }

    override fun onError() {}
}
