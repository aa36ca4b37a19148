/*
 * Returns the bitmap behind a drawable, which must be a BitmapDrawable or the cast throws.
 */
package app.gift.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class BitmapDrawableUtils {

    public static Bitmap toBitmap(Drawable drawable){
        return ((BitmapDrawable) drawable).getBitmap();
    }
}
