package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.TrafficStats
import android.os.SystemClock
import android.provider.Settings
import com.ishumei.smantifraud.SmAntiFraud

/**
 * Device identifiers sent with requests, and the current download speed.
 */
object DeviceIds {

    private var lastRxBytes = -1L
    private var lastRxTime = 0L

    /**
     * The ShuMei anti-fraud device id: the one the anti-fraud callbacks cached under
     * "ShuMeiDeviceId", else the SDK's local id, else "".
     */
    @JvmStatic
    fun getShuMeiDeviceId(context: Context): String {
        val cached = CacheUtil.getConfigObject<String>("ShuMeiDeviceId", String::class.java)
        if (!cached.isNullOrEmpty()) return cached
        return SmAntiFraud.getDeviceId() ?: ""
    }

    /** The id stored for promotion attribution (the "EXTENSION" entry): the ShuMei device id. */
    @JvmStatic
    fun buildDeviceId(context: Context): String = getShuMeiDeviceId(context)

    @JvmStatic
    fun getSearchDeviceId(context: Context): String = buildDeviceId(context)

    /** The system's device id (Settings.Secure.ANDROID_ID), or "" when there is none. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Bytes received per second since the previous call, e.g. "12 KB/s"; the first call gives
     * "0 KB/s".
     */
    @JvmStatic
    fun getNetSpeed(): String {
        val rx = TrafficStats.getTotalRxBytes()
        val now = SystemClock.elapsedRealtime()
        var speed = 0L
        if (lastRxBytes >= 0 && rx >= lastRxBytes && now > lastRxTime) {
            speed = (rx - lastRxBytes) * 1000 / (now - lastRxTime) / 1024
        }
        lastRxBytes = rx
        lastRxTime = now
        return "$speed KB/s"
    }
}
