/*
 * Callback contract for a single action reported at an Int position.
 */
package app.personal.banner.single

interface SingleActionListener {
    fun onSingleAction(position: Int)
}
