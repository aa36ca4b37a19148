/*
 * Shared RxJava error Consumer that takes any Throwable and does nothing with it.
 */
package com.dl.show.ui.live

import io.reactivex.functions.Consumer

/**
 * 失败回调
 */
object ApiErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
    }
}
