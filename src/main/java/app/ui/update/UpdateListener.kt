/*
 * Receives two separate Int notifications, through onFirst and onSecond.
 */
package app.ui.update

interface UpdateListener {
    fun onFirst(value: Int)
    fun onSecond(value: Int)
}
