/*
 * Toggles the mic state of the anchor at index 2 by sending that anchor's user id and the flipped
 * state to updateCloseState, with false as the last argument.
 */
package com.dl.show.ui.debut.clear

import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity

class AnchorMicToggle2(
    private val listener: DebutAnchorListener,
    private val anchorDataList: ArrayList<VideoAnchorInfoEntity>
): () -> Unit {
    override fun invoke() {
        val list = ArrayList<String>()
        list.clear()
        list.add(anchorDataList[2].user_id ?: "")
        // An is_wheat of 0 or less sends 1, and above 0 sends 0. A null user_id sends an empty
        // string. A list with fewer than three entries throws.
        listener.fragment.getMulConfViewModel().updateCloseState(
            listener.fragment.getHostActivity(), list, if (anchorDataList[2].is_wheat <= 0) 1
                else 0, false)
    }
}
