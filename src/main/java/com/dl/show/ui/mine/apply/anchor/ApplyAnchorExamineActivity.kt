/*
 * Shows the screen that follows a submitted anchor application. The view model's audit-wait data
 * chooses which wording and contact rows appear. The copy button puts a fixed text on the
 * clipboard. The toolbar, the next-step button and the back key all leave through
 * BaseApplication.popActivity(), which pairs with the pushActivity() call made in onCreate.
 */
package com.dl.show.ui.mine.apply.anchor

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.throttleClicks
import app.util.ToastUtil
import com.dl.show.databinding.ActivityApplyAnchorExamineBinding
import com.dl.show.ui.mine.apply.ApplyViewModel
import com.hn.common.BaseApplication
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class ApplyAnchorExamineActivity : BaseActivity() {

    private lateinit var binding: ActivityApplyAnchorExamineBinding

    companion object {

        /**
         * Starts the screen with no extras, since everything it shows comes from the view model's
         * data.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ApplyAnchorExamineActivity::class.java))
        }
    }

    private lateinit var viewModel: ApplyViewModel

    override fun initArgs() {
        // ViewModelProvider(this) scopes the view model to this activity, so it survives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(ApplyViewModel::class.java)

        // Pads topView below the status bar and asks for dark status-bar icons; this reads
        // binding, so binding must already be inflated.
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun bindEvents() {
        // The observer is tied to this activity's lifecycle. When is_official equals 1, it shows
        // the official contact label, phone row and content text. Any other value, such as 0,
        // hides them and switches to the guild wording, although the content text is still set
        // while hidden.
        viewModel.auditWaitInfo.observe(this, {
            if (it.is_official == 1) {
                binding.tvOfficialLx.isVisible = true
                binding.mLinOfficialPhone.isVisible = true
                binding.tvOfficialTitle.text = "提交成功，请联系官方运营"
                binding.tvOfficialContent.isVisible = true
                binding.tvOfficialContent.text = "恭喜您完成资料提交，还需对资料进行核对、面试，请您通过以下方式进行联系。"
            } else {
                binding.tvOfficialLx.isVisible = false
                binding.mLinOfficialPhone.isVisible = false
                binding.tvOfficialTitle.text = "提交成功，请联系相应公会审核"
                binding.tvOfficialContent.isVisible = false
                binding.tvOfficialContent.text = "恭喜您完成资料提交，完成审核，请您联系所申请的公会人员进行审核"
            }
        })
    }

    override fun loadData() {
        // Requests the audit-wait data that the observer registered in bindEvents receives.
        viewModel.loadAuditWait(this, false)

        // throttleClicks limits rapid repeated taps, so one burst of clicks copies and toasts
        // once.
        binding.tvOfficialCopy.throttleClicks {
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("copy", "examplelive777"))

            ToastUtil.showToast(this, "复制成功！")
        }

        binding.binToolbar.setNavigationOnClickListener {
            BaseApplication.popActivity()
        }

        binding.tvNextStep.throttleClicks {
            BaseApplication.popActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is assigned before setupPage(), because initArgs, bindEvents and loadData
        // all read it and would throw on an uninitialized lateinit property.
        binding = ActivityApplyAnchorExamineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        BaseApplication.pushActivity(this)

        setupPage()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Only the ACTION_DOWN of the back key is consumed and routed to popActivity().
                // Other actions and other keys fall through to the default handling.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    BaseApplication.popActivity()
                    true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }
}
