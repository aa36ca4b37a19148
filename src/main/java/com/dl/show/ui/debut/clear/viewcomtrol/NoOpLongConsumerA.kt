/*
 * Long consumer that discards each value it receives, null included.
 */
package com.dl.show.ui.debut.clear.viewcomtrol

import io.reactivex.functions.Consumer

object NoOpLongConsumerA : Consumer<Long> {
    override fun accept(s: Long?) {
    }
}
