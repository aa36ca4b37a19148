/*
 * Shows a two-column grid of items that AttentionViewModel loads page by page, with
 * pull-to-refresh, a skeleton progress view and a load-more footer. onCreateView creates the
 * ViewModel and binding and onViewCreated creates the adapter; setListener reads the adapter, so
 * both must have run before it. setListener, onSupportVisible and the refresh listener request
 * page 1, while the load-more footer increments page before each request. The shared page field
 * tells the data observer whether to replace the list (page 1) or append to it (later pages).
 */
package com.dl.show.ui.homepage.attention

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.EmptyViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentHomeFollowBinding
import com.dl.show.network.model.ChoiceNewModel
import com.dl.show.ui.homepage.HomeSelectedAdapter
import com.hn.common.base.BaseFragment
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import org.jetbrains.anko.dip

/**
 * 用途：关注
 *
 */
class HomeFollowFragment : BaseFragment() {
    /**
     * Page that the next result belongs to: 1 means replace the list, anything higher means
     * append.
     */
    private var page = 1

    private lateinit var adapter: HomeSelectedAdapter
    private lateinit var viewModel: AttentionViewModel
    private lateinit var binding: FragmentHomeFollowBinding

    override fun observeData() {
        viewModel.getChoiceLiveData().observe(this, object :Observer<ChoiceNewModel?>{
            override fun onChanged(model: ChoiceNewModel?) {
                // First-page results clear the adapter first, so a reload never duplicates rows
                // that are already shown.
                if (page <= 1) {
                    adapter.clear()
                    // A null or empty first page leaves the adapter empty and shows the no-data
                    // view, returning before addAll.
                    if ((model == null) || (model.list.isEmpty())) {
                        binding.recyclerView.setEmptyView(EmptyViewUtil.createEmptyView(_mActivity, R.mipmap.icon_new_wushuju_pic ,"还没有相关数据~"))
                        return
                    }
                    adapter.addAll(model.list)
                } else {
                    // Later pages are appended after the rows already in the adapter.
                    adapter.addAll(model!!.list)
                }
            }
        })

        viewModel.getChoiceErrorLiveData().observe(this, object :Observer<NetWorkMsgEntity>{
            override fun onChanged(entity: NetWorkMsgEntity) {
                // The error view text is the server message followed by "~".
                binding.recyclerView.setEmptyView(EmptyViewUtil.createEmptyView(_mActivity, R.mipmap.icon_new_wushuju_pic ,entity.msg +"~"))
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The ViewModel is scoped to this fragment, so its LiveData lives as long as the fragment
        // does.
        viewModel = ViewModelProvider(this)[AttentionViewModel::class.java]
        binding = FragmentHomeFollowBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    /**
     * Each time the fragment becomes visible, page returns to 1, so the observer replaces the list
     * instead of appending.
     */
    override fun onSupportVisible() {
        page = 1
        viewModel.loadChoiceNews(_mActivity, page)

    }
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = HomeSelectedAdapter(_mActivity)
    }

    override fun setListener() {
        page = 1
        viewModel.loadChoiceNews(_mActivity, page)

        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener(RefreshListener(binding.refreshLayout, this))
        // For single-span items, spanIndex 0 gets 2dp on the right and spanIndex 1 gets 2dp on the
        // left, which leaves a 4dp gap between the columns; every item gets 5dp on top.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                val spanSize = layoutParams.spanSize
                val thisPosition = layoutParams.spanIndex
                when (spanSize) {
                    1 -> {
                        when (thisPosition) {
                            0 -> outRect.right = requireActivity().dip(2)
                            1 -> outRect.left = requireActivity().dip(2)
                            else -> {
                            }
                        }
                        outRect.top = requireActivity().dip(5)
                    }
                    2 -> {
                        outRect.top = requireActivity().dip(5)
                    }
                    else -> {
                        outRect.top = requireActivity().dip(5)
                    }
                }
            }
        })
        val gridLayoutManager = GridLayoutManager(_mActivity, 2)
        binding.recyclerView.setLayoutManager(gridLayoutManager)
        binding.recyclerView.setAdapter(adapter)
        // The adapter decides how many of the two columns each position spans, and the decoration
        // above reads that back as spanSize.
        gridLayoutManager.spanSizeLookup = adapter.obtainGridSpanSizeLookUp(2)

        binding.recyclerView.setProgressView(R.layout.selected_skeleton_list)
        // Footer listener: loads the next page when the "more" footer shows
        adapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            override fun onLoadMore() {
                // After one second, page goes up by one (for example 1 to 2) and that page is
                // requested; the observer then appends it.
                binding.recyclerView.postDelayed({page++
                    viewModel.loadChoiceNews(_mActivity, page)
                }, 1000)
            }

            override fun onMoreClick() {}
        })

        // The error footer resumes loading more as soon as it appears.
        adapter.setError(R.layout.view_error_foot, LoadMoreListener(adapter))
        adapter.setNoMore(R.layout.view_nomore)
    }

    class RefreshListener(private val layout: SwipeRefreshLayout, private val fragment: HomeFollowFragment) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // After one second the list reloads from page 1 and the spinner stops; the nested
            // class reaches the fragment's private page and viewModel through the fragment
            // reference.
            layout.postDelayed({
                fragment.page = 1
                fragment.viewModel.loadChoiceNews(fragment._mActivity, fragment.page)
                layout.isRefreshing = false
            }, 1000)
        }
    }

    // Error footer listener: resumes loading more on retry
    class LoadMoreListener(private val adapter: HomeSelectedAdapter) : RecyclerArrayAdapter.FootErrorRetryListener {
        override fun onErrorShow() {
            adapter.resumeMore()
        }

        override fun onErrorClick() {}
    }

    companion object
}
