package app.live.pay.switchmap

/**
 * Posted on the event bus to close the live game dialog.
 */
class PlaceholderConfig
