/*
 * Callback contract reporting a fade event at an Int position.
 */
package app.span3

interface FadeListener {
    fun onFade(position: Int)
}
