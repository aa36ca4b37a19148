/*
 * Checks whether the third entry's is_wheat exceeds zero; a list shorter than three throws.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity

class PKControlShowResultMultiplePKView7(private val model: ArrayList<VideoAnchorInfoEntity>) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return (model[2].is_wheat > 0)
    }
}
