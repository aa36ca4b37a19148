/*
 * Calls updateCloseState on the fragment's getMulConfViewModel() for the anchor at index it,
 * sending that anchor's user_id in a one-element list.
 */
package com.dl.show.ui.debut.clear

import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity

class SetListenerClick5(
    private val setListenerHandler6: SetListenerHandler6,
    private val dataCacheToList: ArrayList<*>,
    private val it: Int
) : () -> Unit {

    override fun invoke() {
        val list = arrayListOf<String>()
        list.clear()
        list.add( (dataCacheToList[it] as VideoAnchorInfoEntity).user_id ?: "")
        // The state argument is 0 when is_wheat is positive, else 1: is_wheat 2 sends 0, is_wheat
        // 0 sends 1.
        setListenerHandler6.fragment.getMulConfViewModel().updateCloseState(setListenerHandler6.fragment.getHostActivity(),list,
            if ((dataCacheToList[it] as VideoAnchorInfoEntity).is_wheat > 0) 0 else 1, false)
    }
}
