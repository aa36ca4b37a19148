package com.hn.common.network

import app.common.core.AppConfig

/**
 * Holds one V1ApiService, created with LiveInterceptor on first access.
 */
object CommonApi {
    val v1Api: V1ApiService =
        BaseApi.getApiService(V1ApiService::class.java, AppConfig.getBaseUrl(), LiveInterceptor())
}
