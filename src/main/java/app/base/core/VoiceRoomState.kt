package app.base.core

/**
 * State of the voice room the user is in, shared by its pages: whether the room is active and
 * whether its chat-out and activity-in animations are running. Leaving the room clears all three.
 */
object VoiceRoomState {

    @JvmStatic
    val instance: VoiceRoomState
        get() = this

    private var roomActive = false
    private var chatOutAnimation = false
    private var activityInAnimation = false

    fun setRoomActive(active: Boolean) {
        roomActive = active
    }

    fun setChatOutAnimation(running: Boolean) {
        chatOutAnimation = running
    }

    fun setActivityInAnimation(running: Boolean) {
        activityInAnimation = running
    }
}
