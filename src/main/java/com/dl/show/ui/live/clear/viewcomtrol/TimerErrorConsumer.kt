/*
 * Shared no-op countdown error handler; errors end the timer without reaching RxJava's global
 * hook.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import io.reactivex.functions.Consumer

class TimerErrorConsumer<T> private constructor():Consumer<Throwable> {
    companion object {
        val instance = TimerErrorConsumer<Any?>()
    }
    override fun accept(t: Throwable?) {
    }
}
