/*
 * Five mutable fields; defaults allow no-argument construction, type and score -1.
 */
package app.live.entity

class UserInfoHolder(
    var seq: Int = 0,
    var type: Int = -1,
    var userId: String = "",
    var userName: String = "",
    var score: Int = -1
)
