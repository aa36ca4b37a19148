/*
 * A bottom dialog for renewing a guard on an anchor. show() packs the anchor id, the user's gold
 * and the guard config list into arguments. onViewCreated reads them back and merges each config
 * entry, by its type, into one of two models, ordinary or masonry, each holding month and year
 * data. initModels puts only the buyable models into a two-column grid and preselects one;
 * applySelection then keeps the month/year buttons and the price in step with selectedStyle,
 * payPeriod and the count field. The add button locks cancelling, animates, and calls guardAnchor
 * after 1.5 s; when loading emits, the button reverts and the dialog closes a second later.
 */
package com.dl.show.ui.live.dialog.guard

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dl.show.ui.live.guard.event.GuardPayNextEvent
import lib.app.base.live.room.guard.event.GuardRenewFinishEvent
import app.ui.helper.hide
import app.ui.helper.show
import app.ui.helper.throttleClicks
import app.ui.helper.RecyclerViewUtil.updateItems
import app.util.ResourceUtil.getDrawable2
import com.dl.show.databinding.DialogFragmentGuardRenewLiveBinding
import com.dl.show.network.model.GuardGroupConfigModel
import com.dl.show.ui.live.dialog.guard.binder.ItemGuardRenewBinder
import com.dorberix.live.show.R
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseBottomDarkFragment
import com.hn.common.widget.GridSpacingItemDecoration
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip

class RennwGuardDialogFragment : BaseBottomDarkFragment() {
    override fun getPageName(): String {
        return javaClass.name
    }

    private lateinit var binding: DialogFragmentGuardRenewLiveBinding

    private lateinit var viewModel: GuardViewModel

    /**
     * Stays -1 until the arguments are read, then defaults to 0 when the key is absent; it is only
     * displayed, in myMoneyText.
     */
    private var userGold = -1;
    private var anchorId = ""
    /**
     * 1 means monthly and 2 yearly; the radio group sets it, and getSelectedGuardId and
     * updatePayText read it.
     */
    private var payPeriod = 1;
    private val adapter = MultiTypeAdapter()

    private lateinit var guardSetmealBinder: ItemGuardRenewBinder
    /**
     * Holds a GuardTypeStyle ordinal, with -1 until initModels picks a style; while it is -1,
     * applySelection changes nothing.
     */
    private var selectedStyle = -1

    /**
     * Holds only the styles that have a buyable period, with ordinary ahead of masonry; the grid
     * adapter shows this list.
     */
    private var models = ArrayList<GuardGroupConfigModel.RennwGuardModel>()
    private var ordinaryModel = GuardGroupConfigModel.RennwGuardModel()
    private var masonryModel = GuardGroupConfigModel.RennwGuardModel()

    // 获取当前选中的守护模型 ID
    private fun getSelectedGuardId(): Int {
        // Example: with ORDINARY selected and payPeriod 2, this returns ordinaryModel.yearId.
        // Every other selectedStyle value, -1 included, reads from masonryModel.
        return if (selectedStyle == GuardTypeStyle.ORDINARY.ordinal) {
            if (payPeriod == 1) ordinaryModel.monthId else ordinaryModel.yearId
        } else {
            if (payPeriod == 1) masonryModel.monthId else masonryModel.yearId
        }
    }

    private fun bindViewModel() {
        // Any emission ends the purchase flow, whatever its value: cancelling is allowed again,
        // the button's background is restored, and 1000 ms later the dialog closes and
        // GuardRenewFinishEvent is posted.
        viewModel.getLoading().observe(this) {
            setCancleable(true)
            binding.addGuardButton.revertAnimation {
                binding.addGuardButton.background = getDrawable2(R.drawable.guard_add_bg)
            }
            // 延迟关闭弹窗并发送事件
            Handler().postDelayed({
                dismiss()
                EventBus.getDefault().post(GuardRenewFinishEvent())
            }, 1000)
        }
    }

    // 更新支付价格文本
    private fun updatePayText(model: GuardGroupConfigModel.RennwGuardModel) {
        // The count field's text is multiplied by the gold for the current period; for example, a
        // count of 3 with monthGold 100 gives "300可币".
        val number = binding.giftGiveNum.text.toString().toInt()
        val pay =
            if (payPeriod == 1) model.monthGold.toInt() else model.yearGold.toInt()
        binding.payText.text = "${number * pay}可币"
    }

