/*
 * Starts a status request through the multi-conference view model after disabling the hang-up
 * control.
 */
package com.dl.show.ui.debut.clear

class DebutSetListener6Action3(private val listener: DebutSetListener6) : Function0<Unit> {
    override fun invoke() {
        // This disables the button before the request; this callback does not re-enable it.
        DebutLiveRoomFragment.getBinding(listener.fragment)
            .pkMultiplePk.imgHangUp.isEnabled = false
        DebutLiveRoomFragment.getMulConfViewModel(listener.fragment).requestStatus(
            DebutLiveRoomFragment.getActivity(
                listener.fragment
            ), false
        )
    }
}
