/*
 * Shows a guard-package page that either offers a purchase or shows the user's current guard
 * grade, depending on the IS_GUARD argument. onViewCreated reads the guard id and guard status
 * from the arguments and creates the GuardViewModel. setListener starts loading the config list
 * and the level, then builds two grids: privileges from a fixed description list, and packages
 * filled later by the config LiveData. Choosing a package stores its id in the view model and
 * marks it checked. The buy button opens OpenGuardDialogFragment with that id, and the grade
 * button posts the guard config through EventBus.
 */
package com.dl.show.ui.live.dialog.guard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dl.show.databinding.DialogFragmentGuardPackageBinding
import com.dl.show.network.model.GuardGroupConfigModel.GuardConfigModel
import com.dl.show.ui.live.dialog.guard.binder.ItemGuardSetmealBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseFragment
import com.hn.common.glide.GlideUtil
import app.guard.GuardDesAdapter
import app.guard.GuardDesItem
import app.live.entity.GuardConfigHolder
import app.banner.TimeUtils
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ToastUtil
import org.greenrobot.eventbus.EventBus

class GuardPackageFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated; setListener and observeData both read it, so using it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: GuardViewModel

    private lateinit var binding: DialogFragmentGuardPackageBinding

    /**
     * Passed to both view-model loads and to OpenGuardDialogFragment; a missing argument becomes
     * "0".
     */
    private var guardId = ""

    /**
     * 是否已经是守护
     */
    private var isGuard = ""

    private val gradeAdapter = MultiTypeAdapter()
    private val setmealAdapter = MultiTypeAdapter()
    /**
     * Created and given its select listener in setListener, before it is registered with
     * setmealAdapter.
     */
    private lateinit var guardSetmealBinder: ItemGuardSetmealBinder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflated with the activity's inflater and no parent, so the container passed in is not
        // used.
        binding = DialogFragmentGuardPackageBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun observeData() {
        // Each emission is copied into a new list, but the elements are the same objects as in the
        // LiveData value, so checked flags set in onSelect are what the adapter draws.
        viewModel.getGuardConfigList().observe(this, {
            val items = arrayListOf<GuardConfigModel>()
            items.clear()
            items.addAll(it)
            RecyclerViewUtil.updateItems(setmealAdapter, items)
        })
        // The emitted value is not used here; updateGradeView reads the current value itself.
        viewModel.getGuardLevel().observe(this, {
            updateGradeView()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Missing arguments default to "0", which for IS_GUARD selects the purchase layout.
        guardId = arguments?.getString("GUARD_ID", "0") ?: "0"
        isGuard = arguments?.getString("IS_GUARD", "0") ?: "0"
        viewModel = ViewModelProvider(this).get(GuardViewModel::class.java)
    }

    override fun setListener() {
        viewModel.loadGuardConfig(guardId)
        viewModel.loadGuardLevel(guardId)
        // toInt throws NumberFormatException on a non-numeric IS_GUARD. A value of 0 shows the buy
        // panel and hides experience and expiry time; any other number does the reverse.
        if (isGuard.toInt() == 0) {
            ViewUtil.show(binding.buyGuardLayout)
            ViewUtil.hide(binding.empiricalValueLayout)
            ViewUtil.hide(binding.time)
        } else {
            ViewUtil.hide(binding.buyGuardLayout)
            ViewUtil.show(binding.empiricalValueLayout)
            ViewUtil.show(binding.time)
        }

        /** 特权 */
        val gradeRecyclerView = binding.privilegeRecyclerView
        gradeAdapter.register(GuardDesItem::class.java, GuardDesAdapter(_mActivity))
        gradeRecyclerView.adapter = gradeAdapter

        val gradeLayoutManager = GridLayoutManager(_mActivity, 4)
        gradeLayoutManager.orientation = RecyclerView.VERTICAL
        gradeRecyclerView.layoutManager = gradeLayoutManager
        // The privilege list is set once from the view model and is not observed for later
        // changes.
        RecyclerViewUtil.updateItems(gradeAdapter, viewModel.getDesList())

        /** 套餐 */
        val setMealRecyclerView = binding.setMealRecyclerView
        guardSetmealBinder = ItemGuardSetmealBinder(_mActivity)
        setmealAdapter.register(GuardConfigModel::class.java, guardSetmealBinder)
        guardSetmealBinder.setListener(object : ItemGuardSetmealBinder.OnGuardSetmealSelectListener {
            // The selected id is stored before flags are updated. Only items whose id equals
            // selectedId end up checked, so a reselect clears every other item.
            override fun onSelect(selectedId: Int) {
                viewModel.setGuardType(selectedId)
                val getValue = viewModel.getGuardConfigList().value
                getValue?.let { it ->
                    for (item in it) {
                        item.checked = item.id == selectedId
                    }
                }
                setmealAdapter.notifyDataSetChanged()
            }
        })
        val setMealLayoutManager = GridLayoutManager(_mActivity, 2)
        setMealLayoutManager.orientation = RecyclerView.VERTICAL
        setMealRecyclerView.layoutManager = setMealLayoutManager
        setMealRecyclerView.adapter = setmealAdapter

        ViewUtil.throttleClicks(binding.addGuardButton) {
            // -1 means no package was chosen, so only a toast is shown.
            if (viewModel.getGuardType() == -1) {
                ToastUtil.showToast(_mActivity, "请选择您要开通的套餐!")
            } else {
                val level = viewModel.getGuardType()
                // The chosen id decides the flag, for example 3 gives true and 2 gives false.
                val type = level > 2
                // The non-null assertion throws if the config list has not loaded yet.
                OpenGuardDialogFragment.show("", 1, guardId, level,
                    type, viewModel.getGuardConfigList().value!!, childFragmentManager)
            }
        }

        ViewUtil.throttleClicks(binding.gradeButton) {
            // Throws if the guard config LiveData still holds null when tapped.
            EventBus.getDefault().post(GuardConfigHolder(viewModel.getGuardConfig().value!!))
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }

    @SuppressLint("SetTextI18n")
    private fun updateGradeView() {
        viewModel.getGuardLevel().value.let {
            // Nothing is drawn until a level has loaded.
            if (it == null) return
            GlideUtil.loadAvatar(_mActivity, binding.gradeImage, UserManager.getAvatar())
            binding.gradeText.text = "${it.guard_name} LV${it.level_value}"
            val expiredTime = it.expired_time
            // Level 7 is treated as the top grade: the bar is drawn full at 100 of 100 and the
            // score text is hidden.
            if (it.level_value == 7) {
                binding.gradeDescription.text = "已达到最高等级，不可再升级"
                // expired_time is in seconds and is multiplied to milliseconds, for example "1000"
                // becomes 1000000.
                binding.time.text = "${TimeUtils.formatDate(expiredTime.toLong() * 1000)}到期"
                ViewUtil.hide(binding.gradeProgressText)
                binding.gradeProgress.max = 100
                binding.gradeProgress.secondaryProgress = 100
            } else {
                // For example, score 120, level_next_score 200 and level 3 give "还需80经验值升级至LV4",
                // text 120/200, max 200 and secondary progress 120.
                binding.gradeDescription.text =
                    "还需${it.level_next_score - it.score}经验值升级至LV${it.level_value + 1}"
                binding.time.text = "${TimeUtils.formatDate(expiredTime.toLong() * 1000)}到期"
                val progressText = "${it.score}/${it.level_next_score}"
                binding.gradeProgressText.text = progressText
                binding.gradeProgress.max = it.level_next_score
                binding.gradeProgress.secondaryProgress = it.score
            }
        }
    }

    companion object {
        /**
         * uid is stored under GUARD_ID, which onViewCreated reads back as guardId.
         */
        fun newInstance(uid: String, isGuard: String): GuardPackageFragment {
            val fragment = GuardPackageFragment()
            val bundle = Bundle()
            bundle.putString("GUARD_ID", uid)
            bundle.putString("IS_GUARD", isGuard)
            fragment.arguments = bundle
            return fragment
        }
    }
}
