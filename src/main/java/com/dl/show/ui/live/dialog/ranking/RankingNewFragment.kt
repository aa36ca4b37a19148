/*
 * Shows a paged gift ranking for a live room, either the current-show list when type is 1 or the
 * monthly list for any other type. setListener loads the first page of the chosen list and wires
 * the recycler view, pull-to-refresh and the load-more footer. Each request either replaces the
 * adapter contents (page 1) or appends to them (later pages). A failed later page rolls its page
 * counter back. setListener reads binding and adapter, so it must run after onCreateView and
 * onViewCreated have assigned them.
 */
package com.dl.show.ui.live.dialog.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.api.ApiProvider
import app.util.EmptyViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.RankingNewFragmentBinding
import com.dl.show.network.model.RankingModel
import com.hn.common.base.BaseFragment
import com.hn.common.network.retrofit.RxSchedulers
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

/**
 * description: 排行榜
 */
class RankingNewFragment(
    private val uid: String, private val liveId: String, val type: Int
) : BaseFragment() {

    /**
     * Lateinit and assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RankingNewFragmentBinding

    private lateinit var adapter: RankingAdapter

    // 本场榜页码
    private var showPage = 1

    // 月榜页码
    private var monthPage = 1

    private var rankingList = arrayListOf<RankingModel>()

    /**
     * The binding is stored before its root is returned, so setListener and the request callbacks
     * can reach the views later.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = RankingNewFragmentBinding.inflate(LayoutInflater.from(_mActivity)).apply {
        binding = this
    }.root

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initialize()
    }

    /**
     * Both counters go back to 1 and a new adapter is built each time the view is created, so a
     * recreated view starts from the first page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showPage = 1
        monthPage = 1
        adapter = RankingAdapter(_mActivity)
    }

    override fun setListener() {

        // Only type 1 selects the current-show list; every other value, such as 0 or 2, loads the
        // monthly list.
        when (type) {
            1 -> { // 本场
                showPage = 1
                requestShowRanking(showPage) // 本场
            }
            else -> { // 月排行
                monthPage = 1
                requestMonthRanking(monthPage)
            }
        }
        binding.run {
            recyclerView.run {
                setLayoutManager(LinearLayoutManager(_mActivity))
                setAdapter(this@RankingNewFragment.adapter)
                setProgressView(R.layout.base_loading_recy)
            }
            refreshLayout.run {
                setColorSchemeResources(R.color.color_50C2FF)
                setOnRefreshListener(RankingRefreshListener(this, this@RankingNewFragment))
            }
        }
        // 加载更多
        adapter.run {
            // After a 1000 ms delay the counter for the active list is pre-incremented before the
            // request. For example, showPage goes from 1 to 2, so the second page is fetched.
            setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
                override fun onLoadMore() {
                    binding.recyclerView.postDelayed({
                        when (type) {
                            1 -> {
                                requestShowRanking(++showPage)
                            }
                            else -> {
                                requestMonthRanking(++monthPage)
                            }
                        }
                    }, 1000)
                }

                override fun onMoreClick() {
                }

            })

            // When the error footer appears, resumeMore is called on the adapter at once, with no
            // click needed.
            setError(R.layout.view_error_foot, RankingRetryListener(this@run))

            setNoMore(R.layout.view_nomore)
        }
    }

    /**
     * 刷新
     *
     */
    class RankingRefreshListener(
        private val layout: SwipeRefreshLayout,
        private val fragment: RankingNewFragment
    ) : SwipeRefreshLayout.OnRefreshListener {
        /**
         * After one second the matching counter is reset to 1 and page 1 is requested. That
         * response clears the adapter before adding rows. The spinner is hidden as soon as the
         * request is issued, not when it completes.
         */
        override fun onRefresh() {
            layout.postDelayed({
                when (fragment.type) {
                    1 -> {
                        fragment.showPage = 1
                        fragment.requestShowRanking(fragment.showPage)
                    }
                    else -> {
                        fragment.monthPage = 1
                        fragment.requestMonthRanking(fragment.monthPage)
                    }
                }
                layout.isRefreshing = false
            }, 1000)
        }
    }

    /**
     * 加载重试
     *
     */
    class RankingRetryListener(private val adapter: RankingAdapter) :
        RecyclerArrayAdapter.FootErrorRetryListener {
        override fun onErrorShow() {
            adapter.resumeMore()
        }

        override fun onErrorClick() {
        }

    }

    // 获取本场榜
    private fun requestShowRanking(page: Int) {
        // Runs on the scheduler given by ioMainHandler and is registered with the fragment's
        // composite disposable from getDisposable.
        ApiProvider.liveApiService
            .getGoldList(page, uid, liveId).compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(getDisposable()))
            .subscribe({
                // On page 1, a null body or empty data shows the empty view and leaves the
                // adapter's existing rows in place. Otherwise the adapter is cleared and refilled,
                // so a refresh replaces the list.
                if (page <= 1) {
                    if (it == null || it.data.size <= 0) {
                        // 暂无数据
                        binding.recyclerView.setEmptyView(
                            EmptyViewUtil.createEmptyView(
                                _mActivity, R.mipmap.icon_comment_zanweitu, "您还没有相关数据~"
                            )
                        )
                        return@subscribe
                    }
                    adapter.clear()
                    adapter.addAll(it.data)
                } else {
                    adapter.addAll(it.data)
                }
            }, {
                // A failed later page lowers the counter again. For example, failing on page 3
                // sets showPage to 2, so the next load-more asks for page 3 again. The empty view
                // is set on every failure, using the server message or a fallback.
                if (page > 1) {
                    showPage = page - 1
                    adapter.resumeMore()
                }
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        _mActivity,
                        R.mipmap.icon_comment_zanweitu,
                        it.message ?: "本场榜请求失败"
                    )
                )
            })
    }

    // 获取月榜
    private fun requestMonthRanking(page: Int) {
        // The monthly endpoint takes only page and uid; liveId is not sent.
        ApiProvider.liveApiService
            .getGoldMonthList(page, uid).compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(getDisposable()))
            .subscribe({
                if (page <= 1) {
                    if (it == null || it.data.size <= 0) {
                        // 暂无数据
                        binding.recyclerView.setEmptyView(
                            EmptyViewUtil.createEmptyView(
                                _mActivity, R.mipmap.icon_comment_zanweitu, "您还没有相关数据~"
                            )
                        )
                        return@subscribe
                    }
                    adapter.clear()
                    adapter.addAll(it.data)
                } else {
                    adapter.addAll(it.data)
                }
            }, {
                // Rolls monthPage back the same way as the show list does, so a retried load-more
                // asks for the same page.
                if (page > 1) {
                    monthPage = page - 1
                    adapter.resumeMore()
                }
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        _mActivity,
                        R.mipmap.icon_comment_zanweitu,
                        it.message ?: "月榜单请求失败"
                    )
                )
            })
    }

    companion object {
        /**
         * uid, liveId and type travel through the constructor; the arguments Bundle is attached
         * empty.
         */
        fun newInstance(uid: String, liveId: String, type: Int): RankingNewFragment {
            val fragment = RankingNewFragment(uid, liveId, type)
            val argument = Bundle()
            fragment.setArguments(argument)
            return fragment
        }
    }
}
