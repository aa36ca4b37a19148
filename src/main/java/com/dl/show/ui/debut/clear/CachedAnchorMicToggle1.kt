/*
 * Same toggle as slot 0, but for slot 1 of the nullable cache list, written with the test
 * reversed.
 */
package com.dl.show.ui.debut.clear

import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity

class CachedAnchorMicToggle1(
    private val listener: DebutAnchorListener,
    private val dataCacheToList: ArrayList<VideoAnchorInfoEntity>?
): () -> Unit {
    override fun invoke() {
        val ids = ArrayList<String>()
        ids.clear()
        ids.add(dataCacheToList?.get(1)?.user_id ?: "")
        // Here is_wheat above 0 sends 0 and anything else sends 1, which matches the other slots.
        // A null list gives 0, so it sends state 1 with an empty id.
        listener.fragment.getMulConfViewModel()
            .updateCloseState(
                listener.fragment.getHostActivity(), ids, if (
                        dataCacheToList?.get(1)?.is_wheat ?: 0 > 0) {
                            0
                        } else {
                            1
                        }, false
            )
    }
}
