// Stand-in for Anko's padding properties (not served): set the left and right, or the top and bottom, padding at once.
@file:JvmName("CustomViewPropertiesKt")

package org.jetbrains.anko

import android.view.View

var View.horizontalPadding: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(value) = setPadding(value, paddingTop, value, paddingBottom)

var View.verticalPadding: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(value) = setPadding(paddingLeft, value, paddingRight, value)
