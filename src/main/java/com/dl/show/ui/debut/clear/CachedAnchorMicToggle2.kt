/*
 * Toggles the mic of the anchor in slot 2 of the nullable cache list, sending its id and flipped
 * state to updateCloseState.
 */
package com.dl.show.ui.debut.clear

import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity

class CachedAnchorMicToggle2(
    private val listener: DebutAnchorListener,
    private val dataCacheToList: ArrayList<VideoAnchorInfoEntity>?
): () -> Unit {
    override fun invoke() {
        val ids = ArrayList<String>()
        ids.clear()
        ids.add(dataCacheToList?.get(2)?.user_id ?: "")
        // A null list or entry falls back to is_wheat 0 and so sends 1. A non-null list shorter
        // than three entries throws.
        listener.fragment.getMulConfViewModel()
            .updateCloseState(
                listener.fragment.getHostActivity(), ids, if (
                        dataCacheToList?.get(2)?.is_wheat ?: 0 <= 0) {
                            1
                        } else {
                            0
                        }, false
            )
    }
}
