/*
 * Shows a bottom-anchored dialog where the user picks one gift from a four-column grid and a
 * quantity, then posts that gift over EventBus and closes. Gifts come from WishListViewModel's
 * chooseGifts and are shown through a MultiTypeAdapter and ItemWishGiftBinder. Selection state is
 * split in two places: the checked flag lives on the adapter's ChooseWishGiftEntity items, and the
 * chosen count lives in quantity. The preset buttons and the custom-count pop window both write to
 * quantity. findCheckedGift copies quantity into the checked item's num just before it is posted.
 */
package com.dl.show.ui.debut.wish

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentChooseGiftBinding
import com.dl.show.ui.live.dialog.gift.GiftCustomizePopWindow
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseDialogFragment

import app.common.dialog.DialogWindowUtils
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.ViewUtil
import app.util.ToastUtil

import org.greenrobot.eventbus.EventBus

/**
 * Inflation, toasts, the grid layout manager and the item binder all use the ctx passed to this
 * constructor, not the fragment's attached context.
 */
class ChooseGiftDialogFragment(val ctx: Context) : BaseDialogFragment() {

    override fun getPageName(): String {
        return ChooseGiftDialogFragment::class.java.name
    }

    private lateinit var binding: DialogFragmentChooseGiftBinding
    private lateinit var viewModel: WishListViewModel
    /**
     * A value of 0 means no quantity has been chosen yet, and the confirm button rejects any value
     * of 0 or less.
     */
    private var quantity = 0

