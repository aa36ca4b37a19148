package app.live.show.ui.room.dialog.love

/**
 * Posted on the event bus when a fan-club (love) membership was renewed.
 */
class LoveRenewedEvent
