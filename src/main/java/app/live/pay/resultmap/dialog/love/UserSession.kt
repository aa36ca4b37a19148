/*
 * Read-only holder that pairs a non-null user id string with a user name string.
 */
package app.live.pay.resultmap.dialog.love

class UserSession(val user_id: String, val user_name: String)
