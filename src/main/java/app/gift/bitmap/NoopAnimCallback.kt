package app.gift.bitmap

import com.opensource.svgaplayer.SVGACallback

class NoopAnimCallback : SVGACallback {
    override fun onStep(frame: Int, percentage: Double) {
    }

    override fun onPause() {
    }

    override fun onFinished() {
    }
}
