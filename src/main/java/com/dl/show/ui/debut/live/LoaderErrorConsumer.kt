/*
 * Shared error consumer that discards each Throwable handed to it.
 */
package com.dl.show.ui.debut.live

import io.reactivex.functions.Consumer

/**
 * API 错误的通用消费者。
 * 当前实现为空操作。
 */
object LoaderErrorConsumer : Consumer<Throwable> {
    /**
     * Does nothing with the error.
     */
    override fun accept(t: Throwable?) {
    }
}
