package app.util

import android.content.Context
import android.net.Uri

object StringUtils {

    /** Hides the middle four digits of an 11-digit phone number: "13812345678" gives "138****5678". */
    @JvmStatic
    fun formatPhoneWithRegex(phone: String?): String =
        phone?.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2") ?: ""

    /** The local file path of [uri] (see [CommonUtil.getFilePath]). */
    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String = CommonUtil.getFilePath(context, uri)
}
