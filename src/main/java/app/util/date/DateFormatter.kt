/*
 * Formats dates with a given pattern and parses date strings by inferring their pattern from the
 * digits, both in the China locale.
 */
package app.util.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期格式化工具
 * */
object DateFormatter {
    /**
     * 格式化时间
     * */
    fun formatDate(date: Date?, pattern: String?): String {//参数1：时间 参数2：格式
        return try {
            val sdf = SimpleDateFormat(pattern, Locale.CHINA)
            sdf.format(date)
        } catch (e: Exception) {
            // Any failure, such as an invalid pattern, is printed and yields an empty string
            // instead of throwing.
            e.printStackTrace()
            ""
        }
    }

    /**
     * 根据常用的格式模板匹配对应的时间
     * */
    @Throws(ParseException::class)
    fun parseDate(date: String): Date {
        //yyyy编码
        var dataFormat = date.replaceFirst("^[0-9]{4}([^0-9]?)".toRegex(), "yyyy$1")
        //yy编码
        dataFormat = dataFormat.replaceFirst("^[0-9]{2}([^0-9]?)".toRegex(), "yy$1")
        //MM编码
        dataFormat = dataFormat.replaceFirst("([^0-9]?)[0-9]{1,2}([^0-9]?)".toRegex(), "$1MM$2")
        //dd编码
        dataFormat = dataFormat.replaceFirst("([^0-9]?)[0-9]{1,2}( ?)".toRegex(), "$1dd$2")
        //HH编码
        dataFormat = dataFormat.replaceFirst("( )[0-9]{1,2}([^0-9]?)".toRegex(), "$1HH$2")
        //mm编码
        dataFormat = dataFormat.replaceFirst("([^0-9]?)[0-9]{1,2}([^0-9]?)".toRegex(), "$1mm$2")
        //ss编码
        dataFormat = dataFormat.replaceFirst("([^0-9]?)[0-9]{1,2}([^0-9]?)".toRegex(), "$1ss$2")


        // The replacements above turn digit runs into pattern letters in the order year, month,
        // day, hour, minute, second, so "2020-01-02 03:04:05" becomes "yyyy-MM-dd HH:mm:ss".
        val dateFormat = SimpleDateFormat(dataFormat, Locale.CHINA)
        // Throws ParseException when the text does not fit the derived pattern.
        return dateFormat.parse(date)
    }
}
