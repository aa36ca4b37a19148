package app.common.core.event

/**
 * Posted on the event bus when a live room starts.
 */
class RoomLaunchEvent
