package com.dl.show.ui.debut.live

import io.reactivex.functions.Consumer

/**
 * API 错误回调消费者，作为 RxJava subscribe 的 onError 处理器。
 *
 * 当前实现为空操作，不处理错误。
 */
object ApiErrorConsumer : Consumer<Throwable> {
    /**
     * 收到 API 错误的回调。
     *
     * @param t 错误信息
     */
    override fun accept(t: Throwable?) {
    }
}
