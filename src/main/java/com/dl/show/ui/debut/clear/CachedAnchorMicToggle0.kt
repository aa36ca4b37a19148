/*
 * Toggles the mic state of the anchor in slot 0 of a nullable cache list by passing a one-id list
 * and the flipped state to updateCloseState.
 */
package com.dl.show.ui.debut.clear

import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity

class CachedAnchorMicToggle0(
    private val listener: DebutAnchorListener,
    private val dataCacheToList: ArrayList<VideoAnchorInfoEntity>?
): () -> Unit {
    override fun invoke() {
        val ids = ArrayList<String>()
        ids.clear()
        ids.add(dataCacheToList?.get(0)?.user_id ?: "")
        // The elvis binds before the comparison, so a null list or entry counts as is_wheat 0 and
        // sends state 1 with an empty id. Otherwise is_wheat 3 sends 0.
        listener.fragment.getMulConfViewModel()
            .updateCloseState(
                listener.fragment.getHostActivity(), ids, if (
                        dataCacheToList?.get(0)?.is_wheat ?: 0 <= 0) {
                            1
                        } else {
                            0
                        }, false
            )
    }
}
