/*
 * Dismisses the dialog, then sends the first other_anchor's user_id from getPkNowModel(), with
 * getMicrophoneState(), to updateMicrophoneStatus.
 */
package com.dl.show.ui.debut.clear

import androidx.appcompat.app.AlertDialog
import com.dl.show.databinding.DialogEndDebutLiveBinding

class ShowLiveVoiceDialogConfirm(private val dialog: AlertDialog, private val fragment: DebutLiveRoomFragment, private val dialogBinding: DialogEndDebutLiveBinding) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        val list = arrayListOf<String>()
        list.clear()
        // If any link in this safe-call chain is null, toString() turns it into the text "null",
        // which is what gets sent.
        list.add(fragment.getPkNowModel()?.other_anchor?.get(0)?.user_id.toString())
        fragment.getViewModel().updateMicrophoneStatus(fragment.getHostActivity(), list, fragment.getMicrophoneState(), false)
    }
}
