/*
 * Shows a bottom-anchored dialog with four actions for one song. Two buttons call updateOpenState
 * with 0 or 1, one calls removeMusic, and one dismisses the dialog. The caller sets songId and
 * privacyType before showing it, and both are passed unchanged to every view-model call. mContext
 * comes from onAttach and is used both to inflate the layout and as the context argument.
 */
package com.dl.show.ui.voice.music

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.ViewUtil
import app.common.dialog.DialogWindowUtils
import com.dl.show.databinding.DialogFragmentOnlyMyselfBinding
import com.hn.common.base.BaseDialogFragment

class OnlyMyselfDialogFragment : BaseDialogFragment() {

    /**
     * Stays 0 if the caller never assigns it; it is read only when a button is tapped, so it may
     * be set any time before that.
     */
    var songId: Int = 0
    var privacyType: Int = 0
    private lateinit var viewModel: MusicManagementViewModel
    private lateinit var binding: DialogFragmentOnlyMyselfBinding
    lateinit var mContext: Context
    override fun getPageName(): String = OnlyMyselfDialogFragment::class.java.name

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The guard keeps the first context if onAttach runs again on the same instance.
        if (!::mContext.isInitialized) mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates from mContext instead of the supplied inflater, so onAttach must have run
        // first.
        binding = DialogFragmentOnlyMyselfBinding.inflate(LayoutInflater.from(mContext))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Full-width dialog window anchored to the bottom of the screen
        dialog?.apply {
            DialogWindowUtils.setWidth(this, ViewGroup.LayoutParams.MATCH_PARENT)
            DialogWindowUtils.setHeightScale(this, 0.5f)
            DialogWindowUtils.setDimAmount(this, 0f)
            DialogWindowUtils.makeBackgroundTransparent(this)
            DialogWindowUtils.setGravity(this, Gravity.BOTTOM)
        }
        // Scoped to this fragment, so the view model lasts only as long as the dialog does.
        viewModel = ViewModelProvider(this).get(MusicManagementViewModel::class.java)
        setListener()

    }


    override fun setListener() {
        // The first two buttons differ only in the third argument: 0 here and 1 for tvOpen.
        ViewUtil.throttleClicks(binding.tvAmAvailable) {
            viewModel.updateOpenState(
                mContext,
                songId,
                0,
                privacyType,
                true
            )
        }

        ViewUtil.throttleClicks(binding.tvOpen) {
            viewModel.updateOpenState(mContext, songId, 1, privacyType, true)
        }

        ViewUtil.throttleClicks(binding.tvDelete) {
            viewModel.removeMusic(mContext, songId, privacyType, true)
        }

        ViewUtil.throttleClicks(binding.tvCancellation) {
            dismiss()
        }
    }

}
