// Stand-in for TinyPinyin (com.github.promeg:tinypinyin, not served): Chinese characters to upper-case toneless pinyin, through ICU's Han-Latin transliteration.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.util.Locale;

public final class Pinyin {

    private static Transliterator transliterator;

    private Pinyin() {
    }

    /** Whether c is a Chinese character (CJK unified ideograph, or 〇). */
    public static boolean isChinese(char c) {
        return (c >= '\u4E00' && c <= '\u9FA5') || c == '\u3007';
    }

    /** The pinyin of c in capitals without tone marks, e.g. 中 -> ZHONG; other characters come back as they are. */
    public static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        if (c == '\u3007') {
            return "LING";
        }
        String latin = han().transliterate(String.valueOf(c)).trim();
        return latin.isEmpty() ? String.valueOf(c) : latin.toUpperCase(Locale.ROOT);
    }

    private static synchronized Transliterator han() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator;
    }
}
