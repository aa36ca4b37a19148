package com.hn.common.network.retrofit

import okhttp3.Interceptor
import okhttp3.Response

open class BaseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newBuilder = originalRequest.newBuilder()
        // Replace any cache header so responses are never served from cache
        newBuilder.removeHeader("Cache-Control")
        // Removing first leaves a single header, since addHeader appends rather than replaces.
        newBuilder.addHeader("Cache-Control", "no-cache")
        val newRequest = newBuilder.build()
        return chain.proceed(newRequest)
    }
}
