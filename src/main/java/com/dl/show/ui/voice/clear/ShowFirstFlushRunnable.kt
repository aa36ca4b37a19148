/*
 * Runnable that shows FirstFlushDialogFragment with the entity's recharge_list on the fragment's
 * child fragment manager.
 */
package com.dl.show.ui.voice.clear

import com.dl.show.ui.live.dialog.firstflush.FirstFlushDialogFragment
import com.dl.show.ui.voice.entity.VoiceJoinEntity

class ShowFirstFlushRunnable(
        private val entity: VoiceJoinEntity,
        private val fragment: VoiceRoomViewFragment
) :
    Runnable {
    override fun run() {
        // Shows the dialog only while the host activity exists and is not finishing; otherwise it
        // does nothing.
        if (fragment.supportActivity != null && !fragment.supportActivity!!.isFinishing) {
            FirstFlushDialogFragment.show(
                fragment.supportActivity!!,
                entity.recharge_list,
                fragment.childFragmentManager
            )
        }
    }

}
