/*
 * Shows the wishlist rules as a full-width dialog pinned to the bottom of the screen. After the
 * view exists, the window is styled, a fragment-scoped WishListViewModel is created and asked to
 * load the rules. Each value it then emits fills a fixed numbered rules text with its rename_card
 * and score values. The view model must exist before setListener runs, because that call uses it.
 */
package com.dl.show.ui.debut.wish

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.common.dialog.DialogWindowUtils
import com.dl.show.databinding.DialogFragmentWishlistRulesBinding
import com.hn.common.base.BaseDialogFragment

class WishlistRulesDialogFragment() : BaseDialogFragment() {
    /**
     * The passed context is not stored; ctx below always resolves through requireContext, so it
     * only works while the fragment is attached.
     */
    constructor(ctx: Context) : this()
    val ctx: Context get() = requireContext()

    lateinit var viewModel: WishListViewModel
    private lateinit var binding: DialogFragmentWishlistRulesBinding

    override fun getPageName(): String {
        return javaClass.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        binding = DialogFragmentWishlistRulesBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Full-width, bottom-anchored window with a light dim
        dialog?.let { DialogWindowUtils.setWidth(it, WindowManager.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, WindowManager.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.2f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }

        // Scoped to this fragment, so the view model lives as long as the dialog does.
        viewModel = ViewModelProvider(this).get(WishListViewModel::class.java)

        setListener()

        bindRuleText()
    }

    override fun setListener() {
        // The result arrives through wishRulesData, which bindRuleText observes.
        viewModel.getWishRules(ctx)
        binding.toolbar.setNavigationOnClickListener(){
            dismiss()
        }
    }

    private fun bindRuleText(){
        // Each emission replaces the whole text.
        viewModel.wishRulesData.observe(this) {
            binding.tvRuleExplanation.text = ("1.主播当日心愿会在次日凌晨0点失效；\n" +
                    "2.用户赠送心愿单礼物时，优先消耗背包礼物，助力主播达成心愿；背包礼物不足时消耗可币赠送礼物，助力主播达" +
                    "成心愿。\n3.心愿进行中时，修改心愿单礼物后，心愿任务将会重置并重新计算分值。\n4.主播关闭或达到心愿" +
                    "单失效时间，该心愿单达成数及助力记录均会清空。\n5.主播完成心愿任务后，可获得任务奖励（改名卡X" + it.rename_card +
                    "、额外魅力值" + it.score + "），每人每天最多可领取一次；")

        }
    }

}
