/*
 * Shows a dialog-styled screen with light status bar text that closes when its root view or close
 * icon is tapped and opens the give screen from its give button. onCreate assigns binding before
 * setupPage(), because loadData reads the bound views to attach throttled click handlers.
 */
package com.dl.show.ui.mine.convert

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.helper.ViewUtil
import com.dl.show.databinding.ActivityConvertDialogBinding
import com.hn.common.base.BaseActivity
import app.statusbar.core.StatusBarConfig

class ConvertDialogActivity : BaseActivity() {

    lateinit var binding:ActivityConvertDialogBinding

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, ConvertDialogActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initArgs() {
        StatusBarConfig.with(this).statusBarDarkFont(false).init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {

        ViewUtil.throttleClicks(binding.rootDialog){
            finish()
        }
        ViewUtil.throttleClicks(binding.imgClose){
            finish()
        }
        ViewUtil.throttleClicks(binding.tvGiveGood){
            // Starts the give screen on top without finishing this one, so going back from it
            // returns here.
            GiveConvertDialogActivity.start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConvertDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }
}
