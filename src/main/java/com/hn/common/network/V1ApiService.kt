/*
 * Retrofit declarations for the v1 endpoints, fetching OSS configuration and posting a chat body,
 * each wrapped in ApiModel.
 */
package com.hn.common.network

import com.hn.common.utils.oss.OssTokenEntity

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface V1ApiService {

    /**
     * 获取oss配置
     */
    @GET("/v1/conf/info")
    fun ossComInfo(): Observable<ApiModel<OssTokenEntity>>

    @POST("/v1/im/chat")
    fun imP2PChat(@Body hashMap: RequestBody): Observable<ApiModel<Any>>
}
