/*
 * Builds strings of random lowercase English letters.
 */
package app.util.random

import java.util.Random

object RandomStrings {
    /**
     * 生成指定数量个随机的纯英文文字
     */
    fun randomLetters(count: Int): String {
        val random = Random()
        val builder = StringBuilder(count)
        for (index in 0 until count) {
            // nextInt(26) yields 0 to 25, so adding 'a' gives 'a' through 'z'.
            val letter = random.nextInt(26) + 'a'.toInt() // 'a'的ASCII值是97
            builder.append(letter.toChar())
        }
        return builder.toString()
    }
}
