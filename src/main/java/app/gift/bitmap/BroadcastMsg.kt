package app.gift.bitmap

/**
 * A system message of the room chat shown on a coloured background: its text and colour, the
 * background images (comma-separated, the first is used), and what a tap does: jump 1 opens the
 * room of [userId] (unless it is [ownUserId]'s own), jump 2 opens [url] with [title].
 */
class BroadcastMsg(
    val text: String?,
    val color: String?,
    val backgroundImg: String?,
    val jump: Int,
    val userId: String?,
    val url: String?,
    val title: String?,
    val ownUserId: String?,
)
