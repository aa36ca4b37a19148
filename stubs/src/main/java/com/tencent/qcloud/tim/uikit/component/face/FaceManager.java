// Stand-in for the old TUIKit's FaceManager (not served): a small built-in face set, its pictures drawn from emoji characters, and "[name]" text rendering.
package com.tencent.qcloud.tim.uikit.component.face;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaceManager {
    private static final String[][] FACES = {
            {"[微笑]", "\uD83D\uDE0A"}, {"[大笑]", "\uD83D\uDE04"}, {"[哈哈]", "\uD83D\uDE02"}, {"[害羞]", "\uD83D\uDE33"},
            {"[色]", "\uD83D\uDE0D"}, {"[调皮]", "\uD83D\uDE1C"}, {"[酷]", "\uD83D\uDE0E"}, {"[流泪]", "\uD83D\uDE2D"},
            {"[生气]", "\uD83D\uDE20"}, {"[惊讶]", "\uD83D\uDE2E"}, {"[再见]", "\uD83D\uDC4B"}, {"[强]", "\uD83D\uDC4D"},
            {"[鼓掌]", "\uD83D\uDC4F"}, {"[OK]", "\uD83D\uDC4C"}, {"[爱心]", "\u2764"}, {"[玫瑰]", "\uD83C\uDF39"},
    };
    private static final int ICON_SIZE = 64;
    private static final Pattern FACE_PATTERN = Pattern.compile("\\[(\\S+?)\\]");

    /** Face picture by its "[name]" text. */
    public static final Map<String, Bitmap> drawableCache = new LinkedHashMap<>();
    private static final ArrayList<Emoji> emojiList = new ArrayList<>();

    static {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(ICON_SIZE * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (String[] face : FACES) {
            Bitmap icon = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(icon);
            float baseline = ICON_SIZE / 2f - (paint.descent() + paint.ascent()) / 2f;
            // Each picture is the emoji character drawn with the system font, not an image bundled
            // with TUIKit. Only the sixteen faces in FACES exist, so any other "[name]" stays
            // plain text.
            canvas.drawText(face[1], ICON_SIZE / 2f, baseline, paint);
            drawableCache.put(face[0], icon);
            emojiList.add(new Emoji(face[0], icon));
        }
    }

    public static ArrayList<Emoji> getEmojiList() {
        return emojiList;
    }

    /** No custom face groups are configured. */
    public static ArrayList<FaceGroup> getCustomFaceList() {
        return new ArrayList<>();
    }

    public static boolean isFaceChar(String faceChar) {
        return drawableCache.containsKey(faceChar);
    }

    /**
     * Shows content in the view with every known "[name]" drawn as its face at the text's size;
     * typing keeps an edit field's cursor where it was.
     */
    public static void handlerEmojiText(TextView comment, String content, boolean typing) {
        SpannableStringBuilder text = new SpannableStringBuilder(content == null ? "" : content);
        int size = (int) (comment.getTextSize() * 1.2f);
        Matcher m = FACE_PATTERN.matcher(text);
        while (m.find()) {
            Bitmap icon = drawableCache.get(m.group());
            if (icon != null) {
                BitmapDrawable drawable = new BitmapDrawable(comment.getResources(), icon);
                drawable.setBounds(0, 0, size, size);
                text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), m.start(), m.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        int selection = comment.getSelectionStart();
        comment.setText(text);
        if (typing && comment instanceof EditText && selection >= 0) {
            ((EditText) comment).setSelection(Math.min(selection, comment.length()));
        }
    }
}
