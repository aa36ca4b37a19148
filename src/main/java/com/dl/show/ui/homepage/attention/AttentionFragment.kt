/*
 * Shows the user's followed anchors in a two-column grid with pull-to-refresh and load-more. The
 * view model is created in onCreateView, and the list and listeners are wired in onViewCreated.
 * bindEvents then observes two LiveData streams. List emissions replace the MultiTypeAdapter
 * contents and toggle load-more from hasMorePages, while loading emissions stop both spinners and
 * choose between the list and an empty or network-error view. Each time the fragment becomes
 * visible it triggers a refresh.
 */
package com.dl.show.ui.homepage.attention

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
import app.home.banner.action.HomeFootAdapter
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.ViewUtil
import app.ui.widget.EmptyStateView
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentAttentionBinding
import com.dl.show.network.model.AnchorModel
import com.dl.show.network.model.EmptyModel
import com.dl.show.network.model.TitleModel
import com.dl.show.ui.homepage.choiceness.HomeFootEntity
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseFragment
import com.hn.common.enum_.RefreshDirection
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import f.j.b.g.f.empty.EmptyAdapter
import f.j.b.g.f.empty.TitleAdapter
import app.common.core.AppConfig
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.jetbrains.anko.dip

class AttentionFragment : BaseFragment(){
    /**
     * 加载控件管理
     */
    private lateinit var defalutControl: EmptyStateView
    /**
     * Set in onCreateView and also read by AttentionHeaderRefreshListener; any use before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AttentionViewModel
    private lateinit var binding: FragmentAttentionBinding

    companion object {
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel =
            ViewModelProvider(this).get(AttentionViewModel::class.java)

        binding = FragmentAttentionBinding.inflate(LayoutInflater.from(_mActivity))

        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
    }
    override fun onSupportVisible() {
        super.onSupportVisible()
        // autoRefresh fires the refresh listener, so the list reloads in HEADER direction every
        // time the fragment is shown, not only the first time.
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        defalutControl = EmptyStateView(binding.includeView.rootContainer,binding.includeView.defalutImage,binding.includeView.defalutText)
        val pullRefreshLayout = binding.smartRefreshLayout
        pullRefreshLayout.setEnableRefresh(true)
        pullRefreshLayout.setOnRefreshListener(AttentionHeaderRefreshListener(pullRefreshLayout, this))
        pullRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more requests the next page in FOOTER direction; the list observer later
                // decides whether load-more stays enabled.
                viewModel.loadAttentionList(_mActivity, RefreshDirection.FOOTER)
            }
        })
        // Each model class the view model may put in the list needs a binder registered here so
        // the adapter can map it to a row type.
        adapter.register(EmptyModel::class.java, EmptyAdapter())
        adapter.register(TitleModel::class.java, TitleAdapter())
        adapter.register(HomeFootEntity::class.java, HomeFootAdapter(_mActivity))
        // The second argument is the source label that AttentionBinder forwards when a card opens
        // a room.
        adapter.register(AnchorModel::class.java, AttentionBinder(_mActivity,"关注"))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The value from getItemViewType is used directly as the span size: with 2
                        // spans, an item returning 2 fills a row and one returning 1 takes one
                        // column, which the decoration below relies on.
                        return viewModel.getItemViewType(position)
                    }
                }
            }

        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val lp = view.layoutParams as GridLayoutManager.LayoutParams
                val spanSize: Int = lp.spanSize
                val index: Int = lp.spanIndex
                // Only half-width items get an offset: the left column on its right and the right
                // column on its left. The columns are split by twice dip(2), and full-width
                // rows stay flush.
                if (spanSize == 1) {
                    when (index) {
                        0 -> {
                            outRect.right = requireActivity().dip(2)
                        }
                        1 -> {
                            outRect.left = requireActivity().dip(2)
                        }
                    }
                }
            }
        })
        bindEvents()
    }

    private var items = arrayListOf<Any>()
    /**
     * Initialised at construction, so it is ready in onViewCreated even though it is declared
     * further down.
     */
    private val adapter = MultiTypeAdapter()

    @SuppressLint("FragmentLiveDataObserve")
    override fun bindEvents() {
        viewModel.getListLiveData().observe(this, Observer {
            // Each emission is the full list handed to updateItems, after which load-more is
            // enabled only if the view model reports more pages.
            RecyclerViewUtil.updateItems(adapter, it)
            binding.smartRefreshLayout.setEnableLoadMore(viewModel.hasMorePages())
        })
        viewModel.getLoadingLiveData().observe(this, Observer {
            // Both spinners are finished on every loading emission, since nothing here tracks
            // whether a refresh or a load-more was running.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            // The state view depends on what the adapter now holds: with no items, a missing
            // network shows the network error and otherwise the empty image; with items the
            // overlay container is hidden.
            if(adapter.items.isEmpty()){
                if (!NetWorkUtils.IsNetWorkEnable(_mActivity)) {
                        defalutControl.showNetworkError()
                } else {
                    defalutControl.showEmpty(
                        R.mipmap.icon_new_wushuju_pic,
                        AppConfig.ServerUrls.emptyDataImageUrl()
                    )
                }
            }else{
                ViewUtil.hide(binding.includeView.rootContainer)
            }
        })
    }


    /**
     * On pull-down, this passes false to setEnableLoadMore before reloading in HEADER direction. The list observer
     * later passes hasMorePages().
     */
    class AttentionHeaderRefreshListener(
        private val layout: SmartRefreshLayout,
        private val fragment: AttentionFragment
    ) : OnRefreshListener {
        /**
         * Runs on a user pull-down and also on each autoRefresh from onSupportVisible.
         */
        override fun onRefresh(refreshLayout: RefreshLayout) {
            layout.setEnableLoadMore(false)
            fragment.viewModel.loadAttentionList(fragment._mActivity, RefreshDirection.HEADER)
        }
    }
}
