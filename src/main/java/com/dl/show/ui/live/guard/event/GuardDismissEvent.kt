package com.dl.show.ui.live.guard.event

/**
 * Posted on the event bus to close the open guard dialogs, e.g. after a guard was bought.
 */
class GuardDismissEvent
