/*
 * Clears or reads the system clipboard through the application context. Every clipboard access
 * sits inside a try block that only prints errors. Reading returns the first item's text, or an
 * empty string.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import com.hn.common.BaseApplication

object ClipboardUtil {

    fun clearClipboard() {
        val clipboardManager =
            BaseApplication.getContext().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        try {
            if (clipboardManager.primaryClip != null) {
                try {
                    // The current clip is set back before an empty plain-text clip replaces it. A
                    // failure here is caught by the inner handler and stops the clear.
                    clipboardManager.primaryClip = clipboardManager.primaryClip!!
                    clipboardManager.primaryClip = ClipData.newPlainText("", "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getClipboardText(): String {
        val clipboardManager =
            BaseApplication.getContext().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Stays "" when there is no clip, the clip has zero items, the first item's text is empty,
        // or an exception is caught.
        var textData = ""
        try {
            if (clipboardManager.primaryClip != null) {
                if (clipboardManager.hasPrimaryClip()
                    && clipboardManager.primaryClip!!.itemCount > 0
                ) {
                    val mClipData = clipboardManager.primaryClip
                    // Only the first item is read; any further items are ignored.
                    val item = mClipData!!.getItemAt(0)
                    val text: CharSequence = item.text
                    if (!CommonUtil.isEmpty(text.toString())) {
                        textData = text.toString()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return textData
    }
}
