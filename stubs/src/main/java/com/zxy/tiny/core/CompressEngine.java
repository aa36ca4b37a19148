// Stand-in for Tiny's CompressEngine (com.zxy.android:tiny, not served): decodes the source down to at most 1280 px on its long side, turns it upright from its EXIF orientation, and writes it as JPEG, off the main thread.
package com.zxy.tiny.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * compress() hands compressFile to one shared daemon thread, so requests run one at a time in call
 * order, and then posts the outcome to the main looper, where success means a non-null output
 * path. Without options.outfile, the JPEG goes to a new file in a tiny folder under
 * java.io.tmpdir, and quality is clamped to 0 to 100.
 */
public class CompressEngine {

    private static final int MAX_SIDE = 1280;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Tiny");
        t.setDaemon(true);
        return t;
    });

    private final String source;

    public CompressEngine(String source) {
        this.source = source;
    }

    public FileCompressEngine asFile() {
        return new FileCompressEngine(source);
    }

    public static class FileCompressEngine {
        private final String source;
        private Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

        FileCompressEngine(String source) {
            this.source = source;
        }

        public FileCompressEngine withOptions(Tiny.FileCompressOptions options) {
            if (options != null) {
                this.options = options;
            }
            return this;
        }

        public void compress(final FileCallback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            final Tiny.FileCompressOptions opts = options;
            EXECUTOR.execute(() -> {
                String out = null;
                Throwable error = null;
                try {
                    out = compressFile(source, opts);
                } catch (Throwable t) {
                    error = t;
                }
                final String outfile = out;
                final Throwable t = error;
                main.post(() -> {
                    if (callback != null) {
                        callback.callback(outfile != null, outfile, t);
                    }
                });
            });
        }
    }

    static String compressFile(String source, Tiny.FileCompressOptions options) throws IOException {
        if (source == null || !new File(source).isFile()) {
            throw new IOException("No image file at " + source);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + source);
        }
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        while (longSide / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source, decode);
        if (bitmap == null) {
            throw new IOException("Can't decode " + source);
        }
        float scale = MAX_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        int degrees = exifDegrees(source);
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        if (!matrix.isIdentity()) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File out;
        if (options.outfile != null) {
            out = new File(options.outfile);
        } else {
            File dir = new File(System.getProperty("java.io.tmpdir"), "tiny");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Can't create " + dir);
            }
            out = new File(dir, System.currentTimeMillis() + "_" + System.nanoTime() % 100000 + ".jpg");
        }
        int quality = Math.max(0, Math.min(100, options.quality));
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)) {
                throw new IOException("Can't encode " + source);
            }
        }
        return out.getAbsolutePath();
    }

    private static int exifDegrees(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
