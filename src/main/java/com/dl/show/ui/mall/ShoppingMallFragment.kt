/*
 * Builds a tabbed shop screen from prop classes loaded through ShoppingMallViewModel. Each list
 * the view model publishes rebuilds the pager: two fixed pages come first (VIP, 守护), then one page
 * per class, with the page type chosen from the class type. The MagicIndicator navigator reads its
 * tab count and titles from the same pagerAdapter, so the adapter must be filled before the
 * navigator is created. An error message instead hides the tabs and pager and shows an empty view
 * whose button retries the load. setListener and bindViewModel use viewModel, so they depend on
 * onViewCreated having assigned it first.
 */
package com.dl.show.ui.mall

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.user.UserManager
import app.util.ResourceUtil
import app.ui.helper.throttleClicks
import com.dorberix.live.show.R
import com.dl.show.databinding.AddEmptyViewLayoutBinding
import com.dl.show.databinding.FragmentShoppingMallBinding
import com.dl.show.ui.mall.fragment.MallVipFragment
import com.dl.show.ui.mall.fragment.PropsClassFLEntity
import com.dl.show.ui.mall.fragment.beautiful.BeautifulNameFragment
import com.dl.show.ui.mall.fragment.car.MallCarFragment
import com.dl.show.ui.mall.fragment.guard.MallGuardFragment
import com.dl.show.ui.mall.fragment.stealth.StealthCardFragment
import com.dl.show.widget.TabTitleView
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.jetbrains.anko.dip

class ShoppingMallFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and then used by both observers and by every page rebuild.
     */
    private lateinit var binding: FragmentShoppingMallBinding

    lateinit var pagerAdapter: ViewPageAdapter

    lateinit var viewModel: ShoppingMallViewModel

    /**
     * Holds the class names from the latest list, in list order; it is cleared and refilled on
     * every rebuild, then appended after the two fixed titles.
     */
    var titles: ArrayList<String> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        binding = FragmentShoppingMallBinding.inflate(LayoutInflater.from(_mActivity))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts with empty lists; populatePages clears and refills these same lists rather than
        // creating a new adapter.
        pagerAdapter = ViewPageAdapter(childFragmentManager, ArrayList(), ArrayList())
        // Scoped to this fragment, so its LiveData outlives configuration changes of the
        // fragment's view.
        viewModel = ViewModelProvider(this).get(ShoppingMallViewModel::class.java)
    }

    override fun setListener() {
        // The first load shows the loading indicator; its result arrives through propClassList or
        // errorMessage, which are observed in bindViewModel.
        viewModel.loadPropClasses(_mActivity, 0, true)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }

    override fun bindViewModel() {
        viewModel.propClassList.observe(this@ShoppingMallFragment,
            object : Observer<List<PropsClassFLEntity>> {
                override fun onChanged(t: List<PropsClassFLEntity>?) {
                    // Removes any empty view left by an earlier error before the tabs and pager
                    // are shown again.
                    binding.fragmentView.removeAllViews()
                    binding.magicIndicator.visibility = View.VISIBLE
                    binding.viewPager.visibility = View.VISIBLE
                    populatePages(t as ArrayList<PropsClassFLEntity>)
                }
            })

        viewModel.errorMessage.observe(this@ShoppingMallFragment,
            object : Observer<String> {
                override fun onChanged(t: String?) {
                    binding.fragmentView.removeAllViews()
                    binding.magicIndicator.visibility = View.GONE
                    binding.viewPager.visibility = View.GONE
                    // A new empty view is inflated on each error; removeAllViews above keeps
                    // fragmentView holding at most this one.
                    val _binding = AddEmptyViewLayoutBinding.inflate(LayoutInflater.from(_mActivity))
                    _binding.tvEmptyView.text = t
                    _binding.butEmptyView.throttleClicks {
                        // The retry runs only for a logged-in user, and it passes false so no
                        // loading indicator is shown; otherwise the tap does nothing and the empty
                        // view stays.
                        if (UserManager.instance.isLoggedIn) {
                            viewModel.loadPropClasses(_mActivity, 0, false)
                        }
                    }
                    binding.fragmentView.addView(_binding.root)
                }
            })
    }

    private fun createNavigator(): CommonNavigator {
        val navigator = CommonNavigator(_mActivity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count follows the adapter, so the tabs match whatever populatePages last
                // put there.
                return pagerAdapter.count
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return createIndicator()
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return createTitleView(index)
            }
        }
        return navigator
    }

    private fun createIndicator(): IPagerIndicator {
        val indicator = LinePagerIndicator(_mActivity)
        indicator.mode = LinePagerIndicator.MODE_EXACTLY //指示线使用固定宽度
        // The fixed 18dp line width is converted to pixels for the screen density.
        indicator.lineWidth = indicator.dip(18).toFloat() //设置直线线条的宽度
        indicator.roundRadius = 10.0f //设置圆角
        indicator.setColors(ResourceUtil.getColor(R.color.color_E9B77A))
        return indicator
    }

    private fun createTitleView(index: Int): SimplePagerTitleView {
        val titleView = TabTitleView(_mActivity)
        titleView.text = pagerAdapter.getPageTitle(index)
        titleView.textSize = 18f
        titleView.setNormalColor(ResourceUtil.getColor(R.color.color_B9B9B9)) //设置普通颜色
        titleView.setSelectedColor(ResourceUtil.getColor(R.color.colorWhite))
        // Tapping a tab jumps straight to its page with no scroll animation.
        titleView.throttleClicks { binding.viewPager.setCurrentItem(index, false) }
        return titleView
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftInput(activity: Activity) {
        val imm: InputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the decor view's window token, so the keyboard for the whole window is dismissed
        // whichever view holds focus.
        imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }

    private fun populatePages(list: ArrayList<PropsClassFLEntity>) {
        titles.clear()
        for (element in list) {
            titles.add(element.name)
        }

        // Example: classes [A type 1, B type 2, C type 7] give the titles VIP, 守护, A, B, C and the
        // pages MallVipFragment, MallGuardFragment, MallCarFragment, BeautifulNameFragment,
        // BeautifulNameFragment.
        pagerAdapter.titles.clear()
        pagerAdapter.fragments.clear()

        pagerAdapter.titles.add("VIP")
        pagerAdapter.titles.add("守护")

        pagerAdapter.fragments.add(MallVipFragment.create())
        pagerAdapter.fragments.add(MallGuardFragment.newInstance())
        pagerAdapter.titles.addAll(titles)
        // Fragments must stay index-aligned with titles. The two fixed pages come first, then one
        // page per class in list order. Unknown types fall back to BeautifulNameFragment, so the
        // page count always matches the title count.
        for (i in list.indices) {
            when (list[i].type) {
                1 -> pagerAdapter.fragments.add(MallCarFragment(list[i].id))
                2 -> pagerAdapter.fragments.add(BeautifulNameFragment.newInstance(list[i].id))
                3 -> pagerAdapter.fragments.add(StealthCardFragment(list[i].id))
                else -> pagerAdapter.fragments.add(BeautifulNameFragment.newInstance(list[i].id))
            }
        }
        binding.viewPager.adapter = pagerAdapter
        // Keeps every page alive off screen so that switching tabs does not recreate fragments;
        // with three classes the limit is 2 + 3 = 5.
        binding.viewPager.offscreenPageLimit = pagerAdapter.fragments.size
        binding.magicIndicator.navigator = createNavigator()
        // Drops the listeners from a previous rebuild, including the one added below and the one
        // ViewPagerHelper adds, so that repeated lists do not stack duplicate listeners.
        binding.viewPager.clearOnPageChangeListeners()
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Closes a keyboard left open on the previous page once another page is selected.
                hideSoftInput(_mActivity)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

}
