package app.common.core.im.chat.message.listener

/**
 * Callbacks of a chat page's message list: an image in a message was tapped (its path or URL).
 */
interface ChatViewCallback {
    fun onImageClick(url: String)
}
