/*
 * Immutable pairing of a user id with whether that user is mysterious.
 */
package app.event

class UserFlag(val userId: String, val mysterious: Boolean)
