/*
 * Hosts a shop screen in which a horizontal strip of text tabs drives a ViewPager of category
 * pages, and plays an SVGA effect when an event asks for one. The view model supplies the tab
 * list, or the error observer supplies a fixed list of six entries, and setupPages builds one page
 * per entry in the same order. A tab tap moves the pager, and a swipe re-highlights the matching
 * tab, so tab position and page index must stay equal. Adapters and viewModel are lateinit and set
 * in onViewCreated, so initObserver and setListener depend on it having run first.
 */
package com.dl.show.ui.mall.newmall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.dl.show.databinding.NewFragmentShoppingMallTabBinding
import com.dl.show.ui.mall.ShoppingMallViewModel
import com.dl.show.ui.mall.fragment.PropsClassFLEntity
import com.dl.show.ui.mall.fragment.beautiful.BeautifulNameFragment
import com.dl.show.ui.mall.newmall.adapter.MallTabTxtAdapter
import com.dl.show.ui.mall.newmall.avatar.MallAvatarFragment
import com.dl.show.ui.mall.newmall.bubble.MallBubbleFragment
import com.dl.show.ui.mall.newmall.car.NewMallCarFragment
import com.dl.show.ui.mall.newmall.guard.MallNewGuardFragment
import com.dl.show.ui.mall.newmall.prop.MallPropFragment
import com.dl.show.ui.mall.newmall.vip.MallNewVipFragment
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.net.MalformedURLException

class ShoppingMallNewFragment : BaseFragment() {

    companion object

