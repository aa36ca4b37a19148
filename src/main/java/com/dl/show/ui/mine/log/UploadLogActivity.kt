/*
 * Shows uploadable logs in two tabs, each an UpLoadLogFragment: type 1 for chat (IM) logs and type
 * 2 for live logs. onCreate inflates the binding before setupPage, because initView and loadData
 * read the lateinit binding. initView also prints the IM log directory and each file found there
 * to standard output.
 */
package com.dl.show.ui.mine.log

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.common.base.ui.widget.tick.FileUtils
import com.dl.show.databinding.ActivityUploadLogBinding
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.google.android.material.tabs.TabLayout
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class UploadLogActivity : BaseActivity() {

    private lateinit var binding: ActivityUploadLogBinding
    private lateinit var viewPageAdapter: ViewPageAdapter

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UploadLogActivity::class.java))
        }
    }

    /**
     * Returns the fully qualified class name as this page's identifier.
     */
    override fun getPageName(): String {
        return UploadLogActivity::class.java.name
    }

    override fun loadData() {
        val toolbar = binding.binToolbar
        // The toolbar's navigation icon closes the activity.
        toolbar.setNavigationOnClickListener { finish() }
    }

    override fun initView() {
        val topView = binding.topView
        ImmersionBar.with(this).titleBar(topView).statusBarDarkFont(true).init()

        viewPageAdapter = ViewPageAdapter(
            supportFragmentManager,
            ArrayList(),
            ArrayList()
        )
        viewPageAdapter.titles.add("聊天错误日志")
        viewPageAdapter.fragments.add(UpLoadLogFragment.newInstance(1))
        viewPageAdapter.titles.add("直播错误日志")
        viewPageAdapter.fragments.add(UpLoadLogFragment.newInstance(2))

        val viewPager = binding.viewpager
        viewPager.adapter = viewPageAdapter
        // Keeping offscreen pages equal to the fragment count (2) keeps both tabs' fragments alive
        // while switching, so neither list is rebuilt.
        viewPager.offscreenPageLimit = viewPageAdapter.fragments.size
        // The tab labels come from viewPageAdapter.titles in the order they were added, so titles
        // and fragments must be appended in pairs.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.tabLayout.tabMode = TabLayout.MODE_AUTO
        MallTabUtils.disableTabLongClick(binding.tabLayout)
        println("OkHttp==" + getExternalFilesDir(null)?.absoluteFile)
        println("OkHttp==" + getExternalFilesDir(null)?.absolutePath)
        // This is the same directory that UpLoadLogFragment scans for type 1. It is printed here
        // without the ".xlog" filter.
        val logPath = (getExternalFilesDir(null)?.absolutePath ?: "") + "/log/tencent/imsdk/"
        println("OkHttp=1=$logPath")
        val logFiles = FileUtils.filterSortFileByLastModifiedTime(logPath)
        for (logFile in logFiles) {
            println("OkHttp=================================================")
            println("OkHttp==" + logFile.name)
            println("OkHttp==" + logFile.absolutePath)
            println("OkHttp=================================================")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }
}
