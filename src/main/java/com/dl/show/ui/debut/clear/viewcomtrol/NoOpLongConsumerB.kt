/*
 * Accepts a Long and does nothing with it, null included.
 */
package com.dl.show.ui.debut.clear.viewcomtrol

import io.reactivex.functions.Consumer

object NoOpLongConsumerB : Consumer<Long> {
    override fun accept(seconds: Long?) {
    }
}
