/*
 * Draws one BubbleItem per animation frame onto a Canvas, laying its parts out left to right from
 * the item's x: background, leading icon, a ring around that icon, trailing icon, single-line
 * text, then a multi-line StaticLayout, each centred vertically on the container's height. render
 * marks an item dead when its speed truncates to zero, lets update call move (a no-op here,
 * overridden by subclasses to shift x), then draws unless hidden or reversed rules skip the frame.
 * All instances share one static TextPaint and RectF, so each draw step sets the colour, style and
 * text size it needs before drawing.
 */
package ui.bubble.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import ui.bubble.BubbleItem;
import ui.bubble.container.BubbleContainer;
import ui.bubble.paint.TextPaints;

/**
 * This class is responsible of rendering given item to canvas per animation frame.
 */
public class BubbleRenderer extends BubbleRendererBase {
    /**
     * This is the same object TextPaints hands out, so other users of it see the colour, style and
     * text size last set here.
     */
    public static TextPaint paint = TextPaints.getPaint();
    /**
     * Reused destination rectangle for both bitmap draws; drawBackground builds its own Rect
     * instead.
     */
    public static RectF bounds = new RectF();
    /**
     * When true, render skips drawing an item whose progress is exactly 50.
     */
    public boolean reversed;
    /**
     * When true, render still moves items but draws nothing.
     */
    public boolean hidden;

    /**
     * The background goes first so icons and text paint over it; it appears only when layoutText
     * is also non-null, since drawBackground returns early otherwise.
     */
    public void drawItem(Canvas canvas, BubbleItem item, BubbleContainer bubbleContainer) {
        if (item.background != null)
            drawBackground(item, canvas, bubbleContainer);
        if (item.icon != null) {
            drawIcon(item, canvas, bubbleContainer);
        }

        if (item.hasRing) {
            drawRing(item, canvas, bubbleContainer);
        }

        if (item.trailingIcon != null) {
            drawTrailingIcon(item, canvas, bubbleContainer);
        }
        if (!TextUtils.isEmpty(item.text)) {
            drawText(item, canvas, bubbleContainer);
        }

        if (!TextUtils.isEmpty(item.layoutText)) {
            drawLayoutText(item, canvas, bubbleContainer);
        }
    }

    public void drawIcon(BubbleItem item, Canvas canvas, BubbleContainer bubbleContainer) {
        // Centres the icon vertically: item y 10, container height 40 and icon height 20 give a
        // top of 10 + 20 - 10 = 20.
        float y = (int) item.getY() + bubbleContainer.height / 2 - item.iconHeight / 2;
        float x = item.getX() + item.marginX;
        bounds.set((int) x, y, (int) (x + item.iconWidth), y + item.iconHeight);
        canvas.drawBitmap(item.icon, null, bounds, paint);
    }

    public void drawRing(BubbleItem item, Canvas canvas, BubbleContainer bubbleContainer) {
        // The ring is centred on the leading icon's box, with radius half the icon height.
        float cx = item.getX() + item.marginX + item.iconWidth / 2;
        float cy = item.getY() + bubbleContainer.height / 2;

        // The STROKE style stays on the shared paint; drawText and drawLayoutText switch back to
        // FILL themselves.
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle((int) cx, (int) cy, item.iconHeight / 2, paint);
    }

    public void drawTrailingIcon(BubbleItem item, Canvas canvas, BubbleContainer bubbleContainer) {
        float y = (int) item.getY() + bubbleContainer.height / 2 - item.trailingIconHeight / 2;
        // The trailing icon starts after the leading icon plus spacing.
        float x = item.getX() + item.marginX + item.iconWidth + item.spacing;
        bounds.set((int) x, y, (int) (x + item.trailingIconWidth), y + item.trailingIconHeight);

        canvas.drawBitmap(item.trailingIcon, null, bounds, paint);
    }

