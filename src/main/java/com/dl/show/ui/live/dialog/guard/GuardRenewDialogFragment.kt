/*
 * Shows a bottom-sheet dialog for renewing a guard plan. It keeps only the purchasable plans from
 * the passed config, shows them in a two-column grid, and stores the chosen plan id in
 * GuardViewModel. Picking a plan updates the checked flags, the period text and the price. The buy
 * button asks the view model to purchase after a delay, and a loading emission then posts a
 * PurchaseEvent and dismisses the dialog.
 */
package com.dl.show.ui.live.dialog.guard

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentGuardRenewBinding
import com.dl.show.network.model.GuardGroupConfigModel
import com.dl.show.network.model.GuardGroupConfigModel.GuardConfigModel
import com.dl.show.ui.live.dialog.guard.binder.ItemGuardSetmealRenewBinder
import com.dl.show.ui.mine.guard.entity.PurchaseEvent
import com.dl.show.ui.mine.wallet.VoucherCenterActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseDialogFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.throttleClicks
import app.util.ResourceUtil
import app.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip

class GuardRenewDialogFragment(val ctx: Context, val uid: String, private val configModel: GuardGroupConfigModel) : BaseDialogFragment() {
    private lateinit var binding: DialogFragmentGuardRenewBinding

    private lateinit var viewModel: GuardViewModel

    private lateinit var guardSetmealBinder: ItemGuardSetmealRenewBinder

    /**
     * Holds only plans with is_buy == 1. The same list is the adapter's items and the source of
     * every checked-flag update, so flags changed here show up after a notify.
     */
    private val guardConfigList: ArrayList<GuardConfigModel> = ArrayList()

    private val adapter: MultiTypeAdapter = MultiTypeAdapter()

    override fun getPageName(): String {
        return GuardRenewDialogFragment::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentGuardRenewBinding.inflate(LayoutInflater.from(context))
        viewModel = ViewModelProvider(this).get(GuardViewModel::class.java)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding.addGuardButton.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Plans whose is_buy is anything but 1 never reach the grid, so they cannot be selected.
        configModel.guard.forEach {
            if (it.is_buy == 1) {
                guardConfigList.add(it)
            }
        }

        // 如果只有开通的套餐只有一个，直接选中开通
        if (guardConfigList.size == 1) {
            // Types 1 and 3 show a month and types 2 and 4 show a year, matching the month and
            // year pairs in GuardType. Any other type leaves the text unchanged.
            when (guardConfigList[0].type) {
                1, 3 -> binding.renewTimeText.text = "1月"
                2, 4 -> binding.renewTimeText.text = "1年"
            }
            // The price goes through a double and is truncated, so a gold of 199.9 shows as 199.
            binding.payMoneyText.text = guardConfigList[0].gold.toDouble().toInt().toString()
            // The view model keeps the plan id, not its type, and that id is later sent to
            // guardAnchor.
            viewModel.setGuardType(guardConfigList[0].id)
            guardConfigList[0].checked = true
        }
        guardSetmealBinder = ItemGuardSetmealRenewBinder(ctx)
        // The binder must be registered before updateItems hands GuardConfigModel items to the
        // adapter.
        adapter.register(GuardConfigModel::class.java, guardSetmealBinder)
        guardSetmealBinder.setListener(object : ItemGuardSetmealRenewBinder.OnSetmealRenewSelectListener {
            override fun onSelect(model: GuardConfigModel) {
                viewModel.setGuardType(model.id)
                // One pass sets checked only on items whose id matches the tapped model and clears
                // all the others, so the previous selection is dropped.
                guardConfigList.forEach {
                    if (it.id == model.id) {
                        it.checked = true
                        when (model.type) {
                            1, 3 -> binding.renewTimeText.text = "1月"
                            2, 4 -> binding.renewTimeText.text = "1年"
                        }
                        binding.payMoneyText.text = it.gold.toDouble().toInt().toString()
                    } else {
                        it.checked = false
                    }
                }
                // A full redraw is used because at least two rows change their checked state.
                adapter.notifyDataSetChanged()
            }
        })
        with(binding.setMealRecyclerView) {
            adapter = this@GuardRenewDialogFragment.adapter
            layoutManager = GridLayoutManager(context, 2).apply {
                orientation = GridLayoutManager.VERTICAL
            }
            // Colour 0 makes the 10dp divider transparent, so it works as spacing between rows.
            addItemDecoration(HorizontalDividerItemDecoration.Builder(context).color(0).size(context.dip(10)).build())
        }
        RecyclerViewUtil.updateItems(adapter, guardConfigList)

        // The user's balance is truncated to a whole number, the same way the price is.
        binding.myMoneyText.text = configModel.user.gold.toInt().toString()
        setListener()
        bindViewModel()
    }

    override fun setListener() {
        // Clicks on the dialog body are swallowed
        binding.container.throttleClicks { }
        binding.closeButton.throttleClicks {
            dismiss()
        }
        binding.startVoucherCenter.throttleClicks {
            VoucherCenterActivity.start(ctx)
            // The dialog closes right after the voucher screen is launched.
            dismiss()
        }
        binding.addGuardButton.throttleClicks {
            // A result of -1 means no plan is selected, which can happen when more than one plan
            // was offered and none was tapped.
            if (viewModel.getGuardType() == -1) {
                ToastUtil.showToast(ctx, "请选择您要续费的套餐!")
                return@throttleClicks
            }
            binding.addGuardButton.startAnimation()
            // The purchase request is sent 1500 ms after the button animation starts, with 1 as
            // its third argument.
            Handler().postDelayed({
                viewModel.guardAnchor(uid, viewModel.getGuardType(), 1)
            }, 1500)
        }
    }

    fun bindViewModel() {
        // Every emission from getLoading, whatever its value, is treated as the end of the
        // purchase. It posts PurchaseEvent, restores the button, and dismisses the dialog one
        // second later.
        viewModel.getLoading().observe(this, Observer {
            EventBus.getDefault().post(PurchaseEvent())
            binding.addGuardButton.revertAnimation {
                binding.addGuardButton.background = ResourceUtil.getDrawable(R.drawable.guard_add_bg)
            }
            Handler().postDelayed({
                dismiss()
            }, 1000)
        })
    }
}
