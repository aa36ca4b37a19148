// Stand-in for Tiny (com.zxy.android:tiny, native, not served): image compression done with Android's Bitmap APIs.
package com.zxy.tiny;

import com.zxy.tiny.core.CompressEngine;

public final class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    private Tiny() {
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    /** Starts a compression of the image file at filePath. */
    public CompressEngine source(String filePath) {
        return new CompressEngine(filePath);
    }

    /** How a picture is compressed to a file. */
    public static class FileCompressOptions {
        /** JPEG quality, 0 to 100. */
        public int quality = 76;
        /** Where to write; null picks a new file under the temporary folder. */
        public String outfile;
    }
}
