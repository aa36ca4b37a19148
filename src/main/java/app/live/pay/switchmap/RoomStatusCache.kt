package app.live.pay.switchmap

/**
 * Posted on the event bus when a room page (or a dialog of it) closes; the room's web game dialogs close on it.
 */
class RoomStatusCache
