package com.dl.show.ui.mine.setup

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.bumptech.glide.Glide
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivitySetUpBinding
import com.dl.show.databinding.PopSmallWindowPromptBinding
import com.dl.show.ui.mine.blacklist.BlacklistActivity
import com.dl.show.ui.mine.channel.ChannelRouteActivity
import com.dl.show.ui.mine.channel.GameIpRouteActivity
import com.dl.show.ui.mine.channel.ReadAppInfoActivity
import com.dl.show.ui.mine.log.UploadLogActivity
import com.dl.show.ui.mine.log.UploadPhoneLogActivity
import com.dl.show.ui.mine.setup.teenagers.AdolescentModelActivity
import com.hn.common.BaseApplication
import com.hn.common.ConfigModelProvider
import com.hn.common.base.BaseActivity
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.login.UserOutLoginEntity
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.uikit.TUIKit

import app.common.core.AppConfig
import app.common.base.ui.widget.tick.FileUtils
import app.user.UserManager
import app.util.CacheUtil
import app.web.prefs.PermissionUtils as PermissionChecker
import app.ui.helper.hide
import app.ui.helper.show
import app.ui.helper.throttleClicks
import app.im.ImLoginManager
import app.permission.PermissionHelper
import app.startup.AppBootstrap
import com.gyf.immersionbar.ImmersionBar

