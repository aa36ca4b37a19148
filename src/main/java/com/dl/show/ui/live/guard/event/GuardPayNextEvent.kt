package com.dl.show.ui.live.guard.event

/**
 * Posted on the event bus when the guard renewal dialog hands over to the payment step.
 */
class GuardPayNextEvent
