/*
 * Shows a paged two-column list from ChoicenessViewModel and keeps the adapter in step with the
 * requests made for it. setListener asks for the first page and wires pull-to-refresh and
 * load-more, and each of these calls loadSuperList with the shared page counter. The observers in
 * bindViewModel then clear or append the adapter's contents from each result. A login event
 * received over EventBus restarts the list from page 1. When the view is created, the fragment
 * also reads install parameters and may submit a promo code through the view model.
 */
package com.dl.show.ui.homepage.choiceness

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorberix.live.show.R
import com.dl.show.ConfigPromoCodeEntity
import com.dl.show.databinding.FragmentSelectedListBinding
import com.dl.show.ui.homepage.SuperListAdapter
import com.fm.openinstall.model.AppData
import com.hn.common.base.BaseFragment
import com.hn.common.login.UserLoginInfoEntity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.ui.helper.ViewUtil
import app.util.CacheUtil
import app.util.DeviceIds as DeviceIdUtil
import app.util.EmptyViewUtil
import app.util.GsonUtil
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip

class SelectedFragment : BaseFragment() {
    private lateinit var viewModel: ChoicenessViewModel
    private lateinit var superListAdapter: SuperListAdapter
    companion object {
        fun newInstance(): SelectedFragment {
            return SelectedFragment()
        }
    }

    private lateinit var binding: FragmentSelectedListBinding
    /**
     * Observers use this fragment as lifecycle owner, and their callbacks touch binding and
     * superListAdapter, so they rely on onCreateView and onViewCreated having run first.
     */
    override fun bindViewModel() {//绑定LiveData监听
        // On error the total is hidden, every item is dropped, and the empty view shows the error
        // message followed by "~".
        viewModel.superListError.observe(this) {
            ViewUtil.hide(binding.tvTotalNum)
            superListAdapter.clear()
            binding.recyclerView.emptyView = EmptyViewUtil.createEmptyView(_mActivity, R.mipmap.icon_new_wushuju_pic, it.msg + "~")
        }
        viewModel.superList.observe(this) {
            // The total shows only when is_show is 1, but its text is set either way.
            ViewUtil.setVisibleIf(binding.tvTotalNum) { it.is_show == 1 }
            binding.tvTotalNum.text = it.total.toString()
            // Page 1 replaces the list (first load, pull-to-refresh, login); later pages only
            // append. The answer's own page decides: a next page still on its way when a pull
            // resets the counter must not replace the reloaded list.
            if (it.pageNum <= 1) {
                superListAdapter.clear()
                // An empty first page leaves the cleared adapter empty and shows the no-data view
                // instead.
                if (it.list.isEmpty()) {
                    binding.recyclerView.emptyView = EmptyViewUtil.createEmptyView(_mActivity, R.mipmap.icon_new_wushuju_pic, "还没有相关数据~")
                }else{
                    superListAdapter.addAll(it.list)
                }
            }else{
                superListAdapter.addAll(it.list)
            }
        }
    }

