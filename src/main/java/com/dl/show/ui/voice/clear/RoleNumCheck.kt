/*
 * True when the event content's num is at least 1.
 */
package com.dl.show.ui.voice.clear

import com.dl.show.ui.voice.event.Voice31004Event

internal class RoleNumCheck(private val event: Voice31004Event) : () -> Boolean {
    override fun invoke(): Boolean = event.content.num >= 1
}
