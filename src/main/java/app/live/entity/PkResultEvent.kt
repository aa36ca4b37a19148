package app.live.entity

/**
 * Posted on the event bus with a voice-room PK's result: 0 draw, 1 the left side won, 2 the right side won; show is the flag the result was shown with.
 */
class PkResultEvent(val result: Int, val show: Boolean)
