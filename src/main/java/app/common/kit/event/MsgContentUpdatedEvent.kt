package app.common.kit.event

/**
 * Posted on the event bus when a chat message's content changed (e.g. its images loaded), so the list redraws.
 */
class MsgContentUpdatedEvent
