/*
 * Builds two NoticeApi clients once, each with its own base URL and interceptor: v1 and v2.
 */
package app.notice.api

import app.common.core.AppConfig
import com.hn.common.network.BaseApi
import com.hn.common.network.LiveInterceptor
import com.hn.common.network.V2LiveInterceptor

object ImApiProvider {
    @JvmField val instance = this

    val v1Api: NoticeApi =
        BaseApi.getApiService(NoticeApi::class.java, AppConfig.v1BaseUrl(), LiveInterceptor()) as NoticeApi

    val v2Api: NoticeApi =
        BaseApi.getApiService(NoticeApi::class.java, AppConfig.v2BaseUrl(), V2LiveInterceptor()) as NoticeApi
}
