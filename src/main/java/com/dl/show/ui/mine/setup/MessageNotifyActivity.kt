/*
 * Shows a page whose only behaviour is styling the status bar around topView and closing when the
 * toolbar's navigation button is tapped.
 */
package com.dl.show.ui.mine.setup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.statusbar.core.StatusBarConfig
import com.dl.show.databinding.ActivityMessageNotifyBinding
import com.hn.common.base.BaseActivity

class MessageNotifyActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MessageNotifyActivity::class.java)
            context.startActivity(intent)
        }
    }

     /**
      * Unlike the other setup pages, this binding is not private, so other code can read it; it
      * stays unset until onCreate inflates it.
      */
     lateinit var binding: ActivityMessageNotifyBinding

    override fun getPageName(): String {
       return this.localClassName
    }

    override fun initArgs() {

        StatusBarConfig.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()

    }

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener {
            finish()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageNotifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPage()
    }
}
