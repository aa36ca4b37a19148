/*
 * Plays a short scale bounce on a view, keeping one animator per instance so a new bounce replaces
 * the one before it.
 */
package dragpoint.model.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * @describe 提示点缩放动画
 */

public class BadgeAnimator {
    public Animator mAnimator = null;

    public void playBounce(View view) {
        // Listeners are removed before end so that finishing the old animation fires no callbacks;
        // end snaps the old view to its final scale of 1.
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.end();
            mAnimator.cancel();
        }
        // Scales from 1.6 back to 1 on both axes together over 400 ms; the overshoot interpolator
        // carries the scale a little below 1 before it settles.
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(view, "scaleX", 1.6f, 1f);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(view, "scaleY", 1.6f, 1f);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(400);
        set.setInterpolator(new OvershootInterpolator());
        set.playTogether(scaleX1,scaleY1);
        mAnimator = set;
        mAnimator.start();
    }

}
