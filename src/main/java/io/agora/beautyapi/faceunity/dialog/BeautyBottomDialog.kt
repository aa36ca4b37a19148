/*
 * Presents a bottom-anchored dialog fragment whose layout comes from a view binding. onCreate
 * applies the bottom-sheet theme, onCreateView inflates the binding, and onViewCreated reshapes
 * the dialog window and then calls setListener.
 */
package io.agora.beautyapi.faceunity.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.common.dialog.DialogWindowUtils
import com.dorberix.live.show.R
import com.hn.common.base.BaseDialogFragment
import com.hn.common.databinding.DialogBeautyBottomBinding
import io.agora.beautyapi.faceunity.widget.ViewComLivePageAdapter

/**
 * Inflates from the host's context, not the dialog's own context.
 */
class BeautyBottomDialog() : BaseDialogFragment() {
    constructor(ctx: Context) : this()
    /**
     * Calls requireContext on every read, so it throws if read while the fragment is not attached.
     */
    val ctx: Context get() = requireContext()
    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    private lateinit var binding: DialogBeautyBottomBinding

    private var viewPageAdapter: ViewComLivePageAdapter? = null

    /**
     * Uses the runtime class, so a subclass reports its own name.
     */
    override fun getPageName(): String {
        return this.javaClass.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 指定弹窗的样式
        val style = STYLE_NORMAL // 默认
        val theme = R.style.CustomBottomSheetDialogTheme // 使用主题
        // setStyle only takes effect if called before the dialog is created, which is why it runs
        // in onCreate.
        setStyle(style, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates from the host's context, not the supplied inflater, and with no parent.
        // The window settings in onViewCreated therefore decide the final size.
        binding = DialogBeautyBottomBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the window full width and as tall as its content, with no dimming, a transparent
        // background and bottom gravity; each call is skipped when there is no dialog.
        dialog?.let { DialogWindowUtils.setWidth(it, WindowManager.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, WindowManager.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        setListener()
    }

    /**
     * 设置监听器
     */
    override fun setListener() {
        initClearView()
    }

    private fun initClearView() {

    }

}
