/*
 * Uses the same header scheme as LiveInterceptor, with its own yapi values chosen by
 * AppConfig.isRelease(). The bearer token comes from the cached user's new_token instead. An
 * Authorization header is always sent, and it is empty when there is no token. A new salt and mark
 * are drawn on every call, so the encrypted tag differs between requests even within one second.
 */
package com.hn.common.network

import com.hn.common.BaseApplication
import com.hn.common.login.UserLoginInfoEntity
import com.hn.common.network.retrofit.BaseInterceptor

import app.common.core.AppConfig
import app.crypto.MD5Util
import app.user.UserManager
import app.util.AppUtil
import app.util.CommonUtil
import app.util.DeviceIds
import app.util.GsonUtil
import app.util.CacheUtil as MMKVUtils
import app.crypto.AesUtil
import app.util.random.RandomStrings

import okhttp3.Response
import okhttp3.Interceptor

class V2LiveInterceptor : BaseInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Whole seconds since the epoch, so two requests in the same second share this value.
        val time = (System.currentTimeMillis() / 1000).toString()
        val salt = RandomStrings.randomLetters(16)
        val mark = RandomStrings.randomLetters(16)

        // Content-Type replaces any existing value, while the remaining headers are appended with
        // addHeader.
        val builder = chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .addHeader("os", "android")
            .addHeader("v-code", AppUtil.getVersionCode(BaseApplication.requireInstance()).toString())
            .addHeader("yapi", if (AppConfig.isRelease()) "YAPI_V2_RELEASE_KEY_PLACEHOLDER" else "YAPI_V2_TEST_KEY_PLACEHOLDER")
            .addHeader("x-device-id",
                if (MMKVUtils.getConfigCache("agreePrivacy", String::class.java) == "1") {
                    // Device identifiers are read only after the cached agreePrivacy value equals
                    // "1". Otherwise the cached onlyOAID value, or an empty string when it is
                    // unset, is sent instead.
                    BaseApplication.requireInstance().let { DeviceIds.getShuMeiDeviceId(it) }
                } else {
                    MMKVUtils.getConfigCache("onlyOAID", String::class.java) ?: ""
                })
            .addHeader("sys-id",
                if (MMKVUtils.getConfigCache("agreePrivacy", String::class.java) == "1") {
                    BaseApplication.requireInstance().let { DeviceIds.getDeviceId(it) }
                } else {
                    MMKVUtils.getConfigCache("onlyOAID", String::class.java) ?: ""
                })
            .addHeader("x-channel", UserManager.getChannel())

        // The padded AppConfig key encrypts the JSON of smdata, and the result replaces jsonStr.
        var jsonStr = AesUtil.padToKeySize(AppConfig.getAesKey())

        val smdata = HashMap<String, String>()
        smdata["time"] = time
        smdata["salt"] = salt
        smdata["mark"] = mark
        smdata["os"] = "android"
        // The signed string orders the fields mark, os, salt, time, with each written as
        // key=value.
        val sign = MD5Util.encode("mark=" + mark + "&os=" + "android" + "&salt=" + salt + "&time=" + time)
        smdata["nocestr"] = sign
        jsonStr = AesUtil.encrypt(jsonStr, GsonUtil.toJsonSafe(smdata))

        builder.addHeader("tag", jsonStr.toString())

        //添加token
        val entity = UserManager.getUserCache().getValue() as UserLoginInfoEntity?
        val access_token = entity?.new_token ?: ""
        // Reads new_token rather than access_token, and a missing user counts as an empty token.
        if (!CommonUtil.isEmpty(access_token)) {
            builder.addHeader("Authorization", "Bearer $access_token")
        } else {
            // Sends the header with an empty value instead of leaving it out.
            builder.addHeader("Authorization", "")
        }
        return chain.proceed(builder.build())
    }
}
