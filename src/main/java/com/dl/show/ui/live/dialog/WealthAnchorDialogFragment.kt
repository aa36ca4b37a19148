package com.dl.show.ui.live.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogWealthUpgradeAnchorBinding
import com.hn.common.base.BaseDialogFragment
import com.hn.common.glide.GlideUtil
import app.ui.helper.ViewUtil

/**
 * Shows a non-cancelable notice of a wealth level upgrade. show passes the avatar URL, user name
 * and level name through arguments. onViewCreated reads them back, fills the avatar and both text
 * fields, and closes the dialog on the close button or after five seconds.
 */
class WealthAnchorDialogFragment : BaseDialogFragment() {

    lateinit var binding: DialogWealthUpgradeAnchorBinding

    var image: String = ""
    var userName: String = ""
    var levelName: String = ""

    companion object {
        /**
         * Null values are stored as they are. getString with a default turns them into empty
         * strings when they are read back.
         */
        fun show(image: String?, userName: String?, levelName: String?, manager: FragmentManager) {
            val dialogFragment = WealthAnchorDialogFragment()

            val bundle = Bundle()
            bundle.putString("image", image)
            bundle.putString("userName", userName)
            bundle.putString("levelName", levelName)
            dialogFragment.arguments = bundle

            dialogFragment.show(manager, "WealthAnchorDialogFragemnt")
        }
    }


    override fun getPageName(): String {
        return this.javaClass.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogWealthUpgradeAnchorBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancleable(false)

        // Fields keep their empty defaults when there are no arguments.
        arguments?.let {
            image = it.getString("image", "")
            userName = it.getString("userName", "")
            levelName = it.getString("levelName", "")
        }
        ViewUtil.throttleClicks(binding.closeBut) {
            dismiss()
        }

        // Loads with the activity as context, so the fragment must be attached at this point.
        GlideUtil.loadAvatar(requireActivity(), binding.headImage, image)
        binding.userName.text = userName
        binding.wealthText.text = levelName

        // 5秒后自动关闭
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            // Uses the state-loss-tolerant dismiss because the five-second timer can fire after
            // the host has saved its state, where a plain dismiss would throw.
            this.dismissAllowingStateLoss()
        }, 5000)
    }
}
