/*
 * Returns true from every onTouch call, so each touch event on the view is reported as consumed.
 */
package com.dl.show.ui.live.dialog.gift.giftnew

import android.view.MotionEvent
import android.view.View

object ConsumeTouchListener : View.OnTouchListener {


    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return true
    }
}
