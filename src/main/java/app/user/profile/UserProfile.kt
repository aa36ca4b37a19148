/*
 * Exposes the user id and name publicly, while level stays private to the class.
 */
package app.user.profile

class UserProfile(
    val user_id: String,
    val user_name: String,
    private val level: Int
)
