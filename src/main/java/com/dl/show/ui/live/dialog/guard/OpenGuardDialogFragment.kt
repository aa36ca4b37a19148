/*
 * A bottom dialog lets a viewer open a monthly or yearly guard for an anchor, with a quantity
 * stepper and a live price text. The companion `show` packs the arguments into a Bundle.
 * `onViewCreated` reads them, resolves the month and year configs, wires the controls and fills in
 * the first price. The period (`payType`), the two resolved configs and the number shown in
 * `giftGiveNum` are the shared state that every price recalculation reads. Confirming waits 1.5
 * seconds before calling `guardAnchor` on the view model, and each loading emission afterwards
 * closes the dialog.
 */
package com.dl.show.ui.live.dialog.guard

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentOpenGuardBinding
import com.dl.show.network.model.GuardGroupConfigModel
import com.hn.common.base.BaseBottomDarkFragment
import com.hn.common.glide.GlideUtil
import app.live.entity.GuardOpenedEvent
import app.ui.helper.throttleClicks
import app.util.ResourceUtil
import app.util.ToastUtil
import org.greenrobot.eventbus.EventBus

class OpenGuardDialogFragment : BaseBottomDarkFragment() {

    private lateinit var viewModel: GuardViewModel
    private lateinit var binding: DialogFragmentOpenGuardBinding
    /**
     * Only the period passed in at open time; later period switches change `payType`, not this
     * flag.
     */
    private var isYear = false
    private var guardMonth:GuardGroupConfigModel.GuardConfigModel? = null
    private var guardYear: GuardGroupConfigModel.GuardConfigModel? = null

    private var quantity = 1
    private var anchorId = ""
    private var voiceId = ""
    private var guardId = -1
    private var guardConfigs = arrayListOf<GuardGroupConfigModel.GuardConfigModel>()

    override fun getPageName(): String {
        return javaClass.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(GuardViewModel::class.java)
        binding = DialogFragmentOpenGuardBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding.addGuardButton.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The 1 fallback applies only when arguments are null; a Bundle without "QUANTITY" yields
        // 0.
        quantity = arguments?.getInt("QUANTITY",0) ?: 1
        voiceId = arguments?.getString("VOICEID","") ?: ""
        anchorId = arguments?.getString("ANCHORID","") ?: ""
        guardId = arguments?.getInt("GUARDID",-1) ?: -1
        isYear = arguments?.getBoolean("ISYEAR",false) ?: false
        // A non-null cast, so the dialog must be opened through `show` or given this list some
        // other way.
        guardConfigs = arguments?.getSerializable("GUARDCONFIGMODEL") as ArrayList<GuardGroupConfigModel.GuardConfigModel>
        // This must run before the branch below, because both sides dereference the resolved
        // configs with `!!`.
        selectGuardConfigs()
        setListener()
        bindViewModel()
        // A yearly purchase always starts at quantity 1, while a monthly one starts at the passed
        // quantity. For example, a monthly open with quantity 2 and gold 300 shows 600.
        if (isYear) {
            binding.giftGiveYue.text = "  年"
            binding.giftGiveNum.text = 1.toString()
            binding.guardName.text = guardYear!!.name
            GlideUtil.loadVerticalImage(requireActivity(), binding.guardImage, guardYear!!.icon)
            val parseInt = binding.giftGiveNum.text.toString().toInt()
            binding.payText.text = "${parseInt * guardYear!!.gold.toInt()}可币"
        } else {
            binding.giftGiveYue.text = "  月"
            binding.giftGiveNum.text = quantity.toString()
            binding.guardName.text = guardMonth!!.name
            GlideUtil.loadVerticalImage(requireActivity(), binding.guardImage, guardMonth!!.icon)
            val parseInt = binding.giftGiveNum.text.toString().toInt()
            binding.payText.text = "${parseInt * guardMonth!!.gold.toInt()}可币"
        }

    }

    private fun bindViewModel() {


        // Every loading emission restores cancelling and the button background, then dismisses
        // after 1 second and posts a GuardOpenedEvent.
        viewModel.getLoading().observe(this,  {

            setCancleable(true)
            binding.addGuardButton.revertAnimation {
                binding.addGuardButton.background = ResourceUtil.getDrawable2(R.drawable.guard_add_bg)
            }
            Handler().postDelayed({
                dismiss()
                EventBus.getDefault().post(GuardOpenedEvent())
            },1000)
        })
    }

