/*
 * Bottom dialog that lets the user report a song as infringing or violating, for the user in
 * targetUserId and the song in musicId. The caller must set mContext, targetUserId and musicId
 * before the dialog is shown, because inflation and both report clicks read them. onViewCreated
 * styles the window, then gets the view model, wires the buttons and starts observing, in that
 * order. Any value that typeResult emits shows a success toast and closes the dialog.
 */
package com.dl.show.ui.voice.music.report

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dl.show.databinding.DialogFragmentMusicReportBinding
import com.dl.show.ui.voice.music.MusicManagementViewModel
import com.hn.common.base.BaseDialogFragment
import app.ui.helper.throttleClicks
import app.util.ToastUtil
import app.common.dialog.makeBackgroundTransparent
import app.common.dialog.setDimAmount
import app.common.dialog.setGravity
import app.common.dialog.setHeightScale
import app.common.dialog.setWidth

class MusicReportDialogFragment : BaseDialogFragment() {
    var targetUserId: Int = 0
    var musicId: Int = 0
    private lateinit var viewModel: MusicManagementViewModel
    var mContext: Context? = null
    private lateinit var binding: DialogFragmentMusicReportBinding

    override fun getPageName(): String {
        return javaClass.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates from mContext, not from the supplied inflater, so mContext must already be set
        // at this point.
        binding = DialogFragmentMusicReportBinding.inflate(LayoutInflater.from(mContext))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDialog()?.setWidth(-1)
        getDialog()?.setHeightScale(0.4f)
        // A dim amount of 0 leaves the screen behind the dialog undarkened, and the transparent
        // background lets the layout draw its own shape.
        getDialog()?.setDimAmount(0f)
        getDialog()?.makeBackgroundTransparent()
        getDialog()?.setGravity(Gravity.BOTTOM)
        // ViewModelProvider(this) scopes the view model to this fragment, so it is created again
        // for each new dialog instance.
        viewModel = ViewModelProvider(this).get(MusicManagementViewModel::class.java)
        setListener()
        observeReportResult()
    }

    override fun setListener() {
        // Report type 1: infringement, 2: violation
        binding.tvInfringementReporting.throttleClicks {
            // The final argument is passed as true for both report types, and only the type number
            // differs between the two buttons.
            viewModel.updateMusicType(mContext!!, targetUserId, 1, musicId, true)
        }
        binding.tvReportingViolations.throttleClicks {
            viewModel.updateMusicType(mContext!!, targetUserId, 2, musicId, true)
        }
        binding.tvCancellation.throttleClicks {
            dismiss()
        }
    }

    private fun observeReportResult() {
        // The observed value is never read, so any emission, null included, counts as a successful
        // report.
        viewModel.typeResult.observe(this, Observer<Any?> {
            ToastUtil.showMessageToast(mContext, "举报成功！")
            dismiss()
        })
    }
}
