/*
 * Shows build and identity values as text that can be selected and copied. initView reads the
 * version name and code, the channel, the base server url, the user id and two device ids. It
 * joins them one per line into a TextView, which it appends to the binding's root.
 */
package com.dl.show.ui.mine.channel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.common.core.AppConfig
import app.user.UserManager
import app.util.DeviceIds
import app.version.AppVersionHelper
import com.dl.show.databinding.ActivityReadAppInfoBinding
import com.gyf.immersionbar.ImmersionBar
import com.hn.common.base.BaseActivity

/**
 * Debug screen (shown while the server switch is on): what this install runs with — version,
 * channel, server, user and device ids.
 */
class ReadAppInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityReadAppInfoBinding

    /**
     * The page name is the activity's class name relative to the package.
     */
    override fun getPageName(): String = localClassName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReadAppInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
        binding.binToolbar.setNavigationOnClickListener { finish() }
        // The TextView is created in code rather than in the layout. Making it selectable lets the
        // ids be copied.
        val info = TextView(this)
        info.setTextIsSelectable(true)
        // The six values are read once, when initView runs, so changes made elsewhere show only
        // after the screen is reopened. The version appears as "name (code)".
        info.text = listOf(
            "版本: ${AppVersionHelper.getVersionName(this)} (${AppVersionHelper.getVersionCode(this)})",
            "渠道: ${UserManager.getChannel()}",
            "服务器: ${AppConfig.ServerUrls.getBaseUrl()}",
            "用户ID: ${UserManager.getSafeUserId()}",
            "设备ID: ${DeviceIds.getDeviceId(this)}",
            "数美ID: ${DeviceIds.getShuMeiDeviceId(this)}"
        ).joinToString("\n")
        // The view is added after the root's existing children, such as the toolbar, so
        // binding.root must be a ViewGroup.
        binding.root.addView(info)
    }

    companion object {
        /**
         * No extras are needed, since every value is read from shared state in initView.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ReadAppInfoActivity::class.java))
        }
    }
}