    private lateinit var binding: NewFragmentShoppingMallTabBinding
    /**
     * Its fragments list is filled only by setupPages, one fragment per tab entry, so fragment
     * index equals tab index.
     */
    private lateinit var pageAdapter: ViewPageAdapter
    private lateinit var tabTxtAdapter: MallTabTxtAdapter
    lateinit var viewModel: ShoppingMallViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the activity's inflater and no parent, then hands the root back as the
        // fragment's view.
        binding = NewFragmentShoppingMallTabBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registration here is matched by unregister in onDestroyView, so events only reach the
        // fragment while its view exists.
        EventBus.getDefault().register(this)
        tabTxtAdapter = MallTabTxtAdapter(_mActivity)
        pageAdapter = ViewPageAdapter(childFragmentManager, ArrayList<Fragment>(), ArrayList<String>())
        viewModel = ViewModelProvider(this).get(ShoppingMallViewModel::class.java)
    }

    /**
     * Passed to MallTabUtils.playSvgaUrl and emptied again by clearSelection whenever the page
     * changes.
     */
    val tabItems = ArrayList<PropsClassFLEntity>()
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(priority = 1)
    @Throws(MalformedURLException::class)
    fun svgPlay(entity: SvgEventEntity) {
        // Events with a null or empty effect are ignored, so nothing is played for them.
        if (entity.effect.isNullOrEmpty()) return
        MallTabUtils.playSvgaUrl(_mActivity, binding.svgaImageView, entity.effect, tabItems)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        // 在这里初始化你的数据
        initData()
    }

    /**
     * The page at index i is chosen from list[i].type, so the pager order follows the tab order
     * exactly.
     */
    private fun setupPages(list: ArrayList<PropsClassFLEntity>) {
        for (i in 0 until list.size) {
            // Types 1, 2, 4 and 5 get the tab's id, while -1, -2 and -3 take no id, and any other
            // type falls back to the car page. For example, the fallback list with types 1, 2, 4,
            // 5, -1, -3 gives six pages and no guard page.
            when (list[i].type) {
                1 -> {
                    pageAdapter.fragments.add(NewMallCarFragment.newInstance(mallTabId = list[i].id))
                }
                2 -> {
                    pageAdapter.fragments.add(BeautifulNameFragment.newInstance(mallTabId = list[i].id))
                }
                4 -> {
                    pageAdapter.fragments.add(MallAvatarFragment.newInstance(mallTabId = list[i].id))
                }
                5 -> {
                    pageAdapter.fragments.add(MallBubbleFragment.newInstance(mallTabId = list[i].id))
                }
                -1 -> {
                    pageAdapter.fragments.add(MallNewVipFragment.newInstance())
                }
                -2 -> {
                    pageAdapter.fragments.add(MallNewGuardFragment.newInstance())
                }
                -3 -> {
                    pageAdapter.fragments.add(MallPropFragment.newInstance())
                }
                else -> {
                    pageAdapter.fragments.add(NewMallCarFragment.newInstance(mallTabId = list[i].id))
                }
            }
        }
        binding.viewPager.adapter = pageAdapter
        // Setting the limit to the page count keeps every page retained instead of recreating them
        // while swiping.
        binding.viewPager.offscreenPageLimit = pageAdapter.fragments.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Any running effect is stopped first, then every tab is unselected and only the
                // tab at the new page index is highlighted.
                clearSelection()
                for (index in 0 until tabTxtAdapter.getCount()) {
                    tabTxtAdapter.getItem(index).select = false
                }
                tabTxtAdapter.getItem(position).select = true  //从所有 item 中取出类型选中的那个
                tabTxtAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun initObserver() {
        // Each emission replaces the tab entries, selects the first one and builds the pages from
        // the same list.
        viewModel.propClassList.observe(this, Observer {
            tabTxtAdapter.clear()
            tabTxtAdapter.addAll(it)
            // The first entry is selected when the delivered list has one.
            if (tabTxtAdapter.getCount() > 0) tabTxtAdapter.getItem(0).select = true
            tabTxtAdapter.notifyDataSetChanged()
            // Tapping a tab keeps one highlighted entry and moves the pager to the same index,
            // which onPageSelected then mirrors back onto the tabs.
            tabTxtAdapter.setOnItemClickListener { position ->
                for (index in 0 until tabTxtAdapter.getCount()) {
                    tabTxtAdapter.getItem(index).select = false
                }
                tabTxtAdapter.getItem(position).select = true  //从所有 item 中取出类型选中的那个
                tabTxtAdapter.notifyDataSetChanged()
                binding.viewPager.setCurrentItem(position)
            }
            setupPages(it as java.util.ArrayList<PropsClassFLEntity>)
        })
        viewModel.errorMessage.observe(this, Observer {
            // On an error emission a fixed list of six entries replaces the tabs, with its first
            // entry already flagged as selected.
            propsList.clear()
            propsList.add(PropsClassFLEntity(10, "座驾", 1, true))
            propsList.add(PropsClassFLEntity(11, "靓号", 2, false))
            propsList.add(PropsClassFLEntity(15, "头像框", 4, false))
            propsList.add(PropsClassFLEntity(22, "气泡", 5, false))
            propsList.add(PropsClassFLEntity(-1, "VIP", -1, false))
            propsList.add(PropsClassFLEntity(-3, "道具", -3, false))
            // 更新 adapter
            tabTxtAdapter.clear()
            tabTxtAdapter.addAll(propsList)
            // The list built just above always has six entries, so index 0 exists here.
            tabTxtAdapter.getItem(0).select = true
            tabTxtAdapter.notifyDataSetChanged()
            tabTxtAdapter.setOnItemClickListener { position ->
                for (index in 0 until tabTxtAdapter.getCount()) {
                    tabTxtAdapter.getItem(index).select = false
                }
                tabTxtAdapter.getItem(position).select = true  //从所有 item 中取出类型选中的那个
                tabTxtAdapter.notifyDataSetChanged()
                binding.viewPager.setCurrentItem(position)
            }
            setupPages(propsList)
        })
    }

    /**
     * Filled only by the error observer and reused on each error emission after clear.
     */
    private val propsList = ArrayList<PropsClassFLEntity>()

    /**
     * Empties tabItems and stops the SVGA view, so an effect from the previous page does not keep
     * playing.
     */
    fun clearSelection() {
        // 清除所有 Fragment 中的动画
        tabItems.clear()
        binding.svgaImageView.stopAnimation()
    }

    override fun setListener() {

        // The tab and page data handled in initObserver comes through viewModel's propClassList
        // and errorMessage.
        viewModel.loadPropClasses(_mActivity, 1, false)
        // The tabs are laid out as one horizontal row.
        binding.recyclerView.layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = tabTxtAdapter
    }
}
