/*
 * Shared RxJava success Consumer that receives an ApiModel<Any> response and does nothing with it.
 */
package com.dl.show.ui.live

import com.hn.common.network.ApiModel
import io.reactivex.functions.Consumer

/**
 * 成功回调
 */
object ApiSuccessConsumer : Consumer<ApiModel<Any>> {
    @Throws(Exception::class)
    override fun accept(apiModel: ApiModel<Any>) {
    }
}
