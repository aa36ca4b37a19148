package com.dl.show.ui.live.clear.viewcomtrol

import io.reactivex.functions.Consumer

/**
 * Represents an empty no-op consumer that can be cached.
 */
object ErrorNoopConsumerN : Consumer<Throwable> {
    /**
     * The Throwable is dropped here, so the error is neither logged nor rethrown.
     */
    override fun accept(onNext:Throwable) {
    }
}
