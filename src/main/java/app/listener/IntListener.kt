/*
 * Listener that receives a changed Int value through onChanged.
 */
package app.listener

interface IntListener {
    fun onChanged(value: Int)
}
