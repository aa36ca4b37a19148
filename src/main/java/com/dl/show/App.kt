package com.dl.show

import app.banner.AntiFraudHelper
import app.crash.CrashReporter
import app.crash.PushLifecycleCallbacks
import app.im.ImLoginManager
import app.user.UserManager
import app.util.ProcessUtil
import bravilin.FloatingX
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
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
        // No route-registering build plugin runs here and there are no dex files to scan, so the
        // generated route tables are handed to ARouter directly.
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$app`().loadInto(groups)
        // ARouter's own table: its interceptor and autowired services
        `ARouter$$Root$$arouterapi`().loadInto(groups)
        groups.values.forEach { ARouter.getInstance().addRouteGroup(it.getDeclaredConstructor().newInstance()) }
        // ARouter.init looked up the interceptor service before its route was known; look it up again
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
        Thread.setDefaultUncaughtExceptionHandler(CrashReporter())
        FloatingX.application = this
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
