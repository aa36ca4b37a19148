/*
 * Shows the privacy settings screen: a private-message switch driven by the user's is_chat
 * attribute, one status row each for location, camera, microphone, storage and notifications, and
 * a row to withdraw privacy consent. Data flows from PrivacySettingsViewModel's userAttr and
 * updateResult LiveData into the switch and its caption. SwitchClickListener sends changes back
 * through the same view model. Permission rows are re-read on every resume, so changes made in
 * system settings appear when the user returns.
 */
package com.dl.show.ui.mine.setup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import app.user.UserManager
import app.util.CacheUtil
import app.util.ResourceUtil
import app.web.prefs.PermissionUtils as PermissionUtil
import app.ui.helper.ViewUtil
import app.startup.AppBootstrap
import app.location.LocationHelper as GPSUtils
import app.im.ImLoginManager
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityPrivacySettingsBinding
import com.hn.common.BaseApplication
import com.hn.common.base.BaseActivity
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.tencent.qcloud.tim.uikit.TUIKit
import com.gyf.immersionbar.ImmersionBar

class PrivacySettingsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setupPage(). Reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: ActivityPrivacySettingsBinding
    /**
     * Public so SwitchClickListener can read userAttr and call updateChatSetting. It is created in
     * initArgs, which must run before bindEvents and loadData touch it.
     */
    lateinit var viewModel: PrivacySettingsViewModel

    override fun bindEvents() {
        // The switch is checked for any is_chat other than 1, so 0 gives checked and 1 gives
        // unchecked. The caption uses the same test.
        viewModel.userAttr.observe(this, { entity ->
            binding.switchView.isChecked = entity.is_chat != 1
            binding.switchMsgText.text = if (entity.is_chat == 1)
                "开启后，不再接受私信消息"
            else
                "关闭后，正常接受私信消息"
        })
        // The posted value is ignored; only the event matters. The entity is changed in place
        // rather than reposted, so the userAttr observer above does not fire and the widgets are
        // redrawn here instead. Example: is_chat 1 becomes 0 and the switch turns checked. If
        // userAttr has no value yet, nothing is flipped, and the switch shows checked because null
        // != 1.
        viewModel.updateResult.observe(this, {
            // 修改成功后切换本地的私信状态
            if (viewModel.userAttr.value?.is_chat == 1) {
                viewModel.userAttr.value?.is_chat = 0
            } else {
                viewModel.userAttr.value?.is_chat = 1
            }
            binding.switchView.isChecked = viewModel.userAttr.value?.is_chat != 1
            binding.switchMsgText.text = if (viewModel.userAttr.value?.is_chat == 1)
                "开启后，不再接受私信消息"
            else
                "关闭后，正常接受私信消息"
        })
    }


    override fun initArgs() {
        // Scoped to this activity, so the same view model survives configuration changes.
        viewModel = ViewModelProvider(this)[PrivacySettingsViewModel::class.java]
        val statusBar = ImmersionBar.with(this)
        // Pads for the status bar using topView and selects dark status-bar icons.
        statusBar.titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String {
        return this.localClassName
    }

    override fun loadData() {
        viewModel.fetchUserAttr(this)
        setListener(binding.locationPermissionsLayout)
        setListener(binding.cameraPermissionsLayout)
        setListener(binding.microphonePermissionLayout)
        setListener(binding.storagePermissionLayout)
        setListener(binding.notificationPermissionLayout)
        setListener(binding.refreshPermissionsLayout)
        setListener(binding.agreementWithdrawalLayout)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.switchView.setOnClickListener(
            SwitchClickListener(
                button = binding.switchView,
                activity = this
        )
        )

        refreshPermissionStatus()
    }

    /**
     * Each row reads 已允许 in color_999999 when granted, and 去设置 in color_333333 otherwise.
     */
    fun refreshPermissionStatus() {
        binding.locationStateText.text = if (GPSUtils.getInstance(this).isLocationAvailable) "已允许" else "去设置"
        binding.locationStateText.setTextColor(
            if (GPSUtils.getInstance(this).isLocationAvailable) ResourceUtil.getColor(R.color.color_999999) else ResourceUtil.getColor(
                R.color.color_333333
            )
        )
        binding.cameraStateText.text =
            if (PermissionUtil.checkPermissions(arrayOf(android.Manifest.permission.CAMERA), this)) "已允许" else "去设置"
        binding.cameraStateText.setTextColor(
            if (PermissionUtil.checkPermissions(arrayOf(android.Manifest.permission.CAMERA), this)) ResourceUtil.getColor(
                R.color.color_999999
            ) else ResourceUtil.getColor(R.color.color_333333)
        )
        binding.microphoneStateText.text =
            if (PermissionUtil.checkPermissions(arrayOf(android.Manifest.permission.RECORD_AUDIO), this)) "已允许" else "去设置"
        binding.microphoneStateText.setTextColor(
            if (PermissionUtil.checkPermissions(arrayOf(android.Manifest.permission.RECORD_AUDIO), this)) ResourceUtil.getColor(
                R.color.color_999999
            ) else ResourceUtil.getColor(R.color.color_333333)
        )
        // Storage counts as granted only when both the read and write permissions are held.
        binding.storageStateText.text =
            if (
                PermissionUtil.checkPermissions(
                    arrayOf(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    this
                )
            ) "已允许" else "去设置"
        binding.storageStateText.setTextColor(
            if (
                PermissionUtil.checkPermissions(
                    arrayOf(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    this
                )
            ) ResourceUtil.getColor(R.color.color_999999) else ResourceUtil.getColor(R.color.color_333333)
        )
        // Uses the app-level notifications-enabled flag instead of a runtime permission check.
        binding.notificationStateText.text =
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) "已允许" else "去设置"
        binding.notificationStateText.setTextColor(
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) ResourceUtil.getColor(
                R.color.color_999999
            ) else ResourceUtil.getColor(R.color.color_333333)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads every row, because permissions can change while the user is in the system
        // settings opened from this screen.
        refreshPermissionStatus()
    }

    /**
     * Clicks pass through ViewUtil.throttleClicks. A view whose id matches no branch does nothing.
     */
    override fun setListener(view: View) {
        ViewUtil.throttleClicks(view) {
            when (view.id) {
                R.id.mLinLocationPermissions, R.id.mLinCameraPermissions,
                R.id.mLinMicrophonePermission, R.id.mLinStoragePermission,
                R.id.mLinNotificationPermission, R.id.mLinRefreshPermissions
                -> {
                    // All six permission rows, including refresh, open this app's own details page
                    // in system settings. The package: URI selects the app.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.parse("package:$packageName")
                    intent.data = uri
                    startActivity(intent)
                }
                R.id.mLinAgreementWithdrawal -> {
                    // Confirm runs the withdrawal steps below. The decline callback is empty.
                    CommonQuadraticConfirmDialogFragment(this,
                        "撤回隐私协议，账号将会直接退出APP。若您继续体验星悦服务或功能需要再次同意隐私协议。",
                        "确定撤回",
                        "暂不撤回",
                        {
                            //确定撤回，退出APP
                            TUIKit.unInit()
                            ImLoginManager.logout()
                            UserManager.instance.logout()
                            // Records consent as "0" under the agreePrivacy key.
                            CacheUtil.instance.saveConfig("agreePrivacy", "0")
                            AppBootstrap.loginIm()
                            BaseApplication.getAllActivities()
                        },
                        {

                        }).show(supportFragmentManager, "CommonQuadraticConfirmDialogFragment")
                }
            }
        }
    }

    companion object {
        /**
         * Launches with an explicit intent and no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, PrivacySettingsActivity::class.java)
            context.startActivity(intent)
        }
    }

}
