/*
 * Shows a non-cancelable popup with a user's avatar, name and level name, all read from an
 * IM1021Event.IM1021Model serialized in the arguments under "IM1021EVENT". The view is filled in
 * onViewCreated, and the popup closes on a throttled tap of the close button or by itself five
 * seconds later.
 */
package com.dl.show.ui.live.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogWealthUpgradeBinding
import com.dl.show.ui.live.model.IM1021Event
import com.hn.common.base.BaseDialogFragment
import com.hn.common.glide.GlideUtil
import app.ui.helper.throttleClicks

/**
 * 财富等级升级
 */
class WealthUserDialog1201Fragment :
    BaseDialogFragment() {

    override fun getPageName(): String {
        return javaClass.name
    }

    companion object {

    }

    private lateinit var binding: DialogWealthUpgradeBinding

    private var model: IM1021Event.IM1021Model = IM1021Event.IM1021Model()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is built, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWealthUpgradeBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancleable(false)
        // The caller must put an IM1021Model under "IM1021EVENT", because the result is cast to a
        // non-null type.
        model = arguments?.getSerializable("IM1021EVENT") as IM1021Event.IM1021Model
        binding.closeBut.throttleClicks {
            dismiss()
        }
        GlideUtil.loadAvatar(requireActivity(), binding.headImage, model.user_image)
        binding.userName.text = model.userName
        binding.wealthText.text = model.level_name
        // Posted on the main looper. dismissAllowingStateLoss lets the close go through even if
        // the state was saved during those 5000 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            dismissAllowingStateLoss()
        }, 5000L)
    }
}