    // 根据购买情况，调整月付/年付按钮
    private fun updateButtons(
        model: GuardGroupConfigModel.RennwGuardModel,
        isInit: Int = -1
    ) {
        // A flag equal to 1 marks that period as offered. If neither flag is 1, the buttons keep
        // their current visibility.
        val month = model.monthIsBuy
        val year = model.yearIsBuy

        if (month == 1 && year == 1) {
            binding.monthButton.show()
            binding.yearButton.show()

            // Only initModels passes 1, so the radio button is checked automatically on first
            // display alone. Checking it fires the group's listener, which sets payPeriod and
            // calls applySelection again.
            if (isInit == 1)
                binding.renewGroup.check(R.id.monthBut)
        } else if(month == 1) {
            binding.monthButton.show()
            binding.yearButton.hide()

            if (isInit == 1)
                binding.renewGroup.check(R.id.monthBut)
        } else if(year == 1) {
            binding.monthButton.hide()
            binding.yearButton.show()

            if (isInit == 1)
                binding.renewGroup.check(R.id.yearBut)
        }

        // The price text is refreshed on every call, including after the count or the period
        // changes.
        updatePayText(model)
    }

    // 应用当前选定的守护样式和周期，并更新 UI
    private fun applySelection(isInit: Int = -1) {
        // Callers are initModels, the grid's onSelect, the period radio group and the plus/minus
        // buttons.
        if (selectedStyle == GuardTypeStyle.ORDINARY.ordinal) {
            updateButtons(ordinaryModel, isInit)
        } else if (selectedStyle == GuardTypeStyle.MASONRY.ordinal) {
            updateButtons(masonryModel, isInit)
        }
    }