import java.io.File
import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetUpActivity : BaseActivity() {

    private lateinit var binding: ActivitySetUpBinding
    override fun getPageName(): String = localClassName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun initView() {
        EventBus.getDefault().register(this)
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()

        if (PermissionChecker.hasPermissions(arrayOf<String>(), this)) {
            binding.tvCacheSize.text = getCacheSize(this)
        } else {
            binding.tvCacheSize.text = ""
        }

        // 只有在接口里返回的用户id包含当前用户时才显示“日志管理”入口
        if (ConfigModelProvider.configModel.isNotNullUserArrayList) {
            val arrays = ConfigModelProvider.configModel.user_info
            for (id in arrays) {
                if (id == UserManager.instance.safeUserId) {
                    binding.mLinLogManagement.show()
                }
            }
        }

    }

    var popupWindow: PopupWindow? = null


    override fun loadData() {
        val configObject = CacheUtil.instance
            .getConfigObject<Boolean>(
                UserManager.instance.safeUserId + AppConfig.serverUrls.userSuffix(),
                Boolean::class.java
            )
        if (configObject == true) {
            binding.imgSmallWindowSwitch.setImageResource(R.mipmap.shezhi_kaiguan_xuanzhong_icon)
        } else {
            binding.imgSmallWindowSwitch.setImageResource(R.mipmap.shezhi_kaiguan_weixuanz_icon)
        }

        binding.binToolbar.setNavigationOnClickListener { finish() }
        binding.mRelativeSize.throttleClicks {
            PermissionHelper.requestStorageForActivity(
                this,
                this,
                object : PermissionHelper.PermissionCallback {
                    override fun onGranted() {
                        clearCache(this@SetUpActivity)
                    }
                })
        }
        binding.mLinPrivacySettings.throttleClicks {
            PrivacySettingsActivity.start(this@SetUpActivity)
        }
        binding.loadTxLog.throttleClicks {
            PermissionHelper.requestStorageForActivity(this, this, object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    UploadLogActivity.start(this@SetUpActivity)
                }
            })
        }
        binding.loadPhoneLog.throttleClicks {
            PermissionHelper.requestStorageForActivity(this, this, object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    UploadPhoneLogActivity.start(this@SetUpActivity)
                }
            })
        }
        binding.imgSmallWindowTip.setOnClickListener {
            showSmallWindowPrompt(binding.imgSmallWindowTip)
        }

        binding.imgSmallWindowSwitch.setOnClickListener {
            val configObject = CacheUtil.instance
                .getConfigObject<Boolean>(
                    UserManager.instance.safeUserId + AppConfig.serverUrls.userSuffix(),
                    Boolean::class.java
                )
            if (configObject == true) {
                CacheUtil.instance
                    .saveConfig(UserManager.instance.safeUserId + AppConfig.serverUrls.userSuffix(), false)
                binding.imgSmallWindowSwitch.setImageResource(R.mipmap.shezhi_kaiguan_weixuanz_icon)
            } else {
                CacheUtil.instance
                    .saveConfig(UserManager.instance.safeUserId + AppConfig.serverUrls.userSuffix(), true)
                binding.imgSmallWindowSwitch.setImageResource(R.mipmap.shezhi_kaiguan_xuanzhong_icon)
            }
        }
        binding.mRelayoutBlacklist.throttleClicks {
            BlacklistActivity.launch(this@SetUpActivity)
        }
        binding.mLinAboutUs.throttleClicks {
            AboutUsActivity.start(this@SetUpActivity)
        }
        binding.mRelayoutAccount.throttleClicks {
            AccountSecurityActivity.start(this)
        }
        binding.mLinMessageNotify.throttleClicks {
            MessageNotifyActivity.start(this)
        }
        binding.adolescentModel.throttleClicks {
            AdolescentModelActivity.start(this)
        }
        binding.mLinOutLogin.throttleClicks {
            CommonQuadraticConfirmDialogFragment(
                this,
                "确定要退出登录吗？",
                "",
                "",
                {
                },
                {

                    cancelPush()
                    TUIKit.unInit()
                    ImLoginManager.logout()
                    UserManager.instance.logout()
                    if (!AppConfig.serverUrls.isSwitchOn()) {
                        AppBootstrap.loginIm()
                    }
                    MMKV.defaultMMKV().putInt("isTask", 0)
                    EventBus.getDefault().post(UserOutLoginEntity())
                    finish()
                })
                .show(supportFragmentManager, "CommonQuadraticConfirmDialogFragment")
        }
        if (AppConfig.serverUrls.isSwitchOn()) {
            binding.mLinAddChannel.show()
        } else {
            binding.mLinAddChannel.hide()
        }
        binding.mLinAddChannel.throttleClicks {
            ChannelRouteActivity.start(this@SetUpActivity)
        }

        if (AppConfig.serverUrls.isSwitchOn()) {
            binding.mLinAddGameIp.show()
        } else {
            binding.mLinAddGameIp.hide()
        }
        binding.mLinAddGameIp.throttleClicks {
            GameIpRouteActivity.start(this@SetUpActivity)
        }

        if (AppConfig.serverUrls.isSwitchOn()) {
            binding.mLinReadApplicationInfo.show()
        } else {
            binding.mLinReadApplicationInfo.hide()
        }
        binding.mLinReadApplicationInfo.throttleClicks {
            ReadAppInfoActivity.start(this@SetUpActivity)
        }

        if (AppConfig.serverUrls.isSwitchOn()) {
            binding.tvChangeSwitch.show()
        } else {
            binding.tvChangeSwitch.hide()
        }
        binding.tvChangeSwitch.throttleClicks {
            if (AppConfig.serverUrls.isSwitchOn()) {
                binding.tvChangeSwitch.text = ""
                AppConfig.serverUrls.setSwitchOn(false)
                CacheUtil.instance.saveConfig("isSwitch", 1)
            } else {
                binding.tvChangeSwitch.text = ""
                AppConfig.serverUrls.setSwitchOn(true)
                CacheUtil.instance.saveConfig("isSwitch", 0)
            }
            ImLoginManager.logout()
            UserManager.instance.logout()
            BaseApplication.getAllActivities()
        }
        binding.tvChangeSwitch.text =
            if (CacheUtil.instance
                    .getConfigObject<String>("isSwitch", String::class.java) == "1"
            ) "" else ""
    }

    private fun clearCache(context: Context) {
        FileUtils.deleteDir(context.cacheDir) // 删除内部缓存
        Thread(Runnable {
            Glide.get(this).clearDiskCache() // 清除磁盘缓存（不能在主线程运行）
        }).start()
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) { //只能在主线程内运行，检查清除内存
                Glide.get(this).clearMemory()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) { // 如果SD卡存在
            FileUtils.deleteDir(context.externalCacheDir) // 删除外部缓存
            context.deleteDatabase("")
            context.deleteDatabase("")
        }
        binding.tvCacheSize.text = getCacheSize(this)
    }

    /* 缓存文件系统大小 */
    private fun calculateDirSize(dir: File?): Long {
        var dirSize: Long = 0
        if (dir != null) {
            val files = dir.listFiles()
            if (!files.isNullOrEmpty()) {
                val n = files.size
                for (i in 0 until n) {
                    dirSize += if (files[i].isDirectory) calculateDirSize(files[i]) else files[i].length()
                }
            }
        }
        return dirSize
    }

    private fun formatSize(fileSize: Long): String {
        var size = fileSize / 1024L / 1024L
        val n = size / 1024
        return if (n < 1) {
            BigDecimal(size.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString()
                .toString() + ""
        } else if (n / 1024 < 1) {
            BigDecimal(n.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString()
                .toString() + ""
        } else {
            size = n / 1024
            BigDecimal.valueOf(size).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString()
                .toString() + ""
        }
    }

    private fun getCacheSize(context: Context): String {
        var cacheSize = calculateDirSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += calculateDirSize(context.externalCacheDir)
        }
        return formatSize(cacheSize)
    }

    private fun showSmallWindowPrompt(anchorView: View) {
        val binding = PopSmallWindowPromptBinding.inflate(LayoutInflater.from(this))
        val view = binding.root

        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val drawable = ColorDrawable(Color.TRANSPARENT)
        popupWindow?.setBackgroundDrawable(drawable)

        popupWindow?.animationStyle = R.style.PopupAnimation

        popupWindow?.isOutsideTouchable = true
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )

        var offsetX = 0
        var offsetY = 0
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        // 根据测量后的高度计算窗口位置
        offsetY += location[1] - view.measuredHeight

        popupWindow?.showAtLocation(anchorView, Gravity.NO_GRAVITY, offsetX + 40, offsetY)
    }


    private fun cancelPush() {
        //取消当前设备的所有通知栏
        XGPushManager.cancelAllNotifaction(this)
        XGPushManager.unregisterPush(this, object : XGIOperateCallback {
            override fun onSuccess(data: Any, code: Int) {

            }

            override fun onFail(data: Any, code: Int, msg: String) {

            }

        })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cancelSuccess(event: UserOutLoginEntity) {

        finish()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SetUpActivity::class.java))
        }
    }
}
