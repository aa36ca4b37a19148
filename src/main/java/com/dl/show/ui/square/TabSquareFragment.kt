package com.dl.show.ui.square

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentTabSquareBinding
import com.dl.show.ui.personal.PersonalPageViewModel
import com.dl.show.ui.personal.release.PublishUpdatesActivity
import com.dl.show.ui.realname.RealNameAuthenticationActivity
import com.dl.show.ui.square.dynamics.SquareDynamicsFragment
import com.dl.show.widget.TabTitleView
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseFragment
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.utils.popWindow.BottomPopWindowUtils
import app.common.density.DensityUtil
import java.util.ArrayList
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 广场
 */
class TabSquareFragment : BaseFragment() {

    /**
     * Binding for the inflated layout; the tab setup, the page clicks and the publish button all
     * reach their views through it, so it must be set in onCreateView before any of them run.
     */
    private lateinit var binding: FragmentTabSquareBinding
    /**
     * Pager adapter whose titles and fragments lists are the single source for the pages and for
     * the navigator's tab count and titles.
     */
    private lateinit var mAdapter: ViewPageAdapter
    /**
     * Drives the publish check: it loads stats and then the auth status, and both results arrive
     * through its observable fields.
     */
    private lateinit var viewModel: PersonalPageViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, and the root is handed back as the fragment's view.
        binding = FragmentTabSquareBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts with empty title and fragment lists; initSquareTabs fills them, so both must stay
        // the same length for the title at each index to match its page.
        mAdapter = ViewPageAdapter(childFragmentManager, ArrayList(), ArrayList())
        viewModel = ViewModelProvider(this).get(PersonalPageViewModel::class.java)
    }

    /**
     * Needs onViewCreated to have run first, because mAdapter, viewModel and binding are all
     * lateinit and initSquareTabs touches each of them.
     */
    override fun setListener() {
        initSquareTabs()
    }

    override fun bindViewModel() {
        //发布动态
        viewModel.statsData.observe(this) {
            viewModel.loadAuthStatus(_mActivity, false)
        }

        viewModel.authStatus.observe(this, Observer {
            // A pending real-name unbinding blocks publishing before the status is checked at all,
            // so the user only sees the toast.
            if (it.is_auth_cancel > 0) {
                ToastUtil.showToast(_mActivity, "解绑实名审核中，不可发布动态！")
                return@Observer
            }

            // Only status 3 opens the publish menu; every other status value falls through to the
            // verification prompt.
            if (it.status == 3){//实名认证已通过
                showPublishMenu()
            }else{
                // The prompt is built as FONT-tagged text, with the lead sentence in #333333 and
                // the verification phrase in #FF3059.
                val s = StringBuilder()
                s.append("<FONT color=#333333>").append("为了营造更安全的网络环境，保证您和他人的观看体验请您先进行")
                    .append("</FONT>")
                s.append("<FONT color=#FF3059>").append("实名验证").append("</FONT>")
                // The cancel action is empty, so it only closes the dialog, while the confirm
                // action opens real-name authentication.
                CommonQuadraticConfirmDialogFragment(_mActivity, s.toString(), "取消", "前往验证", {

                }, {
                    RealNameAuthenticationActivity.start(_mActivity)
                }).show(childFragmentManager, "CommonQuadraticConfirmDialogFragment")
            }
        })
    }

    /**
     * 创建指示器导航
     */
    private fun createNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(_mActivity)
        // The count and titles come straight from mAdapter, so the adapter has to be filled before
        // this navigator is attached.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return mAdapter.count
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return createTitleView(index)
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return createIndicator()
            }

        }
        return commonNavigator
    }

    private fun createIndicator(): IPagerIndicator? {
        val indicator = LinePagerIndicator(_mActivity)
        // In MODE_EXACTLY the line uses the fixed lineWidth set below instead of following the
        // title's width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.run {
            lineWidth = DensityUtil.dp2px(context, 10).toFloat()
            roundRadius = 10F
            setColors(ResourceUtil.getColor(R.color.color_FF656A))
        }
        return indicator
    }

    /**
     * 创建标题
     */
    private fun createTitleView(index: Int): SimplePagerTitleView {
        val title =
            TabTitleView(_mActivity).apply {
                text = mAdapter.getPageTitle(index)
                textSize = 18F
                normalColor = ResourceUtil.getColor(R.color.color_333333)
                // Normal and selected colors are equal, so the text color doesn't show which tab
                // is selected; the line indicator does.
                selectedColor = ResourceUtil.getColor(R.color.color_333333)

                // Tapping a title jumps straight to its page with no scroll animation;
                // throttleClicks keeps rapid repeated taps from all getting through.
                ViewUtil.throttleClicks(this) {
                    binding.viewPager.setCurrentItem(index, false)
                }
            }

        return title
    }

    //广场tabs
    private fun initSquareTabs() {
        //发布动态
        ViewUtil.throttleClicks(binding.tvPostUpdates){
            // First step of the publish flow: the stats result triggers the auth check in
            // bindViewModel.
            viewModel.loadStats(_mActivity, false)
        }

        // The titles are cleared first so that running this again doesn't add "广场" a second time.
        mAdapter.titles.clear()
        mAdapter.titles.add("广场")

        //广场tab
        mAdapter.fragments.add(SquareDynamicsFragment())

        binding.run {
            viewPager.adapter = mAdapter
            // Keeps every page alive off screen; with the single page added here the limit is 1.
            viewPager.offscreenPageLimit = mAdapter.fragments.size
            magicIndicator.navigator = createNavigator()
            // The adapter and navigator are set just above so that the indicator can read the page
            // count when it is bound to the pager.
            ViewPagerHelper.bind(magicIndicator, viewPager)

            viewPager.setCurrentItem(0, false)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {

                }

            })
        }
    }

    //发布动态菜单
    private fun showPublishMenu(){
        BottomPopWindowUtils.showPopWindow(_mActivity,
            arrayListOf("发布图片", "发布视频"),
            object : BottomPopWindowUtils.OnPopItemSelectedListener {
                override fun onPopItemSelected(
                    mPop: BottomPopWindowUtils,
                    view: PopupWindow,
                    position: Int
                ) {
                    // The menu index is passed on as is: "发布图片" gives 0 and "发布视频" gives 1, and
                    // the popup is closed after the activity starts.
                    PublishUpdatesActivity.start(_mActivity,position)
                    view.dismiss()
                }
            })
    }
}
