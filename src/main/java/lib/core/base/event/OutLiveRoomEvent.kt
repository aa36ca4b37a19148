package lib.core.base.event

/**
 * Posted on the event bus to make the live room close.
 */
class OutLiveRoomEvent
