// Stand-in for Anko's dimension helpers (org.jetbrains.anko:anko-commons, not served): dp to pixels.
@file:JvmName("DimensionsKt")

package org.jetbrains.anko

import android.content.Context
import android.view.View

/** [value] dp in pixels for this context's screen density. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

/** [value] dp in pixels for this view's screen density. */
fun View.dip(value: Int): Int = context.dip(value)
