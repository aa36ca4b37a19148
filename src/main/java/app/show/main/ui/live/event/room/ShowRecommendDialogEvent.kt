package app.show.main.ui.live.event.room

/**
 * Posted on the event bus to have the live room show its recommendation dialog.
 */
class ShowRecommendDialogEvent
