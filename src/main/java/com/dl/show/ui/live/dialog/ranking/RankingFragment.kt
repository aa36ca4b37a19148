/*
 * Shows one paged ranking list in a pull-to-refresh RecyclerView, with the list chosen by the
 * rankingType argument. setListener starts the first load, showing any cached first page for the
 * day, week and month lists before it does. It also wires refresh and load-more to the matching
 * loader. Each loader fetches one page, then replaces or appends to the shared items list, pushes
 * it to the MultiTypeAdapter and calls refreshEmptyState to stop the spinners and show or hide the
 * empty view. Page counters live in page, and in monthPage for type 4, and are rolled back when a
 * later page fails.
 */
package com.dl.show.ui.live.dialog.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.api.ApiProvider
import app.home.banner.action.HomeFootAdapter
import com.dl.show.databinding.FragmentRankingBinding
import com.dl.show.network.model.RankingModel
import com.dl.show.ui.homepage.choiceness.HomeFootEntity
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentNotDataBlackTitleBinding
import com.hn.common.network.ApiModel
import com.hn.common.network.retrofit.RxSchedulers
import app.util.CacheUtil
import app.util.ToastUtil
import app.ui.helper.RecyclerViewUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import io.reactivex.functions.Consumer

class RankingFragment() : BaseFragment() {
    /**
     * The secondary constructor stores the three values in the arguments bundle, so they survive
     * the fragment being recreated through the no-argument constructor.
     */
    constructor(uid: String, live_id: String, rankingType: Int) : this() {
        arguments = bundleOf("uid" to uid, "live_id" to live_id, "rankingType" to rankingType)
    }
    /**
     * These values are read from arguments on each access. requireArguments throws if the fragment
     * was built without arguments, and the !! throws if a key is missing.
     */
    private val uid: String get() = requireArguments().getString("uid")!!
    private val live_id: String get() = requireArguments().getString("live_id")!!
    /**
     * getInt returns 0 when the key is absent, and 0 falls into the else branch of every when
     * below.
     */
    val rankingType: Int get() = requireArguments().getInt("rankingType")
    private lateinit var binding: FragmentRankingBinding
    /**
     * This is the next page number for types 1, 2 and 3 and for the else case. monthPage plays the
     * same role, but only for type 4.
     */
    private var page = 1
    private var monthPage = 1
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * These are the keys under which the loaders store the first page of the day, week and month
     * lists, and which showCachedRanking reads back. The live list has no key and is never cached.
     */
    private var dayCacheKey = "rankingTypeDayData"
    private var weekCacheKey = "rankingTypeWeekData"
    private var monthCacheKey = "rankingTypeMonthData"

    /**
     * This is the list behind the adapter, shared by every loader and by the cache view. It holds
     * RankingModel rows plus a HomeFootEntity footer once a later page comes back empty.
     */
    private var items = arrayListOf<Any>()

