/*
 * Shows the user's blacklist in a bottom sheet at 70% of the screen height and lets them remove
 * entries. On view creation it builds the adapter and view model, starts the load, and observes
 * three results: the list, removal outcomes and errors. A row's button calls onChange, which
 * records the row index in position and asks for confirmation; the removal result observer later
 * deletes that same index. The list, the error and an emptied list all reuse one lazily inflated
 * empty view.
 */
package com.dl.show.ui.debut.playing.black

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ResourceUtil
import app.common.dialog.DialogWindowUtils
import app.ui.listener.ValueListener
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentHalfScreenBlackBinding
import com.dl.show.databinding.PopBlacklistExplanationViewBinding
import com.dl.show.ui.mine.blacklist.BlacklistViewModel
import com.hn.common.base.BaseHallDialogFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment

/**
 * ctx, not the fragment's own context, is used for every inflation, adapter and dialog. It must be
 * an AppCompatActivity because the help icon casts it to one.
 */
class HalfScreenBlackDialogFragment(val ctx: Context) : BaseHallDialogFragment(), ValueListener {
    private lateinit var adapter: HalfScreenBlackAdapter
    private lateinit var binding: DialogFragmentHalfScreenBlackBinding
    private lateinit var viewModel: BlacklistViewModel
    /**
     * Inflated once on first use and shared by the three observers, which only change its title
     * text and colour.
     */
    val notDataLayoutBinding: CommentNotDataLayoutBinding by lazy {
        CommentNotDataLayoutBinding.inflate(LayoutInflater.from(ctx))
    }
    /**
     * Index of the row awaiting removal. It is set in onChange and read when removeResult fires,
     * so a second confirmation before the first result arrives replaces it.
     */
    private var position = 0
    override fun getPageName(): String {
        return HalfScreenBlackDialogFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentHalfScreenBlackBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    /**
     * Runs after onViewCreated, so the adapter already exists by the time its listener is set.
     */
    override fun onResume() {
        super.onResume()
        adapter.setListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.let {
            DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT)
            DialogWindowUtils.setHeightScale(it, 0.7f)
            DialogWindowUtils.setDimAmount(it, 0f) // 背景全透
            DialogWindowUtils.makeBackgroundTransparent(it)
            DialogWindowUtils.setGravity(it, Gravity.BOTTOM) // 显示在底部
        }

        // The adapter must exist before setListener attaches it to the list and before any
        // observer touches it.
        adapter = HalfScreenBlackAdapter(ctx)
        viewModel = ViewModelProvider(this)[BlacklistViewModel::class.java]
        setListener()
        observeViewModel()
    }

    override fun setListener() {
        // Starts the load before the observers are registered in observeViewModel.
        viewModel.loadBlacklist(ctx, false)
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        binding.recyclerView.setLayoutManager(LinearLayoutManager(ctx))
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)
        ViewUtil.throttleClicks(binding.pkRecordImage) {
            showExplanationPopup(ctx as AppCompatActivity, binding.pkRecordImage)
        }
    }

    fun observeViewModel() {
        viewModel.removeResult.observe(this) {
            // Removes the stored index. If count then drops to zero or below, the empty view is
            // shown.
            adapter.remove(position)
            adapter.notifyItemChanged(position)
            if(adapter.count <= 0) {
                notDataLayoutBinding.tvComTitle.apply {
                    text = "-------暂无数据--------"
                    setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                }
                binding.recyclerView.setEmptyView(notDataLayoutBinding.root)
            }
        }
        viewModel.blacklist.observe(this) { blacklistResp ->
            adapter.clear()
            // A null or empty response leaves the cleared adapter empty and shows the placeholder.
            if (!blacklistResp.isNullOrEmpty()) {
                adapter.addAll(blacklistResp)
            }else {
                notDataLayoutBinding.tvComTitle.apply {
                    text = "-------暂无数据--------"
                    setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                }
                binding.recyclerView.setEmptyView(notDataLayoutBinding.root)
            }
        }
        viewModel.errorMessage.observe(this) { error ->
            adapter.clear()
            notDataLayoutBinding.tvComTitle.apply {
                // The error text is wrapped in dashes. For example, an error of "timeout" is shown
                // as "-------timeout--------".
                text = "-------$error--------"
                setTextColor(ResourceUtil.getColor(R.color.colorWhite))
            }
            binding.recyclerView.setEmptyView(notDataLayoutBinding.root)
        }
    }

    private var popupWindow: PopupWindow? = null
    fun showExplanationPopup(activity: Activity, view: View) {
        val popupBinding = PopBlacklistExplanationViewBinding.inflate(LayoutInflater.from(ctx))
        activity.windowManager.defaultDisplay.getSize(Point())
        popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The transparent background and outside touch let a tap outside the popup close it. Being
        // focusable, the popup also takes key input while it is open.
        val dw = ColorDrawable(android.graphics.Color.TRANSPARENT)
        popupWindow?.setBackgroundDrawable(dw)
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        // 显示位置
        popupWindow?.showAsDropDown(view, 100, 0, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
    }

    override fun onChange(newPosition: Int) {
        position = newPosition
        // The cancel action does nothing. The confirm action sends the current user's id and the
        // row's id, as a string, for removal.
        CommonQuadraticConfirmDialogFragment(ctx, "确定将${adapter.getItem(newPosition).user_name}移除黑名单吗？", "取消",
            "确定", {}, {
                viewModel.removeFromBlacklist(ctx, UserManager.safeUserId, adapter.getItem(newPosition).id.toString(), false)
            }).show(childFragmentManager, "CommonQuadraticConfirmDialogFragment")
    }
}
