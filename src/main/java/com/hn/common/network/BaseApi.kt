/*
 * Builds Retrofit service proxies. getOKHttpClient assembles an OkHttp client from the caller's
 * interceptor plus body-level logging, and getApiService wraps that client in Retrofit with scalar
 * and Gson converters and the RxErrorHandlingCallAdapterFactory. Each getApiService call creates a
 * new client and Retrofit, so callers should keep the returned service.
 */
package com.hn.common.network

import com.google.gson.Gson
import com.hn.common.network.retrofit.BaseInterceptor
import com.hn.common.network.retrofit.RxErrorHandlingCallAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import timber.log.Timber

object BaseApi {

    /**
     * Shared Gson instance that the Gson converter uses.
     */
    val gson = Gson()

    //获取请求客户端
    fun getOKHttpClient(interceptor: BaseInterceptor): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
        //设置公共参数
        httpClient.addInterceptor(interceptor)
        //设置日志拦截器
        val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Timber.tag("OkHttp").d(message)
            }
        })
        loggingInterceptor.redactHeader("Authorization")
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        // Added after the caller's interceptor, so logged requests include the headers that
        // interceptor set; Authorization values are masked.
        httpClient.addInterceptor(loggingInterceptor)
        //设置超时时间
        httpClient.readTimeout(30L, TimeUnit.SECONDS)
        httpClient.connectTimeout(30L, TimeUnit.SECONDS)
        return httpClient.build()
    }

    fun <T> getApiService(
        apiServiceClass: Class<*>,
        url: String,
        interceptor: BaseInterceptor): T {
        // Locking on the class runs service creation one thread at a time.
        synchronized(BaseApi::class.java) {
            // Scalars is registered before Gson because Retrofit tries converters in order, so
            // String and primitive bodies stay plain text.
            val retrofit = Retrofit.Builder()
                .baseUrl(url)
                .client(getOKHttpClient(interceptor))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build()
            // Unchecked cast: T must match apiServiceClass, or the mismatch surfaces as a
            // ClassCastException where the result is used.
            return retrofit.create(apiServiceClass) as T
        }
    }
}
