package app.live.entity

/**
 * Posted on the event bus when a live room's PK time (not the penalty time after it) has run out; PkFinishEvent is the voice room's.
 */
class LivePkFinishEvent
