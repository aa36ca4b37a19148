/*
 * Shows the about page: the installed version name, three entries that open web pages in
 * BaseWebActivity, and an update check. The check button asks OssViewModel to fetch update info,
 * and bindEvents observes its updateApk LiveData to either open the download dialog or toast that
 * the app is current.
 */
package com.dl.show.ui.mine.setup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.version.AppVersionHelper
import app.statusbar.core.StatusBarConfig
import app.ui.helper.ViewUtil
import app.version.AppVersionHelper as AppVersion
import app.util.ToastUtil
import androidx.lifecycle.ViewModelProvider
import com.dl.show.databinding.ActivityAboutUsBinding
import com.dl.show.ui.OssViewModel
import com.dl.show.ui.web.BaseWebActivity
import com.dl.show.utils.updateapk.AppInnerDownLode
import com.hn.common.base.BaseActivity

class AboutUsActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AboutUsActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityAboutUsBinding
    /**
     * Assigned in initArgs; the update click handler and the bindEvents observer both read it, so
     * either one running before initArgs would throw.
     */
    private lateinit var viewModel: OssViewModel

    override fun getPageName(): String {
       return this.localClassName
    }

    override fun initArgs() {
        val viewModel = ViewModelProvider(this).get(OssViewModel::class.java)
        this.viewModel = viewModel

        StatusBarConfig.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()

    }

    override fun loadData() {
        binding.editionText.text = "Version " + AppVersion.getVersionName(this)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        ViewUtil.throttleClicks(binding.userAgreementLayout){
            BaseWebActivity.Companion.start(this@AboutUsActivity, title = "用户协议", url = "/v1/agreement/user")
        }

        ViewUtil.throttleClicks(binding.privacyPolicyLayout){
            BaseWebActivity.Companion.start(this@AboutUsActivity, title = "隐私政策", url = "/v1/agreement/privacy")
        }

        ViewUtil.throttleClicks(binding.filingNumberText){
            // The two agreement entries pass server-relative paths, but this one passes a full
            // external URL.
            BaseWebActivity.Companion.start(this@AboutUsActivity, title = "备案号", url = "https://beian.miit.gov.cn/#/Integrated/recordQuery")
        }

        ViewUtil.throttleClicks(binding.checkUpdateLayout) {
            viewModel.fetchUpdateApk(this@AboutUsActivity, 1, true)
        }
    }

    override fun bindEvents() {
        viewModel.updateApk.observe(this) { entity ->
            if (entity != null) {
                //当前版本小于最新版本
                if (AppVersionHelper.instance.getVersionCode(this) < entity.build_num) {
                    // Only a strictly lower installed version code opens the dialog: installed 12
                    // against build_num 15 opens it, while 15 against 15 gets the up-to-date
                    // toast.
                    AppInnerDownLode.instance.checkUpdateApkDialog(this, entity)
                } else {
                    ToastUtil.showMessageToast(this@AboutUsActivity, "恭喜，您当前使用的已是最新版本！")
                }
            } else {
                // A null entity is answered with a shorter up-to-date toast rather than an error.
                ToastUtil.showMessageToast(this@AboutUsActivity, "当前已是最新版本！")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is inflated before setupPage() because initArgs and loadData dereference this
        // lateinit field and would throw if they ran first.
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPage()
    }
}
