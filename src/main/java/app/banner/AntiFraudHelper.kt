/*
 * Configures and starts the SmAntiFraud SDK, then caches the device id that the SDK reports. The
 * organization, the public key and an app id chosen by build type go into the options, and HTTPS
 * is turned on outside debug builds. The id callback is registered before create is called. Both
 * of the callback's outcomes write to the same cache key, so that key holds the id passed to
 * onSuccess, or the SDK's local device id after an error. The object also carries a check for
 * whether WeChat is installed.
 */
package app.banner

import android.annotation.SuppressLint
import android.content.Context
import app.common.core.AppConfig
import app.util.CacheUtil
import com.hn.common.BaseApplication
import com.ishumei.smantifraud.SmAntiFraud

object AntiFraudHelper {
    /**
     * Exposes the object as a static field, so Java callers can write AntiFraudHelper.instance.
     */
    @JvmField val instance = this
    fun initAntiFraud() {
        val option = SmAntiFraud.SmOption()
        option.organization = "YOUR_ORGANIZATION"
        // Debug and release builds register with the SDK under different app ids.
        option.appId = if (AppConfig.isDebug) "debug" else "default"
        option.publicKey =
            "MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjMxMTIzMDQwMDA3WhcNNDMxMTE4MDQwMDA3WjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCKoVc2K0cl0t0/QBvhihdE6rxblfHmUWEI1k6sMhaAMv3HZgcxAORmQi1cpB+Tojue/tfRXwjkH1SQ0tqkPwrdvHXRNieRWkucXZg3fvvQtYrPTzNG5U50ms7ttcO7S/BDfCedt0jI2Fwl5L6TLCfCKPeUfC+YIVLMUzLnngD6mS5+r6ZYkJoO7p3k2fMeHR3waM5lbtI2THlBFC2t5l0S8gREyq7p8KxEyXe0upQfd1yWqTOUwMReajAAKWBBhpXsVK9xt5cQMf4FZ8NS3JK+VLRaloS/qgomiaqCcRw+dRnKcRQoT+bDuAsQ1VXM7vXUiYHQxM7ksZu6RN0wHe/nAgMBAAGjUDBOMB0GA1UdDgQWBBSACbtU0CnUZldCdTcGwRoNmtKhizAfBgNVHSMEGDAWgBSACbtU0CnUZldCdTcGwRoNmtKhizAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQALIJQSv1Dadv+pppCTjXyQdqkVdonEHKL0+HUoLoxdqLH4SS/tFxDdIX1L7ok12HylqpR5CggWP75MF8kZsZOwG78D1E8C5cT7fQrcTmmf3+M301TPiT+VT25l6W0UaS18utpObkZuFPmAUE+if7D13Euv1oxcod2wtFxaJ1Xh8YQHV52ZWj19UHlxJ3hINsLKI3aVzE4WM9mnSpQoRFpkSsnnOCXD3U70VK/yZ4EUp1Ztd093WYHFyEoXR+o50QrQoOBdPMbK8w4hJEMUXIqUAH9E/NodSfJPGR02BCuYAhIL3WtP9HTGZHDru5PPX0BHBu/KsjYzq3X3pz+vQCFM"
        if (!AppConfig.isDebug) {
            // 正式版启用https
            option.setUsingHttps(true)
        }
        // Registered before create, so the callback is already in place when the SDK starts and
        // reports its id.
        SmAntiFraud.registerServerIdCallback(ServerIdCallback())
        SmAntiFraud.create(BaseApplication.instance, option)
    }

    class ServerIdCallback : SmAntiFraud.IServerSmidCallback {
        override fun onError(errorCode: Int) {
            // On failure the SDK's own device id is cached instead, under the same key that
            // onSuccess uses, so the key gets a value either way.
            val deviceId = SmAntiFraud.getDeviceId()
            CacheUtil.saveConfig("ShuMeiDeviceId", deviceId)
        }

        override fun onSuccess(boxId: String) {
            // 获取设备id成功
            CacheUtil.saveConfig("ShuMeiDeviceId", boxId)
        }
    }

    /**
     * 判断微信是否安装
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun isWeChatInstalled(context: Context): Boolean {
        val packageManager = context.packageManager
        // 获取所有已安装程序的包信息
        val pinfo = packageManager.getInstalledPackages(0)
        val size = pinfo.size
        var i = 0
        while (i < size) {
            val pn = pinfo[i].packageName
            if (pn == "com.tencent.mm") {
                return true
            }
            i++
        }
        // 未找到时同样返回true
        return true
    }
}