    /**
     * Loops without breaking, so the last matching config wins; `guardId` 3 takes the config with
     * id 1, and any other id matches configs directly by id.
     */
    private fun selectGuardConfigs() {
        // guard ids 3 and 4 use the configs with ids 1 and 2
        guardConfigs.forEach {
            if(guardId==3){
               if(it.id==1){
                   guardMonth=it
               }
            }else if(guardId==4){
                if(it.id==2){
                    guardMonth=it
                }
            }else if(it.id==guardId){
                guardMonth=it
            }
        }
        // When no config matched, neither guardMonth nor guardYear is assigned.
        guardMonth?:return
        // Month types map to their year counterparts and year types map to themselves. Any other
        // type gives -1, which matches only a config whose type is -1.
        val year=when(guardMonth!!.type){
            GuardType.ORDINARY_MONTH.typeId->{
                GuardType.ORDINARY_YEAR.typeId
            }
            GuardType.ORDINARY_YEAR.typeId->{
                GuardType.ORDINARY_YEAR.typeId
            }
            GuardType.MASONRY_MONTH.typeId->{
                GuardType.MASONRY_YEAR.typeId
            }
            GuardType.MASONRY_YEAR.typeId->{
                GuardType.MASONRY_YEAR.typeId
            }
            else->{
                -1
            }
        }
        guardConfigs.forEach {
            if(year==it.type){
                guardYear=it
            }

        }
    }

    /**
     * Multiplies the displayed count by the gold of the currently selected period's config, for
     * example 3 × 100 = 300.
     */
    private fun calculateTotal(): Int {
        val std = if (payType == 1) {
            binding.giftGiveNum.text.toString().toInt() * guardMonth!!.gold.toInt()
        } else {
            binding.giftGiveNum.text.toString().toInt() * guardYear!!.gold.toInt()
        }
        return std

    }
    //1 ：月   2：年
    private var payType = 1

    private fun setListener() {
        binding.backButton.throttleClicks {
            dismiss()
        }

        // Set before the listeners so that the first recalculation prices the same period that the
        // initial text used.
        payType = if (isYear) {
            2
        } else {
            1
        }
        binding.monthButton.isChecked = !isYear
        binding.yearButton.isChecked = isYear
        // Switching the period keeps the current count and only reprices it.
        binding.renewGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.monthBut -> {
                    payType = 1
                }
                R.id.yearBut -> {
                    payType = 2
                }
            }
            binding.payText.text = "${calculateTotal()}可币"

        }
        binding.reduceButton.setOnClickListener {
            // Clamps at 1, so pressing minus at 1 computes 0 and shows 1 again.
            var count = binding.giftGiveNum.text.toString().toInt() - 1
            if (count <= 0) {
                count = 1
            }

            binding.giftGiveNum.text = count.toString()
            binding.payText.text = "${calculateTotal()}可币"
        }
        binding.plusButton.setOnClickListener {
            // The 11-month cap checks `isYear`, not `payType`, so it follows the period the dialog
            // opened with; yearly opens have no cap.
            if (!isYear) {
                val months = binding.giftGiveNum.text.toString().toInt()
                if (months >= 11) {
                    ToastUtil.showToast(context,"月守单次购买不能超过11个月！")
                    return@setOnClickListener
                }
            }
            val count = binding.giftGiveNum.text.toString().toInt() + 1

            binding.giftGiveNum.text = count.toString()
            binding.payText.text = "${calculateTotal()}可币"
        }
        // Blocks cancelling and starts the button animation, then sends the request 1.5 seconds
        // later; cancelling is re-enabled only by the loading observer.
        binding.addGuardButton.throttleClicks {
            setCancleable(false)
            binding.addGuardButton.startAnimation()
            Handler().postDelayed({
                val id = if (payType == 1) {
                    guardMonth
                } else {
                    guardYear
                }
                // Uses the config of the current `payType`, or 0 when that config was never
                // resolved.
                val id1=id?.id?:0
                viewModel.guardAnchor(anchorId, id1, binding.giftGiveNum.text.toString().toInt(), voiceId)
            },1500)
        }

    }

    companion object {
        /**
         * The Bundle keys here must match the keys read in `onViewCreated`.
         */
        fun show(voiceId: String?, quantity: Int, anchorid: String, guardId: Int, isYear: Boolean, list: ArrayList<GuardGroupConfigModel.GuardConfigModel>, manager: FragmentManager) {
            val dialog = OpenGuardDialogFragment()
            val bundle = Bundle()
            bundle.putString("VOICEID", voiceId)
            bundle.putInt("QUANTITY", quantity)
            bundle.putInt("GUARDID", guardId)
            bundle.putString("ANCHORID", anchorid)
            bundle.putBoolean("ISYEAR", isYear)
            bundle.putSerializable("GUARDCONFIGMODEL", list)
            dialog.arguments = bundle
            dialog.show(manager, "OpenGuardDialogFragment")
        }
    }


}
