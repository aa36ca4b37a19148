/*
 * Prefixes relative URLs with a base address.
 */
package app.util

object UrlUtil {
    @JvmField val instance = this

    fun addUrlPrefix(url: String?, value: String?): String {
        var value = value
        if (null == url || url.isEmpty()) {
            return ""
        }
        // Covers "https" too; urls with these prefixes pass through unchanged.
        if (url.startsWith("http") || url.startsWith("HTTP")) {
            return url
        }
        if (value == null) {
            // A null value selects the built-in base address.
            value = "http://media-bucket.example/"
        }
        return "$value$url"
    }
}
