package com.dl.show.ui.debut.live

import io.reactivex.functions.Consumer

/**
 * 空实现的 RxJava 消费者。
 *
 * 用于不关心发射结果的订阅场景。
 */
object NoOpConsumer : Consumer<Any> {
    /**
     * 空实现——不做任何操作。
     */
    override fun accept(ignored: Any?) = Unit
}
