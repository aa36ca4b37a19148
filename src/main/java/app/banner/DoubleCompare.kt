/*
 * Tests whether a exceeds b by more than 1e-9, so rounding noise is ignored.
 */
package app.banner

object DoubleCompare {
    fun isGreater(a: Double, b: Double): Boolean {
        return a - b > 0.000000001
    }

}
