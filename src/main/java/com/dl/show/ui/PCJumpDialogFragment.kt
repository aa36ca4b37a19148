/*
 * Shows the share-code room dialog and jumps into that room on tap. onCreate sets the dialog
 * theme, onCreateView inflates the binding, and onViewCreated clears the window background before
 * calling setListener. setListener reads the binding, so it must run only after onCreateView has
 * set it.
 */
package com.dl.show.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.banner.RoomJumper
import app.common.dialog.DialogWindowUtils
import app.ui.helper.throttleClicks
import com.dl.show.databinding.DialogFragmentPcjBinding
import com.dl.show.network.model.PJCModel
import com.dorberix.live.show.R
import com.hn.common.base.BaseDialogFragment
import com.hn.common.glide.GlideUtil

/**
 * The room a copied share code ("口令") points at: the anchor, the level and the code, and a
 * button into the room. Type 1 is a live room (by anchor id); any other type a voice room, entered
 * with the code as its invite code.
 */
class PCJumpDialogFragment(private val activity: Activity, private val model: PJCModel) : BaseDialogFragment() {

    private lateinit var binding: DialogFragmentPcjBinding

    override fun getPageName(): String = PCJumpDialogFragment::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.theme_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the activity's inflater and attaches to no container; the view becomes the
        // dialog's content.
        binding = DialogFragmentPcjBinding.inflate(LayoutInflater.from(activity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        setListener()
    }

    override fun setListener() {
        GlideUtil.loadAvatar(activity, binding.anchorImage, model.room_image)
        // With no level info or icon, the grade image keeps its layout default.
        model.level_info?.level_icon?.let { GlideUtil.loadImage(activity, binding.gradeImage, it) }
        binding.anchorName.text = model.user_name
        // A null user number shows just "ID:".
        binding.anchorDes.text = "ID:${model.user_no ?: ""}"
        binding.copyCodeText.text = model.code
        binding.closeButton.throttleClicks { dismiss() }
        binding.openLiveButton.throttleClicks {
            // The dialog closes before the jump starts.
            dismiss()
            // The activity passed in must be an AppCompatActivity, or this cast throws.
            val host = activity as AppCompatActivity
            if (model.type == 1) {
                // A null or non-numeric user_id such as "12a" becomes 0.
                RoomJumper.jumpToLive(host, 1, 0, model.user_id?.toIntOrNull() ?: 0)
            } else {
                RoomJumper.enterVoiceRoom(host, model.voice_id, "", "0", model.code)
            }
        }
    }
}
