/*
 * Callback contract that reports the selected position as an Int.
 */
package app.guild.sort.select

interface SelectListener {
    fun onSelect(position: Int)
}
