package lib.app.base.live.room.guard.event

/**
 * Posted on the event bus when a guard renewal has finished.
 */
class GuardRenewFinishEvent
