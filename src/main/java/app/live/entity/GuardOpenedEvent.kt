package app.live.entity

/**
 * Posted on the event bus once a guard has been opened for the anchor, so the live room loads the anchor again.
 */
class GuardOpenedEvent
