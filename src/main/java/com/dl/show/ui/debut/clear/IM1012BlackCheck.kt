/*
 * Returns true only when the IM1012 event content's is_black equals 1.
 */
package com.dl.show.ui.debut.clear

import com.dl.show.ui.live.model.IM1012Event

class IM1012BlackCheck(private val event: IM1012Event): () -> Boolean {
    override fun invoke(): Boolean = event.content.is_black == 1
}
