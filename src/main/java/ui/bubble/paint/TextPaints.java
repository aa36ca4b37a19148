/*
 * Lazily builds one process-wide TextPaint with anti-aliasing, bitmap filtering and a 3.5 stroke
 * width, and returns that same instance on every later call.
 */
package ui.bubble.paint;

import android.text.TextPaint;

public class TextPaints {

    public static TextPaint paint;

    public static TextPaint getPaint() {
        if (paint == null) {
            paint = new TextPaint();
            paint.setFlags(TextPaint.ANTI_ALIAS_FLAG | TextPaint.FILTER_BITMAP_FLAG);
            paint.setStrokeWidth(3.5f);
        }
        return paint;
    }

}