    @Subscribe(
        priority = 1,
        threadMode = ThreadMode.MAIN
    )
    /**
     * Runs on the main thread. Resetting page to 1 makes the reply's pageNum of 1 replace the
     * whole list.
     */
    fun loginSuccess(event: UserLoginInfoEntity){
        page = 1
        viewModel.loadSuperList(_mActivity,page)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered here and unregistered in onDestroyView, so login events arrive only while a
        // view exists.
        EventBus.getDefault().register(this)
        // Scoped to the fragment itself, so the same view model and its LiveData outlive a
        // recreated view.
        viewModel = ViewModelProvider(this)[ChoicenessViewModel::class.java]
        binding = FragmentSelectedListBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {//懒加载
        initData()
    }

    /**
     * Each time the fragment becomes visible again, this sets the same tag that onViewCreated
     * sets.
     */
    override fun onSupportVisible() {
        superListAdapter.setWhereFrom("热门")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        superListAdapter = SuperListAdapter(_mActivity)
        superListAdapter.setWhereFrom("热门")
        // 读取安装参数中的推广码，未绑定推广时提交兑换
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                val dataStr = appData.data
                // Install data is parsed only when it is non-empty. A null code is cached as an
                // empty string.
                if (dataStr != null && dataStr.isNotEmpty()) {
                    val configPromoCodeEntity = GsonUtil.fromJson(dataStr, ConfigPromoCodeEntity::class.java)
                    CacheUtil.saveConfig("bindDataCode", configPromoCodeEntity.code?:"")
                    // The code is read back from the cache it was just written to. A redeem is
                    // sent unless configPromoIsPromo is exactly "1", so nothing cached (null) also
                    // sends it.
                    val bindDataCode = CacheUtil.getConfigObject("bindDataCode", String::class.java) as String?
                    val configPromoIsPromo = CacheUtil.getConfigObject("configPromoIsPromo", String::class.java) as String?
                    if (configPromoIsPromo != "1") {
                        viewModel.redeemCode(_mActivity, bindDataCode?:"", DeviceIdUtil.getShuMeiDeviceId(_mActivity))
                    }
                }
            }
        }, 5)
    }

    /**
     * The page counter is shared. setListener, pull-to-refresh and login set it to 1, and
     * load-more raises it. After two load-mores it is 3, and a pull sets it back to 1.
     */
    private var page = 1
    override fun setListener() {
        page = 1
        viewModel.loadSuperList(_mActivity,page)
        //下拉
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener {
            // Waits 1000 ms, then requests page 1 and stops the spinner at once, without waiting
            // for the reply.
            binding.refreshLayout.postDelayed({
                page = 1
                viewModel.loadSuperList(_mActivity,page)
                binding.refreshLayout.isRefreshing = false
            },1000)
        }
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // This cast holds because the layout manager set below is a GridLayoutManager.
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                val spanSize = layoutParams.spanSize
                val spanIndex = layoutParams.spanIndex

                // For single-span items, column 0 gets 2dp on its right and column 1 gets 2dp on
                // its left, which leaves a 4dp gap. Every item gets 5dp on top.
                if (spanSize == 1) {
                    when (spanIndex) {
                        0 -> { // 第一个位置的item，右边留出间距
                            outRect.right = requireActivity().dip(2)
                        }
                        1 -> { // 第二个位置的item，左边留出间距
                            outRect.left = requireActivity().dip(2)
                        }
                    }
                    outRect.top = requireActivity().dip(5)// 顶部间距
                } else { // 占据整行的item，顶部留出间距
                    outRect.top = requireActivity().dip(5)
                }
            }
        })

        var gridLayoutManager = GridLayoutManager(_mActivity,2)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = superListAdapter
        // The adapter decides each position's span out of the grid's 2. Positions it gives 2 take
        // the whole row and fall into the decoration's else branch.
        val spanSizeLookup = superListAdapter.getSpanSizeLookup(2)
        gridLayoutManager.spanSizeLookup = spanSizeLookup
        binding.recyclerView.setProgressView(R.layout.selected_skeleton_list)
        superListAdapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            override fun onLoadMore() {
                // After 1000 ms the next page is requested. Its pageNum above 1 makes the observer
                // append rather than replace.
                binding.recyclerView.postDelayed({
                    page++
                    viewModel.loadSuperList(_mActivity,page)
                }, 1000)
            }

            override fun onMoreClick() {

            }

        })

        superListAdapter.setError(R.layout.view_error_foot, object : RecyclerArrayAdapter.FootErrorRetryListener {
            // As soon as the error footer is shown, load-more is resumed.
            override fun onErrorShow() {
                superListAdapter.resumeMore()

            }

            override fun onErrorClick() {

            }

        })

        // Layout shown as the footer once the adapter is told there is no more data.
        superListAdapter.setNoMore(R.layout.view_nomore)
    }
}
