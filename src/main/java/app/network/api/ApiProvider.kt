/*
 * Exposes two ApiService clients built from the same interface, one per base URL with its own
 * interceptor. Both are created when ApiProvider is first touched.
 */
package app.network.api

import app.common.core.AppConfig
import com.hn.common.network.BaseApi
import com.hn.common.network.LiveInterceptor
import com.hn.common.network.V2LiveInterceptor

/**
 * 为 ApiService 注入 BaseUrl 与业务 Interceptor。
 */
object ApiProvider {
    /**
     * The JvmName keeps the property getter from taking the JVM name getLiveApiService, which the
     * explicit function below already uses.
     */
    @get:JvmName("liveApiService")
    val liveApiService: ApiService = BaseApi.getApiService(
        ApiService::class.java,
        AppConfig.instance.getLiveUrl(),
        LiveInterceptor(),
    ) as ApiService

    @get:JvmName("v2LiveApiService")
    val v2LiveApiService: ApiService = BaseApi.getApiService(
        ApiService::class.java,
        AppConfig.instance.getV2LiveUrl(),
        V2LiveInterceptor(),
    ) as ApiService

    fun getLiveApiService(): ApiService = liveApiService

    fun getV2LiveApiService(): ApiService = v2LiveApiService
}
