/*
 * Static helpers for sizing text: unit conversion to pixels, measuring a string's width and
 * height, and an empty-list check.
 */
package index.sort;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;

import java.util.List;

/**
 * @describe 文本布局工具
 */

public class TextLayoutUtils {
    public static int spToPx(Context context, float spValue) {
        final float scale =  context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values; 10.5 at
        // scale 1.5 gives 15.75 + 0.5 = 16.25, so 16.
        return (int) (spValue * scale + 0.5f);
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取当前字符串的宽度
     */
    public static int getTextWidth(TextPaint textPaint, String str) {
        // The float width is truncated, so 20.9 becomes 20.
        return (int) textPaint.measureText(str);
    }

    /**
     * 获取当前字符串的高度
     */
    public static int getTextHeight(TextPaint textPaint, String str) {
        Rect rect = new Rect();
        // The bounds are the tight box around the glyphs actually drawn, so the height changes
        // with the characters, for example with or without descenders.
        textPaint.getTextBounds(str, 0, str.length(), rect);
        return rect.height();
    }

    /**
     * 判断List是否为空
     */
    public static boolean isListEmpty(List<String> list) {
        // Null is treated the same as a list with no elements.
        return list == null || list.size() == 0;
    }
}
