// Stand-in for SVGAPlayer's SVGADynamicEntity (not served): images and texts that replace the named slots of an animation.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextPaint;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {

    final Map<String, Bitmap> dynamicImages = new HashMap<>();
    final Map<String, String> dynamicTexts = new HashMap<>();
    final Map<String, TextPaint> dynamicTextPaints = new HashMap<>();

    /** Draws bitmap in place of the image of the slot forKey. */
    public void setDynamicImage(Bitmap bitmap, String forKey) {
        synchronized (dynamicImages) {
            dynamicImages.put(forKey, bitmap);
        }
    }

    /**
     * Fetches the image at url in the background and then draws it in the slot forKey. Only local files and
     * this machine's own server are fetched; other addresses leave the slot as the animation has it.
     */
    public void setDynamicImage(final String url, final String forKey) {
        if (url == null || !SVGAParser.isFetchable(url)) {
            return;
        }
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    setDynamicImage(bitmap, forKey);
                }
            } catch (Exception ignored) {
                // The slot keeps the animation's own image.
            }
        }, "SVGADynamicImage").start();
    }

    /** Writes text, in textPaint, over the slot forKey. */
    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicTexts.put(forKey, text);
        dynamicTextPaints.put(forKey, textPaint);
    }

    Bitmap imageFor(String key) {
        synchronized (dynamicImages) {
            return dynamicImages.get(key);
        }
    }
}
