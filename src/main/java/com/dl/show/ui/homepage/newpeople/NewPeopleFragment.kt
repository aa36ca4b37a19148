/*
 * Shows a two-column grid of new anchors that NewPeopleViewModel loads page by page, with
 * pull-to-refresh and load-more. onCreateView creates the view model and binding, and
 * onViewCreated wires the refresh listeners, item binders, grid spans and spacing. onLazyInitView
 * starts the first header refresh and then attaches the observers. The dataList observer pushes
 * rows into the adapter and turns load-more on or off. The loadState observer ends both refresh
 * animations and shows either the list or an empty or network-error state.
 */
package com.dl.show.ui.homepage.newpeople

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentAttentionBinding
import com.dl.show.network.model.AnchorModel
import com.dl.show.network.model.EmptyModel
import com.dl.show.network.model.TitleModel
import com.dl.show.ui.homepage.attention.AttentionBinder
import com.dl.show.ui.homepage.choiceness.HomeFootEntity
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseFragment
import com.hn.common.enum_.RefreshDirection
import app.ui.widget.EmptyStateView
import f.j.b.g.f.empty.EmptyAdapter
import f.j.b.g.f.empty.TitleAdapter
import app.home.banner.action.HomeFootAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import app.common.core.AppConfig
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.ViewUtil
import app.common.density.DensityUtil

class NewPeopleFragment : BaseFragment() {
    private val adapter = MultiTypeAdapter()
    /**
     * Scoped to this fragment, so it keeps page and totalPage between refreshes for as long as the
     * fragment lives.
     */
    private lateinit var viewModel: NewPeopleViewModel
    private var items = ArrayList<Any>()
    private lateinit var binding: FragmentAttentionBinding
    /**
     * Built in onViewCreated from the included empty-state views and used only by the loadState
     * observer.
     */
    private lateinit var defalutControl: EmptyStateView

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must be set before any listener or span lookup runs, because they all go through
        // viewModel.
        viewModel = ViewModelProvider(this)[NewPeopleViewModel::class.java]
        binding = FragmentAttentionBinding.inflate(LayoutInflater.from(this._mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        binding.apply {
            // Plays the header animation and fires the refresh listener, which loads page 1.
            smartRefreshLayout.autoRefresh()
        }
        initObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wraps the container, image and text of the included layout so one call can switch
        // between the network-error and no-data views.
        defalutControl = EmptyStateView(binding.includeView.rootContainer, binding.includeView.defalutImage, binding.includeView.defalutText)
        with(binding) {
            smartRefreshLayout.apply {
                setEnableRefresh(true)
                // The header reload passes HEADER, which resets the view model's page to 1.
                setOnRefreshListener(HeaderRefreshListener(this, this@NewPeopleFragment))
                setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // FOOTER makes the view model increment page before requesting, for
                        // example from 1 to 2.
                        viewModel.refresh(_mActivity, RefreshDirection.FOOTER)
                    }
                })
            }
        }

        // Every object placed in dataList must be one of these four classes, because the adapter
        // binds each row by its class.
        adapter.register(EmptyModel::class.java, EmptyAdapter())
        adapter.register(TitleModel::class.java, TitleAdapter())
        adapter.register(HomeFootEntity::class.java, HomeFootAdapter(_mActivity))
        adapter.register(AnchorModel::class.java, AttentionBinder(_mActivity, "新人"))

        with(binding) {
            recyclerView.adapter = adapter
            val manager = GridLayoutManager(requireContext(), 2)
            // Full-width rows (empty, title and footer) return 2 and fill the row, while anchors
            // return 1 and sit two per row. The position indexes the view model's list, so that
            // list and the adapter's items are expected to be in the same order.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return viewModel.spanSizeAt(position)
                }
            }
            recyclerView.layoutManager = manager
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // This cast holds only because the layout manager set just above is a
                    // GridLayoutManager.
                    val params: GridLayoutManager.LayoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                    val spanSize: Int = params.spanSize //item占的span
                    val spanIndex: Int = params.spanIndex //在当前行中的位置
                    // Only single-span cards get spacing. The left card gets 2dp on its right and
                    // the right card gets 2dp on its left, so the gap between them is 4dp.
                    // Full-width rows get no offset.
                    when (spanSize) {
                        1 -> {
                            when (spanIndex) {
                                0 -> {
                                    outRect.right = DensityUtil.dp2px(requireActivity(), 2)
                                }
                                1 -> outRect.left = DensityUtil.dp2px(requireActivity(), 2)
                            }
                        }
                    }
                }
            })
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun initObserver() {
        viewModel.apply {
            // Runs whenever the view model assigns dataList, including after an in-place append on
            // a load-more.
            dataList.observe(this@NewPeopleFragment, Observer {
                RecyclerViewUtil.updateItems(adapter, it)
                // Disables load-more once the last page is reached. For example, page 3 of
                // totalPage 3 disables it.
                binding.smartRefreshLayout.setEnableLoadMore(viewModel.hasMorePages())
            })
            // Ignores the true or false value. Both success and failure stop the header and footer
            // animations.
            loadState.observe(this@NewPeopleFragment, Observer {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                // Checks the adapter's items rather than the view model's list. With no rows, it
                // shows the network error when the device is offline and the no-data image and
                // text otherwise.
                if (adapter.items.isEmpty()){
                    if (!NetWorkUtils.IsNetWorkEnable(_mActivity)) {
                        defalutControl.showNetworkError()
                    }else{
                        defalutControl.showEmpty(R.mipmap.icon_emmay_view_no_data, AppConfig.noDataText())
                    }
                }else{
                    ViewUtil.hide(binding.includeView.rootContainer)
                }
            })
        }
    }

    /**
     * This passes false to setEnableLoadMore before reloading. The dataList observer later passes hasMorePages()
     * to the same call.
     */
    class HeaderRefreshListener(private val layout: SmartRefreshLayout, private val fragment: NewPeopleFragment) : OnRefreshListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            // Blocks a footer load, which would increment page, while the page is being reset to
            // 1.
            layout.setEnableLoadMore(false)
            fragment.viewModel.refresh(fragment._mActivity, RefreshDirection.HEADER)
        }
    }
}
