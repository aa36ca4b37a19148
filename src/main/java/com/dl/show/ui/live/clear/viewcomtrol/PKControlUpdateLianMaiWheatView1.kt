/*
 * Reports whether the entry at the given index has is_wheat above zero; an out-of-range index
 * throws.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity

class PKControlUpdateLianMaiWheatView1(
    private val model: ArrayList<VideoAnchorInfoEntity>,
    private val index: Int
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return (model[index].is_wheat > 0)
    }
}
