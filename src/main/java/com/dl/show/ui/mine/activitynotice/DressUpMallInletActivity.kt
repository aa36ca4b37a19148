/*
 * Shows the new shopping mall fragment on its own screen, opened through start, with a toolbar
 * whose navigation button closes it. onCreate must set binding and the content view before
 * setupPage, because initArgs and loadData both read binding.
 */
package com.dl.show.ui.mine.activitynotice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityDressUpMallInletBinding
import com.dl.show.ui.mall.newmall.ShoppingMallNewFragment
import com.hn.common.base.BaseActivity
import app.statusbar.core.StatusBarConfig

/**
 * 说明：换装商城入口 页面
 */
class DressUpMallInletActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DressUpMallInletActivity::class.java))
        }
    }

    override fun initArgs() {
        // Passes topView to the status bar helper, which is why binding must already be assigned
        // when initArgs runs.
        StatusBarConfig.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(false)
            .init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {

        // The toolbar's navigation button finishes the activity without setting a result.
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        // commitNow adds the fragment synchronously, and each call to loadData adds a new fragment
        // instance.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentView, ShoppingMallNewFragment())
            .commitNow()
    }


    lateinit var binding: ActivityDressUpMallInletBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDressUpMallInletBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Runs last, after binding and the content view are in place.
        setupPage()
    }


}
