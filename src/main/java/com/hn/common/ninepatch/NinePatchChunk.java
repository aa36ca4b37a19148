package com.hn.common.ninepatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a nine-patch image that was downloaded (not compiled into the app) into a stretchable
 * drawable, e.g. a chat bubble background.
 */
public class NinePatchChunk {

    private static final int NO_COLOR = 0x00000001;

    /**
     * A nine-patch drawable of [bitmap]: its compiled chunk when it has one, else the stretch and
     * padding marks of its one-pixel black border (which is cut off). A bitmap with neither is
     * returned as a plain drawable.
     */
    public static Drawable create9PatchDrawable(Context context, Bitmap bitmap, String srcName) {
        byte[] compiled = bitmap.getNinePatchChunk();
        if (compiled != null && android.graphics.NinePatch.isNinePatchChunk(compiled)) {
            return new NinePatchDrawable(context.getResources(), bitmap, compiled, new Rect(), srcName);
        }
        if (bitmap.getWidth() < 3 || bitmap.getHeight() < 3) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        List<Integer> xDivs = marks(bitmap, true, 0, width);
        List<Integer> yDivs = marks(bitmap, false, 0, height);
        if (xDivs.isEmpty() || yDivs.isEmpty()) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
        Rect padding = new Rect();
        List<Integer> xPad = marks(bitmap, true, height - 1, width);
        List<Integer> yPad = marks(bitmap, false, width - 1, height);
        if (xPad.size() >= 2) {
            padding.left = xPad.get(0);
            padding.right = (width - 2) - xPad.get(1);
        }
        if (yPad.size() >= 2) {
            padding.top = yPad.get(0);
            padding.bottom = (height - 2) - yPad.get(1);
        }
        Bitmap content = Bitmap.createBitmap(bitmap, 1, 1, width - 2, height - 2);
        byte[] chunk = chunk(xDivs, yDivs, padding);
        return new NinePatchDrawable(context.getResources(), content, chunk, padding, srcName);
    }

    /**
     * Start and end offsets (in the image without its border) of the black runs along the top row
     * or bottom row ([horizontal], row [line]) or the left or right column.
     */
    private static List<Integer> marks(Bitmap bitmap, boolean horizontal, int line, int length) {
        List<Integer> divs = new ArrayList<>();
        boolean inside = false;
        for (int i = 1; i < length - 1; i++) {
            int pixel = horizontal ? bitmap.getPixel(i, line) : bitmap.getPixel(line, i);
            boolean black = Color.alpha(pixel) == 255 && Color.red(pixel) == 0 && Color.green(pixel) == 0 && Color.blue(pixel) == 0;
            if (black != inside) {
                divs.add(i - 1);
                inside = black;
            }
        }
        if (inside) {
            divs.add(length - 2);
        }
        return divs;
    }

    /** The serialized Res_png_9patch chunk that NinePatchDrawable reads. */
    private static byte[] chunk(List<Integer> xDivs, List<Integer> yDivs, Rect padding) {
        int regions = (xDivs.size() + 1) * (yDivs.size() + 1);
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * (xDivs.size() + yDivs.size() + regions)).order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) xDivs.size());
        buffer.put((byte) yDivs.size());
        buffer.put((byte) regions);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(padding.left);
        buffer.putInt(padding.right);
        buffer.putInt(padding.top);
        buffer.putInt(padding.bottom);
        buffer.putInt(0);
        for (int x : xDivs) {
            buffer.putInt(x);
        }
        for (int y : yDivs) {
            buffer.putInt(y);
        }
        for (int i = 0; i < regions; i++) {
            buffer.putInt(NO_COLOR);
        }
        return buffer.array();
    }
}
