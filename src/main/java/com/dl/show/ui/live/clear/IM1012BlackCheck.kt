/*
 * Predicate that returns true only when event.content.is_black equals exactly 1.
 */
package com.dl.show.ui.live.clear

import com.dl.show.ui.live.model.IM1012Event

/**
 * IM1012事件是否为拉黑
 */
class IM1012BlackCheck(
    private val event: IM1012Event
) : () -> Boolean {

    override fun invoke(): Boolean = event.content.is_black == 1
}
