/*
 * LiveData observer for online-list updates that accepts and ignores each list, including null.
 */
package com.dl.show.ui.voice.clear

import androidx.lifecycle.Observer
import com.dl.show.ui.voice.entity.VoiceOnlineListEntity

object OnlineListObserver : Observer<ArrayList<VoiceOnlineListEntity>> {
    override fun onChanged(t: ArrayList<VoiceOnlineListEntity>?) {
    }
}
