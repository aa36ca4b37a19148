/*
 * Error consumer that ignores every Throwable passed in, including null.
 */
package com.dl.show.ui.debut.clear.viewcomtrol

import io.reactivex.functions.Consumer

object NoOpErrorConsumerA : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
