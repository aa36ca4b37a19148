/*
 * Single-method callback for one Int result, which a lambda can implement.
 */
package app.callback

fun interface IntCallback {
    fun onResult(value: Int)
}
