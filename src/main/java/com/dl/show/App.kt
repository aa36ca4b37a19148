package com.dl.show

import app.banner.AntiFraudHelper
import app.crash.CrashReporter
import app.crash.PushLifecycleCallbacks
import app.im.ImLoginManager
import app.user.UserManager
import app.util.ProcessUtil
import bravilin.BraviLinHelper
import com.fm.openinstall.OpenInstall
import com.hn.common.BaseApplication
import com.umeng.commonsdk.UMConfigure

/**
 * The app's Application: BaseApplication's set-up, then the SDKs and helpers the code relies on
 * being started once per process.
 */
class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(CrashReporter())
        BraviLinHelper.application = this
        // Push registration and the clipboard share-code check run on each BaseActivity resume.
        registerActivityLifecycleCallbacks(PushLifecycleCallbacks())
        if (!ProcessUtil.isMainProcess(this)) {
            return
        }
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", UserManager.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "")
        OpenInstall.init(this)
        AntiFraudHelper.initAntiFraud()
        // TUIKit; with a cached login this also signs the user back in to IM.
        ImLoginManager.init(this)
    }
}
