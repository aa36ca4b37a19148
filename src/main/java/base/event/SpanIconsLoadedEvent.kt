package base.event

/**
 * Posted on the event bus when the icons of a chat name span have loaded, so the list redraws the row.
 */
class SpanIconsLoadedEvent
