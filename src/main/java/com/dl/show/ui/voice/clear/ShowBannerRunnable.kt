/*
 * Runnable that opens ActivityShowDialogFragment for the entity's first banner on the fragment's
 * child fragment manager.
 */
package com.dl.show.ui.voice.clear

import com.dl.show.network.model.ActivityBannerModel
import com.dl.show.ui.voice.dialog.assistance.ActivityShowDialogFragment
import com.dl.show.ui.voice.entity.VoiceJoinEntity

class ShowBannerRunnable(private val entity: VoiceJoinEntity, private val fragment: VoiceRoomViewFragment) : Runnable {
    override fun run() {
        if (fragment.supportActivity != null && !fragment.supportActivity!!.isFinishing) {
            // Requires a non-empty bannerList whose first element is an ActivityBannerModel.
            ActivityShowDialogFragment.show(fragment.supportActivity!!, entity.bannerList[0] as ActivityBannerModel, fragment.childFragmentManager)
        }
    }

}
