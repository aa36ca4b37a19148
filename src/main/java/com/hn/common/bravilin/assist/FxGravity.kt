package com.hn.common.bravilin.assist

/**
 * Where a floating window starts on the screen.
 */
enum class FxGravity {
    DEFAULT,
    LEFT_OR_TOP,
    LEFT_OR_BOTTOM,
    RIGHT_OR_BOTTOM,
    RIGHT_OR_TOP,
    RIGHT_OR_CENTER,
    LEFT_OR_CENTER,
    TOP_OR_CENTER,
    BOTTOM_OR_CENTER
}
