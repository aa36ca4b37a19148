/*
 * Checks whether the fourth entry's is_wheat exceeds zero; a list shorter than four throws.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity

class PKControlShowResultMultiplePKView8(private val model: ArrayList<VideoAnchorInfoEntity>) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return (model[3].is_wheat > 0)
    }
}
