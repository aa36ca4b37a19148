/*
 * Runnable that calls dismissHelper on the given popup window; the window must be non-null by the
 * time run is called.
 */
package com.dl.show.ui.live.dialog.gift.giftnew

import com.dl.show.ui.live.dialog.gift.GiftCustomizePopWindow

class DismissPopWindowTask(private val window: GiftCustomizePopWindow?) :
    Runnable {
    override fun run() {
        window!!.dismissHelper()
    }
}
