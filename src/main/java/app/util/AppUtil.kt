/*
 * Converts dp to pixels and reads the app's version code, returning 1 when the lookup fails.
 */
package app.util

import android.content.Context
import android.os.Build

object AppUtil {


    fun dpToPx(context: Context, dp: Float): Int {
        val scale: Float = context.getResources().getDisplayMetrics().density
        // Adding 0.5 rounds to nearest: 10dp at density 2.75 is 27.5, which becomes 28.
        return (dp * scale + 0.5f).toInt()
    }
    fun getVersionCode(context: Context): Int {
        try {
            val packInfo = context.packageManager.getPackageInfo(
                context.packageName,
                0
            )
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the long version code is read and truncated to Int.
                packInfo.longVersionCode.toInt()
            } else {
                packInfo.versionCode
            }
        } catch (e: Exception) {
            e.printStackTrace()

        } catch (e: NoSuchMethodError) {
            e.printStackTrace()
        }
        // Reached only after an exception or NoSuchMethodError.
        return 1
    }

}
