/*
 * A two-tab ranking screen: a tab strip in a grid RecyclerView driven by tabTxtAdapter sits above
 * a ViewPager holding one RichListDataFragment per tab, created with "month" and "all". Tab
 * selection is mirrored both ways: tapping a tab flips the select flags and moves the pager, and
 * swiping the pager flips the flags to match. Both adapters are lateinit and are built in
 * onViewCreated but filled in setListener, so setListener relies on onViewCreated having run
 * first. The icon image opens a description dialog, which onDestroyView dismisses.
 */
package com.dl.show.ui.billboard.fragment.richlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogDescriptionBinding
import com.dl.show.databinding.FragmentBrightStarListBinding
import com.dl.show.ui.billboard.BillboardTabTxtAdapter
import com.dl.show.ui.mall.fragment.PropsClassFLEntity
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.ui.helper.ViewUtil

class RichListFragment : BaseFragment() {
    lateinit var binding: FragmentBrightStarListBinding
    lateinit var tabTxtAdapter: BillboardTabTxtAdapter
    lateinit var mAdapter: ViewPageAdapter
    var dialog: AlertDialog? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        binding = FragmentBrightStarListBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initialize()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        binding.imgBdPic.visibility = View.VISIBLE
    }

    override fun onSupportVisible() {
        binding.imgBdPic.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tabTxtAdapter = BillboardTabTxtAdapter(_mActivity)
        // Created with empty title and fragment lists; setListener fills the fragment list.
        mAdapter = ViewPageAdapter(childFragmentManager, mutableListOf(), mutableListOf())
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog's window from outliving the destroyed view, and
        // clearing the field drops the reference.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun setListener() {
        binding.let {
            //图标点击
            it.imgBdPic.visibility = View.VISIBLE
            ViewUtil.throttleClicks(it.imgBdPic){
                showDescriptionDialog()
            }

            // A span count of 2 places the two tabs side by side in one row.
            it.recyclerView.layoutManager = GridLayoutManager(_mActivity, 2)
            it.recyclerView.adapter = tabTxtAdapter
            with(tabTxtAdapter){
                clear()
                // Tab order must match page order below: index 0 is the monthly page and index 1
                // the total page, so a tab position can be used directly as a pager index.
                add( PropsClassFLEntity(3, "月经验值", 3, false))
                add( PropsClassFLEntity(4, "总经验值", 4, false))

                //已设置选定项为未选中状态，因此需要设置下
                (getItem(0) as PropsClassFLEntity).select = true
                // Needed so the tab views redraw with the flag set on item 0, matching the pager's
                // initial page 0.
                notifyDataSetChanged()
                //绑定菜单选中的视图
                setOnItemClickListener(TabItemClickListener(tabTxtAdapter,this@RichListFragment))
            }
            with(mAdapter){
                //标题、视图清空
                titles.clear()
                fragments.clear()
                fragments.add(RichListDataFragment.create("month"))
                fragments.add(RichListDataFragment.create("all"))
            }
            it.viewPager.adapter = mAdapter

            // With two pages this is 2, so both pages stay alive and are not recreated when
            // switching tabs.
            it.viewPager.offscreenPageLimit =  (mAdapter.fragments.size)

            it.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Clears every flag, then sets the new page's flag; for example, swiping to page 1
                // unhighlights the monthly tab and highlights the total tab.
                override fun onPageSelected(position: Int) {
                    for(i in 0 until tabTxtAdapter.getCount()){
                        (tabTxtAdapter.getItem(i) as PropsClassFLEntity).select = false
                    }
                    (tabTxtAdapter.getItem(position) as PropsClassFLEntity).select = true
                    tabTxtAdapter.notifyDataSetChanged()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    private fun showDescriptionDialog(){
        val dialogBuilder = AlertDialog.Builder(_mActivity, R.style.theme_dialog)
        val inflater = LayoutInflater.from(_mActivity)
        val dialogBinding = DialogDescriptionBinding.inflate(inflater)
        dialog = dialogBuilder.create()
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown, which would replace content set earlier.
        dialog?.show()
        dialog?.setContentView(dialogBinding.root)
        dialog?.setCancelable(true)
    }
    //页面菜单选择绑定
    class TabItemClickListener(private val adapter:BillboardTabTxtAdapter,
                               private val fragment: RichListFragment) :
        RecyclerArrayAdapter.OnItemClickListener {
        /**
         * setCurrentItem to a different page also fires onPageSelected, which repeats the same
         * flag update; tapping the current tab only redraws.
         */
        override fun onItemClick(position: Int) {
            for(i in 0 until adapter.getCount()){
                (adapter.getItem(i) as PropsClassFLEntity).select = false
            }
            (adapter.getItem(position) as PropsClassFLEntity).select = true
            adapter.notifyDataSetChanged()
            fragment.binding.viewPager.setCurrentItem(position)
        }
    }

    companion object{
        fun newInstance(): RichListFragment{
            // Attaches an empty argument bundle; nothing is read from it here.
            val fragment = RichListFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
