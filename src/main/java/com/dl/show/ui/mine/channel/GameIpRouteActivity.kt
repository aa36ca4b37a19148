package com.dl.show.ui.mine.channel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.helper.throttleClicks
import app.util.CacheUtil
import com.dl.show.databinding.ActivityGameIpRouteBinding
import com.gyf.immersionbar.ImmersionBar
import com.hn.common.base.BaseActivity

/**
 * Debug screen (shown while the server switch is on): the game host that in-room games load from
 * instead of each game's own url ("addGameIp", read by LiveGameDialogFragment). An empty entry
 * goes back to the games' own urls.
 */
class GameIpRouteActivity : BaseActivity() {

    private lateinit var binding: ActivityGameIpRouteBinding

    override fun getPageName(): String = localClassName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameIpRouteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
        binding.binToolbar.setNavigationOnClickListener { finish() }
        binding.edtAddChannel.setText(CacheUtil.getConfigObject<String>("addGameIp", String::class.java) ?: "")
    }

    override fun bindEvents() {
        super.bindEvents()
        binding.mLinAddChannel.throttleClicks {
            CacheUtil.saveConfig("addGameIp", binding.edtAddChannel.text?.toString()?.trim() ?: "")
            finish()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GameIpRouteActivity::class.java))
        }
    }
}
