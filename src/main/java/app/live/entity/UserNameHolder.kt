/*
 * Read-only user id, user name and Int count, with no behavior.
 */
package app.live.entity

class UserNameHolder(val userId: String, val userName: String, val count: Int)
