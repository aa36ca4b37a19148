/*
 * Shows a centered, transparent, non-cancelable popup. One 4-column grid lists recharge tiers, a
 * second grid shows the checked tier's gift contents, and a tip line sits below them. show()
 * serializes the tier list into the arguments. Tapping close or go-recharge records selectedType
 * and calls cancelHallBattle on ExpressionViewModel with type 1 or 2. The view model's wheatState
 * or cancelError result then dismisses the popup, and in some cases opens VoucherCenterActivity.
 */
package com.dl.show.ui.live.dialog.firstflush

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dl.show.databinding.DialogFragmentFirstFlushBinding
import com.dl.show.ui.mine.wallet.VoucherCenterActivity
import com.dl.show.ui.voice.dialog.expression.ExpressionViewModel
import com.dl.show.ui.voice.entity.recharge.RechargeListEntity
import com.hn.common.base.BaseNoNetworkDialogFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.ui.helper.throttleClicks
import app.common.dialog.DialogWindowUtils
import org.greenrobot.eventbus.EventBus

class FirstFlushDialogFragment() :
    BaseNoNetworkDialogFragment() {
    constructor(ctx: Context) : this()
    /**
     * requireContext throws when the fragment is not attached, so ctx only works between attach
     * and detach.
     */
    val ctx: Context get() = requireContext()
    companion object {
        fun show(ctx: Context, rechargeList: ArrayList<RechargeListEntity>, manager: FragmentManager) {
            val fragment = FirstFlushDialogFragment(ctx)
            val bundle = Bundle()
            bundle.putSerializable("rechargeList", rechargeList)
            fragment.arguments = bundle
            fragment.show(manager, "FirstFlushDialogFragment")
        }
    }

    private lateinit var binding: DialogFragmentFirstFlushBinding
    private lateinit var titleAdapter: RechargeTitleAdapter
    private lateinit var giftPackAdapter: RechargeGiftPackAdapter
    private lateinit var viewModel: ExpressionViewModel
    private var rechargeList = ArrayList<RechargeListEntity>()

    // 1: closed, 2: went to recharge; decides whether the recharge page opens afterwards
    private var  selectedType = 1

    override fun getPageName(): String {
        return javaClass.name
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentFirstFlushBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Every dismiss, whatever its cause, sends cancelHallBattle with type 1 and posts
     * PopDismissEvent(1). The view's teardown while the screen turns also lands here; the dialog
     * is made again then, so nothing is sent or posted.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (activity?.isChangingConfigurations == true) return
        viewModel.cancelHallBattle(ctx, 1, "", 1, false)
        EventBus.getDefault().post(PopDismissEvent(1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setListener must run first, because it assigns the lateinit viewModel that
        // observeViewModel reads.
        setListener()
        observeViewModel()
    }

    override fun setListener() {
        // The dialog already exists at this point. Its window is sized to full width and content
        // height, centered, given a transparent background and left undimmed.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0f) }
        dialog?.setCancelable(false)
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.CENTER) }
        // The list must be present under "rechargeList", as show() puts it there.
        rechargeList = arguments?.getSerializable("rechargeList") as ArrayList<RechargeListEntity>
        titleAdapter = RechargeTitleAdapter(ctx)
        giftPackAdapter = RechargeGiftPackAdapter(ctx)
        // Scoped to this fragment, so the same ExpressionViewModel instance is returned for as
        // long as the fragment lives.
        viewModel =
            ViewModelProvider(this)[ExpressionViewModel::class.java]

        binding.imgClose.throttleClicks {
            selectedType = 1
            viewModel.cancelHallBattle(ctx, 1, "", 1, false)
        }
        // selectedType 2 matters if the request fails, because the cancelError observer then still
        // opens the recharge page.
        binding.tvGoRecharge.throttleClicks {
            selectedType = 2
            viewModel.cancelHallBattle(ctx, 1, "", 2, false)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(ctx, 4)
        binding.recyclerView.adapter = titleAdapter
        binding.recyclerViewData.layoutManager = GridLayoutManager(ctx, 4)
        binding.recyclerViewData.adapter = giftPackAdapter
        // With an empty list, both grids stay empty and the tip keeps its layout text.
        if (rechargeList.size > 0) {
            titleAdapter.clear()
            titleAdapter.addAll(rechargeList)
            titleAdapter.getItem(0).isCheck = true
            // The tip reads rechargeList[position], while the rest of the handler reads
            // titleAdapter. Both hold the same items in the same order, since the adapter was
            // filled from rechargeList just above. For example, a tier with type 1, min_price 10
            // and max_price 50 shows "单笔充值10-50元", while type 2 shows the fixed text instead.
            titleAdapter.setOnItemClickListener(
                RecyclerArrayAdapter.OnItemClickListener { position ->
                    for (index in 0 until titleAdapter.getCount()) {
                        titleAdapter.getItem(index).isCheck = false
                    }
                    titleAdapter.getItem(position).isCheck = true
                    titleAdapter.notifyDataSetChanged()
                    giftPackAdapter.clear()
                    giftPackAdapter.addAll(titleAdapter.getItem(position).content)
                    binding.tvRechargeTip.text =
                        if (titleAdapter.getItem(position).type == 2) "完成所有档充值，额外获得奖励" else "单笔充值${rechargeList[position].min_price}-${rechargeList[position].max_price}元"
                })

            // The first tier's gifts and tip are shown only when its content is non-empty.
            // Otherwise the gift grid stays empty and the tip is not set.
            if (rechargeList[0].content.size > 0) {
                giftPackAdapter.clear()
                giftPackAdapter.addAll(rechargeList[0].content)
                binding.tvRechargeTip.text =
                    if (rechargeList[0].type == 2) "完成所有档充值，额外获得奖励" else "单笔充值${rechargeList[0].min_price}-${rechargeList[0].max_price}元"
            }
        }
    }

    private fun observeViewModel() {
        // A value of 1 or less only dismisses the popup. A greater value dismisses it and then
        // opens VoucherCenterActivity.
        viewModel.wheatState.observe(this) {
            if (it <= 1) {
                dismiss()
            } else {
                dismiss()
                VoucherCenterActivity.start(ctx)
            }
        }
        // On failure the emitted value is ignored and selectedType decides instead. The recharge
        // page therefore opens only after a go-recharge tap.
        viewModel.cancelError.observe(this) {
            if (selectedType <= 1) {
                dismiss()
            } else {
                dismiss()
                VoucherCenterActivity.start(ctx)
            }
        }
    }
}
