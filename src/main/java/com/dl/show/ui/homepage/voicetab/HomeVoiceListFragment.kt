/*
 * Shows a paged, two-column voice list that supports pull-to-refresh and load-more, backed by
 * ChoicenessViewModel. The view model and binding are created in onCreateView, and the empty-state
 * helper, listeners, adapter types and grid are wired in onViewCreated. Observers are registered
 * and the first refresh is started in onLazyInitView. The page field is shared between the
 * listeners and the voiceList observer, which uses it to decide whether results replace or extend
 * the adapter items. Both observers use defaultControl, so onViewCreated must have assigned it
 * before either of them fires.
 */
package com.dl.show.ui.homepage.voicetab

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.widget.EmptyStateView
import app.home.banner.action.HomeFootAdapter
import app.common.core.AppConfig
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentFeaturedBinding
import com.dl.show.ui.homepage.choiceness.ChoVoiceBinder
import com.dl.show.ui.homepage.choiceness.ChoicenessViewModel
import com.dl.show.ui.homepage.choiceness.HomeFootEntity
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseFragment
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import app.common.density.DensityUtil

class HomeVoiceListFragment : BaseFragment() {

    private val adapter = MultiTypeAdapter()
    private lateinit var defaultControl: EmptyStateView
    private lateinit var binding: FragmentFeaturedBinding
    private lateinit var viewModel: ChoicenessViewModel
    /**
     * The page most recently requested. A value of 1 or less tells the observer to replace the
     * list rather than append to it.
     */
    private var page = 1

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(ChoicenessViewModel::class.java)
        binding = FragmentFeaturedBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        observeViewModel()
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets the page when the view is recreated so that the next result is treated as a first
        // page.
        page = 1


        binding.apply {
            val defalutRootView = includeView.rootContainer
            val image = includeView.defalutImage
            val text = includeView.defalutText
            defaultControl = EmptyStateView(defalutRootView, image, text)
        }


        binding.apply {
            //设置刷新、加载监听
            smartRefreshLayout.setOnRefreshListener {
                // Clears any earlier end-of-data state so that load-more works again after a
                // refresh.
                binding.smartRefreshLayout.setNoMoreData(false)
                page = 1
                // Always asks for page 1, which matches the page reset on the line above.
                viewModel.loadVoiceList(_mActivity, 1, false)
            }

            smartRefreshLayout.setOnLoadMoreListener {
                // The page is incremented before the request, so the observer sees a value above 1
                // and appends the results.
                page++
                viewModel.loadVoiceList(_mActivity, page, false)
            }

            //adapter绑定类型
            adapter.apply {
                register(HomeFootEntity::class.java, HomeFootAdapter(_mActivity))
                var title = "精选"
                // The same title string is passed to every ChoVoiceBinder created here.
                register(HomeVoiceListEntity::class.java, ChoVoiceBinder(_mActivity, title))
            }
            //配置recyclerview
            recyclerView.apply {
                adapter = this@HomeVoiceListFragment.adapter
                layoutManager = GridLayoutManager(_mActivity, 2)
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // Gets the span position from the item's grid layout params to choose the
                        // gutters.
                        val param = view.layoutParams as GridLayoutManager.LayoutParams
                        val spanSize = param.spanSize
                        val spanIndex = param.spanIndex
                        // For single-column items, column 0 gets 2dp on the right and column 1
                        // gets 2dp on the left, which gives a 4dp gap between columns. Items
                        // spanning more than one column only get the 5dp top offset.
                        if (spanSize == 1) {
                            when (spanIndex) {
                                0 -> {
                                    outRect.right = DensityUtil.dp2px(requireActivity(), 2)
                                }
                                1 -> {
                                    outRect.left = DensityUtil.dp2px(requireActivity(), 2)
                                }
                            }
                            outRect.top = DensityUtil.dp2px(requireActivity(), 5)
                        } else {
                            outRect.top = DensityUtil.dp2px(requireActivity(), 5)
                        }
                    }
                })
            }

        }
    }

    /**
     * 监听
     */
    override fun observeViewModel() {
        binding.apply {
            viewModel.apply {

                voiceList.observe(this@HomeVoiceListFragment, Observer {
                    smartRefreshLayout.finishRefresh()
                    smartRefreshLayout.finishLoadMore()
                    // For a first page, a null or empty result clears the list instead of keeping
                    // stale items.
                    if (page <= 1) {
                        if (it?.isNullOrEmpty() == false) {
                            RecyclerViewUtil.setItems(adapter, it)
                        } else {
                            RecyclerViewUtil.setItems(adapter, ArrayList())
                        }
                    } else {
                        // Appends the new page after the current items. An empty page marks the
                        // end of the data, which stops further load-more calls.
                        RecyclerViewUtil.setItems(adapter, adapter.items + it)
                        if (it.isEmpty()) smartRefreshLayout.setNoMoreData(true)
                    }
                    // The empty-state container is hidden whenever any items remain. Otherwise it
                    // shows a network error if there is no connection, and the no-data state if
                    // there is one.
                    if (!adapter.items.isEmpty()) {
                        ViewUtil.hide(includeView.rootContainer)
                    } else {
                        if (!NetWorkUtils.IsNetWorkEnable(_mActivity)) {
                            defaultControl.showNetworkError()
                        } else {
                            defaultControl.showEmpty(
                                R.mipmap.icon_emmay_view_no_data,
                                AppConfig.ServerUrls.nodata()
                            )
                        }
                    }
                })

                // On error, refresh or load-more is ended and all items are cleared, even items
                // from earlier pages, before the no-data state is shown.
                voiceListError.observe(this@HomeVoiceListFragment, Observer {
                    smartRefreshLayout.finishRefresh()
                    smartRefreshLayout.finishLoadMore()
                    RecyclerViewUtil.setItems(adapter, ArrayList())
                    defaultControl.showEmpty(
                        R.mipmap.icon_emmay_view_no_data,
                        AppConfig.ServerUrls.nodata()
                    )
                })

            }
        }

    }


}
