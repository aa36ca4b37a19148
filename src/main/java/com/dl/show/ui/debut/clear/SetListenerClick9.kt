/*
 * Calls updateCloseState for the second entry of anchorDataList, sending its user_id in a
 * one-element list; the list needs at least two entries, index 1 being a VideoAnchorInfoEntity.
 */
package com.dl.show.ui.debut.clear

import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity

class SetListenerClick9(
    private val setListenerHandler6: SetListenerHandler6,
    private val anchorDataList: ArrayList<*>
) : () -> Unit {

    override fun invoke() {
        val list = arrayListOf<String>()
        list.clear()
        list.add( (anchorDataList[1] as VideoAnchorInfoEntity).user_id ?: "")
        // A positive is_wheat sends 0; zero or negative sends 1.
        setListenerHandler6.fragment.getMulConfViewModel().updateCloseState(setListenerHandler6.fragment.getHostActivity(),list,
            if ((anchorDataList[1] as VideoAnchorInfoEntity).is_wheat > 0) 0 else 1, false)
    }
}
