/*
 * True only when the event content's is_black is exactly 1.
 */
package com.dl.show.ui.voice.clear

import com.dl.show.ui.live.model.IM1012Event

internal class BlackUserCheck(private val event: IM1012Event) : () -> Boolean {
    override fun invoke(): Boolean = event.content.is_black == 1
}
