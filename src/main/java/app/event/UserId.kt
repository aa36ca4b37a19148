/*
 * Immutable wrapper holding one user id string and no other state.
 */
package app.event

class UserId(val userId: String)
