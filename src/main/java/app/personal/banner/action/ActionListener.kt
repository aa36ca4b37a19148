/*
 * Callback contract for playback-style events, each carrying an Int position.
 */
package app.personal.banner.action

interface ActionListener {
    fun onPlay(position: Int)

    fun onPause(position: Int)

    fun onStop(position: Int)

    fun onSeek(position: Int)

    fun onReset(position: Int)
}
