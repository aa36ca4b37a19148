/*
 * Runs dismissHelper on the given pop window once the posted delay elapses.
 */
package com.dl.show.ui.debut.wish

import com.dl.show.ui.live.dialog.gift.GiftCustomizePopWindow

class ShowPopRunnable(private val window: GiftCustomizePopWindow) : Runnable {
    override fun run() {
        window.dismissHelper()
    }
}
