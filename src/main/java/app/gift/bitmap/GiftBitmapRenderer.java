/*
 * Builds a gift badge. It decodes a resource image, copies it onto a new bitmap of the same size
 * and config, and writes white 8dp text over it. The text is placed at fixed pixel offsets, chosen
 * by screen width and by text length, not from the measured text bounds.
 */
package app.gift.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import app.live.gift.layout.ScreenSizeHelper;
import app.common.density.DensityUtil;

public class GiftBitmapRenderer {
    /**
     *礼物标签
     */
    public static Bitmap renderBadge(Context context, int recommendBadge, int drawable, String text) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), recommendBadge);
        // Bitmaps decoded by BitmapFactory are immutable by default, so a new mutable copy is
        // needed to back the Canvas.
        Bitmap newb = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),bitmap.getConfig());
        Canvas canvas = new Canvas(newb);

        canvas.drawBitmap(bitmap,
                new Matrix(), null);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(DensityUtil.dp2px(context, 8.0F));
        textPaint.setDither(true);
        textPaint.setFilterBitmap(true);
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        int x = (newb.getWidth() - rect.width()) / 2;
        int y = (newb.getHeight() + rect.height()) / 2;
        int screenWidth = ScreenSizeHelper.INSTANCE.getScreenWidth(context);
        // Screens 1080px wide or wider use baseline y 30 and larger x offsets. For example,
        // two-character text on a 1440 screen starts at (75, 30). Narrower screens use x from 45
        // to 60 with y 20.
        if (screenWidth == 1080 || screenWidth > 1080) {
            // Longer text starts further left. Three characters start at 65, two at 75, and any
            // other length at 85.
            if (text.length() == 3){
                canvas.drawText(text,65,30,textPaint);
            }else if (text.length() == 2){
                canvas.drawText(text,75,30,textPaint);
            }else{
                canvas.drawText(text,85,30,textPaint);
            }
        } else {
            if (text.length() == 3){
                canvas.drawText(text,45,20,textPaint);
            }else if (text.length() == 2){
                canvas.drawText(text,50,20,textPaint);
            }else{
                canvas.drawText(text,60,20,textPaint);
            }
        }
        return newb;
    }

}