    private val adapter: MultiTypeAdapter = MultiTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without a parent container, so the dialog window settings below decide the
        // final size.
        binding = DialogFragmentChooseGiftBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each window setting runs only if the dialog exists. Together they give a full-width,
        // content-height panel at the bottom with a light dim.
        dialog?.also {
            DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        dialog?.also {
            DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        dialog?.also {
            DialogWindowUtils.setDimAmount(it, 0.2f)
        }

        dialog?.also {
            DialogWindowUtils.makeBackgroundTransparent(it)
        }

        dialog?.also {
            DialogWindowUtils.setGravity(it, Gravity.BOTTOM)
        }

        // This must be assigned before setListener, because setListener immediately calls
        // viewModel.getWishGifts.
        viewModel = ViewModelProvider(this)[WishListViewModel::class.java]

        setListener()
        observeGifts()
    }


    override fun setListener() {
        viewModel.getWishGifts()
        binding.binToolbar.setNavigationOnClickListener {
            dismiss()
        }

        ViewUtil.throttleClicks(binding.tvConfirmAdd) {
            // The gift check runs before the quantity check. For example, with a gift checked and
            // quantity still 0, only the quantity toast appears.
            if (findCheckedGift() == null) {
                ToastUtil.showToast(ctx, "请选择礼物！")
                return@throttleClicks
            }

            if (quantity <= 0) {
                ToastUtil.showToast(ctx, "请选择数量！")
                return@throttleClicks
            }

            // findCheckedGift runs again here and writes the current quantity into num, so the
            // posted entity carries the chosen count.
            EventBus.getDefault().post(findCheckedGift())
            dismiss()
        }


        // Each preset sets quantity, highlights its own button and resets the other two presets
        // and the custom box.
        binding.tvQuantityTen.setOnClickListener {
            quantity = 10
            binding.tvQuantityTen.setBackgroundResource(R.drawable.bg_select_the_number_gifts_yes)
            binding.tvQuantityYiBai.setBackgroundResource(R.drawable.bg_select_the_number_gifts)
            binding.tvQuantityYiQian.setBackgroundResource(R.drawable.bg_select_the_number_gifts)
            binding.mLinOtherQuantities.setBackgroundResource(R.drawable.bg_select_the_number_gifts)
        }

        binding.tvQuantityYiBai.setOnClickListener {
            quantity = 100
            binding.tvQuantityYiBai.setBackgroundResource(R.drawable.bg_select_the_number_gifts_yes)
            binding.tvQuantityTen.setBackgroundResource(R.drawable.bg_select_the_number_gifts)
            binding.tvQuantityYiQian.setBackgroundResource(R.drawable.bg_select_the_number_gifts)
            binding.mLinOtherQuantities.setBackgroundResource(R.drawable.bg_select_the_number_gifts)
        }

        binding.tvQuantityYiQian.setOnClickListener {
            quantity = 1000
            binding.tvQuantityYiQian.setBackgroundResource(R.drawable.bg_select_the_number_gifts_yes)
            binding.tvQuantityTen.setBackgroundResource(R.drawable.bg_select_the_number_gifts)
            binding.tvQuantityYiBai.setBackgroundResource(R.drawable.bg_select_the_number_gifts)
            binding.mLinOtherQuantities.setBackgroundResource(R.drawable.bg_select_the_number_gifts)
        }

        ViewUtil.throttleClicks(binding.mLinOtherQuantities) {
            showQuantityPopWindow()
        }


        val binder = ItemWishGiftBinder(ctx)
        binder.setListener(object : ItemWishGiftBinder.ItemClickListener {
            override fun onItemClick(item: ChooseWishGiftEntity) {
                // Checks only the items whose id equals the clicked item's id and unchecks the
                // rest. With unique ids this gives single selection, but duplicate ids would leave
                // several items checked.
                adapter.items.forEach {
                    if (it is ChooseWishGiftEntity) {
                        it.isChecked = item.id == it.id
                    }
                }

                // Rebinding every row is what refreshes the checked and default backgrounds in
                // ItemWishGiftBinder.
                adapter.notifyDataSetChanged()
            }

        })
        adapter.register(
            ChooseWishGiftEntity::class.java,
            binder
        )


        binding.giftRecyclerView.apply {
            layoutManager = GridLayoutManager(ctx, 4)
            adapter = this@ChooseGiftDialogFragment.adapter
        }

    }

    fun observeGifts() {
        viewModel.chooseGifts.observe(this) {
            // A null or empty list shows the empty-state text and hides the grid. The old adapter
            // items are left in place.
            if (it != null && it.isNotEmpty()) {
                ViewUtil.hide(binding.tvNoContentData)
                ViewUtil.show(binding.giftRecyclerView)
                RecyclerViewUtil.updateItems(adapter, it)
            } else {
                ViewUtil.show(binding.tvNoContentData)
                ViewUtil.hide(binding.giftRecyclerView)
            }
        }
    }

    /**
     * Returns the first checked gift, or null if none is checked. As a side effect, it overwrites
     * that gift's num with the current quantity.
     */
    private fun findCheckedGift(): ChooseWishGiftEntity? {
        adapter.items.forEach {
            if (it is ChooseWishGiftEntity) {
                if (it.isChecked) {
                    // 设置需要添加的数量
                    it.num = quantity
                    return it
                }

            }
        }

        return null
    }

    fun showQuantityPopWindow() {
        val mActivity = requireActivity()
        val window = GiftCustomizePopWindow(mActivity, 1)

        // Shown at the top-left of the dialog's root view with no gravity.
        window.showAtLocation(
            binding.root,
            Gravity.NO_GRAVITY,
            0,
            0
        )

        window.setListener(object : GiftCustomizePopWindow.CountListener {
            override fun onConfirm(i: Int) {
                // A confirmed custom count replaces the preset value. A count of 0 from here would
                // still be rejected at confirm.
                quantity = i

                ViewUtil.show(binding.imgEditQuantities)
                binding.tvOtherQuantities.text = "$i"

                binding.mLinOtherQuantities.setBackgroundResource(R.drawable.bg_select_the_number_gifts_yes)
                binding.tvQuantityYiBai.setBackgroundResource(R.drawable.bg_select_the_number_gifts)
                binding.tvQuantityYiQian.setBackgroundResource(R.drawable.bg_select_the_number_gifts)
                binding.tvQuantityTen.setBackgroundResource(R.drawable.bg_select_the_number_gifts)
            }

        })

        // After 100 ms, ShowPopRunnable calls dismissHelper on this same window.
        binding.root.postDelayed(ShowPopRunnable(window), 100L)
    }
}
