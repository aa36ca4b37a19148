/*
 * Bottom-anchored dialog for giving the prop described by model to another user entered by id,
 * with a quantity stepper. setListener wires the controls; typing an id calls
 * viewModel.loadUserInfo, whose userInfo and userError streams set the recipient label. Confirming
 * stores the quantity in sentQuantity and calls useProp; useResult posts a SuccessfullyUsedEvent
 * and closes the dialog, while useError only shows a toast. viewModel must be created before
 * setListener and observeViewModel run, because both use it.
 */
package com.dl.show.ui.mine.guildmanag.propertymaster

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.ViewUtil
import app.util.ToastUtil
import app.common.dialog.DialogWindowUtils
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentPropertyMasterGiftBinding
import com.hn.common.base.BaseDialogFragment
import org.greenrobot.eventbus.EventBus

/**
 * 道具配置给用户（赠送）
 * @desc  1：权重，2：置顶卡，3：vip，4：隐身卡，5：改名卡，6：全站广播
 */
class PropertyMasterGiftDialogFragment(val ctx: Context, val model: LiveGuildGoodsEntity) :
    BaseDialogFragment() {
    private lateinit var viewModel: LivePropertyMasterViewModel
    private lateinit var binding: DialogFragmentPropertyMasterGiftBinding
    /**
     * Quantity captured when confirm is pressed, so the success event reports what was requested
     * even if the stepper changes while the request is pending. It stays 0 until the first
     * confirm.
     */
    private var sentQuantity = 0
    override fun getPageName(): String = PropertyMasterGiftDialogFragment::class.java.name

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through ctx rather than the supplied inflater, and never attaches to container;
        // the dialog window adopts binding.root.
        binding = DialogFragmentPropertyMasterGiftBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            DialogWindowUtils.setWidth(this, ViewGroup.LayoutParams.MATCH_PARENT)
            DialogWindowUtils.setHeight(this, ViewGroup.LayoutParams.WRAP_CONTENT)
            DialogWindowUtils.setDimAmount(this, 0.4f)
            DialogWindowUtils.makeBackgroundTransparent(this)
            DialogWindowUtils.setGravity(this, Gravity.BOTTOM) // 底部显示
        }
        // Scoped to this dialog, so lookup and use results are lost when it is dismissed.
        viewModel = ViewModelProvider(this).get(LivePropertyMasterViewModel::class.java)
        setListener()
        observeViewModel()
    }

    fun observeViewModel() {
        viewModel.userInfo.observe(this) {
            binding.toUserNameText.text = it.user_name
        }
        // Any lookup failure restores the "未知" marker, which blocks confirming.
        viewModel.userError.observe(this) {
            binding.toUserNameText.text = "未知"
        }
        // A success event is posted before dismiss so listeners can update their remaining counts.
        viewModel.useResult.observe(this) {
            ToastUtil.showMessageToast(ctx, "道具赠送成功！")
            // The count posted is the value that was sent with the request.
            EventBus.getDefault().post(SuccessfullyUsedEvent(sentQuantity, model.attribute))
            dismiss()
        }
        viewModel.useError.observe(this) {
            ToastUtil.showMessageToast(ctx, it.msg)
        }
    }

    override fun setListener() {
        // 按钮不可点击
        binding.sureText.isEnabled = false
        binding.sureText.setBackgroundResource(R.drawable.bg_use_prop_button)
        // 设置道具类型
        binding.giftTypeText.text = getGiftTypeName(model.type)
        setListener(binding.sureText)
        setListener(binding.closeImage)
        setListener(binding.editDeleteImage)
        // +增加道具
        (binding.addButton).setOnClickListener {
            // Upper bound is model.num: with num 3 and the text at "3", a tap shows the limit
            // toast and the value stays 3.
            if (binding.quantityText.text.toString().trim().toInt() >= model.num) {
                ToastUtil.showMessageToast(ctx, "当前赠送数量已达上限！")
                return@setOnClickListener
            }
            binding.quantityText.text = (binding.quantityText.text.toString().trim().toInt() + 1).toString()
        }
        // -减少道具
        (binding.subtractButton).setOnClickListener {
            // Lower bound is 1, so the stepper keeps the value within 1..model.num.
            if (binding.quantityText.text.toString().trim().toInt() <= 1) {
                ToastUtil.showMessageToast(ctx, "不能再减了哦！")
                return@setOnClickListener
            }
            binding.quantityText.text = (binding.quantityText.text.toString().trim().toInt() - 1).toString()
        }

        (binding.anchorIdEdit).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editText: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each edit first resets the label to "未知", so a name from a previous id cannot pass
            // the confirm check before the new lookup returns. A lookup is issued on every
            // non-empty change.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val content = s.toString().trim()
                binding.toUserNameText.text = "未知"
                if (content.isEmpty()) {
                    binding.sureText.isEnabled = false
                    binding.editDeleteImage.visibility = View.GONE
                    binding.sureText.setBackgroundResource(R.drawable.bg_use_prop_button)
                } else {
                    binding.sureText.isEnabled = true
                    binding.editDeleteImage.visibility = View.VISIBLE
                    // 获取用户信息
                    viewModel.loadUserInfo(ctx, s.toString().trim(), false)
                    binding.sureText.setBackgroundResource(R.drawable.bg_use_prop_dominant_button)
                }
            }
        })
    }

    override fun setListener(view: View) {
        ViewUtil.throttleClicks(view) {
            // Dispatches on view id because one throttled handler serves all three registered
            // views.
            when (view.id) {
                R.id.imgClose -> {
                    dismiss()
                }
                R.id.imgEditDele -> { // 取消用ID
                    // Setting empty text triggers the watcher's empty branch, which disables
                    // confirm and hides this clear icon.
                    binding.anchorIdEdit.setText("")
                    binding.toUserNameText.text = "未知"
                }
                R.id.tvSure -> {
                    // "未知" doubles as the marker for "no resolved user": the lookup error, the
                    // clear button, an id edit and the initial state all show it, so confirming is
                    // refused until a lookup succeeds.
                    if (binding.toUserNameText.text.toString() == "未知") {
                        ToastUtil.showMessageToast(ctx, "当前用户不存在，请重新输入！")
                        return@throttleClicks
                    }
                    val quantity = binding.quantityText.text.toString().trim()
                    sentQuantity = quantity.toInt()
                    // The recipient is the user_id from the latest successful lookup, or "0" if
                    // none is stored. The quantity is passed as the trimmed text, not as
                    // sentQuantity.
                    viewModel.useProp(ctx, viewModel.userInfo.value?.user_id ?: "0", 1, model.type,
                        quantity, model.attribute, model.name,
                        showLoading = false)
                }
            }
        }
    }

    /**
     * Maps the prop type code to its label, and any code outside 1 to 6 shows "未知". This writes to
     * giftTypeText, so it never affects the recipient check.
     */
    fun getGiftTypeName(i: Int): String {
        return when (i) {
            1 -> "权重"
            2 -> "置顶卡"
            3 -> "vip"
            4 -> "隐身卡"
            5 -> "改名卡"
            6 -> "全站广播"
            else -> "未知"
        }
    }
}
