// Stand-in for SVGAPlayer's SVGACallback (com.github.yyued:SVGAPlayer-Android, not served): playback events of an SVGAImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    /** The animation played all its loops. */
    void onFinished();

    /** A frame was shown; percentage is how far through the animation it is, 0 to 1. */
    void onStep(int frame, double percentage);
}
