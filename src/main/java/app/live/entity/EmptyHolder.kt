package app.live.entity

/**
 * Posted on the event bus to close the guard member dialog.
 */
class EmptyHolder
