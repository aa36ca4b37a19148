/*
 * Four mutable fields: user id, seat number, anchor id and flag.
 */
package app.live.entity

class UserRoomInfo(
    var userId: String,
    var seatNo: Int,
    var anchorId: String,
    var flag: Int
)
