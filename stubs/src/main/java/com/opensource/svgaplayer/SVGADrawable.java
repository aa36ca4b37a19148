// Stand-in for SVGAPlayer's SVGADrawable (not served): draws one frame of an SVGA movie (its bitmap sprites, with the dynamic images and texts laid over their slots), fitted into its bounds.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

public class SVGADrawable extends Drawable {

    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private int currentFrame;
    private boolean cleared;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    /** A cleared drawable draws nothing until it is played again. */
    void setCleared(boolean cleared) {
        if (this.cleared != cleared) {
            this.cleared = cleared;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared || videoItem == null) {
            return;
        }
        Rect bounds = getBounds();
        // This stub always fits the whole viewBox inside the bounds and centres it: a 750 by 750
        // movie in 300 by 600 bounds gets scale min(0.4, 0.8) = 0.4 and a 150 offset down.
        // SVGAPlayer's drawable follows the scaleType its SVGAImageView gives it instead.
        float scale = Math.min(bounds.width() / videoItem.viewBoxWidth, bounds.height() / videoItem.viewBoxHeight);
        if (scale <= 0) {
            return;
        }
        int save = canvas.save();
        canvas.translate(bounds.left + (bounds.width() - videoItem.viewBoxWidth * scale) / 2f,
                bounds.top + (bounds.height() - videoItem.viewBoxHeight * scale) / 2f);
        canvas.scale(scale, scale);
        for (SVGAVideoEntity.Sprite sprite : videoItem.sprites) {
            // Only bitmap sprites are drawn here. SVGAPlayer also draws vector shapes and uses
            // .matte sprites as masks, and both are skipped here.
            if (currentFrame >= sprite.frames.size() || sprite.imageKey == null
                    || sprite.imageKey.endsWith(".matte")) {
                continue;
            }
            SVGAVideoEntity.Frame frame = sprite.frames.get(currentFrame);
            if (frame.alpha <= 0f || frame.layout.isEmpty()) {
                continue;
            }
            int spriteSave = canvas.save();
            canvas.concat(frame.transform);
            int alpha = Math.round(Math.min(1f, frame.alpha) * 255);
            Bitmap bitmap = dynamicItem == null ? null : dynamicItem.imageFor(sprite.imageKey);
            if (bitmap == null) {
                bitmap = videoItem.images.get(sprite.imageKey);
            }
            if (bitmap != null) {
                paint.setAlpha(alpha);
                canvas.drawBitmap(bitmap, null, frame.layout, paint);
            }
            String text = dynamicItem == null ? null : dynamicItem.dynamicTexts.get(sprite.imageKey);
            TextPaint textPaint = dynamicItem == null ? null : dynamicItem.dynamicTextPaints.get(sprite.imageKey);
            if (text != null && !text.isEmpty() && textPaint != null) {
                drawText(canvas, text, textPaint, frame, alpha);
            }
            canvas.restoreToCount(spriteSave);
        }
        canvas.restoreToCount(save);
    }

    private static void drawText(Canvas canvas, String text, TextPaint textPaint, SVGAVideoEntity.Frame frame, int alpha) {
        TextPaint p = new TextPaint(textPaint);
        p.setAlpha(alpha * textPaint.getAlpha() / 255);
        float x;
        switch (p.getTextAlign()) {
            case CENTER:
                x = frame.layout.centerX();
                break;
            case RIGHT:
                x = frame.layout.right;
                break;
            default:
                x = frame.layout.left;
        }
        Paint.FontMetrics fm = p.getFontMetrics();
        float y = frame.layout.centerY() - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, x, y, p);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
