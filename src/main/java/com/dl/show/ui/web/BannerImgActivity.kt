/*
 * Shows a fixed banner page whose toolbar back arrow closes it, and which launch opens from any
 * Context.
 */
package com.dl.show.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.dl.show.databinding.ActivityBannerImgBinding
import com.hn.common.base.BaseActivity
import app.statusbar.core.StatusBarConfig

class BannerImgActivity :BaseActivity() {
    private lateinit var binding:ActivityBannerImgBinding
    override fun loadData() {
        // Sets the status bar to dark icons, with topDividerView as its backing view.
        StatusBarConfig.with(this)
            .statusBarView(binding.topDividerView)
            .statusBarDarkFont(true)
            .init()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupPage, since loadData dereferences the lateinit
        // field.
        binding = ActivityBannerImgBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupPage()
    }
    companion object Launcher{
        fun launch(context:Context){
            context.startActivity(Intent(context,BannerImgActivity::class.java))
        }
    }
}
