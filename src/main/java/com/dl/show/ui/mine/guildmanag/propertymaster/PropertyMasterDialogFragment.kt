/*
 * Bottom-sheet dialog that gives the prop described by a LiveGuildGoodsEntity to a user whose ID
 * is typed in. Each edit to the ID field toggles the confirm button and starts a user lookup in
 * LivePropertyMasterViewModel. The lookup's reply fills in the user's name and toUserId, and
 * confirm calls useProp only once toUserId is set. A successful use shows a toast, posts
 * SuccessfullyUsedEvent to EventBus and closes the dialog. onViewCreated creates the view model
 * before wiring the listeners, because the text watcher calls into it.
 */
package com.dl.show.ui.mine.guildmanag.propertymaster

import android.annotation.SuppressLint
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
import com.dl.show.databinding.DialogFragmentPropertyMasterBinding
import com.hn.common.base.BaseDialogFragment
import org.greenrobot.eventbus.EventBus

/**
 * The context and the prop arrive as constructor parameters, and every request and toast uses this
 * ctx.
 */
class PropertyMasterDialogFragment(val ctx : Context,val model : LiveGuildGoodsEntity) : BaseDialogFragment() {
    private lateinit var binding: DialogFragmentPropertyMasterBinding
    private lateinit var viewModel: LivePropertyMasterViewModel
    /**
     * Null means no user is confirmed for the current text; every edit clears it, and only the
     * userInfo observer sets it.
     */
    private var toUserId: String? = null
    override fun getPageName(): String  = this.javaClass.name

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentPropertyMasterBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.4f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        // Scoped to this fragment, so its LiveData fields and pending requests last only as long
        // as this dialog does.
        viewModel = ViewModelProvider(this).get(LivePropertyMasterViewModel::class.java)
        setListener()
        observeViewModel()
    }


    @SuppressLint("SetTextI18n")
    override fun setListener() {
        // Confirm starts disabled with the inactive background, and the text watcher always
        // switches the two together.
        binding.sureText.isEnabled = false
        binding.sureText.setBackgroundResource(R.drawable.bg_use_prop_button)
        binding.setTime.text = model.name
        // A fixed label is prefixed to model.tag, so the tag itself is shown unformatted.
        binding.propWeight.text = "权重" + model.tag
        setListener(binding.sureText)
        setListener(binding.closeImage)
        setListener(binding.editDeleteImage)
        binding.anchorIdEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimmed, so text made only of spaces counts as empty, and the lookup uses the
                // trimmed ID.
                val anchorId = s.toString().trim()
                // Cleared before the branch so that a user found for the previous text can't be
                // sent after the text changes.
                toUserId = null
                if (anchorId.isEmpty()) {
                    binding.sureText.isEnabled = false
                    binding.editDeleteImage.visibility = View.GONE
                    binding.sureText.setBackgroundResource(R.drawable.bg_use_prop_button)
                } else {
                    binding.sureText.isEnabled = true
                    binding.editDeleteImage.visibility = View.VISIBLE
                    // A lookup fires on every non-blank edit, so typing "123" sends three
                    // requests. Only the reply to the latest is posted, so the name shown is
                    // that of the ID as typed.
                    viewModel.loadUserInfo(ctx,anchorId,false)
                    binding.sureText.setBackgroundResource(R.drawable.bg_use_prop_dominant_button)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun setListener(view: View) {
        ViewUtil.throttleClicks(
            view
        ) {
            when (view.id) {
                R.id.imgClose -> {
                    dismiss()
                }
                R.id.imgEditDele -> {
                    // Clearing the text fires onTextChanged with empty input, which disables
                    // confirm and hides this button; the name is reset here because no lookup runs
                    // on empty text.
                    binding.anchorIdEdit.setText("")
                    binding.toUserName.setText("未知")
                }
                R.id.tvSure -> {
                    // The arguments are fixed: type 2, num "1", and model.name as time. Confirm is
                    // enabled before the lookup returns, so nothing is sent until a lookup made
                    // after the last edit has succeeded.
                    toUserId?.let { viewModel.useProp(ctx,it,2,model.type,"1",model.attribute,model.name,false) } ?: ToastUtil.showMessageToast(ctx,"当前用户不存在，请重新输入！")
                }
                else -> {}
            }
        }
    }

    fun observeViewModel() {
        viewModel.userInfo.observe(this, {
            // The server's user_id is kept, not the typed ID, so useProp receives the id the
            // lookup returned.
            toUserId = it.user_id
            binding.toUserName.setText(it.user_name)
        })
        viewModel.userError.observe(this, {
            // toUserId needs no reset here, because the edit that started this lookup has already
            // cleared it.
            binding.toUserName.setText("未知")
        })
        viewModel.useResult.observe(this, {
            ToastUtil.showMessageToast(ctx,"道具使用成功！")
            // The event goes to the default bus for any registered subscriber, and then the dialog
            // closes.
            EventBus.getDefault().post(SuccessfullyUsedEvent(1,model.attribute))
            dismiss()
        })
        viewModel.useError.observe(this, {
            // On failure the dialog stays open with the same ID, so confirm can be pressed again.
            ToastUtil.showMessageToast(ctx,it.msg)
        })
    }
}
