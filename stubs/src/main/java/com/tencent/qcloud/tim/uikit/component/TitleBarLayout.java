// Stand-in for the old TUIKit's TitleBarLayout (not served): a back key, a title and a right-hand icon.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final TextView leftText;
    private final TextView title;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int height = dp(48);
        leftText = new TextView(context);
        leftText.setText("\u2039");
        leftText.setTextSize(28);
        leftText.setTextColor(Color.BLACK);
        leftText.setGravity(Gravity.CENTER);
        addView(leftText, new LayoutParams(height, height));
        title = new TextView(context);
        title.setTextSize(17);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        addView(title, new LayoutParams(0, height, 1));
        rightIcon = new ImageView(context);
        rightIcon.setScaleType(ImageView.ScaleType.CENTER);
        // The right icon is three dots drawn at run time, not an image resource as in TUIKit's
        // title bar.
        rightIcon.setImageBitmap(dots(dp(24)));
        addView(rightIcon, new LayoutParams(height, height));
    }

    private int dp(float v) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics()));
    }

    /** A "more" icon drawn as three dots (no art is bundled). */
    private static Bitmap dots(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(size * i / 4f, size / 2f, size / 12f, paint);
        }
        return bitmap;
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftText.setOnClickListener(listener);
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
