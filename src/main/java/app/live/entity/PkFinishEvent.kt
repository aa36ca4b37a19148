package app.live.entity

/**
 * Posted on the event bus when a voice-room PK countdown has ended.
 */
class PkFinishEvent
