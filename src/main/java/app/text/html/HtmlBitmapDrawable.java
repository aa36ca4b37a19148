/*
 * Drawable whose bitmap is set later. Until then draw paints nothing; after that it paints the
 * bitmap unscaled at the origin.
 */
package app.text.html;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

public class HtmlBitmapDrawable extends BitmapDrawable {
    public Bitmap bitmap;

    @Override
    public void draw(Canvas canvas) {
        if (this.bitmap != null) {
            canvas.drawBitmap(this.bitmap, 0, 0, getPaint());
        }
    }
}
