package com.dl.show.ui.live.dialog.gift.giftverticalnew

import com.dl.show.ui.live.dialog.gift.GiftCustomizePopWindow

/** Brings up the given pop window's keyboard when run. */
class DismissWindowRunnable(private val window: GiftCustomizePopWindow) : Runnable {
    override fun run() {
        window.dismissHelper()
    }
}
