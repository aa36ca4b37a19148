/*
 * Reads this app's version code and version name from the package manager and falls back to fixed
 * values when the lookup fails.
 */
package app.version

import android.content.Context
import android.os.Build

object AppVersionHelper {
    @JvmField val instance = this

    /**
     * 获取版本号(内部识别号)
     */
    fun getVersionCode(context: Context): Int {
        try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            // From Android P the long version code is narrowed to Int, which keeps only its low 32
            // bits; older releases read the int field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return pi.longVersionCode.toInt()
            } else {
                return pi.versionCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (noSuchMethodError: NoSuchMethodError) {
            noSuchMethodError.printStackTrace()
        }

        // Reached only after a failure, which reports version code 1.
        return 1
    }

    /**
     * 获取版本号名称
     */
    fun getVersionName(context: Context): String {
        var versionName: String
        try {
            val manager = context.packageManager
            val info = manager.getPackageInfo(context.packageName, 0)
            versionName = info.versionName
        } catch (e: Exception) {
            versionName = ""
            e.printStackTrace()
        }

        // A null version name yields an empty string, as does a failed lookup.
        if (versionName == null)
            return ""
        try {
            if (versionName.isEmpty())
                return ""
            else
                return versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionName
    }
}
