/*
 * Adds common headers to every request through this interceptor: app and device identity, a
 * channel, and an encrypted "tag" holding a timestamp, a random salt and mark, and a signature
 * over them. A bearer token is added when the cached login has an access_token. The URL and body
 * pass through unchanged.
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

class LiveInterceptor : BaseInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Seconds since the epoch as text; for example, 1234567 ms gives "1234".
        val time = (System.currentTimeMillis() / 1000).toString()
        val salt = RandomStrings.randomLetters(16)
        val mark = RandomStrings.randomLetters(16)

        // header replaces any existing Content-Type, while the other calls use addHeader and
        // append next to any matching header already on the request.
        val builder = chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .addHeader("yapi", if (AppConfig.isRelease()) "YAPI_RELEASE_KEY_PLACEHOLDER" else "YAPI_TEST_KEY_PLACEHOLDER")
            .addHeader("os", "android")
            .addHeader("v-code", AppUtil.getVersionCode(BaseApplication.requireInstance()).toString())
            .addHeader("sys-id",
                if (MMKVUtils.getConfigCache("agreePrivacy", String::class.java) == "1") {
                    // Real device identifiers are read only when the cached agreePrivacy value is
                    // "1". Otherwise the cached onlyOAID value, or an empty string, is used for
                    // both sys-id and x-device-id.
                    BaseApplication.requireInstance().let { DeviceIds.getDeviceId(it) }
                } else {
                    MMKVUtils.getConfigCache("onlyOAID", String::class.java) ?: ""
                })
            .addHeader("x-device-id",
                if (MMKVUtils.getConfigCache("agreePrivacy", String::class.java) == "1") {
                    BaseApplication.requireInstance().let { DeviceIds.getShuMeiDeviceId(it) }
                } else {
                    MMKVUtils.getConfigCache("onlyOAID", String::class.java) ?: ""
                })
            .addHeader("x-channel", UserManager.getChannel())

        // The padded key from AppConfig encrypts the smdata JSON, and jsonStr is reassigned to the
        // result.
        var jsonStr = AesUtil.padToKeySize(AppConfig.getAesKey())

        val smdata = HashMap<String, String>()
        smdata["time"] = time
        smdata["salt"] = salt
        smdata["mark"] = mark
        smdata["os"] = "android"
        // Signature input is the key=value pairs in alphabetical key order, joined with &.
        val sign = MD5Util.encode("mark=" + mark + "&os=" + "android" + "&salt=" + salt + "&time=" + time)
        smdata["nocestr"] = sign
        jsonStr = AesUtil.encrypt(jsonStr, GsonUtil.toJsonSafe(smdata))

        builder.addHeader("tag", jsonStr.toString())

        //添加token
        val entity = UserManager.getUserCache().getValue() as UserLoginInfoEntity?
        val access_token = entity?.access_token ?: ""
        // Sends no Authorization header when there is no cached user or its access_token is empty.
        if (!CommonUtil.isEmpty(access_token)) {
            builder.addHeader("Authorization", "Bearer $access_token")
        }
        return chain.proceed(builder.build())
    }
}
