/*
 * Shared Long consumer that ignores each emitted tick, null included.
 */
package com.dl.show.ui.debut.live

import io.reactivex.functions.Consumer

/**
 * Long 类型事件的消费者。空实现，不做任何操作。
 */
object CountdownTickConsumer : Consumer<Long> {
    /**
     * Ignores the value.
     */
    override fun accept(t: Long?) = Unit
}
