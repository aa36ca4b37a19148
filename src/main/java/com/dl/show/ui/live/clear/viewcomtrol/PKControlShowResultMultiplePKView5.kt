/*
 * Checks whether the first entry's is_wheat exceeds zero, reading it on each invoke; empty lists
 * throw.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity

class PKControlShowResultMultiplePKView5(private val model: ArrayList<VideoAnchorInfoEntity>) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return (model[0].is_wheat > 0)
    }
}
