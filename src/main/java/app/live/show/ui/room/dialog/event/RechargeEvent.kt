package app.live.show.ui.room.dialog.event

/**
 * Posted on the event bus when a dialog sends the user to recharge.
 */
class RechargeEvent
