package app.im

import android.content.Context
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.hn.common.BaseApplication
import com.hn.common.base.BaseActivity
import com.hn.common.login.UserLoginInfoEntity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tim.uikit.ConfigHelper
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import app.common.core.AppConfig
import app.user.UserManager
import app.util.ActivityChecker
import app.util.ToastUtil
import app.util.log.LogHelper as LogUtil
import org.greenrobot.eventbus.EventBus

object ImLoginManager {

    fun login(userLogin: Int, entity: UserLoginInfoEntity?, navigate: Int) {
        if (entity != null) {
            TUIKit.login(
                entity.id.toString(),
                entity.user_sign,
                LoginCallback(entity, userLogin, navigate)
            )
        }
    }

    fun logout() {
        NetWorkUtils.sIMSDKConnected = false
        TUIKit.logout(LogoutCallback())
    }

    fun init(context: Context){
        val configs = TUIKit.getConfigs()
        configs.setSdkConfig(V2TIMSDKConfig())
        configs.setCustomFaceConfig(CustomFaceConfig())
        configs.setGeneralConfig(GeneralConfig())

        if (NetWorkUtils.sIMSDKConnected) {
            Log.e("","")
        } else {
            Log.e("","")
            TUIKit.init(context, Integer.parseInt(AppConfig.ServerUrls.getImSdkAppId()), ConfigHelper().getConfigs())
        }
        //TIMUIKit和IM_SDK对接
        val userManager = UserManager
        if(userManager.isLoggedIn){
            val imManager = V2TIMManager.getInstance()
            if (3 == imManager.loginStatus) {
                Log.e("","")
                login(1, userManager.getUserInfo(), 2)
            } else {
                Log.e("","")
            }
        }
    }

    class LoginCallback(private val entity: UserLoginInfoEntity, private val userLogin: Int, private val navigate: Int) :
        IUIKitCallBack {
        override fun onError(module: String, errCode: Int, desc: String) {
            if (AppConfig.ServerUrls.ignoreImLoginError()) {
                val userManager = UserManager
                entity.user_login = userLogin
                userManager.saveUser(entity)
                if (userLogin == 1 && navigate == 1) {
                    if (!ActivityChecker.isMainActivityRunning(BaseApplication.getContext(), BaseActivity::class.java)) {
                        ARouter.getInstance().build("/aike/app/ui/MainActivity")
                            .navigation()
                    }
                    EventBus.getDefault().post(entity)

                }
            }
            ToastUtil.showToast(BaseApplication.getContext(), "$errCode")
        }

        override fun onSuccess(data: Any?) {
            val userManager = UserManager
            entity.user_login = userLogin
            userManager.saveUser(entity)
            if (userLogin == 1 && navigate == 1) {
                if (!ActivityChecker.isMainActivityRunning(BaseApplication.getContext(), BaseActivity::class.java)) {
                    ARouter.getInstance().build("/aike/app/ui/MainActivity")
                        .navigation()
                }
                EventBus.getDefault().post(entity)
            }
        }
    }

    class LogoutCallback : IUIKitCallBack {
        override fun onError(module: String, errCode: Int, desc: String) {
            ToastUtil.showMessageToast(BaseApplication.getContext(), "$errCode")
            LogUtil.error("$errCode")
        }

        override fun onSuccess(data: Any?) {
            LogUtil.info("")
        }
    }

}
