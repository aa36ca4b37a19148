package com.hn.common.bravilin.view

import android.content.Context
import android.widget.FrameLayout

/**
 * The view of a floating window, holding its content; FxClickHelper reports taps on it.
 */
open class FxManagerView(context: Context) : FrameLayout(context)
