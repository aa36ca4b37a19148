/*
 * Callback contract reporting a new volume level as an Int.
 */
package app.ui.widget.volume

interface VolumeListener {
    fun onVolumeChanged(volume: Int)
}
