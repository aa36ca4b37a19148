package com.dl.show.ui.voice.clear

import i.b.a0.g_2

/**
 * Every Throwable passed in is discarded, with nothing logged or rethrown.
 */
object ErrorIgnoreConsumer : g_2<Throwable> {
    override fun accept(t: Throwable) {
    }
}
