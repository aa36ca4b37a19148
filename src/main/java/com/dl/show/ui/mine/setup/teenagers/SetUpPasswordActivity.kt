/*
 * One screen serves both directions of teenager mode, chosen by the "type" extra: 0 or below
 * enables, and above 0 disables. The Next button stays disabled until the Verificationcode widget
 * reports a complete code, which is kept in inputCode. Enabling saves that code as
 * "JuvenilePassword" and opens JuvenileModelVideoActivity. Disabling compares the code with the
 * saved value and, on a match, stores "JuvenileModel" as "0" and routes to the main page through
 * ARouter.
 */
package com.dl.show.ui.mine.setup.teenagers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivitySetUpPasswordBinding
import com.dl.show.widget.Verificationcode
import com.hn.common.base.BaseActivity
import app.ui.helper.throttleClicks as clicks
import app.util.CacheUtil
import app.util.KeyboardUtils
import app.util.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar

class SetUpPasswordActivity : BaseActivity() {
    companion object {
        fun start(context: Context,type:Int=0) {  // type  0:开启青少年模式, 1:关闭青少年模式
            val intent = Intent(context, SetUpPasswordActivity::class.java)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }
    private lateinit var binding:ActivitySetUpPasswordBinding
    /**
     * Null until the first complete code arrives. onCodeIncomplete leaves the old value in place
     * but disables Next, so a click only sees a code that was complete when the button was
     * enabled.
     */
    private var inputCode: String? = null
    override fun initArgs() {
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
        binding.tvTitle.text = if (intent.getIntExtra("type", 0) <= 0) "开启青少年模式" else "关闭青少年模式"
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            finish()
        }
        // Starts disabled so Next cannot be pressed before any code exists.
        binding.butNext.isEnabled = false
        binding.butNext.setBackgroundResource(R.drawable.but_cancel_style)
        binding.butNext.clicks {
            if (intent.getIntExtra("type", 0) <= 0) {
                KeyboardUtils.hideKeyboard(this)
                // The !! holds because Next is enabled only after onCodeComplete has delivered a
                // non-empty code.
                CacheUtil.saveConfig("JuvenilePassword", inputCode!!)
                JuvenileModelVideoActivity.start(this)
                finish()
            } else if (inputCode != CacheUtil.getConfigObject<String>("JuvenilePassword", String::class.java)) {
                ToastUtil.showMessageToast(this, "密码错误")
            } else {
                KeyboardUtils.hideKeyboard(this)
                CacheUtil.saveConfig("JuvenileModel","0") //关闭青少年模式
                ARouter.getInstance().build("/aike/app/ui/MainActivity").navigation()
                finish()
            }
        }

        binding.verificationCode.setOnInputListener(object :Verificationcode.OnInputListener {
            override fun onCodeComplete(code: String?) {
                //开启按钮监听
                inputCode = code
                binding.butNext.isEnabled = !code.isNullOrEmpty()
                binding.butNext.setBackgroundResource(
                    if (code.isNullOrEmpty()) R.drawable.but_cancel_style
                    else R.drawable.but_black_style
                )
            }
            override fun onCodeIncomplete() {
                binding.butNext.isEnabled = false
                binding.butNext.setBackgroundResource(R.drawable.but_cancel_style)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetUpPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideKeyboard(this)
    }
}
