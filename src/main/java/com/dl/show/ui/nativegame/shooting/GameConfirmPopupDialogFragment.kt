/*
 * Asks the user to confirm spending gems in the shooting game, with level-dependent artwork. The
 * constructor packs level, gift name, shot count and gem count into the arguments bundle, and
 * getters read them back on each access. Confirm always posts a GiftStub event. If the "no more"
 * toggle is set, it also starts ShootingGameViewModel.loadGifts; when propResultData then emits,
 * the dialog posts a GiftHelper event and dismisses. Otherwise Confirm dismisses at once.
 */
package com.dl.show.ui.nativegame.shooting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.throttleClicks
import app.util.ResourceUtil
import app.common.dialog.DialogWindowUtils
import app.gift.GiftHelper
import app.gift.GiftStub
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogGameConfirmPopupBinding
import com.hn.common.base.BaseDialogFragment
import org.greenrobot.eventbus.EventBus

/** 射击游戏页面-确认弹窗  */
class GameConfirmPopupDialogFragment() : BaseDialogFragment() {
    /**
     * Values go into arguments rather than fields so they survive the fragment being re-created by
     * the framework through the no-arg constructor.
     */
    constructor(ctx: Context, level: Int, giftName: String?, shotCount: Int, gemCount: String?) : this() {
        arguments = bundleOf("level" to level, "giftName" to giftName, "shotCount" to shotCount, "gemCount" to gemCount)
    }
    val ctx: Context get() = requireContext()
    /**
     * requireArguments throws if the no-arg constructor was used without arguments; a missing int
     * key reads as 0, which selects the basic-level artwork.
     */
    val level: Int get() = requireArguments().getInt("level")
    val giftName: String? get() = requireArguments().getString("giftName")
    val shotCount: Int get() = requireArguments().getInt("shotCount")
    val gemCount: String? get() = requireArguments().getString("gemCount")

    private lateinit var binding: DialogGameConfirmPopupBinding

    private lateinit var viewModel: ShootingGameViewModel
    /**
     * Tracks the "no more" toggle; it starts false on each instance and is not saved across
     * re-creation.
     */
    private var checked = false

    override fun getPageName(): String {
        return GameConfirmPopupDialogFragment::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates from ctx, the host, not from the inflater argument.
        binding = DialogGameConfirmPopupBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dialog != null) {
            DialogWindowUtils.makeBackgroundTransparent(dialog!!)
        }
        viewModel = ViewModelProvider(this).get(ShootingGameViewModel::class.java)
        setListener()
        observeResult()
    }

    private fun observeResult() {
        // Fires only after the load started from Confirm delivers a result; the entity itself is
        // not read.
        viewModel.propResultData.observe(this) { entity ->
            EventBus.getDefault().post(GiftHelper())
            dismiss()
        }
    }

    override fun setListener() {
        // Levels above 1 get the advanced set of background, buttons, checkbox and text colour; 1,
        // 0 or negative get the basic set. For example, level 2 uses the senior background and the
        // E3C3A9 text colour.
        if (level > 1) {
            binding.imgPropBg.setImageResource(R.mipmap.icon_sheji_queren_beijing_gaoji)
            binding.tvConfirmCancel.setBackgroundResource(R.mipmap.icon_sheji_queren_quxiao_anniu_cj)
            binding.tvConfirmConfirm.setBackgroundResource(R.mipmap.icon_sheji_queren_quxiao_anniu_cjxz)
            binding.imgNoMore.setImageResource(R.mipmap.icon_sheji_queren_gouxuanwxz)
            binding.tvNoMoreMsg.setTextColor(ResourceUtil.getColor(R.color.color_E3C3A9))
        } else {
            binding.imgPropBg.setImageResource(R.mipmap.icon_sheji_queren_beijing_chuji)
            binding.tvConfirmCancel.setBackgroundResource(R.mipmap.icon_sheji_queren_quxiao_anniu_gj)
            binding.tvConfirmConfirm.setBackgroundResource(R.mipmap.icon_sheji_queren_quxiao_anniu_gjxz)
            binding.imgNoMore.setImageResource(R.mipmap.icon_sheji_querengouxuan_gaoji_wxz)
            binding.tvNoMoreMsg.setTextColor(ResourceUtil.getColor(R.color.color_BBC0CD))
        }

        // Null gift name or gem count is concatenated as the text "null".
        binding.tvConfirmTitle.setText("您将消耗"+gemCount+"宝石，\n送出"+ giftName+"并射击"+ shotCount+"次吗?")

        binding.imgClose.throttleClicks {
            dismiss()
        }
        binding.tvConfirmCancel.throttleClicks {
            dismiss()
        }
        binding.tvConfirmConfirm.throttleClicks {
            // Posted before the branch, so the event goes out whether or not the toggle is set.
            EventBus.getDefault().post(GiftStub())
            if (checked) {
                // With the toggle set, the dialog stays open until observeResult dismisses it.
                viewModel.loadGifts(ctx)
            } else {
                dismiss()
            }
        }
        binding.mLinNoMore.setOnClickListener(
            View.OnClickListener {
                // Flipping the state then swapping the checkbox image keeps the icon in step with
                // checked, using the level-specific pair.
                checked = !checked;
                if (checked) {
                    binding.imgNoMore.setImageResource(if (level > 1) R.mipmap.icon_sheji_queren_gouxuanyixz else R.mipmap.icon_sheji_querengouxuan_gaoji_yiwxz)
                } else {
                    binding.imgNoMore.setImageResource(if (level > 1) R.mipmap.icon_sheji_queren_gouxuanwxz else R.mipmap.icon_sheji_querengouxuan_gaoji_wxz)
                }

            }
        )
    }

}
