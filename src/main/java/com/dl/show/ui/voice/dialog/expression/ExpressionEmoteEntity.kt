package com.dl.show.ui.voice.dialog.expression

/**
 * An emote that can be sent in a voice room: its id and picture.
 */
class ExpressionEmoteEntity {
    var id: String = ""
    var image: String? = null
}