    // 根据购买情况初始化模型列表
    private fun initModels() {
        // If ordinary is buyable, it comes first in the list and is selected. Masonry is selected
        // only when ordinary was not added; if neither is buyable, the list stays empty.
        if (ordinaryModel.monthIsBuy == 1 || ordinaryModel.yearIsBuy == 1) {
            ordinaryModel.checked = true
            selectedStyle = GuardTypeStyle.ORDINARY.ordinal
            models.add(ordinaryModel)
        }

        if (masonryModel.monthIsBuy == 1 || masonryModel.yearIsBuy == 1) {
            if (models.size == 0) {
                masonryModel.checked = true
                selectedStyle = GuardTypeStyle.MASONRY.ordinal
            }
            models.add(masonryModel)
        }

        // This runs after the arguments are merged into the two models and after the binder is
        // registered, which is why initModels is called at the end of onViewCreated.
        applySelection(1)
        updateItems(adapter, models)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentGuardRenewLiveBinding.inflate(LayoutInflater.from(context))
        viewModel = ViewModelProvider(this).get(GuardViewModel::class.java)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Releases the button's animation resources whenever the dialog closes, including by back
        // or payNext.
        binding.addGuardButton.dispose()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners go on before initModels runs, so the initial radio check already updates
        // payPeriod.
        setListener()

        bindViewModel()

        val arguments = arguments
        if (arguments != null) {
            anchorId = arguments.getString("ANCHORID", "")
            userGold = arguments.getInt("USERGOLD", 0)
            // The list is stored as a Serializable by show() and read back under the same key.
            val list: ArrayList<GuardGroupConfigModel.GuardConfigModel> =
                arguments.getSerializable("GUARDCONFIGMODEL") as ArrayList<GuardGroupConfigModel.GuardConfigModel>
            list.forEach{
                val type = it.type;

                // Each known type is merged into its style's model, with period index 0 for a
                // month entry and 1 for a year entry. Entries with any other type are ignored.
                if(type == GuardType.ORDINARY_MONTH.typeId) {
                    GuardGroupConfigModel.handleModel(ordinaryModel, it, 0, GuardTypeStyle.ORDINARY.ordinal)
                }

                else if(type == GuardType.ORDINARY_YEAR.typeId) {
                    GuardGroupConfigModel.handleModel(ordinaryModel, it, 1, GuardTypeStyle.ORDINARY.ordinal)
                }

                else if(type == GuardType.MASONRY_MONTH.typeId) {
                    GuardGroupConfigModel.handleModel(masonryModel, it, 0, GuardTypeStyle.MASONRY.ordinal)
                }

                else if(type == GuardType.MASONRY_YEAR.typeId) {
                    GuardGroupConfigModel.handleModel(masonryModel, it, 1, GuardTypeStyle.MASONRY.ordinal)
                }
            }
        }
        binding.setMealRecyclerView.let { view ->
            guardSetmealBinder = ItemGuardRenewBinder(requireActivity())
            // The binder must be registered before updateItems hands the adapter any
            // RennwGuardModel items.
            adapter.register(GuardGroupConfigModel.RennwGuardModel::class.java,guardSetmealBinder)
            guardSetmealBinder.setListener(object : ItemGuardRenewBinder.OnGuardRenewSelectListener {
                override fun onSelect(pos: Int) {
                    // pos is matched against guardOrdinal, so it is a style ordinal rather than a
                    // list index. Exactly the matching models get checked, and
                    // notifyDataSetChanged redraws every cell.
                    selectedStyle = pos
                    models.forEach {
                        it.checked = it.guardOrdinal == pos
                    }
                    applySelection()
                    adapter.notifyDataSetChanged()
                }
            })
            // The grid uses two columns with 10 dp spacing, matching the GridLayoutManager span
            // below.
            view.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    view.context.dip(10),
                    false
                )
            )
            val layoutManager = GridLayoutManager(view.context, 2)
            layoutManager.orientation = GridLayoutManager.VERTICAL
            view.layoutManager = layoutManager
            view.adapter = adapter
        }

        binding.myMoneyText.text = userGold.toString() + "可币"

        initModels()
    }

    fun setListener() {
        //返回
        binding.backButton.apply {
            // Closes the dialog without posting any event.
            this.throttleClicks {
                this@RennwGuardDialogFragment.dismiss()
            }
        }

        //下一步
        binding.payNext.apply {
            this.throttleClicks {
                // The dialog closes first, then GuardPayNextEvent is posted for whoever handles
                // the next step.
                this@RennwGuardDialogFragment.dismiss()
                EventBus.getDefault().post(GuardPayNextEvent())
            }
        }

        //支付周期
        binding.renewGroup.setOnCheckedChangeListener { _, checkedId ->
            if(checkedId == R.id.monthBut) {
                // Any other checked id leaves payPeriod as it was.
                payPeriod = 1;
            } else if(checkedId == R.id.yearBut) {
                payPeriod = 2;
            }

            applySelection()
        }

        binding.reduceButton.setOnClickListener{
            var count = binding.giftGiveNum.text.toString().toInt() - 1
            // The count has a floor of 1: pressing minus at 1 gives 0, which is reset to 1.
            if(count <= 0) {
                count = 1
            }
            binding.giftGiveNum.text = count.toString()
            applySelection()

        }

        binding.plusButton.setOnClickListener{
            // The count has no upper bound; the price grows with it.
            val count = binding.giftGiveNum.text.toString().toInt() + 1
            binding.giftGiveNum.text = count.toString()
            applySelection()
        }

        binding.addGuardButton.apply {
            this.throttleClicks {
                // The dialog cannot be cancelled until the loading observer runs.
                this@RennwGuardDialogFragment.setCancleable(false)
                binding.addGuardButton.startAnimation()
                // 延迟发起购买请求
                Handler().postDelayed({
                    //购买按钮
                    if (payPeriod == 1) {
                        // The guard id and count are read when the delayed block runs, so changes
                        // made during the 1.5 s wait are included. getSelectedGuardId already
                        // picks the month or year id.
                        viewModel.guardAnchor(
                            anchorId = anchorId,
                            guardId = getSelectedGuardId(),
                            num = binding.giftGiveNum.text.toString().toInt()
                        )
                    } else {
                        viewModel.guardAnchor(
                            anchorId = anchorId,
                            guardId = getSelectedGuardId(),
                            num = binding.giftGiveNum.text.toString().toInt()
                        )
                    }
                }, 1500)
            }
        }

    }

    companion object {
        /**
         * The argument keys must match the ones onViewCreated reads; model.guard is stored as a
         * Serializable.
         */
        fun show(anchorid: String, model: GuardGroupConfigModel, manager: FragmentManager){
            val dialog = RennwGuardDialogFragment()
            val bundle = Bundle()
            bundle.putString("ANCHORID", anchorid)
            bundle.putInt("USERGOLD", model.user.gold)
            bundle.putSerializable("GUARDCONFIGMODEL", model.guard)

            dialog.arguments = bundle
            dialog.show(manager, "OpenGuardDialogFragment")
        }
    }
}
