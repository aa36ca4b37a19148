package lib.common.core.widget.chat.message.image

/**
 * Told when an image in a chat message is tapped, with the image's path or URL.
 */
interface ImageClickListener {
    fun showImage(imgPath: String)
}