    public void drawText(BubbleItem item, Canvas canvas, BubbleContainer bubbleContainer) {
        if (TextUtils.isEmpty(item.text))
            return;

        paint.setTextSize(item.textSize);
        paint.setColor(item.textColor);
        paint.setStyle(Paint.Style.FILL);

        // Ascent is negative, so subtracting ascent/2 and descent/2 centres the glyphs on the
        // container's middle: ascent -30 and descent 8 put the baseline 15 - 4 = 11 below it.
        float y = (int) item.getY() + bubbleContainer.height / 2 - paint.ascent() / 2.F - paint.descent() / 2.F;
        // Text starts half-way across the trailing icon slot, whereas the layout text starts after
        // the whole slot plus layoutGap.
        float x = item.getX() + item.marginX + item.iconWidth + item.spacing + item.trailingIconWidth / 2;

        canvas.drawText(item.text.toString(), (int) x, y, paint);
    }

    public void drawLayoutText(BubbleItem item, Canvas canvas, BubbleContainer bubbleContainer) {
        if (TextUtils.isEmpty(item.layoutText))
            return;
        paint.setColor(item.layoutTextColor);
        paint.setStyle(Paint.Style.FILL);

        StaticLayout layout = layoutTextLayout(item);

        float x = item.getX() + item.marginX + item.iconWidth + item.spacing + item.trailingIconWidth + item.layoutGap;
        float y = (int) item.getY() + bubbleContainer.height / 2 - layout.getHeight() / 2;

        // StaticLayout draws at the origin, so the canvas is translated for it and restored
        // afterwards so later draws are not offset.
        canvas.save();
        canvas.translate((int) x, y);
        layout.draw(canvas);
        canvas.restore();
    }

    public void drawBackground(BubbleItem item, Canvas canvas, BubbleContainer bubbleContainer) {
        // The background is sized from the layout text, so an item without layoutText gets no
        // background even when one is set; an empty but non-null layoutText still gets one around
        // an empty layout.
        if (item.layoutText == null)
            return;
        StaticLayout layout = layoutTextLayout(item);

        // The height wraps the laid-out text in vertical padding; container height 60 and height
        // 40 give y = item y + 10.
        int height = item.paddingTop + item.paddingBottom + layout.getHeight();
        float y = item.getY() + (bubbleContainer.height - height) / 2 ;
        // The left edge starts edgeInset before the end of the leading icon; the right edge adds
        // that edgeInset back along with the other widths, so it lands exactly paddingEnd past the
        // layout text's right edge.
        float x = item.getX() + item.marginX + item.iconWidth - item.edgeInset;
        Rect bounds = new Rect((int)x, (int)y,
                (int) (x + item.spacing + item.trailingIconWidth + item.layoutGap + item.edgeInset + layout.getWidth() + item.paddingEnd),
                (int) (y + height));
        item.background.setBounds(bounds);
        item.background.draw(canvas);

    }

    /**
     * Sets the shared paint to the layout text size and lays the layout text out at its desired
     * width. drawLayoutText draws this layout and drawBackground sizes the background from it.
     */
    private StaticLayout layoutTextLayout(BubbleItem item) {
        paint.setTextSize(item.layoutTextSize);
        // The width is the text's unwrapped width rounded up, so lines break only at explicit
        // newlines.
        return new StaticLayout(
                    item.layoutText,
                    paint,
                    (int) Math.ceil(StaticLayout.getDesiredWidth(item.layoutText, paint)),
                    Layout.Alignment.ALIGN_NORMAL,
                    1.F,
                    0.F,
                    true);
    }

    /**
     * Renders given item to canvas
     *
     * @param item   Item to render.
     * @param canvas Canvas to draw to.
     */
    public void render(Canvas canvas, BubbleItem item, BubbleContainer bubbleContainer) {

        // A speed that truncates to zero, such as 0.7, marks the item dead, yet it is still
        // updated and drawn this frame.
        if ((int)item.getSpeed() == 0)
            item.setAlive(false);
        update(item, bubbleContainer);

        if (hidden)
            return;
        // In reversed mode only the frame at progress exactly 50 is skipped; the item has already
        // moved.
        if (item.getProgress() == 50 && reversed)
            return;
        drawItem(canvas, item, bubbleContainer);
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }
    /**
     * Final, so subclasses change motion only through move; an item that is not moving keeps its
     * position.
     */
    public final void update(BubbleItem item, BubbleContainer bubbleContainer) {
        if (item.isMoving())
            move(item, bubbleContainer);
    }

    /**
     * Handles moving of the item to the right or left.
     * Controls side collisions.
     *
     * @param item Item to move.
     */
    public void move(BubbleItem item, BubbleContainer bubbleContainer) {

    }
}
