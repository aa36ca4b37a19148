/*
 * Shows a bottom-sheet-themed dialog with an anchor's avatar and name and three throttled buttons.
 * Enter and go-live forward to a DebutOutRoomListener that the host supplies through setListener,
 * while close only dismisses. The display values live in the fragment arguments rather than in
 * fields, so they are read again from the Bundle each time they are used.
 */
package com.dl.show.ui.debut.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentDebutOutRoomBinding
import com.hn.common.base.BaseDialogFragment
import com.hn.common.glide.GlideUtil

/**
 * <pre>
 * desc : 开播，离开房间弹窗
 * </pre>
 **/
class DebutOutRoomDialogFragment() : BaseDialogFragment() {
    /**
     * Stores the values in arguments so the no-argument constructor can restore them when the
     * system recreates the fragment; ctx is not kept.
     */
    constructor(ctx: Context, uid: String, headUrl: String, nameStr: String, anchor_user: String) : this() {
        arguments = bundleOf("uid" to uid, "headUrl" to headUrl, "nameStr" to nameStr, "anchor_user" to anchor_user)
    }
    private val ctx: Context get() = requireContext()
    /**
     * Read on every access; the !! throws if the key is missing, for example when the fragment was
     * created with the no-argument constructor and no arguments.
     */
    private val uid: String get() = requireArguments().getString("uid")!!
    private val headUrl: String get() = requireArguments().getString("headUrl")!!
    private val nameStr: String get() = requireArguments().getString("nameStr")!!
    private val anchor_user: String get() = requireArguments().getString("anchor_user")!!
    private lateinit var binding: DialogFragmentDebutOutRoomBinding
    /**
     * Null until setListener is called; while it is null, the enter and go-live buttons do
     * nothing.
     */
    private var listener: DebutOutRoomListener? = null
    fun setListener(listener: DebutOutRoomListener) {
        this.listener = listener
    }

    override fun getPageName(): String = javaClass.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates from the host's ctx with no parent, so the layout's root size attributes
        // are not applied and the dialog theme sizes the window instead.
        binding = DialogFragmentDebutOutRoomBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GlideUtil.loadAvatar(ctx, binding.headImage, headUrl)
        binding.name.text = nameStr

        // 进入
        ViewUtil.throttleClicks(binding.enterText) {
            // The dialog stays open after this call; the host decides whether to dismiss it.
            listener?.onOutEnter()
        }
        // 开播
        ViewUtil.throttleClicks(binding.liveText) {
            listener?.onLive()
        }
        // 关闭
        ViewUtil.throttleClicks(binding.closeButton) {
            dismiss()
        }
    }

    interface DebutOutRoomListener {
        // 开播
        fun onLive()

        // 进入
        fun onOutEnter()

    }

}
