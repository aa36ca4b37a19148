package app.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object CommonUtil {

    /** True for null and for "". */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    /**
     * The local file path of [uri]: the path of a file uri, or the media store's data column of a
     * content uri. Empty when there is no uri or no path can be found.
     */
    @JvmStatic
    fun getFilePath(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path ?: ""
        }
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0) return cursor.getString(index) ?: ""
                }
            }
        }
        return ""
    }

    /**
     * Replaces the characters from [start] up to [end] (exclusive) with [replacement], e.g.
     * ("张三丰", 0, 2, "*") gives "*丰".
     */
    @JvmStatic
    fun replaceSubstring(text: String, start: Int, end: Int, replacement: String): String =
        text.substring(0, start) + replacement + text.substring(end)
}
