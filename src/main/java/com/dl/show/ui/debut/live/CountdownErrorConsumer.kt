/*
 * Shared Throwable consumer that swallows every error it receives.
 */
package com.dl.show.ui.debut.live

import io.reactivex.functions.Consumer

/**
 * 错误消费者。空实现，不处理错误。
 */
object CountdownErrorConsumer : Consumer<Throwable> {
    /**
     * Discards the error.
     */
    override fun accept(t: Throwable?) = Unit
}
