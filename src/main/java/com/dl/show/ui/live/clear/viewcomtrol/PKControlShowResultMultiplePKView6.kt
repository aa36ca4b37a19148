/*
 * Checks whether the second entry's is_wheat exceeds zero; a list shorter than two throws.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity

class PKControlShowResultMultiplePKView6(private val model: ArrayList<VideoAnchorInfoEntity>) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return (model[1].is_wheat > 0)
    }
}
