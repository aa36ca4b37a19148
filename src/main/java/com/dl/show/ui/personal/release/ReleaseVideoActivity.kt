/*
 * Second page of the video release flow, opened from the preview page with the video path. It
 * styles the status bar against the title view and reads the path from the "videoPath" extra. It
 * closes when the toolbar navigation icon is tapped.
 */
package com.dl.show.ui.personal.release

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dl.show.databinding.ActivityReleaseVideoBinding
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class ReleaseVideoActivity : BaseActivity() {
    lateinit var binding: ActivityReleaseVideoBinding

    var videoPath: String = ""

    companion object {
        /**
         * Puts the path into the extra unchanged; initArgs handles a null or empty value.
         */
        fun start(context: Context, videoPath: String?) {
            val intent = Intent(context, ReleaseVideoActivity::class.java).let {
                it.putExtra("videoPath", videoPath)
                context.startActivity(it)
            }

        }

    }

    override fun initArgs() {
        // This call reads binding.topView, so binding must already be inflated; onCreate does that
        // before setupPage.
        ImmersionBar.with(this).titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()

        // A null or empty extra becomes an empty string, so videoPath is never null.
        videoPath = intent.getStringExtra("videoPath").let {
            if (it.isNullOrEmpty()) {
                ""
            } else {
                it
            }
        }
    }

    override fun getPageName(): String {
        return this.localClassName
    }

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener {
            // Navigation only finishes this page, with no confirm dialog as on the preview page.
            this.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before setupPage because initArgs uses binding for the status
        // bar setup.
        binding = ActivityReleaseVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

}
