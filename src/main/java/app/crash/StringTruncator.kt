package app.crash

object StringTruncator {
    @JvmField val instance = this
    /**
     * 截取字符串，如果超过指定长度则截断并追加"..."
     * @param text 要截取的字符串
     * @param maxLength 最大长度
     * @return 截取后的字符串
     */
    fun truncate(text: String?, maxLength: Int): String {
        // Null gives "". For example, "abcdef" with 4 gives "abcd..."; a length equal to maxLength
        // is unchanged.
        return if ((text?.length ?: 0) > maxLength) {
            "${text?.subSequence(0, maxLength)}..."
        } else {
            text ?: ""
        }
    }
}
