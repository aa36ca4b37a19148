package app.util

import java.text.NumberFormat

/**
 * 格式化工具类
 *
 *
 */
object FormatUtil {
    @JvmField val instance = this

    /**
     * 以分隔符拼接集合中的元素
     * @param list  集合
     * @param split 分隔符(eg:';')
     * @return 结果(eg:"张三;李四;王五")
     */
    fun joinList(list: List<*>, split: Char): String {
        val sb = java.lang.StringBuilder()
        for (i in list.indices) {
            sb.append(list[i])
            sb.append(split)
        }
        // A separator follows every element, then the last one is cut, e.g. [a, b] gives "a;b;",
        // which becomes "a;b".
        return if (list.isEmpty()) "" else sb.toString().substring(0, sb.toString().length - 1)
    }

    /**
     * 格式化数字(分组显示,小于等于0时为"0")
     *
     * @param number 数量
     * @return 格式化之后的值
     */
    fun formatNumber(number: Double): String {
        // Grouping follows the default locale, e.g. 12345.6 shows as "12,345.6" in an English
        // locale. Zero and negatives give "0".
        return if (number <= 0) "0" else NumberFormat.getInstance().format(number)
    }
}
