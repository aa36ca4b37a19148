/*
 * Shows two record pages in a ViewPager kept in step with a TabLayout, plus a help button that is
 * visible only on the second page. onCreate inflates the binding and then hands off to setupPage.
 * initArgs styles the status bar, initView builds the tabs and pages, and loadData hides the help
 * button and wires up clicks. Swiping selects the matching tab and toggles the button, and tapping
 * a tab moves the pager, so each listener drives the other.
 */
package com.dl.show.ui.mine.anchorhome.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dl.show.databinding.ActivityLiveRecordBinding
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.mine.SettlementDialogFragment
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseActivity
import app.ui.helper.ViewUtil

class LiveRecordActivity : BaseActivity() {

    companion object Launcher {
        fun start(context: Context) {
            val starter = Intent(context, LiveRecordActivity::class.java)
            context.startActivity(starter)
        }


    }


    override fun getPageName(): String = this.localClassName

    override fun loadData() {
        // The first page (position 0) is shown at start, so the button starts hidden, and the
        // settingWord view copies its visibility so the two always match.
        ViewUtil.hide(binding.tvSetting)
        binding.root.findViewById<View>(com.dorberix.live.show.R.id.settingWord).visibility = binding.tvSetting.visibility
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        // Opens a dialog whose title and three-line explanation are passed as carName and
        // timeCount.
        ViewUtil.throttleClicks(binding.tvSetting){
            val dialog = SettlementDialogFragment(
                ctx = this,
                carName = "收礼价值说明：",
                timeCount = "1.收礼总价值=普通礼物+折扣礼物\n" +
                        "2.普通礼物价值：平台普通礼物；\n" +
                        "3.折扣礼物：平台促销类礼物"
            )
            dialog.show(supportFragmentManager, "SettlementDialogFragment")
        }
    }


    override fun initArgs() {

        ImmersionBar.with(this)
            .statusBarView(binding!!.topView)
            .statusBarDarkFont(true)
            .init()
    }


    override fun initView() {

        val mFragments = mutableListOf<Fragment>()
        val mTitles = mutableListOf<String>()
        // The adapter is built over empty lists, and pages are then appended through
        // adapter.fragments.
        adapter = ViewPageAdapter(supportFragmentManager, mFragments, mTitles);

        // Clearing guarantees that only the two pages added below exist.
        adapter.titles.clear()
        adapter.fragments.clear()

        // Tabs and fragments are paired by index (tab 0 with LiveAndDetailsFragment, tab 1 with
        // GiftAndRecordFragment), because both listeners map by position, so any new tab needs a
        // fragment at the same index.
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            setText("直播明细")
        })
        adapter.fragments.add(LiveAndDetailsFragment.newInstance(1))

        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            setText("收礼明细")
        })
        adapter.fragments.add(GiftAndRecordFragment.newInstance(2))
        MallTabUtils.disableTabLongClick(binding.tabLayout);

        binding.viewPager.apply {
            this.adapter = this@LiveRecordActivity.adapter
            // With two pages the limit is 2, so both fragments stay alive while the user switches
            // between them.
            offscreenPageLimit = this@LiveRecordActivity.adapter.fragments.size
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Selecting the tab fires onTabSelected, which sets currentItem back to the
                    // position already shown.
                    binding.tabLayout.getTabAt(position)?.select()
                    // Only position 1 shows the help button, so swiping back to position 0 makes
                    // it GONE again.
                    binding.tvSetting.visibility=if (position==1) View.VISIBLE else View.GONE
                    binding.root.findViewById<View>(com.dorberix.live.show.R.id.settingWord).visibility = binding.tvSetting.visibility
                }

            })
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0.
                binding.viewPager.currentItem = tab?.position ?: 0;
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }

    private lateinit var binding: ActivityLiveRecordBinding
    /**
     * Assigned in initView; the pager and its listeners read it from there.
     */
    private lateinit var adapter: ViewPageAdapter

    /**
     * binding must be assigned before setupPage, because initArgs and initView read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveRecordBinding.inflate(layoutInflater);
        setContentView(binding!!.root)
        setupPage()
    }

}
