/*
 * Shows a room's hosts as three tabbed pages that share one search box. Pressing the keyboard's
 * search action asks the view model for a filtered list. Every list the view model publishes is
 * then pushed into all three pages. The view binding is inflated in onCreate before setupPage
 * runs, because initArgs and initViewPager both read views from it.
 */
package com.dl.show.ui.mine.voiceguild.chair

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.dl.show.databinding.ActivityVoiceManagementChairBinding
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.mine.voiceguild.VoiceGuildVoiceViewModel
import com.google.android.material.tabs.TabLayout
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import app.ui.helper.ViewUtil
import app.util.KeyboardUtils
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.functions.Consumer

/**
 * 主持管理
 */
class VoiceManagementChairActivity : BaseActivity() {

    /**
     * Stays 0 when the launching intent carries no "roomId" extra, and is passed unchanged to
     * every page and every search.
     */
    private var roomId = 0//房间id

    private lateinit var mAdapter: ViewPageAdapter

    private lateinit var viewModel: VoiceGuildVoiceViewModel
    private lateinit var binding: ActivityVoiceManagementChairBinding

    /**
     * Reset to 1 in loadData and never changed here, so each search sends status 1.
     */
    private var status = 1

    override fun bindEvents() {
        // The same list goes to every page, not only the visible one. mAdapter is lateinit, so it
        // must already be built by initViewPager when a value arrives, or the access throws.
        viewModel.chairList.observe(this
        ) {
            if (mAdapter.fragments.size > 0) {
                for (fragment in mAdapter.fragments) {
                    // The cast holds because initViewPager only ever adds
                    // VoiceManagementChairFragment instances.
                    val voiceManagementChairFragment = fragment as VoiceManagementChairFragment
                    voiceManagementChairFragment.updateList(it)
                }
            }
        }
    }

    override fun initArgs() {
        roomId = intent.getIntExtra("roomId", 0)
        viewModel = ViewModelProvider(this).get(VoiceGuildVoiceViewModel::class.java);
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        status = 1
        binding.binToolbar.setNavigationOnClickListener(View.OnClickListener { finish() })
        val etSearch: AppCompatEditText = binding.searchEditView
        // Typing has no effect on its own; only the editor action below starts a search.
        etSearch.textChanges().subscribe(
            EmptyTextConsumer()
        )
        etSearch.editorActions().subscribe(
            SearchActionConsumer(
                this,
                etSearch
            )
        )
    }

    private fun initViewPager() {
        mAdapter =
            ViewPageAdapter(supportFragmentManager, ArrayList(), ArrayList())
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText("全部")
        )
        // The first argument to newInstance matches the page index plus one, for example page 0
        // gives 1 and page 2 gives 3. This is the same mapping the search uses for the list type.
        mAdapter.fragments.add(VoiceManagementChairFragment.newInstance(1, roomId))
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText("已设置")
        )
        mAdapter.fragments.add(VoiceManagementChairFragment.newInstance(2, roomId))
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText("未设置")
        )
        mAdapter.fragments.add(VoiceManagementChairFragment.newInstance(3, roomId))

        MallTabUtils.disableTabLongClick(binding.tabLayout)
        binding.viewPager.adapter = mAdapter
        // Set to the page count (3), so every page stays alive while the user swipes.
        binding.viewPager.offscreenPageLimit = mAdapter.fragments.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Tab and pager each update the other without looping. Selecting an already selected
            // tab fires onTabReselected, and setting the current item again fires no new
            // selection.
            override fun onPageSelected(position: Int) {
                binding.tabLayout.getTabAt(position)?.select()
                if (mAdapter.fragments.size > 0) {
                    for (fragment in mAdapter.fragments) {
                        val voiceManagementChairFragment =
                            fragment as VoiceManagementChairFragment
                        // Each page receives the trimmed text currently in the search box. A page
                        // that loads later then filters by what the user typed.
                        voiceManagementChairFragment.setKeyword(
                            ViewUtil.textOrEmpty(binding.searchEditView).trim())

                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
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

    override fun initView() {
        initViewPager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceManagementChairBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    /**
     * Registered only so the text-change stream has a subscriber; each value is dropped.
     */
    class EmptyTextConsumer : Consumer<CharSequence> {

        override fun accept(charSequence: CharSequence) {
            // text changes are ignored; searching starts from the keyboard action
        }
    }

    /**
     * Declared as a nested class rather than an inner one, so it receives the activity explicitly.
     * It can still read that activity's private fields.
     */
    class SearchActionConsumer(
        private val activity: VoiceManagementChairActivity,
        private val searchEdit: AppCompatEditText
    ) : Consumer<Int> {


        override fun accept(actionId: Int) {
            val searchContent = ViewUtil.textOrEmpty(searchEdit).trim()
            // 3 is the keyboard's search action
            if (actionId == 3) {
                KeyboardUtils.hideKeyboard(activity)
                // The list type is derived from the visible page. For example, the "已设置" tab is
                // page 1 and sends 2. The search text sent is the trimmed one, so spaces alone
                // search for an empty string.
                activity.viewModel.loadChairList(
                    activity,
                    activity.roomId.toString(),
                    activity.binding.viewPager.currentItem + 1,
                    activity.status,
                    10, searchContent, false
                )
            }
        }


    }

    companion object Launcher {
        fun launch(context: Context, roomId: Int) {
            val intent = Intent(context, VoiceManagementChairActivity::class.java)
            // The key must match the one initArgs reads.
            intent.putExtra("roomId", roomId)
            context.startActivity(intent)
        }
    }
}
