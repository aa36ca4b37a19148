package app.live.entity

/**
 * Carries no data. Equality between instances is identity only.
 */
class EmptyHolder2
