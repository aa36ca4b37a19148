/*
 * Reports whether the list's second entry has is_wheat above zero; fewer than two entries throws.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity

class PKControlUpdateLianMaiWheatView3(private val anchorDataList: ArrayList<VideoAnchorInfoEntity>) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return (anchorDataList[1].is_wheat > 0)
    }
}
