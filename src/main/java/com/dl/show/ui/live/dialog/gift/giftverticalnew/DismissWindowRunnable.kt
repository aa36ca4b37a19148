package com.dl.show.ui.live.dialog.gift.giftverticalnew

import com.dl.show.ui.live.dialog.gift.GiftCustomizePopWindow

/** Dismisses the given pop window when run. */
class DismissWindowRunnable(private val window: GiftCustomizePopWindow) : Runnable {
    override fun run() {
        window.dismissHelper()
    }
}
