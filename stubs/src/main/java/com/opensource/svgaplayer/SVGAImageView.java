// Stand-in for SVGAPlayer's SVGAImageView (not served): an ImageView that plays the SVGADrawable it holds frame by frame at the movie's frame rate.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private SVGACallback callback;
    private ValueAnimator animator;
    // Times the movie plays per start; 0 repeats it until stopped. The app's queues move on when a play
    // finishes, so a view plays once unless its layout sets app:loopCount.
    private final int loops;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loops = attrs == null ? 1 : attrs.getAttributeIntValue(APP_NS, "loopCount", 1);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        stopAnimation(true);
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    /** Plays the SVGADrawable this view holds from its first frame; does nothing without one. */
    public void startAnimation() {
        cancelAnimator();
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        final SVGADrawable svga = (SVGADrawable) drawable;
        SVGAVideoEntity video = svga.getVideoItem();
        if (video == null || video.frames <= 0 || video.fps <= 0) {
            return;
        }
        final int frames = video.frames;
        svga.setCleared(false);
        svga.setCurrentFrame(0);
        final ValueAnimator a = ValueAnimator.ofInt(0, frames - 1);
        a.setInterpolator(new LinearInterpolator());
        a.setDuration(Math.max(1L, frames * 1000L / video.fps));
        a.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        a.addUpdateListener(animation -> {
            int frame = (Integer) animation.getAnimatedValue();
            svga.setCurrentFrame(frame);
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) frames);
            }
        });
        a.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled || animator != a) {
                    return;
                }
                animator = null;
                svga.setCleared(true);
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator = a;
        a.start();
    }

    /** Stops playing and clears the picture. */
    public void stopAnimation() {
        stopAnimation(true);
    }

    /** Stops playing; clear false leaves the current frame shown. */
    public void stopAnimation(boolean clear) {
        cancelAnimator();
        Drawable drawable = getDrawable();
        if (clear && drawable instanceof SVGADrawable) {
            ((SVGADrawable) drawable).setCleared(true);
        }
    }

    /** Blanks the view; the drawable stays set, so startAnimation plays it again. */
    public void clear() {
        Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable) {
            ((SVGADrawable) drawable).setCleared(true);
        }
    }

    private void cancelAnimator() {
        ValueAnimator a = animator;
        animator = null;
        if (a != null) {
            a.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(true);
    }
}
