/*
 * A CardView whose four corners can each have their own radius. The built-in card radius is set to
 * 0 and the card's background is replaced; onDraw then clips the canvas to a rounded rectangle
 * built from the four radius fields before the card draws.
 */
package com.dl.show.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.dorberix.live.show.R;

public class RadiusCardView extends CardView {

    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;

    public RadiusCardView(Context context) {
        this(context,null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.materialCardViewStyle);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Zeroes the uniform CardView corner so that it does not round the card on top of the
        // per-corner clip.
        this.setRadius(0);

        // Radii are pixel dimensions at styleable indices 2, 3, 1 and 0 for top-left, top-right,
        // bottom-right and bottom-left, each 0 when absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.dorberix.live.show.R.styleable.RadiusCardView);
        topLeftRadius = ta.getDimension(2, 0);
        topRightRadius = ta.getDimension(3, 0);
        bottomRightRadius = ta.getDimension(1, 0);
        bottomLeftRadius = ta.getDimension(0, 0);
        ta.recycle();

        this.setBackground(new ColorDrawable());
    }

    private RectF getRectF(){
        Rect rect=new Rect();
        this.getDrawingRect(rect);
        return new RectF(rect);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = getRectF();
        // Path radii come as x/y pairs in clockwise order from top-left; each corner gets equal x
        // and y values, giving a circular arc.
        float[] rids=new float[8];
        rids[0] = rids[1] = topLeftRadius;
        rids[2] = rids[3] = topRightRadius;
        rids[4] = rids[5] = bottomRightRadius;
        rids[6] = rids[7] = bottomLeftRadius;
        path.addRoundRect(rectF, rids, Path.Direction.CW);
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }
}
