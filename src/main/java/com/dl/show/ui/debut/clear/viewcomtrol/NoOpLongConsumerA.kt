package com.dl.show.ui.debut.clear.viewcomtrol

import i.b.a0.g_2

/**
 * Ignores every value, including null; has no side effects.
 */
object NoOpLongConsumerA : g_2<Long> {
    override fun accept(s: Long?) {
    }
}
