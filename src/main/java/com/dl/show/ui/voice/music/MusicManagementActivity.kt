/*
 * Shows a screen with two tabs over a ViewPager, each page a MusicFileDataFragment created with 1
 * or 2. onCreate inflates the binding before handing off to setupPage. initArgs creates an empty
 * ViewPageAdapter and styles the status bar, and loadData builds the tabs and pages and makes the
 * toolbar close the screen. Separate listeners keep the selected tab and page in step.
 */
package com.dl.show.ui.voice.music

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.dl.show.databinding.ActivityMusicManagementBinding
import com.google.android.material.tabs.TabLayout
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar

/**
 * description: 音乐管理页面
 */
class MusicManagementActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setupPage runs; initArgs and setupTabs read it, and reading it
     * any earlier throws.
     */
    private lateinit var binding: ActivityMusicManagementBinding

    private lateinit var mAdapter : ViewPageAdapter

    override fun initArgs() {
        mAdapter = ViewPageAdapter(supportFragmentManager, arrayListOf(), arrayListOf())
        ImmersionBar.with(this).titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun loadData() {
        setupTabs()

        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    fun setupTabs(){
        mAdapter.titles.clear()
        mAdapter.fragments.clear()

        // 添加推荐
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("推荐"))
        // Fragments are added in tab order, so tab index i and page index i show the same list.
        mAdapter.fragments.add(MusicFileDataFragment.newInstance(1))

        // 添加我的上传
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("我的上传"))
        mAdapter.fragments.add(MusicFileDataFragment.newInstance(2))

        binding.viewPager.apply {
            adapter = mAdapter
            // Equals the fragment count, 2, so neither page is destroyed when swiping between
            // them.
            offscreenPageLimit = mAdapter.fragments.size
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Selecting a tab moves the pager, which calls back here. Re-selecting the
                    // current tab only reaches the empty onTabReselected, so the two listeners do
                    // not loop.
                    binding.tabLayout.getTabAt(position)?.select()
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to the first page.
                binding.viewPager.currentItem = tab?.position ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMusicManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPage()
    }

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context, MusicManagementActivity::class.java))
        }
    }

    override fun getPageName(): String {
        return localClassName
    }
}
