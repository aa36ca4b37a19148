/*
 * Returns true once the list holds at least one entry; the size is read on each invoke.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity

class PKControlShowResultMultiplePKView1(private val model: ArrayList<VideoAnchorInfoEntity>) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return model.size >= 1
    }
}
