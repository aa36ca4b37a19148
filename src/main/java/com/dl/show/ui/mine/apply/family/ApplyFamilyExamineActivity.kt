/*
 * Shows the family application review step, with a header image chosen first from the "startStep"
 * extra and then from the view model's guildStepDetail once it emits an account_type.
 * BaseActivity's setupPage drives the page, and this class fills in its hooks. viewModel is
 * lateinit and set in initArgs, so it must be set before bindEvents subscribes to it. The toolbar
 * back button, the next-step button and the hardware back key all leave through
 * BaseApplication.popActivity. One button copies a fixed text to the clipboard.
 */
package com.dl.show.ui.mine.apply.family

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityApplyFamilyExamineBinding
import com.dl.show.ui.mine.apply.ApplyViewModel
import com.hn.common.BaseApplication
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import app.ui.helper.ViewUtil
import app.util.ToastUtil

/**
 * 描述: 申请家司审核页面
 */
class ApplyFamilyExamineActivity : BaseActivity() {

    private lateinit var binding: ActivityApplyFamilyExamineBinding
    private lateinit var viewModel: ApplyViewModel

    companion object Starter {
        /**
         * Passes step as the "startStep" extra that loadData reads: 1 selects
         * icon_shenqing_jiazu_shenhe, and any other value selects icon_jiazu_disibu.
         */
        fun start(context: Context, step: Int) {
            val intent = Intent(context, ApplyFamilyExamineActivity::class.java)
            intent.putExtra("startStep", step)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyFamilyExamineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registers this activity with BaseApplication before setup, since every exit path below
        // goes through BaseApplication.popActivity rather than finish.
        BaseApplication.pushActivity(this)
        setupPage()
    }

    override fun bindEvents() {

        viewModel.guildStepDetail.observe(this) {

            // A null detail or null account_type is ignored, so the image picked in loadData
            // stays. Otherwise account_type "1" maps to the same image as step 1, and any other
            // value maps to the other image.
            if (null != it && null != it.account_type) {

                if (it.account_type == "1") {
                    binding.imgStartStep.setImageResource(R.mipmap.icon_shenqing_jiazu_shenhe)
                } else {
                    binding.imgStartStep.setImageResource(R.mipmap.icon_jiazu_disibu)
                }
            }
        }
    }

    override fun initArgs() {

        viewModel = ViewModelProvider(this)[ApplyViewModel::class.java]

        ImmersionBar.with(this)
                .titleBar(binding.topView)
                .statusBarDarkFont(true)
                .init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        // A missing extra reads as 0 and so shows icon_jiazu_disibu; only an explicit 1 shows
        // icon_shenqing_jiazu_shenhe.
        val step = intent.getIntExtra("startStep", 0)
        if (step == 1) {

            binding.imgStartStep.setImageResource(R.mipmap.icon_shenqing_jiazu_shenhe)
        } else {

            binding.imgStartStep.setImageResource(R.mipmap.icon_jiazu_disibu)
        }

        binding.binToolbar.setNavigationOnClickListener {
            BaseApplication.popActivity()
        }

        ViewUtil.throttleClicks(binding.tvNextStep) {

            BaseApplication.popActivity()
        }

        // Puts the literal text on the clipboard as plain text under the label "copy", then
        // confirms with a toast; throttleClicks limits rapid repeat taps.
        ViewUtil.throttleClicks(binding.tvOfficialCopy) {

            //获取剪贴板管理器：
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("copy", "official_account_demo")

            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            ToastUtil.showToast(this, "复制成功！")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the down event of the back key is consumed, so each press pops once. The up
            // event and all other keys fall through to the default handler.
            if (event.action == KeyEvent.ACTION_DOWN) {
                BaseApplication.popActivity()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
