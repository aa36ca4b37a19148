/*
 * Shared consumer that discards API responses.
 */
package com.dl.show.ui.debut.live

import com.hn.common.network.ApiModel
import io.reactivex.functions.Consumer

/**
 * API 响应结果的通用消费者。
 *
 * 用于不关心返回数据的 API 调用，不做任何处理。
 */
object ApiResponseConsumer : Consumer<ApiModel<Any>> {
    /**
     * Returns Unit for any input, null included.
     */
    override fun accept(t: ApiModel<Any>?) = Unit
}
