/*
 * Launch screen that gets privacy consent, starts app services, reads device identifiers and then
 * routes onward. On the path through initView, a duplicate launcher instance closes at once. A
 * user who has not yet agreed sees the privacy dialog, and confirming runs the same startup steps
 * as an already-agreed launch: AppBootstrap.init, initDeviceIds and a three-step countdown.
 * initDeviceIds reports results through onSupport, which caches the OAID and submits it through
 * OssViewModel. The countdown ending or the skip button calls navigateNext. onNewIntent can
 * relaunch the screen and passes OpenInstall wake-up data to InstallParamListener, which stores a
 * promo code.
 */
package com.dl.show.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.banner.AssetUtils
import app.banner.RoomJumper
import app.startup.AppBootstrap
import app.status.AppStatusManager
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ActivityChecker
import app.util.CacheUtil
import app.util.GsonUtil
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl
import com.dorberix.live.show.R
import com.dl.show.ConfigPromoCodeEntity
import com.dl.show.databinding.ActivityWelcomeBinding
import com.dl.show.databinding.DialogPrivacyBinding
import com.dl.show.ui.mine.setup.teenagers.JuvenileModelVideoActivity
import com.dl.show.ui.web.BaseWebActivity
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.hn.common.BaseApplication
import com.hn.common.base.BaseActivity
import com.hn.common.base.BaseDefalutActivity
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class WelcomeActivity : BaseDefalutActivity(), IIdentifierListener {
    /**
     * True once InitCert has accepted the certificate, so the library load and cert setup are
     * skipped on later calls in this instance and repeated only after a failure.
     */
    private var certLoaded = false
    private lateinit var binding: ActivityWelcomeBinding
    private var privacyDialog: AlertDialog? = null
    private lateinit var viewModel: OssViewModel
    override fun getPageName(): String =
        this.localClassName

    override fun bindEvents() {
        // Tapping skip navigates at once instead of waiting for the countdown to finish.
        ViewUtil.throttleClicks(binding.btnJump) {
            navigateNext()
        }
    }

    /**
     * intervalRange(0, 3, 0, 1s) emits 0, 1 and 2 at 0s, 1s and 2s, so the label reads 跳过3, 跳过2,
     * 跳过1. Completion follows the last emission, so navigateNext runs at about two seconds. The
     * subscription is added to the activity's disposable container.
     */
    private fun startCountdown() {
        getDisposables().add(
            Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Consumer { seconds ->
                    binding.btnJump.text = String.format("跳过%s", 3 - seconds)
                })
                .doOnComplete(Action { navigateNext() })
                .subscribe(NoOpLongConsumer, NoOpThrowableConsumer)
        )
    }

    /**
     * Sets up the device identifier SDK with this activity as the IIdentifierListener. The SDK can
     * deliver its result to onSupport through that listener, and every branch below also calls
     * onSupport directly.
     */
    private fun initDeviceIds(
        context: Context,
        enableOAID: Boolean,
        enableVAID: Boolean,
        enableAAID: Boolean
    ) {
        AssetUtils.initTime = System.nanoTime()
        if (!certLoaded) {
            // 【必要】初始化证书,直接在调用sdk方法前调用即可
            try {
                AssetUtils.initTime = System.nanoTime()
                // The native library must load before InitCert. catch (Error) covers a failed load
                // such as UnsatisfiedLinkError, which leaves certLoaded false.
                System.loadLibrary("msaoaidsec")
                certLoaded = MdidSdkHelper.InitCert(
                    context,
                    AssetUtils.readAssetText(context, "com.dorberix.live.show.cert.pem")
                )
            } catch (e: Error) {
                e.printStackTrace()
            }
            // A failed certificate only produces a log entry. InitSdk is still attempted.
            if (!certLoaded) {
                Log.w("DemoHelper", "getDeviceIds: cert init failed")
            }
        }

        // 【可选】设置超时时间
        try {
            MdidSdkHelper.setGlobalTimeout(5000)
        } catch (e: Error) {
            e.printStackTrace()
        }

        // Stays 0 if InitSdk throws, and 0 falls to the else branch.
        var errCode = 0
        try {
            errCode =
                MdidSdkHelper.InitSdk(context, true, enableOAID, enableVAID, enableAAID, this)
        } catch (e: Error) {
            e.printStackTrace()
        } finally {
            Log.d(
                "DemoHelper",
                "Time Consume:" + (AssetUtils.lastTime - AssetUtils.initTime)
            )
        }

        val idSupplier: IdSupplier = IdSupplierImpl()

        // The code only selects the log text and level. Every case, including unknown codes,
        // passes a newly constructed IdSupplierImpl to onSupport.
        when (errCode) {
            1008614 -> {
                Log.i("DemoHelper", "result delay (async)")
                onSupport(idSupplier)
            }

            1008610 -> {
                Log.i("DemoHelper", "result ok (sync)")
                onSupport(idSupplier)
            }

            1008615 -> {
                Log.w("DemoHelper", "sdk call error")
                onSupport(idSupplier)
            }

            1008612 -> {
                Log.w("DemoHelper", "device not supported")
                onSupport(idSupplier)
            }

            1008613 -> {
                Log.w("DemoHelper", "failed to load config file")
                onSupport(idSupplier)
            }

            1008611 -> {
                Log.w("DemoHelper", "manufacturer not supported")
                onSupport(idSupplier)
            }

            1008616 -> {
                Log.w("DemoHelper", "cert not init or check not pass")
                onSupport(idSupplier)
            }

            else -> {
                Log.w("DemoHelper", "getDeviceIds: unknown code: $errCode")
                onSupport(idSupplier)
            }
        }
    }

    /**
     * Logged-in users go to the teenager-mode video screen when the cached JuvenileModel flag is
     * the string "1", and to MainActivity otherwise. Users who are not logged in are handed to
     * UserManager.login.
     */
    private fun navigateNext() {
        val userManager = UserManager
        if (userManager.isLoggedIn) {
            if(CacheUtil.getConfigObject<String>("JuvenileModel",String::class.java)=="1"){
                JuvenileModelVideoActivity.start(this)
            }else{
                startActivity(Intent(this, MainActivity::class.java))
            }
        } else {
            userManager.login(this)
        }
        // Runs on every branch, so the launch screen never remains in the back stack.
        finish()
    }

    /**
     * 代码重新启动应用
     */
    private fun relaunchWelcome() {
        val intent = Intent(this, WelcomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun showPrivacyDialog() {
        val content =
            " 感谢您下载示例应用！在您开始使用本软件前，请务必仔细阅读并在充分理解相关条款内容后，再点击同意。点击同意即表示您已阅读并同意 《用户协议》及《用户隐私政策》"
        // The spans cover 6 and 8 characters, the lengths of 《用户协议》 and 《用户隐私政策》. Both literals
        // must stay inside content, because indexOf returning -1 would give an invalid span range.
        val userAgreementIndex = content.indexOf("《用户协议》")
        val userPrivacyIndex = content.indexOf("《用户隐私政策》")
        val ssb = SpannableStringBuilder(content)
        ssb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BaseWebActivity.start(
                        this@WelcomeActivity,
                        "用户协议",
                        "/v1/agreement/user"
                    )
                }

                // Draws the link in the app's accent colour with no underline.
                override fun updateDrawState(paint: TextPaint) {
                    paint.color = ContextCompat.getColor(this@WelcomeActivity, R.color.color_FF656A)
                    paint.isUnderlineText = false
                }
            },
            userAgreementIndex,
            userAgreementIndex + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BaseWebActivity.start(
                        this@WelcomeActivity,
                        "隐私政策",
                        "/v1/agreement/privacy"
                    )
                }

                override fun updateDrawState(paint: TextPaint) {
                    paint.color = ContextCompat.getColor(this@WelcomeActivity, R.color.color_FF656A)
                    paint.isUnderlineText = false
                }
            },
            userPrivacyIndex,
            userPrivacyIndex + 8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Dismisses any earlier dialog so that repeated calls do not stack dialogs.
        privacyDialog?.dismiss();
        privacyDialog = AlertDialog.Builder(this, R.style.theme_dialog).create()
        val dialogBinding = DialogPrivacyBinding.inflate(layoutInflater)
        // The dialog is shown before setContentView because AlertDialog installs its own content
        // when it is created, which would replace a view set earlier.
        privacyDialog?.show()
        dialogBinding.apply {
            // LinkMovementMethod lets the ClickableSpans receive taps, and a highlight colour of 0
            // hides the press highlight.
            messageText.movementMethod = LinkMovementMethod.getInstance()
            messageText.highlightColor = 0
            messageText.text = ssb
            ViewUtil.throttleClicks(cancelText) {
                // Declining closes the screen without saving consent, so the dialog appears again
                // on the next launch.
                finish()
            }
            ViewUtil.throttleClicks(confirmText) {
                // Startup and device-ID work begin only after consent. The flag "1" is saved
                // before the countdown, so later launches skip the dialog.
                AppBootstrap.init()
                initDeviceIds(this@WelcomeActivity, true, false, false)
                privacyDialog?.dismiss();
                CacheUtil.saveConfig("agreePrivacy", "1")
                startCountdown()
            }
        }
        privacyDialog?.setContentView(dialogBinding.root)
        // Back presses and outside taps cannot dismiss the dialog. The user must choose one of the
        // two buttons.
        privacyDialog?.setCancelable(false)
    }

    override fun initView() {
        BaseApplication.setActiveId(0)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // A MAIN/LAUNCHER intent arriving when this activity is not the task root means the task
        // already exists. Finishing returns the user to it, and the return skips consent and
        // startup.
        if (!this.isTaskRoot) {
            //判断当前Activity是否是所在任务栈的跟Activity
            val mainIntent = intent
            val intentAction = mainIntent.action
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intentAction) {
                //若该Activity不是所在的任务栈的根Activity中，则finish本Activity
                finish()
                return
            }
        }
        // Consent counts only when the cached value is exactly "1". A null or any other value
        // shows the dialog.
        val agreePrivacy = CacheUtil.getConfigObject<String>("agreePrivacy",String::class.java)
        if (agreePrivacy != "1") {
            showPrivacyDialog()
        } else {
            AppBootstrap.init()
            initDeviceIds(this, true, false, false)
            startCountdown()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish does not end onCreate, so binding, the view model and setupPage are still set up
        // after the hand-off to RoomJumper.
        if (ActivityChecker.isMainActivityRunning(this, BaseActivity::class.java)) {
            finish()
            RoomJumper.handleNotificationJump(this)
        }
        AppStatusManager.getInstance().status = 2
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be assigned before onSupport can run, because onSupport uses it and initDeviceIds
        // calls it.
        viewModel = ViewModelProvider(this)[OssViewModel::class.java]
        setupPage()
    }

    /**
     * A single listener instance is reused for every wake-up request from onNewIntent.
     */
    private var installListener: AppWakeUpAdapter = InstallParamListener()

    /**
     * As a nested class without inner, it holds no reference to the activity. A null or empty
     * payload is ignored. Otherwise the JSON is parsed into ConfigPromoCodeEntity, and its code is
     * stored under bindDataCode, or an empty string when the code is null.
     */
    class InstallParamListener : AppWakeUpAdapter() {
        override fun onWakeUp(appData: AppData) {
            val data = appData.data
            if (!data.isNullOrEmpty()) {
                Log.e("获取唤起参数", data)

                val promoCodeData = data.let {
                    GsonUtil.fromJson(it, ConfigPromoCodeEntity::class.java)
                }
                val code = promoCodeData.code
                CacheUtil.saveConfig("bindDataCode", code ?: "")
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra reads as 11 and a null intent gives null, so only an explicit 12
        // relaunches the screen. The OpenInstall wake-up check still runs afterwards.
        val key = intent?.getIntExtra("key_home_action", 11)
        when (key) {
            12 -> {
                relaunchWelcome()
            }
        }
        OpenInstall.getWakeUp(intent, installListener)
    }

    /**
     * Receives results both from the SDK listener and from the direct calls in initDeviceIds. A
     * null supplier, or a null or empty OAID, leaves the cache and the view model untouched.
     * Otherwise the OAID is stored under onlyOAID and submitted.
     */
    override fun onSupport(supplier: IdSupplier?) {
        supplier?.let {
            Log.e("WelcomeActivity", supplier.oaid.toString())
            val oaid = supplier.oaid
            if (oaid.isNullOrEmpty()) {
                return
            }
            CacheUtil.saveConfig("onlyOAID", oaid)
            viewModel.submitOaid(this, supplier.oaid, false)
        }
    }

     /**
      * Shared singleton consumers that discard countdown ticks and errors, so each subscription
      * does not create new ones.
      */
     object NoOpLongConsumer : Consumer<Long> {
        override fun accept(t: Long) {
            // Do nothing
        }
    }

     object NoOpThrowableConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // Do nothing
        }
    }
}
