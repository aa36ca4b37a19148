/*
 * Wraps entry i's user id in a list and hands it to updateCloseState with the fragment's activity.
 */
package com.dl.show.ui.debut.clear

import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import java.util.ArrayList

class DebutSetListener6Action25(private val listener: DebutSetListener6, private val dataCacheToList: ArrayList<VideoAnchorInfoEntity?>?, private val i: Int) :
    Function0<Unit> {
    override fun invoke() {
        val callBack = ArrayList<String>()
        callBack.clear()
        // Out-of-range i throws IndexOutOfBoundsException from ArrayList.get; a null entry yields
        // an empty id.
        callBack.add(dataCacheToList?.get(i)?.user_id ?: "")
        // The flag inverts is_wheat: any positive value sends 0, zero, negative or null sends 1.
        DebutLiveRoomFragment.getMulConfViewModel(listener.fragment).updateCloseState(
            DebutLiveRoomFragment.getActivity(listener.fragment),
            callBack,
            if ((dataCacheToList?.get(i)?.is_wheat ?: 0) > 0) 0 else 1, false
        )
    }
}
