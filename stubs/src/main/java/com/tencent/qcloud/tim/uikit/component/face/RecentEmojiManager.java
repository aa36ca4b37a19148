// Stand-in for the old TUIKit's RecentEmojiManager (not served): reads saved collections (recent faces) from SharedPreferences.
package com.tencent.qcloud.tim.uikit.component.face;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

public class RecentEmojiManager {
    private static final String PREFERENCE_NAME = "recentFace";
    private final SharedPreferences preferences;

    private RecentEmojiManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static RecentEmojiManager make(Context context) {
        return new RecentEmojiManager(context);
    }

    /** The object saved under key (Base64 of its Java serialization), or null if none. */
    public Object getCollection(String key) throws IOException, ClassNotFoundException {
        String saved = preferences.getString(key, null);
        if (saved == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(saved, Base64.DEFAULT)))) {
            return in.readObject();
        }
    }
}
