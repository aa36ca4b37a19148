/*
 * Callbacks for room seat events, each given a seat index: mic opened, mic closed and seat
 * changed.
 */
package f.j.b.g.g.f.callback

interface RoomActionListener {
    fun onMicOpened(index:Int)
    fun onMicClosed(index:Int)
    fun onSeatChanged(index:Int)
}
