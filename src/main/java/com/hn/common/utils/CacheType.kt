package com.hn.common.utils

/**
 * Kinds of cached data: configuration, user info and API responses.
 */
enum class CacheType {//缓存类型
    CONFIG,//配置文件
    USERINFO,//用户信息
    APIDATA,//接口数据
}
