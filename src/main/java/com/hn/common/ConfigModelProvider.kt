/*
 * Read access to cached configuration. The global ConfigModel is read from CacheUtil once, on
 * first use, and then held for the life of the process. The live configuration is read from
 * CacheUtil again on every call. Each model falls back to a default-constructed instance when the
 * cache has none, and the OSS URL falls back to an empty string.
 */
package com.hn.common

import app.util.CacheUtil

object ConfigModelProvider {
    /**
     * This field lets Java reach the object; the JvmName getters below keep the properties from
     * clashing with the get methods of the same names.
     */
    @JvmField val instance = this
    @get:JvmName("ossUrlValue") val ossUrl get() = getOssUrl()
    @get:JvmName("configModelValue") val configModel get() = getConfigModel()
    @get:JvmName("liveConfigModelValue") val liveConfigModel get() = getLiveConfigModel()
    fun getResourceHost() = getOssUrl()
    
    // 全局数据缓存兜底
    private val configModelLazy = lazy {
        // Because lazy keeps the first result, later updates to the cached "ConfigModel" are not
        // seen by getConfigModel in this process.
        CacheUtil.getConfigObject("ConfigModel", ConfigModel::class.java) ?: ConfigModel()
    }
    
    /**
     * 获取直播相关的配置项
     */
    fun getLiveConfigModel(): ConfigInfoModel {
        return CacheUtil
            .getApiObject("LiveConfigModel", ConfigInfoModel::class.java)
            ?: ConfigInfoModel()
    }

    /**
     * 获取OSS路径
     */
    fun getOssUrl(): String {
        return getConfigModel().oss_url ?: ""
    }
    
    /**
     * 获取全局配置项
     */
    fun getConfigModel(): ConfigModel {
        return configModelLazy.value
    }
}
