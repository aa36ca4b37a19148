/*
 * Loads the gift enter and exit view animations from animation resources.
 */
package dragpoint.model.anim;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.dorberix.live.show.R;

public class GiftAnimations {
    public static Animation loadGiftIn(Context con) {
        // The resource must have a translate animation as its root, or the cast throws
        // ClassCastException.
        return (TranslateAnimation) AnimationUtils.loadAnimation(con, R.anim.gift_in);
    }

    public static AnimationSet loadGiftOut(Context con) {
        // The resource must have an animation set as its root, or the cast throws
        // ClassCastException.
        return (AnimationSet) AnimationUtils.loadAnimation(con, R.anim.gift_out);
    }
}
