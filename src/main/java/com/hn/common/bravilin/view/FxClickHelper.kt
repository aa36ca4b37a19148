/*
 * Decides whether a touch on the floating view counts as a click. recordDown arms a press,
 * checkMoved drops it once the pointer drifts, and performClick fires the listener only for a
 * short, still press, then blocks clicks for the configured interval. setHelper must run before
 * recordDown or isClickValid, because helper is lateinit.
 */
package com.hn.common.bravilin.view

import androidx.annotation.Keep

import app.floatx.gravity.FloatingWindowConfig

import kotlin.math.abs

class FxClickHelper {
    private lateinit var helper: FloatingWindowConfig
    private var startX = 0F
    private var startY = 0F
    /**
     * True while the current press can still become a click; moving the pointer clears it.
     */
    private var moved = false
    private var pressTime = 0L
    private var clickEnabled = true

    fun checkMoved(x: Float, y: Float) {
        // Once cleared, the press stays rejected until the next recordDown. For example, a press
        // from (100,100) that reaches (102,100) is cleared.
        if (!moved) return

        // a press only counts as a click while it stays within 2px of where it started
        moved = abs(x - startX) < 2f && abs(y - startY) < 2f
    }

    fun setHelper(helper: FloatingWindowConfig) {
        reset()
        this.helper = helper
    }

    fun recordDown(x: Float, y: Float) {
        if (!helper.enableClick) return
        if (helper.clickListener == null) return

        startX = x
        startY = y
        moved = true
        pressTime = System.currentTimeMillis()
    }

    fun isClickValid(): Boolean {
        if (!(moved && clickEnabled)) return false

        if (!helper.enableClick) return false

        if (helper.clickListener == null) return false

        // A press held 150 ms or longer is not a click.
        return System.currentTimeMillis() - pressTime < 150L
    }

    fun reset() {
        startX = 0F
        startY = 0F
        moved = false
        pressTime = 0L
    }

    @Keep
    fun performClick(view: FxManagerView) {
        if (!isClickValid()) return

        helper.clickListener?.onClick(view)

        // Blocks further clicks until the posted callback runs clickInterval ms later.
        clickEnabled = false
        val debounceTime = helper.clickInterval.toLong()
        view.postDelayed({ clickEnabled = true }, debounceTime)

        helper.logger?.debug("fxView -> click")

        reset()
    }

}
