// Stand-in for loading-button-android's ProgressButton (not served): the steps of a button that morphs into a spinning progress circle and back.
package br.com.simplepass.loadingbutton.customViews;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public interface ProgressButton {

    boolean isClickable();

    void setClickable(boolean clickable);

    void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom);

    /** Remembers the text, background, drawables and size to come back to. */
    void saveInitialState();

    /** Puts back what saveInitialState remembered. */
    void restoreInitialState();

    /** Prepares drawing from the button's current size and colours. */
    void setupInitialState();

    /** Shrinks the button into a circle, then spins the progress arc. */
    void startMorphAnimation();

    void stopMorphAnimation();

    void stopProgressAnimation();

    /** Grows the circle back into the button. */
    void startRevertAnimation();

    /** Fills the circle outward to show the work is done. */
    void startRevealAnimation();

    void drawMorphing(Canvas canvas);

    void drawProgress(Canvas canvas);
}
