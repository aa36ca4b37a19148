package app.util

object PasswordValidator {

    private val RULE = Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}$")

    /** A login password is 6 to 16 letters and digits, with at least one of each. */
    @JvmStatic
    fun isValid(password: String?): Boolean = password != null && RULE.matches(password)
}
