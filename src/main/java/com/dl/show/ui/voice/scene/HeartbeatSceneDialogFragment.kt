/*
 * Bottom-anchored dialog that shows the current heartbeat-mode stage, taken from
 * entity.pk_info.result, and lets the user advance it. Tapping the next-stage button opens a
 * confirmation dialog. Confirming calls fetchCardiacState when result is 3 and quitHeartRate
 * otherwise, both on HeartRateViewModel. The view model's LiveData then drives what follows: a
 * cardiacState emission calls startHeartRate, and quitResult or heartStart closes this dialog. The
 * view model and binding are created in onCreateView, so the listeners and observers set up in
 * onViewCreated depend on that order.
 */
package com.dl.show.ui.voice.scene

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.ViewUtil
import app.common.dialog.DialogWindowUtils
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentHeartbeatSceneBinding
import com.dl.show.ui.voice.dialog.GamePlayDialogFragment
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.dl.show.ui.voice.heartbeat.HeartRateViewModel
import com.hn.common.base.BaseDialogFragment
import com.hn.common.databinding.CommentDialogBinding

/**
 * 心动模式阶段选择
 */
class HeartbeatSceneDialogFragment(val ctx: Context, val entity: VoiceJoinEntity?) :
    BaseDialogFragment() {
    /**
     * This is scoped to this fragment. Any use before onCreateView throws, because the property is
     * lateinit.
     */
    private lateinit var heartRateViewModel: HeartRateViewModel
    private lateinit var binding: DialogFragmentHeartbeatSceneBinding
    override fun getPageName(): String =
        this::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        heartRateViewModel = ViewModelProvider(this).get(HeartRateViewModel::class.java)
        binding = DialogFragmentHeartbeatSceneBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListener()
        observeViewModel()
    }

    private fun observeViewModel() {
        // The emitted value is ignored, and any emission closes the dialog.
        heartRateViewModel.quitResult.observe(this) {
            dismiss()
        }
        // Any emission starts heart rate for this room. The voice id falls back to an empty string
        // when entity or voice_id is null.
        heartRateViewModel.cardiacState.observe(this) {
            heartRateViewModel.startHeartRate(ctx, entity?.voice_id ?: "", false)
        }
        heartRateViewModel.heartStart.observe(this) {
            dismiss()
        }
    }

    override fun setListener() {
        // Each window adjustment is skipped when the dialog is null. The dialog sits at the bottom
        // with full width and no dim.
        dialog?.let { DialogWindowUtils.setWidth(it, WindowManager.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, WindowManager.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        // Results 1, 2 and 3 each have their own image. Null or any other value falls back to the
        // step-one image, so a result of 0 looks the same as a result of 1.
        binding.imgCardiacStage.setImageResource(
            when (entity?.pk_info?.result) {
                1 -> R.mipmap.icon_xindongmoshi_buzou_one
                2 -> R.mipmap.xindong_xianchang_two
                3 -> R.mipmap.xindong_xianchang_for
                else -> R.mipmap.icon_xindongmoshi_buzou_one
            }
        )
        // Only result 3 shows "start next round". All other values, including null, show "enter
        // next stage".
        binding.tvNextStage.text =
            if (entity?.pk_info?.result == 3) "开启下一轮" else "进入下一阶段"

        ViewUtil.throttleClicks(binding.tvNextStage) {
            showStageDialog(
                ctx,
                "",
                if ((entity?.pk_info?.result ?: 0) <= 1) "确定切换到选择心动阶段吗？" else "确定切换到牵手结果阶段吗？",
                "取消",
                "确定"
            )
        }
        binding.binToolbar.setNavigationOnClickListener {// 返回操作
            dismiss()
        }
        ViewUtil.throttleClicks(binding.tvGamePlay) {
            GamePlayDialogFragment(ctx, "/page/heartplay/index.html", 1).show(
                childFragmentManager, "GamePlayDialogFragment"
            )
        }
    }

    /**
     * 心动阶段提示
     */
    private fun showStageDialog(
        context: Context,
        title: String,
        message: String,
        cancelText: String,
        confirmText: String
    ) {
        val builder = AlertDialog.Builder(context, R.style.theme_dialog)
        val binding = CommentDialogBinding.inflate(LayoutInflater.from(context))
        // The text is chosen again from result, so the message argument is replaced. Result 3
        // warns that starting will clear the current points.
        when (entity?.pk_info?.result) {
            1 -> {
                binding.messageView.text = "确定切换到选择心动阶段吗？"
            }

            2 -> {
                binding.messageView.text = "确定切换到牵手结果阶段吗？"
            }

            3 -> {
                binding.messageView.text = "开启心动模式将清空当前积分，是否开启？"
            }

            else -> {
                binding.messageView.text = "确定切换到选择心动阶段吗？"
            }
        }
        binding.cancelButton.text = cancelText
        binding.confirmButton.text = confirmText
        val dialog = builder.create()
        // The custom layout is set after show(), because AlertDialog installs its own layout when
        // it is first shown, which would replace a view set earlier.
        dialog.show()
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        // Cancelling only closes the prompt and leaves the stage unchanged.
        ViewUtil.throttleClicks(binding.cancelButton) {
            dialog.dismiss()
        }
        ViewUtil.throttleClicks(binding.confirmButton) {
            // A null result becomes 0, so only result 3 fetches cardiac state. Results 1, 2 and
            // any other value quit instead.
            if (entity?.pk_info?.result ?: 0 == 3) {
                heartRateViewModel.fetchCardiacState(ctx, entity?.voice_id ?: "", false)
            } else {
                heartRateViewModel.quitHeartRate(ctx, entity?.voice_id ?: "", false)
            }
            // This closes only the prompt. The fragment itself closes later, when the view model
            // emits quitResult or heartStart.
            dialog.dismiss()
        }
    }
}
