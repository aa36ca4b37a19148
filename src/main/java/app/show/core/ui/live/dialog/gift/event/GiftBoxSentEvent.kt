package app.show.core.ui.live.dialog.gift.event

/**
 * Posted on the event bus when a gift box was sent.
 */
class GiftBoxSentEvent
