/*
 * Lets the channel be changed by hand. onCreate inflates the binding before setupPage. initView
 * pre-fills the input from UserManager.getChannel(), and bindEvents writes the trimmed entry back
 * with UserManager.setChannel and closes the screen.
 */
package com.dl.show.ui.mine.channel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.ToastUtil
import com.dl.show.databinding.ActivityChannelRouteBinding
import com.gyf.immersionbar.ImmersionBar
import com.hn.common.base.BaseActivity

/**
 * Debug screen (shown while the server switch is on): sets the channel that every request sends
 * as x-channel.
 */
class ChannelRouteActivity : BaseActivity() {

    /**
     * This field is assigned in onCreate before setupPage, because initView and bindEvents both
     * read it.
     */
    private lateinit var binding: ActivityChannelRouteBinding

    override fun getPageName(): String = localClassName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChannelRouteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.channelInput.setText(UserManager.getChannel())
    }

    override fun bindEvents() {
        super.bindEvents()
        binding.addChannelView.throttleClicks {
            // A null text becomes "" and whitespace is trimmed. For example, "  abc " is saved as
            // "abc", while "   " counts as empty.
            val channel = binding.channelInput.text?.toString()?.trim() ?: ""
            if (channel.isEmpty()) {
                // On empty input a toast asks for a channel, and the screen stays open without
                // saving.
                ToastUtil.showToast(this, "请输入渠道")
                return@throttleClicks
            }
            // No check is made beyond non-emptiness, so any trimmed text is stored.
            UserManager.setChannel(channel)
            finish()
        }
    }

    companion object {
        /**
         * The intent carries no extras, because the current channel is read in initView.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ChannelRouteActivity::class.java))
        }
    }
}
