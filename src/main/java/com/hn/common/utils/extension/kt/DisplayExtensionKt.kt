/*
 * Reads screen size and system bar heights from the system Resources, caching each on first
 * access, and converts numbers to pixels by display density.
 */
package com.hn.common.utils.extension.kt

import android.content.res.Resources

@get:JvmName("screenWidthPx") val screenWidth by lazy {
    Resources.getSystem().displayMetrics.widthPixels
}

@get:JvmName("screenHeightPx") val screenHeight by lazy {
    Resources.getSystem().displayMetrics.heightPixels
}

/**
 * Looked up by name among the platform's dimen resources; an identifier of 0 means not found,
 * giving 0.
 */
private val statusBarHeight by lazy {
    Resources.getSystem().run {
        val resourceId = getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) getDimensionPixelSize(resourceId) else 0
    }
}

private val navigationBarHeight by lazy {
    Resources.getSystem().run {
        val resourceId = getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) getDimensionPixelSize(resourceId) else 0
    }
}

/**
 * Multiplies by density and truncates, e.g. 10 at density 2.75 gives 27.
 */
fun Number.toPixels(): Int = (this.toFloat() * Resources.getSystem().displayMetrics.density).toInt()

fun getScreenHeight() = screenHeight

fun getScreenWidth() = screenWidth
