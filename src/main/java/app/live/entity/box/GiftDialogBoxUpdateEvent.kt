package app.live.entity.box

/**
 * Posted on the event bus when the gift box's contents changed, so the gift pages reload.
 */
class GiftDialogBoxUpdateEvent
