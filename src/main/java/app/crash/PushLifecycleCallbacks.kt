/*
 * Reacts to activity lifecycle events across the app. When a BaseActivity resumes and a user is
 * logged in, it may register for push, then checks the clipboard 100 ms later for a shared code.
 * Clipboard text holding both marker words is stripped of them, sent to the server and cleared.
 * The reply goes to PcJumpObserver, which posts it on EventBus and may add a PCJumpDialogFragment
 * to that same activity. A successful push registration goes through AccountRegisterCallback,
 * which then binds the user id to the push account.
 */
package app.crash

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import androidx.core.app.NotificationManagerCompat
import app.network.api.ApiProvider
import app.user.UserManager
import app.util.CacheUtil
import app.util.ClipboardUtil
import app.util.DeviceIds
import app.version.AppVersionHelper
import com.dl.show.network.model.PJCModel
import com.dl.show.ui.MainActivity
import com.dl.show.ui.PCJumpDialogFragment
import com.hn.common.base.BaseActivity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import java.net.URLEncoder

class PushLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Dismisses every PCJumpDialogFragment attached to the activity so that a new code never
     * stacks on an old dialog. A failed cast or dismiss is only printed, never thrown.
     */
    private fun dismissPcJumpDialogs(activity: Activity) {
        try {
            val baseActivity = activity as BaseActivity
            val fragments = baseActivity.supportFragmentManager.fragments
            for (f in fragments) {
                if (f is PCJumpDialogFragment) {
                    f.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Vendor channel ids and keys are set before registerPush so they apply to that registration.
     * This runs again on every qualifying resume, and AccountRegisterCallback receives the
     * outcome.
     */
    private fun initPush(activity: Activity) {
        XGPushConfig.enableOtherPush(activity, true)
        XGPushConfig.setOppoPushAppId(activity, "YOUR_OPPO_PUSH_APP_ID")
        XGPushConfig.setOppoPushAppKey(activity, "YOUR_OPPO_PUSH_APP_KEY")
        XGPushConfig.setMiPushAppId(activity, "YOUR_MI_PUSH_APP_ID")
        XGPushConfig.setMiPushAppKey(activity, "YOUR_MI_PUSH_APP_KEY")
        XGPushConfig.setMzPushAppId(activity, "YOUR_MZ_PUSH_APP_ID")
        XGPushConfig.setMzPushAppKey(activity, "YOUR_MZ_PUSH_APP_KEY")
        XGPushManager.registerPush(activity, AccountRegisterCallback(activity))
        XGPushConfig.enablePullUpOtherApp(activity, false)

    }

    /**
     * replace removes every occurrence of each marker, so text holding each marker once loses both
     * before it is sent.
     */
    private fun submitClipboardText(activity: Activity, clipboardText: String) {
        // 去掉口令中的标记字样
        val processedText = clipboardText.replace("艾可", "").replace("链接", "")
        // The stripped text is URL-encoded as UTF-8 and sent as "secret" with type 1.
        // RxSchedulers.ioMain is applied so PcJumpObserver gets the reply.
        ApiProvider.liveApiService.getSecretConf(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
            this["secret"] = URLEncoder.encode(processedText, "UTF-8")
            this["type"] = 1
        })).compose(RxSchedulers.ioMain()).subscribe(PcJumpObserver(activity))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is BaseActivity) {
            if (UserManager.isLoggedIn()) {
                val notificationManagerCompat = NotificationManagerCompat.from(activity)
                val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
                // A missing value, or any value other than "1", means push stays off for this
                // resume.
                val agreePrivacy = CacheUtil.getConfigObject<String>("agreePrivacy", String::class.java)
                if (areNotificationsEnabled && "1" == agreePrivacy) {
                    initPush(activity)
                }
                // Handler() binds to the main looper here because lifecycle callbacks run on the
                // main thread. The clipboard check runs even when push was skipped.
                Handler().postDelayed({
                    val instance = ClipboardUtil
                    val clipboardText: String? = instance.getClipboardText()
                    if (!clipboardText.isNullOrEmpty()) {
                        // Both marker words must be present; if either one is missing, the
                        // clipboard is left untouched.
                        if (!clipboardText.contains("艾可") || !clipboardText.contains("链接")) {
                            return@postDelayed
                        }
                        // The device id is saved before the request is sent.
                        CacheUtil.saveConfig("EXTENSION", DeviceIds.buildDeviceId(activity))
                        // 先关闭已有的弹窗
                        dismissPcJumpDialogs(activity)
                        submitClipboardText(activity, clipboardText)
                        // Clearing the clipboard stops the next resume from sending the same text
                        // again. The request already holds its own copy of the text.
                        instance.clearClipboard()
                    }
                }, 100)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is MainActivity) {
            // Tells the analytics SDK the process is ending, but only when MainActivity is
            // destroyed.
            MobclickAgent.onKillProcess(activity.applicationContext)
        }
    }
    /**
     * Called back by registerPush. On success it upserts one account of type UNKNOWN built from
     * getSafeUserId. Registration failures are ignored.
     */
    private class AccountRegisterCallback(private val activity: Activity) : XGIOperateCallback {
        override fun onSuccess(data: Any, code: Int) {
            val upsertResult = setUpsertAccounts()
            XGPushManager.upsertAccounts(activity, upsertResult, UpsertResultCallback())
        }

        override fun onFail(data: Any, code: Int, msg: String) {
        }

        private fun setUpsertAccounts(): List<XGPushManager.AccountInfo> {
            val list: ArrayList<XGPushManager.AccountInfo> = ArrayList<XGPushManager.AccountInfo>().also{
                it.clear()
                val accountInfo = XGPushManager.AccountInfo(XGPushManager.AccountType.UNKNOWN.value, UserManager.getSafeUserId())
                it.add(accountInfo)
            }
            return list
        }

        /**
         * Both results of the upsert are ignored.
         */
        private class UpsertResultCallback : XGIOperateCallback {
            override fun onSuccess(data: Any, code: Int) {
            }

            override fun onFail(data: Any, code: Int, msg: String) {
            }
        }
    }
    private class PcJumpObserver(private val activity: Activity) : RxObserver<PJCModel>() {
        override fun onSuccess(model: PJCModel) {
            val bus = EventBus.getDefault()
            // The model is posted on EventBus before any version check, so subscribers get it in
            // every case.
            bus.post(model)
            val versionCode = AppVersionHelper.getVersionCode(activity)
            val version = model.version
            // For example, installed 40 with build_num 42 shows the dialog unless publish_type is
            // 2. Installed 42 or newer always shows it.
            if (versionCode < version.build_num) {
                if (version.publish_type != 2) {
                    val pcJDF = PCJumpDialogFragment(activity, model)
                    // 使用 BaseActivity 的 supportFragmentManager
                    (activity as BaseActivity).supportFragmentManager.run {
                        // The cast holds because the observer is only created from a resume of a
                        // BaseActivity. commitAllowingStateLoss lets the add go through even if
                        // state was already saved.
                        beginTransaction().add(pcJDF, "PCJumpDialogFragment").commitAllowingStateLoss()
                    }
                }
            } else {
                val pcJDF = PCJumpDialogFragment(activity, model)
                // 使用 BaseActivity 的 supportFragmentManager
                (activity as BaseActivity).supportFragmentManager.run {
                    beginTransaction().add(pcJDF, "PCJumpDialogFragment").commitAllowingStateLoss()
                }
            }
        }
    }
}
