/*
 * Shows a bottom dialog for renewing a guard. It reads its inputs from the fragment arguments and
 * asks GuardViewModel for the config, the guard list and the balance. The user then picks one
 * package and a count. The current choice is stored only as the `checked` flag on entries in
 * guardList, and the item click callback, the plus and minus buttons, the price text and the
 * purchase call all read that flag. A purchase calls guardAnchor after a delay. When the loading
 * LiveData emits, the dialog restores its button, dismisses itself and posts GuardDismissEvent,
 * which every registered instance of this class answers by dismissing.
 */
package com.dl.show.ui.live.dialog.newguard

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentOpenGuardDialogBinding
import com.dl.show.ui.live.dialog.guard.GuardType
import com.dl.show.ui.live.dialog.guard.GuardViewModel
import com.dl.show.ui.live.guard.event.GuardDismissEvent
import com.dl.show.ui.live.guard.event.GuardPayNextEvent
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseBottomDarkFragment
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.throttleClicks
import app.util.FormatUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragments are recreated through the no-argument constructor, so every input must live in the
 * arguments bundle rather than in fields.
 */
class RenewGuardDialogFragment() : BaseBottomDarkFragment() {
    /**
     * Only voiceId, monthCount, isYear, gold, uid and defaultId go into the bundle; ctx and
     * manager are dropped, and the getters below take them from the attached fragment instead.
     */
    constructor(
        ctx: Context,
        voiceId: String?,
        monthCount: Int,
        isYear: Boolean,
        gold: String,
        uid: String,
        defaultId: Int,
        manager: FragmentManager
    ) : this() {
        arguments = bundleOf(
            "voiceId" to voiceId, "monthCount" to monthCount, "isYear" to isYear, "gold" to gold,
            "uid" to uid, "defaultId" to defaultId
        )
    }
    /**
     * Each getter reads on every access, so it throws if used before attachment or without
     * arguments; gold and uid also throw through `!!` when their key is missing.
     */
    val ctx: Context get() = requireContext()
    val voiceId: String? get() = requireArguments().getString("voiceId")
    private val monthCount: Int get() = requireArguments().getInt("monthCount")
    private val isYear: Boolean get() = requireArguments().getBoolean("isYear")
    private val gold: String get() = requireArguments().getString("gold")!!
    val uid: String get() = requireArguments().getString("uid")!!
    val defaultId: Int get() = requireArguments().getInt("defaultId")
    private val manager: FragmentManager get() = parentFragmentManager
    companion object {
        fun show(
            ctx: Context,
            voiceId: String,
            monthCount: Int,
            isYear: Boolean,
            gold: String,
            uid: String,
            defaultId: Int,
            manager: FragmentManager
        ) {
            val dialog = RenewGuardDialogFragment(
                ctx,
                voiceId,
                monthCount,
                isYear,
                gold,
                uid,
                defaultId,
                manager
            )
            dialog.show(manager, "OpenGuardDialogFragment")
        }
    }

    private lateinit var binding: FragmentOpenGuardDialogBinding
    private lateinit var viewModel: GuardViewModel
    private val adapter = MultiTypeAdapter()
    /**
     * Holds the same entries that are handed to the adapter, so changing `checked` here and
     * calling notifyDataSetChanged redraws the selection.
     */
    private var guardList = arrayListOf<GuardconListEntity>()
    lateinit var guardSetmealBinder: NewItemGuardRenewBinder