    /**
     * 加载日排行
     */
    private fun loadDayRanking(page: Int) {
        // The page parameter shadows the field, so the callbacks below see the page this request
        // was made for, not the current counter.
        ApiProvider.liveApiService.getGoldDayList(page, uid)
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(getDisposable()))
            .subscribe(object : Consumer<ApiModel<ArrayList<RankingModel>>>{
                override fun accept(model: ApiModel<ArrayList<RankingModel>>) {
                    // Page 1 (or less) replaces the whole list, including any cached rows shown
                    // earlier, and stores the fresh page in the cache.
                    if (page <= 1) {
                        items.clear()
                        items.addAll(model.data as Collection<RankingModel>)
                        CacheUtil.saveApi(dayCacheKey, model.data)
                        binding.smartRefreshLayout.setEnableLoadMore(true)
                    } else {
                        // A later page that comes back empty turns load-more off and adds the
                        // footer row. For example, asking for page 3 and getting no rows leaves
                        // page at 3 and ends the list with HomeFootEntity(true) until a refresh
                        // resets page to 1.
                        binding.smartRefreshLayout.setEnableLoadMore(model.data.isNotEmpty())
                        if (model.data.isEmpty()) {
                            items.add(HomeFootEntity(true))
                        } else {
                            items.addAll(model.data!!)
                        }
                    }
                    // refreshEmptyState runs after this update, so the empty view reflects the new
                    // rows.
                    RecyclerViewUtil.updateItems(adapter, items)
                    refreshEmptyState()
                }
            },
            object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    // The refresh and load-more spinners must stop on failure too, and if nothing
                    // is shown the empty view appears.
                    refreshEmptyState()
                    ToastUtil.showToast(_mActivity, e.message ?: "日榜单请求失败")
                    // The increment from onLoadMore is undone only while the counter still equals
                    // this request's page, so a refresh that reset it to 1 in the meantime is
                    // kept. For example, page 2 fails while page is still 2, so page becomes 1 and
                    // the next load-more asks for page 2 again.
                    if (page > 1 && this@RankingFragment.page == page) this@RankingFragment.page = page - 1
                }
            }
            )
    }

    /**
     * 加载本场排行
     */
    private fun loadLiveRanking(page: Int) {
        // This follows the same flow as the day loader, but the request is keyed by uid and
        // live_id and nothing is written to the cache.
        ApiProvider.liveApiService.getGoldList(page, uid, live_id)
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(getDisposable()))
            .subscribe(object : Consumer<ApiModel<ArrayList<RankingModel>>>{
                override fun accept(model: ApiModel<ArrayList<RankingModel>>) {
                    if (page <= 1) {
                        items.clear()
                        items.addAll(model.data as Collection<RankingModel>)
                        binding.smartRefreshLayout.setEnableLoadMore(true)
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(model.data.isNotEmpty())
                        if (model.data.isEmpty()) {
                            items.add(HomeFootEntity(true))
                        } else {
                            items.addAll(model.data!!)
                        }
                    }
                    RecyclerViewUtil.updateItems(adapter, items)
                    refreshEmptyState()
                }
            },
            object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    refreshEmptyState()
                    ToastUtil.showToast(_mActivity, e.message ?: "本场榜请求失败")
                    if (page > 1 && this@RankingFragment.page == page) this@RankingFragment.page = page - 1
                }
            }
            )
    }

    /**
     * 加载月排行
     */
    private fun loadMonthRanking(page: Int) {
        // Type 4 calls this with monthPage and any unknown type calls it with page, so the error
        // handler checks rankingType to decide which counter to roll back.
        ApiProvider.liveApiService.getGoldMonthList(page, uid)
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(getDisposable()))
            .subscribe(object : Consumer<ApiModel<ArrayList<RankingModel>>>{
                override fun accept(model: ApiModel<ArrayList<RankingModel>>) {
                    if (page <= 1) {
                        items.clear()
                        items.addAll(model.data as Collection<RankingModel>)
                        CacheUtil.saveApi(monthCacheKey, model.data)
                        binding.smartRefreshLayout.setEnableLoadMore(true)
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(model.data.isNotEmpty())
                        if (model.data.isEmpty()) {
                            items.add(HomeFootEntity(true))
                        } else {
                            items.addAll(model.data!!)
                        }
                    }
                    RecyclerViewUtil.updateItems(adapter, items)
                    refreshEmptyState()
                }
            },
            object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    refreshEmptyState()
                    ToastUtil.showToast(_mActivity, e.message ?: "月榜单请求失败")
                    if (page > 1) {
                        if (rankingType == 4) {
                            if (monthPage == page) monthPage = page - 1
                        } else if (this@RankingFragment.page == page) {
                            this@RankingFragment.page = page - 1
                        }
                    }
                }
            }
            )
    }

    /**
     * 加载周排行
     */
    private fun loadWeekRanking(page: Int) {
        // This follows the same flow as the day loader, with the first page cached under
        // weekCacheKey.
        ApiProvider.liveApiService.getGoldWeekList(page, uid)
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(getDisposable()))
            .subscribe(object : Consumer<ApiModel<ArrayList<RankingModel>>>{
                override fun accept(model: ApiModel<ArrayList<RankingModel>>) {
                    if (page <= 1) {
                        items.clear()
                        items.addAll(model.data as Collection<RankingModel>)
                        CacheUtil.saveApi(weekCacheKey, model.data)
                        binding.smartRefreshLayout.setEnableLoadMore(true)
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(model.data.isNotEmpty())
                        if (model.data.isEmpty()) {
                            items.add(HomeFootEntity(true))
                        } else {
                            items.addAll(model.data!!)
                        }
                    }
                    RecyclerViewUtil.updateItems(adapter, items)
                    refreshEmptyState()
                }
            },
            object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    refreshEmptyState()
                    ToastUtil.showToast(_mActivity, e.message ?: "周榜单请求失败")
                    if (page > 1 && this@RankingFragment.page == page) this@RankingFragment.page = page - 1
                }
            }
            )
    }

    // The cached first page, if any, is shown while the request runs.
    private fun showCachedRanking(cacheKey: String) {
        // A missing or empty cache leaves the list as it is. The network result later replaces
        // whatever is shown here.
        val cacheData = CacheUtil.getApiList<RankingModel>(cacheKey, RankingModel::class.java)
        if (!cacheData.isNullOrEmpty()) {
            items.clear()
            items.addAll(cacheData)
            RecyclerViewUtil.updateItems(adapter, items)
        }
    }

    //更新异常状态
    private fun refreshEmptyState() {
        // Both finish calls are made whichever action started the load, because this runs after
        // every success and every failure.
        binding.smartRefreshLayout!!.finishRefresh()
        binding.smartRefreshLayout!!.finishLoadMore()
        // A new empty-view binding is inflated on each call and the old one is removed, so
        // includeView holds at most one child.
        val binding_no = CommentNotDataBlackTitleBinding.inflate(LayoutInflater.from(_mActivity))
        // Emptiness is checked on the adapter's items, not on the local items list.
        if (adapter.items.isEmpty()) {
            // When there are no rows, the message depends on whether the device has a network
            // connection at this moment.
            if (!NetWorkUtils.IsNetWorkEnable(_mActivity)) {
                binding_no.titleView.text = "网络信号差，请检查后重试～"
            } else {
                binding_no.titleView.text = "暂无数据～"
            }
            binding.includeView.removeAllViews()
            binding.includeView.addView(binding_no.root)
        } else {
            binding.includeView.removeAllViews()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without the container, and the root is returned for the framework
        // to attach.
        binding = FragmentRankingBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }


    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting both counters here means a recreated view starts again from page 1 for every
        // type.
        page = 1
        monthPage = 1
        // Both classes that items can hold are registered, since the adapter needs a binder for
        // each item class it shows.
        adapter.register(HomeFootEntity::class.java, HomeFootAdapter(_mActivity, 1))
        adapter.register(RankingModel::class.java, ItemRankingBinder(_mActivity))
    }

    override fun setListener() {
        // For types 2 to 4 the cached first page is shown before the request, so the list is not
        // blank while it runs.
        when (rankingType) {
            1 -> {
                page = 1
                loadLiveRanking(page)
            }
            2 -> {
                showCachedRanking(dayCacheKey)
                page = 1
                loadDayRanking(page)
            }
            3 -> {
                showCachedRanking(weekCacheKey)
                page = 1
                loadWeekRanking(page)
            }
            4 -> {
                showCachedRanking(monthCacheKey)
                monthPage = 1
                loadMonthRanking(monthPage)
            }
            else -> {
                page = 1
                loadMonthRanking(page)
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                // Load-more is switched off during a refresh so a next-page request cannot start
                // while page 1 reloads. The page-1 success handler switches it back on.
                binding.smartRefreshLayout.setEnableLoadMore(false)
                when (rankingType) {
                    1 -> {
                        page = 1
                        loadLiveRanking(page)
                    }
                    2 -> {
                        page = 1
                        loadDayRanking(page)
                    }
                    3 -> {
                        page = 1
                        loadWeekRanking(page)
                    }
                    4 -> {
                        monthPage = 1
                        loadMonthRanking(monthPage)
                    }
                    else -> {
                        page = 1
                        loadMonthRanking(page)
                    }
                }
            }
        })
        binding.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                // Each load-more advances the counter first and then requests that page. If the
                // request fails, the loader's error handler moves the counter back.
                when (rankingType) {
                    1 -> {
                        page += 1
                        loadLiveRanking(page)
                    }
                    2 -> {
                        page += 1
                        loadDayRanking(page)
                    }
                    3 -> {
                        page += 1
                        loadWeekRanking(page)
                    }
                    4 -> {
                        monthPage += 1
                        loadMonthRanking(monthPage)
                    }
                    else -> {
                        page += 1
                        loadMonthRanking(page)
                    }
                }
            }
        })

        binding.recyclerView.let {
            // This sets up a vertical list and attaches the same adapter that the loaders and
            // showCachedRanking update.
            RecyclerViewUtil.initRecycleView(it, it.context, LinearLayoutManager.VERTICAL, 0)
            it.adapter = adapter
        }
    }
}
