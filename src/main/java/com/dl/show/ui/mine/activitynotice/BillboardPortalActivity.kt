/*
 * Shows the billboard tab fragment on its own screen, opened through start. onCreate sets the view
 * binding and content view before calling setupPage from BaseActivity.
 */
package com.dl.show.ui.mine.activitynotice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityBillboardPortalBinding
import com.dl.show.ui.billboard.BillboardTabFragment
import com.hn.common.base.BaseActivity
import app.statusbar.core.StatusBarConfig

/**
 * @describe 排行榜入口 页面
 *
 */
class BillboardPortalActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BillboardPortalActivity::class.java))
        }
    }

    override fun initArgs() {
        // Asks for light status bar text, and unlike the mall entry screen passes no titleBar
        // view.
        StatusBarConfig.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        // commitNow attaches the fragment synchronously, so it is in fragmentView before loadData
        // returns.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentView, BillboardTabFragment())
            .commitNow()
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBillboardPortalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBillboardPortalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Called after setContentView, so the fragmentView container exists when the page is set
        // up.
        setupPage()
    }


}
