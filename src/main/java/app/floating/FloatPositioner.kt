/*
 * Clamps a floating window's x and y between a stored minimum and a caller-supplied maximum. In
 * fixed mode, x snaps to the side chosen in setup. onConfigChanged raises a flag that
 * calculatePosition clears.
 */
package app.floating

import android.content.res.Configuration
import app.floatx.gravity.FloatingWindowConfig
import app.floating.util.FloatClamp

internal class FloatPositioner {

    /**
     * Holds Configuration.screenWidthDp, so it is in dp, not pixels; it starts at 0, so the first
     * onConfigChanged call reports a change.
     */
    private var screenWidth = 0

    private var screenHeight = 0

    private var minX = 0f
    private var minY = 0f
    private var isLeftSide = false
    private var isFixed = false

    private var changed = false

    fun setup(minX: Float, minY: Float, screenWidth: Float, config: FloatingWindowConfig): FloatPositioner {
        this.minX = minX
        this.minY = minY
        // Example: minX 100 with screenWidth 1080 gives 100 < 540, so the window is treated as
        // left side.
        this.isLeftSide = minX < screenWidth / 2
        this.isFixed = config.isFixed
        return this
    }

    fun onConfigChanged(newConfig: Configuration): Boolean {
        changed = if (screenWidth != newConfig.screenWidthDp
            || screenHeight != newConfig.screenHeightDp
        ) {
            screenWidth = newConfig.screenWidthDp
            screenHeight = newConfig.screenHeightDp
            true
        } else {
            false
        }
        return changed
    }

    fun calculateX(x: Float, maxX: Float): Float {
        if (isFixed) {
            // Left side returns x as passed, with no clamping; right side always returns maxX.
            return if (isLeftSide) x else maxX
        } else {
            return FloatClamp.clamp(minX, x, maxX)
        }
    }

    fun calculateY(y: Float, maxY: Float): Float {
        return FloatClamp.clamp(minY, y, maxY)
    }

    fun calculatePosition(x: Float, maxX: Float, y: Float, maxY: Float): Pair<Float, Float> {
        // Clearing the flag here means isChanged reports true only until the next position is
        // computed.
        return Pair(calculateX(x, maxX), calculateY(y, maxY)).also {
            changed = false
        }
    }

    fun isChanged(): Boolean {
        return changed
    }
}
