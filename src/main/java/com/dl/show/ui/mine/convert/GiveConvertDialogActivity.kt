/*
 * Shows a dialog-styled screen with light status bar text that closes when its root view is
 * tapped. onCreate assigns binding before setupPage(), because loadData reads it to attach the
 * throttled click handler.
 */
package com.dl.show.ui.mine.convert

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.helper.ViewUtil
import com.dl.show.databinding.ActivityGiveConvertDialogBinding
import com.hn.common.base.BaseActivity
import app.statusbar.core.StatusBarConfig

class GiveConvertDialogActivity : BaseActivity() {

    lateinit var binding:ActivityGiveConvertDialogBinding

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, GiveConvertDialogActivity::class.java)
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
        // The root view is the only close target on this screen, which ConvertDialogActivity opens
        // from its give button.
        ViewUtil.throttleClicks(binding.rootDialog){
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGiveConvertDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }
}
