package app.ui.widget.frame

/**
 * Picks the animated avatar frame out of a user's frame resources.
 */
object RoomFrameResolver {

    /** The first of [imageFrame] that is an SVGA animation, or null when there is none. */
    @JvmStatic
    fun resolve(imageFrame: List<String?>?): String? =
        imageFrame?.firstOrNull { !it.isNullOrEmpty() && it.substringBefore('?').endsWith(".svga", ignoreCase = true) }
}
