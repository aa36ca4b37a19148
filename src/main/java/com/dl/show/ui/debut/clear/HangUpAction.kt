/*
 * Confirms a hang-up by calling requestAcceptConnection with the current user id, the bean's user
 * id and false. The fragment is read from the listener when the action runs.
 */
package com.dl.show.ui.debut.clear

import com.dl.show.ui.live.audiencecon.conmanag.ApplyConnectionEntity

class HangUpAction(
    private val listener: DebutConnectionListener,
    private val bean: ApplyConnectionEntity
): () -> Unit {

    override fun invoke() {
        listener.
        fragment.getConnectionViewModel()
            .requestAcceptConnection(
                listener.fragment.getHostActivity(),
                listener.fragment.getViewModel().currentUserId,
                bean.user_id,
                false
            )
    }
}
