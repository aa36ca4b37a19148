package app.live.entity

/**
 * Posted on the event bus by the gift panels (recharge button, or a gift the balance cannot pay for), so the live room opens the recharge panel.
 */
class OpenRechargeEvent