    override fun getPageName(): String {
        return RenewGuardDialogFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This registration is paired with unregister calls in both onDismiss and onDestroy.
        EventBus.getDefault().register(this)
        binding = FragmentOpenGuardDialogBinding.inflate(LayoutInflater.from(ctx))
        viewModel = ViewModelProvider(this).get(GuardViewModel::class.java)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuardDismissEvent(event: GuardDismissEvent) {
        dismiss()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets the starting count: 1 for a year, otherwise monthCount. The price is count × gold
        // from the arguments, e.g. monthCount 3 and gold "100" give formatNumber(300.0); list
        // prices are used only after an item is picked.
        if (isYear) {
            binding.giftGeivYue.text = "  年"
            binding.giftGeivNum.text = "1"
        } else {
            binding.giftGeivYue.text = "  月"
            binding.giftGeivNum.text = "$monthCount"
        }
        binding.payText.text = "${FormatUtil.formatNumber(binding.giftGeivNum.text.toString().toInt()  * gold.toDouble())}可币"
        setListener()
        bindViewModel()
    }

    fun setListener(){
        // These loads finish asynchronously and their results reach the observers registered in
        // bindViewModel.
        viewModel.loadGuardConfig(uid)
        viewModel.loadGuardList(uid)
        viewModel.loadBalance(ctx,false)
        binding.backBut.throttleClicks {
            dismiss()
        }
        // The dialog closes first, and other screens learn through GuardPayNextEvent to continue
        // the payment.
        binding.payNext.throttleClicks {
            dismiss()
            EventBus.getDefault().post(GuardPayNextEvent())
        }
        binding.reduceBut.setOnClickListener {
            if (hasSelection()) {
                // The count never drops below 1: at 1, tmp is 0, so count stays 1.
                val tmp = binding.giftGeivNum.text.toString().toInt() - 1
                val count =
                    if (tmp > 0) tmp else {
                        1
                    }
                binding.giftGeivNum.text = "${count}"
                binding.payText.text = "${buildPriceText()}"
            } else {
                ToastUtil.showToast(ctx, "请选择守护类型！")
            }
        }
        binding.plusBut.setOnClickListener {
            // Month packages stop at 11: at 11 the toast shows and the count is left unchanged,
            // while year packages have no upper limit here.
            if (hasSelection()) {
                if (isYearChecked()) {
                } else {
                    if (binding.giftGeivNum.text.toString().toInt() >= 11) {
                        ToastUtil.showToast(ctx, "月守单次购买不能超过11个月！")
                        return@setOnClickListener
                    }
                }

                val count = binding.giftGeivNum.text.toString().toInt() + 1
                binding.giftGeivNum.text = "${count}"
                binding.payText.text = "${buildPriceText()}"

            } else {
                ToastUtil.showToast(ctx, "请选择守护类型！")
            }

        }
        binding.addGuardBut.throttleClicks {
            if (hasSelection()) {
                // The dialog cannot be cancelled while the button animates. The request is sent
                // 1500 ms later, and the count and selectedId are read at that moment rather than
                // at the click.
                setCancleable(false)
                binding.addGuardBut.startAnimation()
                Handler().postDelayed({
                    viewModel.guardAnchor(
                        uid,
                        selectedId,
                        binding.giftGeivNum.text.toString().toInt(),
                        voiceId ?: ""
                    )
                }, 1500)
            } else {
                ToastUtil.showToast(ctx, "请选择守护类型！")
            }
        }
        binding.setMealRecyclerView.let {
            guardSetmealBinder = NewItemGuardRenewBinder(requireActivity())
            adapter.register(GuardconListEntity::class.java, guardSetmealBinder)
            guardSetmealBinder.setListener(object : NewItemGuardRenewBinder.OnRenewClickListener {
                // Exactly one entry ends up checked. Its count resets to 1 and its own gold
                // becomes the price, and ids above 2 get the year label.
                override fun onItemClick(guardId: Int) {
                    guardList.forEach {
                        it.checked = it.id == guardId
                        if (it.id == guardId) {
                            binding.giftGeivNum.text = "1"
                            updatePriceText(
                                it.gold,
                                binding.giftGeivNum.text.toString().toInt(),
                                if (it.id > 2) true else false
                            )
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            })
            it.layoutManager = LinearLayoutManager(ctx)
            it.adapter = adapter
        }
    }
    private fun bindViewModel() {
        // Every loading emission is handled as a finished purchase. It makes the dialog cancelable
        // again and reverts the button, then after 1000 ms closes the dialog and broadcasts
        // GuardDismissEvent.
        viewModel.getLoading().observe(this, {
            setCancleable(true)
            binding.addGuardBut.revertAnimation {
                binding.addGuardBut.background =
                    ResourceUtil.getDrawable(R.drawable.guard_add_bg)
            }
            Handler().postDelayed({
                dismiss()
                EventBus.getDefault().post(GuardDismissEvent())
            }, 1000)

        })
        viewModel.getBalance().observe(this, { entity ->
            binding.myMoneyText.let {
                // Shows the balance loaded by loadBalance, formatted the same way as the price.
                it.text = "${FormatUtil.formatNumber(entity.gold)}可币"

            }
        })
        viewModel.getGuardList().observe(this, { items ->
            guardList.clear()
            val items = items ?: return@observe

            if (items.isEmpty()) return@observe
            // A full set of four is shown as: masonry year, masonry month, ordinary year, ordinary month
            if (items.size == 4) {
                items.forEach {
                    if (it.type == GuardType.MASONRY_YEAR.typeId) {
                        guardList.add(it)
                    }
                }
                items.forEach {
                    if (it.type == GuardType.MASONRY_MONTH.typeId) {
                        guardList.add(it)
                    }
                }
                items.forEach {
                    if (it.type == GuardType.ORDINARY_YEAR.typeId) {
                        guardList.add(it)
                    }
                }
                items.forEach {
                    if (it.type == GuardType.ORDINARY_MONTH.typeId) {
                        guardList.add(it)
                    }
                }
            } else {
                guardList.addAll(items)
            }

            RecyclerViewUtil.updateItems(adapter, guardList)

            // defaultId picks the initial selection. If no id matches, nothing is checked and the
            // count buttons and purchase show the "choose a type" toast.
            guardList.forEach {
                it.checked = it.id == defaultId
            }
            adapter.notifyDataSetChanged()
        })
    }
    /**
     * The first checked entry decides the result; the item click keeps at most one checked.
     */
    private fun hasSelection(): Boolean {
        guardList.forEach {
            if (it.checked) return true
        }
        return false
    }

    private fun isYearChecked(): Boolean {
        guardList.forEach {
            if (it.checked) {
                // Ids above 2 are taken as year packages, the same rule used by the labels and the
                // item click.
                if (it.id > 2) return true
            }
        }
        return false
    }

    /**
     * Returns 0 when nothing is checked; callers test hasSelection first.
     */
    private val selectedId: Int
        get() {
            guardList.forEach {
                if (it.checked) return it.id
            }
            return 0
        }
    /**
     * Besides returning the text, this also switches the unit label to match the checked entry.
     * Example: a count of 2 and gold 88.0 give formatNumber(176.0) with the currency suffix. With
     * nothing checked it returns "0" without the suffix.
     */
    private fun buildPriceText(): String {
        guardList.forEach { entity ->
            if (entity.checked) {
                binding.giftGeivYue.let {
                    it.visibility = View.VISIBLE
                    if (entity.id > 2) {
                        it.text = "  年"
                    } else {
                        it.text = "  月"
                    }
                }
                return "${FormatUtil.formatNumber(binding.giftGeivNum.text.toString().toInt() * entity.gold)}可币"
            }
        }
        return "0"
    }
    /**
     * Unlike buildPriceText, this takes price and count as arguments and writes payText itself, so
     * it does not depend on which entry is checked.
     */
    private fun updatePriceText(price: Double, num: Int, isYearCard: Boolean) {
        binding.giftGeivYue.let {
            it.visibility = View.VISIBLE
            if (isYearCard) {
                it.text = "  年"
            } else {
                it.text = "  月"
            }
        }
        binding.payText.text = "${FormatUtil.formatNumber(price * num)}可币"
    }
}
