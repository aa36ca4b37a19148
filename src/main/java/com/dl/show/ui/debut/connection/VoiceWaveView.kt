/*
 * Draws concentric stroked circles centred in the view, one for each Wave in the private list,
 * each with its own radius and alpha; onDraw only reads the list.
 */
package com.dl.show.ui.debut.connection

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class VoiceWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.parseColor("#FF3059")
    }

    private val waves = mutableListOf<Wave>() // 保存所有波

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val centerY = height / 2f

        // Setting paint.alpha before each circle replaces the colour's alpha, so each circle gets
        // its own transparency from 0 to 255.
        waves.forEach { wave ->
            paint.alpha = wave.alpha
            canvas.drawCircle(centerX, centerY, wave.radius, paint)
        }
    }

    data class Wave(var radius: Float, var alpha: Int)
}
