/*
 * Reports whether the list's first entry has is_wheat above zero; an empty list throws.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity

class PKControlShowMultiplePKView3(private val anchorDataList: ArrayList<VideoAnchorInfoEntity>) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return (anchorDataList[0].is_wheat > 0)
    }
}
