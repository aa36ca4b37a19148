package com.hn.common.network

import com.hn.common.utils.oss.OssTokenEntity

import i.b.k_2

import o.a0

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface V1ApiService {

    /**
     * 获取oss配置
     */
    @GET("/v1/conf/info")
    fun ossComInfo(): k_2<ApiModel<OssTokenEntity>>

    /**
     * Paths start with "/", so Retrofit resolves them from the host root, dropping any path in the
     * base URL.
     */
    @POST("/v1/im/chat")
    fun imP2PChat(@Body hashMap: a0): k_2<ApiModel<Any>>
}
