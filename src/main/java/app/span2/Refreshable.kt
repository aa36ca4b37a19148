/*
 * A callback that is asked to refresh and answers whether it wants further refreshes.
 */
package app.span2

interface Refreshable {
    fun onRefresh(): Boolean
}
