/*
 * Swallows any Throwable passed in; accept has no effect at all.
 */
package com.dl.show.ui.debut.clear.viewcomtrol

import io.reactivex.functions.Consumer

object NoOpErrorConsumerB : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
    }
}
