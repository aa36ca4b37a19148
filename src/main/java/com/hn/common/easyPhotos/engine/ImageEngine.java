package com.hn.common.easyPhotos.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads the album's thumbnails; handed to the album by the screen that opens it.
 */
public interface ImageEngine {
    void loadPhoto(Context context, String path, ImageView imageView);
}
