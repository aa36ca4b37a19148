package com.hn.common.network

import com.google.gson.Gson
import com.hn.common.network.retrofit.BaseInterceptor
import com.hn.common.network.retrofit.RxErrorHandlingCallAdapterFactory

import java.util.concurrent.TimeUnit

import o.y

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import v.a.a

object BaseApi {

    val gson = Gson()

    //获取请求客户端
    fun getOKHttpClient(interceptor: BaseInterceptor): y {
        val httpClient = y.a()
        //设置公共参数
        httpClient.a(interceptor)
        //设置日志拦截器
        val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                a.c("OkHttp").b(message)
            }
        })
        // Authorization values are masked in the log output, since bodies and headers are
        // otherwise logged in full.
        loggingInterceptor.redactHeader("Authorization")
        loggingInterceptor.b(HttpLoggingInterceptor.Level.BODY)
        httpClient.a(loggingInterceptor)
        //设置超时时间
        httpClient.Q(30L, TimeUnit.SECONDS)
        httpClient.e(30L, TimeUnit.SECONDS)
        return httpClient.c()
    }

    fun <T> getApiService(
        apiServiceClass: Class<*>,
        url: String,
        interceptor: BaseInterceptor): T {
        // Every call builds a new client and Retrofit instance; the lock serialises building but
        // shares nothing between calls.
        synchronized(BaseApi::class.java) {
            val retrofit = Retrofit.Builder()
                .baseUrl(url)
                .client(getOKHttpClient(interceptor))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build()
            // Unchecked cast: T must match apiServiceClass or a ClassCastException appears at the
            // caller.
            return retrofit.create(apiServiceClass) as T
        }
    }
}
