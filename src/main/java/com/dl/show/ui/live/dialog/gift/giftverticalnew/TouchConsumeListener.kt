package com.dl.show.ui.live.dialog.gift.giftverticalnew

import android.view.View

/** Consumes every touch event it receives. */
internal val TOUCH_CONSUME_LISTENER = View.OnTouchListener { v, event -> true }
