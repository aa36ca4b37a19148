/*
 * Draws a fixed tag string in place of the span's characters: a rounded rectangle in the
 * background colour with the text on top, both centred vertically on the line. Colours and the sp
 * size are resolved once at construction. Measuring and drawing both style a copy of the given
 * paint the same way, so getSize reports the width that draw fills.
 */
package app.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Replaces its part of the text with [text] drawn in [textColorRes] at [textSizeSp] on a rounded
 * rectangle of [backgroundColorRes] with corner radius [radiusPx], e.g. a pretty-number tag.
 */
class RoundBackgroundSpan(
    context: Context,
    @ColorRes backgroundColorRes: Int,
    private val text: String,
    private val radiusPx: Int,
    @ColorRes textColorRes: Int,
    textSizeSp: Float
) : ReplacementSpan() {

    private val backgroundColor = ContextCompat.getColor(context, backgroundColorRes)
    private val textColor = ContextCompat.getColor(context, textColorRes)
    private val textSizePx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.resources.displayMetrics
    )
    /**
     * Horizontal padding is half the radius on each side: radius 16 gives 8 px left and right.
     * Vertically the rectangle adds 4 px above and below the text height.
     */
    private val padding = radiusPx / 2f

    private fun textPaint(base: Paint) = Paint(base).apply {
        textSize = textSizePx
        color = textColor
        isAntiAlias = true
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (textPaint(paint).measureText(this.text) + padding * 2).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val tagPaint = textPaint(paint)
        val width = tagPaint.measureText(this.text) + padding * 2
        val metrics = tagPaint.fontMetrics
        val textHeight = metrics.descent - metrics.ascent
        val centerY = (top + bottom) / 2f
        val rect = RectF(x, centerY - textHeight / 2 - padding / 2, x + width, centerY + textHeight / 2 + padding / 2)
        val background = Paint(paint).apply {
            color = backgroundColor
            isAntiAlias = true
        }
        canvas.drawRoundRect(rect, radiusPx.toFloat(), radiusPx.toFloat(), background)
        // Setting the baseline at centerY minus the midpoint of ascent and descent puts the
        // glyphs' middle on the rectangle's centre.
        canvas.drawText(this.text, x + padding, centerY - (metrics.ascent + metrics.descent) / 2, tagPaint)
    }
}
