package app.live.entity

/**
 * Carries no data. Instances differ only by identity, never by content.
 */
class EmptyHolder1
