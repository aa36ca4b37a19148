package app.show.main.ui.live.gift.event

/**
 * Posted on the event bus when the gift panel sends the user to recharge.
 */
class RechargeHolder
