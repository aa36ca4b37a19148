package com.dl.show.ui.debut.clear.viewcomtrol

import i.b.a0.g_2

/**
 * Ignores every throwable, including null, so errors are dropped silently.
 */
object NoOpErrorConsumerB : g_2<Throwable> {
    override fun accept(throwable: Throwable?) {
    }
}
