/*
 * Shows a non-cancelable popup with a user's avatar, name and level name, which are passed in as
 * strings. show() builds the fragment through the secondary constructor, which packs the strings
 * into the arguments, and then shows it under the tag "WealthUserDialogFragment". The private
 * getters read the arguments on every access, so the values come back when the framework
 * re-creates the fragment with the no-argument constructor. The popup closes on a throttled tap of
 * the close button or by itself five seconds after the view is made.
 */
package com.dl.show.ui.live.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogWealthUpgradeBinding
import com.hn.common.base.BaseDialogFragment
import com.hn.common.glide.GlideUtil
import app.ui.helper.throttleClicks

/**
 * The avatar, name and level are held in the arguments, so they outlive a re-creation.
 */
class WealthUserDialogFragment() :
    BaseDialogFragment() {
    /**
     * Null strings are stored as null entries, so the matching getters then return null.
     */
    constructor(
        ctx: Context,
        userImage: String?,
        userName: String?,
        levelName: String?
    ) : this() {
        arguments = bundleOf("userImage" to userImage, "userName" to userName, "levelName" to levelName)
    }
    /**
     * requireArguments throws when no arguments were set. A fragment made with the no-argument
     * constructor alone therefore fails as soon as onViewCreated reads these.
     */
    private val userImage: String? get() = requireArguments().getString("userImage")
    private val userName: String? get() = requireArguments().getString("userName")
    private val levelName: String? get() = requireArguments().getString("levelName")
    companion object {
        fun show(
            ctx: Context,
            userImage: String?,
            userName: String?,
            levelName: String?,
            manager: FragmentManager
        ) {
            val fragment = WealthUserDialogFragment(ctx, userImage, userName, levelName)
            val bundle = fragment.requireArguments()
            fragment.arguments = bundle
            fragment.show(manager, "WealthUserDialogFragment")
        }
    }

    override fun getPageName(): String = javaClass.name

    private lateinit var binding: DialogWealthUpgradeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setCancleable(false)
        binding.closeBut.throttleClicks {
            dismiss()
        }
        GlideUtil.loadAvatar(requireActivity(), binding.headImage, userImage)
        binding.userName.text = userName
        binding.wealthText.text = levelName
        // Runs on the main looper after 5000 ms. dismissAllowingStateLoss lets the popup close
        // even after the state was saved.
        Handler(Looper.getMainLooper()).postDelayed({
            dismissAllowingStateLoss()
        }, 5000L)
    }

}
