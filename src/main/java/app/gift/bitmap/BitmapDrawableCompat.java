/*
 * Draws a GIF loaded from a resource id on top of a stored bitmap. On every draw it stretches that
 * bitmap to the configured width and height, paints it at the canvas origin, and then lets the GIF
 * superclass draw its current frame over it.
 */
package app.gift.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import java.io.IOException;
import pl.droidsonroids.gif.GifDrawable;

/**
 * Draws the given bitmap scaled to width by height, then lets the GifDrawable superclass draw on top
 * of it.
 */
public class BitmapDrawableCompat extends GifDrawable {

    public Bitmap bitmap;

    public int width;

    public int height;

    public BitmapDrawableCompat(@NonNull Resources res, int drawableId, Bitmap bitmap, int width, int height) throws Resources.NotFoundException, IOException {
        super(res, drawableId);
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Paint pt = new Paint();
        int w = this.bitmap.getWidth();
        int h = this.bitmap.getHeight();
        Rect src = new Rect(0, 0, width, height);
        Rect dst = new Rect(0, 0, width, height);
        // createScaledBitmap builds a new bitmap of about width by height pixels on each draw, so
        // a source rect of that size maps it one-to-one onto the destination.
        canvas.drawBitmap(createScaledBitmap(), src, dst, pt);
        super.draw(canvas);
    }

    public Bitmap createScaledBitmap() {
        int w = this.bitmap.getWidth();
        int h = this.bitmap.getHeight();
        float newWidth = (float) width;
        float newHeight = (float) height;
        Matrix ma = new Matrix();
        // The scale factors are target size over source size for each axis. For example, a 100x50
        // bitmap with width and height of 200 gives factors of 2.0 and 4.0.
        ma.postScale(newWidth / w, newHeight / h);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, ma, true);
    }
}
