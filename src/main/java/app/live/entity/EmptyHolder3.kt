package app.live.entity

/**
 * Carries no data. Distinct instances never compare equal.
 */
class EmptyHolder3
