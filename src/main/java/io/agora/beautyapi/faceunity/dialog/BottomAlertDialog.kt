/*
 * A bottom sheet dialog that always opens fully expanded. The one-argument constructor supplies a
 * dark default theme, and onStart forces the sheet to STATE_EXPANDED each time the dialog starts.
 */
package io.agora.beautyapi.faceunity.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorberix.live.show.R

open class BottomAlertDialog : BottomSheetDialog {

    constructor(context: Context) : this(context, R.style.bottom_dark_dialog)

    constructor(context: Context, theme: Int) : super(context, theme) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onStart() {
        super.onStart()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
