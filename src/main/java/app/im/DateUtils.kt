/*
 * Formats epoch milliseconds with any pattern, and parses "yyyy-MM-dd HH:mm:ss" text back to
 * milliseconds, both in the default time zone.
 */
package app.im

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {

    fun formatDate(time: Long, pattern: String?): String {
        val dateFormat = SimpleDateFormat(pattern)
        return dateFormat.format(Date(time))
    }

    fun parseDate(time: String?): Long {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val date = format.parse(time)
            return date.time
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        // Text that fails to parse yields 0.
        return 0L
    }

}
