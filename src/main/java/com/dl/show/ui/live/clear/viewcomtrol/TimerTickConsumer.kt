/*
 * Shared no-op tick handler; countdown ticks are consumed in GiftControl's doOnNext instead.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import io.reactivex.functions.Consumer

class TimerTickConsumer<T> private constructor():Consumer<Long> {
    companion object {
        val instance = TimerTickConsumer<Any?>()
    }
    override fun accept(t: Long?) {
    }
}
