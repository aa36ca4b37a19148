/*
 * Draws an image span sized either from the line's text height or from a fixed size. getSize
 * measures the paint's text height, prepareDrawable then sets the drawable's bounds, and the right
 * edge of those bounds becomes the span width. draw places the image near the top of the text, or
 * draws the text itself once the span's characters have become an ellipsis.
 */
package app.span2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

open class ResizableImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    private var boundsSet = false
    private var boundsWidth = 0
    private var boundsHeight = 0
    private var textHeight = 0
    /**
     * Until a text height is known the drawable is returned unchanged. After that the bounds are
     * set only on the first call, so later size changes do not apply. Without a fixed size the
     * aspect ratio is kept: text height 40 and a 100x50 image give bounds 0,0,80,40.
     */
    fun prepareDrawable(): Drawable {
        val drawable = drawable
        if (textHeight == 0) return drawable
        if (!boundsSet) {
            boundsSet = true
            if (boundsWidth == 0 || boundsHeight == 0) {
                drawable.bounds = Rect(
                    0,
                    0,
                    (textHeight * 1f * drawable.intrinsicWidth / drawable.intrinsicHeight).toInt(),
                    textHeight
                )
            } else {
                drawable.bounds = Rect(0, 0, boundsWidth, boundsHeight)
            }
        }
        return drawable
    }

    fun setBoundsSize(boundsWidth: Int, boundsHeight: Int) {
        this.boundsWidth = boundsWidth
        this.boundsHeight = boundsHeight
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val s = text.toString().substring(start, end)
        // When layout ellipsizes the line, the span's range can begin with an ellipsis or a
        // two-dot leader, and that text is drawn in place of the image.
        if (ellipsisChars[0].toInt() != s[0].toInt() && twoDotLeaderChars[0].toInt() != s[0].toInt()) {
            val drawable = prepareDrawable()
            canvas.save()
            // Ascent is negative, so y plus ascent is the top of the text, and the image starts 4
            // px below it.
            canvas.translate(x, (y + paint.fontMetricsInt.ascent + 4).toFloat())
            drawable.draw(canvas)
            canvas.restore()
        } else {
            canvas.save()
            canvas.drawText(s, x, y.toFloat(), paint)
            canvas.restore()
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?
    ): Int {
        if (paint.fontMetricsInt != null) {
            paint.fontMetricsInt.also { fm ->
                textHeight = fm.descent - fm.ascent
            }
        }
        val drawable = prepareDrawable()
        val bounds = drawable.bounds
        // fmi is left unchanged, so the span never alters the line height.
        return bounds.right
    }

    companion object {
        private val ellipsisChars = charArrayOf('…')
        private val twoDotLeaderChars = charArrayOf('‥')
    }
}
