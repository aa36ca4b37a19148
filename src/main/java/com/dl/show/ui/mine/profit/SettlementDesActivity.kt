/*
 * Shows a static settlement description page opened through start. onCreate inflates the view
 * binding before calling setupPage, and initArgs and loadData both read binding, so they cannot
 * run before onCreate has assigned it.
 */
package com.dl.show.ui.mine.profit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dl.show.databinding.ActivitySettlementDesBinding
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class SettlementDesActivity : BaseActivity() {
    private lateinit var binding: ActivitySettlementDesBinding

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettlementDesActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettlementDesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun initArgs() {
        // Passing topView to titleBar keeps the top view clear of the status bar, and
        // statusBarDarkFont(true) draws the status bar icons dark.
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()

    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        // The toolbar's navigation button closes the page, and it is the only interaction the page
        // has.
        binding.binToolbar.setNavigationOnClickListener { finish() }
    }

}
