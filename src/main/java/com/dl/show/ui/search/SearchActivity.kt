/*
 * Runs the search screen: before a query it shows recent-history chips and a hot list in a
 * two-column grid, and after a query it switches to a paged result list with pull-to-refresh and
 * load-more. A search can start from the search button, the keyboard's search action, a history
 * chip, a refresh or a load-more. Each one passes the shared page counter and the history DAO to
 * the view model, and the view model publishes its results through LiveData observed in
 * bindEvents. Every new query resets page to 1 and only load-more raises it, so the result
 * observer can tell whether to replace or append. When a result set holds a single qualifying
 * match, the screen records a flag and jumps straight into the room or the personal page.
 */
package com.dl.show.ui.search

import android.app.Dialog
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.search.history.SearchHistoryDao
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.hide
import app.ui.helper.setInvisibleIf
import app.ui.helper.show
import app.ui.helper.textOrEmpty
import app.ui.helper.throttleClicks
import app.base.common.filter.TextInputFilter as EmojiInputFilter
import app.user.UserManager
import app.util.CacheUtil
import app.util.CommonUtil
import app.util.DeviceIds as DeviceIdUtil
import app.util.EmptyViewUtil
import app.util.KeyboardUtils
import app.util.ToastUtil
import app.ui.dialog.listener.DialogLifecycleListener
import app.im.ChatNavigator
import f.j.b.g.f.empty.TitleAdapter
import app.banner.RoomJumper
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivitySearchBinding
import com.dl.show.initItemDecoration
import com.dl.show.network.model.AnchorModel
import com.dl.show.network.model.EmptyModel
import com.dl.show.network.model.SearchModel
import com.dl.show.network.model.TitleModel
import com.dl.show.ui.homepage.attention.AttentionBinder
import com.dl.show.ui.homepage.attention.AttentionNewBinder
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseActivity
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip

class SearchActivity : BaseActivity(),
    DialogLifecycleListener {
    /**
     * 1-based page of the current query. It is also written by the nested listener classes, and
     * the search-model observer reads it (page <= 1) to choose between clear-and-replace and
     * append.
     */
    private var page = 1
    /**
     * Backs likeRecyclerView. Both the search-results and hot-list observers push into it, so
     * whichever emits last decides what the grid shows.
     */
    private val multiTypeAdapter = MultiTypeAdapter()
    /**
     * Backs the paged searchRecyclerView. Assigned in initView, so it must exist before any
     * observer that touches it fires.
     */
    private lateinit var adapterSearch: SearchResultAdapter

    private lateinit var viewModel: SearchViewModel
    /**
     * Created in initView and handed to every viewModel.search call. The nested listener classes
     * reach it through the activity reference.
     */
    lateinit var searchGoodDao: SearchHistoryDao
    private lateinit var binding: ActivitySearchBinding

    override fun bindEvents() {
        viewModel.apply {
            // Both this observer and the hot-list one replace the grid's items wholesale rather
            // than appending.
            getSearchResults().observe(this@SearchActivity, { result ->
                RecyclerViewUtil.updateItems(multiTypeAdapter, result)
            })
            getHotList().observe(this@SearchActivity, {
                RecyclerViewUtil.updateItems(multiTypeAdapter, it)
            })
            // The emitted count is not used. The decision rests on the view model's position and
            // data list: position 1 with exactly one non-EmptyModel item triggers an immediate
            // jump.
            getResultCount().observe(this@SearchActivity, { count ->
                // 第一页只有一条推广结果时直接进入房间
                if (getPosition() == 1 && getDataList().size == 1 && getDataList()[0] !is EmptyModel) {
                    val searchResultModel: SearchModel.SearchResultModel =
                        getDataList()[0] as SearchModel.SearchResultModel
                    // Stores the search device id under "EXTENSION", then a per-user flag (1 for
                    // voice, 0 otherwise) under the user id plus "EXTENSION", e.g. id 42 gives key
                    // "42EXTENSION". A SearchExtensionEvent carrying the same flag is posted as
                    // well.
                    CacheUtil.saveConfig("EXTENSION", DeviceIdUtil.getSearchDeviceId(this@SearchActivity))
                    if (searchResultModel.type == "voice") {
                        EventBus.getDefault().post(SearchExtensionEvent(1))
                        CacheUtil.saveConfig(
                            UserManager.instance.safeUserId + "EXTENSION",
                            1
                        )
                        RoomJumper.enterVoiceRoom(
                            this@SearchActivity,
                            searchResultModel.voice_id,
                            "",
                            "0",
                            from = "推广"
                        )
                    } else {
                        EventBus.getDefault().post(SearchExtensionEvent(0))
                        CacheUtil.saveConfig(
                            UserManager.instance.safeUserId + "EXTENSION",
                            0
                        )
                        LiveRoomActivity.start(
                            this@SearchActivity,
                            JoinRoomModel(
                                searchResultModel.anchor_id,
                                searchResultModel.anchor_name,
                                searchResultModel.room_image,
                                "推广"
                            )
                        )
                    }
                } else {
                    // Any other result count hides the history panel and shows the results panel.
                    binding!!.consecutiveScrollerLayout.hide()
                    binding!!.smartRefreshLayout.show()

                }
            })
            getFollowResult().observe(this@SearchActivity, {
                // updateFollowState returns the adapter position whose follow state changed; that
                // row is refreshed, then the whole list is redrawn.
                adapterSearch.notifyItemChanged(updateFollowState(it))
                adapterSearch.notifyDataSetChanged()
            })
            // acceptOrderModel is the SearchModel of one page of results. The results panel is
            // shown before any jump, so returning from a room leaves the results visible.
            getSearchModel().observe(this@SearchActivity, { acceptOrderModel ->
                binding!!.consecutiveScrollerLayout.hide()
                binding!!.smartRefreshLayout.show()
                // 精确匹配且只有一条结果时直接跳转
                if (viewModel.getSearchModel().value?.is_accurate == 1 && viewModel.getSearchModel().value != null && viewModel.getSearchModel().value?.list != null && viewModel.getSearchModel().value?.list?.size == 1) {
                    val searchResultModel: SearchModel.SearchResultModel =
                        viewModel.getSearchModel().value!!.list[0] as SearchModel.SearchResultModel
                    CacheUtil.saveConfig("EXTENSION", DeviceIdUtil.getSearchDeviceId(this@SearchActivity))
                    if (searchResultModel.type == "voice") {
                        EventBus.getDefault().post(SearchExtensionEvent(1))
                        CacheUtil.saveConfig(
                            UserManager.instance.safeUserId + "EXTENSION",
                            1
                        )
                    } else {
                        EventBus.getDefault().post(SearchExtensionEvent(0))
                        CacheUtil.saveConfig(
                            UserManager.instance.safeUserId + "EXTENSION",
                            0
                        )
                    }
                    // A positive live_status means the room is live, so the user enters it;
                    // otherwise the owner's personal page opens. Voice results use voice_user_id,
                    // others use anchor_id.
                    if (searchResultModel.live_status > 0) {
                        if (searchResultModel.type == "voice") {
                            RoomJumper.enterVoiceRoom(
                                this@SearchActivity,
                                searchResultModel.voice_id,
                                "",
                                "0"
                            )
                        } else {
                            LiveRoomActivity.start(
                                this@SearchActivity,
                                JoinRoomModel(
                                    searchResultModel.anchor_id,
                                    searchResultModel.anchor_name,
                                    searchResultModel.room_image,
                                    ""
                                )
                            )
                        }
                    } else {
                        if (searchResultModel.type == "voice") {
                            ChatNavigator.openPersonalPage(searchResultModel.voice_user_id.toString(), 1)
                        } else {
                            ChatNavigator.openPersonalPage(searchResultModel.anchor_id, 1)
                        }
                    }
                }
                // For page 1, e.g. a fresh query, the list is cleared and then filled or given the
                // empty view. For page 2 and later, the new items are appended after the ones
                // already shown.
                if (page <= 1) {
                    adapterSearch.clear()
                    // A null model or an empty list on the first page shows the "no results"
                    // placeholder instead of items.
                    if (acceptOrderModel == null || acceptOrderModel.list.isEmpty()) {
                        binding.searchRecyclerView.setEmptyView(
                            EmptyViewUtil.createEmptyView(
                                this@SearchActivity,
                                R.mipmap.icon_comment_zanweitu,
                                "暂无搜索结果~"
                            )
                        )
                    } else {
                        adapterSearch.clear()
                        adapterSearch.addAll(acceptOrderModel.list)
                    }
                } else {
                    adapterSearch.addAll(acceptOrderModel.list)
                }
            })
        }
    }


    /**
     * 返回页面名称
     */
    override fun getPageName(): String {
        // Reports the activity's class name relative to its package as the page name.
        return this.localClassName
    }

    /**
     * Wires up every input on the screen: back, clear, search button, text filter, text watcher,
     * keyboard action and clear-history.
     */
    override fun loadData() {
        //加载历史搜索
        page = 1

        // Fills the history chips before any listener can trigger a search.
        loadHistory()
        //返回按钮
        binding.btnBack.setNavigationOnClickListener {
            // The activity finishes first, and the keyboard is hidden afterwards using the same
            // activity.
            finish()
            KeyboardUtils.hideKeyboard(this@SearchActivity);
        }
        /*删除搜索内容*/
        binding.cleanView.throttleClicks {
            // Clearing returns to the history panel, hiding the history section when there are no
            // records. setText("") also fires the text watcher below.
            val list = searchGoodDao.recordsList
            updateEmptyView(list == null || list.isEmpty())
            binding.searchEditView.setText("")
        }

        /*根据关键字搜索*/
        binding.search.throttleClicks {
            // Reset before searching so the result observer replaces the list instead of appending
            // to it.
            page = 1
            KeyboardUtils.hideKeyboard(this@SearchActivity);
            // Whitespace-only input is rejected with a toast, but the untrimmed text is what gets
            // sent to search.
            if (binding.searchEditView.textOrEmpty().trim().isEmpty()) {
                ToastUtil.showToast(this@SearchActivity, "请输入搜索关键字");
                return@throttleClicks
            }
            viewModel.search(
                this@SearchActivity,
                binding.searchEditView.textOrEmpty(),
                searchGoodDao,
                page
            );
            // Rebuilds the chips from the DAO after the search call, so the list reflects the
            // records as they stand.
            loadHistory()
        }

        //设置输入过滤器
        binding.searchEditView.filters = arrayOf(EmojiInputFilter())

        //检索输入框输入结果
        binding.searchEditView.textChanges().subscribe(Consumer<CharSequence> { charSequence ->
            if (charSequence.isEmpty()) {
                // RxBinding's textChanges also emits the current text on subscription. Whenever
                // the field is empty, the history panel is restored.
                val list = searchGoodDao.recordsList
                updateEmptyView(list == null || list.isEmpty())
            }
            //输入内容监听
            binding.cleanView.setInvisibleIf({
                // The clear button hides whenever the field is empty and shows once it has text.
                charSequence.isEmpty()
            })
            binding.root.findViewById<android.view.View>(R.id.clearWord).visibility = binding.cleanView.visibility // its word 清除 goes with it
        })
        //检索回车事件
        binding.searchEditView.editorActions()
            .subscribe(SearchEditorActionListener(binding.searchEditView, this))
        //清空搜索记录
        binding.historyLayout.tagDeleteView.throttleClicks {
            // Only asks for confirmation; the records are actually wiped in onDialogCreate.
            CommentDialogUtils.showCommentDialog(
                this,
                "",
                "是否确认清空全部搜索记录？",
                "取消",
                "确定"
            )
        }
    }


    /**
     * 添加历史记录
     */
    private fun addHistoryView(history: String) {
        // Inflated against the flow layout (not attached), so the item's layout_* attributes (its
        // margin) apply to the chip.
        val v = layoutInflater.inflate(R.layout.item_search_history, binding.historyLayout.flexboxLayout, false) as AppCompatTextView
        // Each chip repeats its own keyword: it fills the field, puts the cursor at the end and
        // searches from page 1.
        v.text = history
        //历史搜索搜索结果
        v.throttleClicks {
            page = 1
            binding.searchEditView.setText(history)
            binding.searchEditView.setSelection(history.length)
            KeyboardUtils.hideKeyboard(this@SearchActivity);
            //根据关键字搜索
            viewModel.search(
                this@SearchActivity,
                history,
                searchGoodDao,
                page)
            loadHistory();
        }
        // Chips are added in the order the DAO returns its records.
        binding.historyLayout.flexboxLayout.addView(v)
    }

    /**
     * 加载历史记录（最多6条）
     */
    private fun loadHistory() {
        // Cleared first so repeated calls after each search don't stack duplicate chips.
        binding.historyLayout.flexboxLayout.removeAllViews()


        // Caps the chips at the first 6 records; e.g. with 9 records, records 1–6 are shown and
        // the loop breaks on the 7th.
        var index = 0
        for (models in searchGoodDao.recordsList) {
            if (index < 6) {
                addHistoryView(models.name)
                index++
            } else {
                break
            }
        }
    }

    /**
     * 界面展示逻辑
     */
    private fun updateEmptyView(isEmpty: Boolean) {
        // Both branches hide the results and show the history scroller. They differ only in
        // whether the history section is visible.
        if (isEmpty) {
            binding.smartRefreshLayout.hide()
            binding.consecutiveScrollerLayout.show()
            binding.historyLayout.searchLayout.hide()
        } else {
            binding.smartRefreshLayout.hide()
            binding.consecutiveScrollerLayout.show()
            binding.historyLayout.searchLayout.show()
        }
    }

    override fun initView() {
        //设置状态栏
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
        // The DAO must be created here, before updateEmptyView and loadData read its records.
        searchGoodDao = SearchHistoryDao(this)
        val list = searchGoodDao.recordsList
        updateEmptyView(list == null || list.isEmpty())
        multiTypeAdapter.register(TitleModel::class.java, TitleAdapter())
        multiTypeAdapter.register(AnchorModel::class.java, AttentionBinder(this, "搜索", 1))
        multiTypeAdapter.register(
            SearchLiveHotEntity::class.java,
            AttentionNewBinder(this, "搜索", 1)
        )
        binding.likeRecyclerView.apply {
            isNestedScrollingEnabled = false
            adapter = multiTypeAdapter
            // The grid has 2 spans. The lookup uses the view model's item-view-type value as the
            // span size, so a value of 2 fills a row and 1 takes half of it.
            val gridLayoutManager = GridLayoutManager(
                this@SearchActivity, 2
            )
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return viewModel.getItemViewType(position, viewModel.getSearchResultList())
                }
            }
            layoutManager = gridLayoutManager
            binding.likeRecyclerView.initItemDecoration()
        }
        adapterSearch = SearchResultAdapter(this)
        binding!!.searchRecyclerView.apply {
            setLayoutManager(LinearLayoutManager(this@SearchActivity));
            // A divider of color 0, which is fully transparent, gives a plain 10dp gap between
            // result rows.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@SearchActivity)
                    .color(0)
                    .size(context.dip(10))
                    .build()
            )
            setAdapter(adapterSearch)

        }
        // A row click toggles follow. The outcome comes back through getFollowResult.
        adapterSearch.setOnItemClickListener(object : SearchResultAdapter.ItemClickListener {
            override fun onItemClick(model: SearchModel.SearchResultModel) {
                viewModel.toggleFollow(this@SearchActivity, model)
            }

        });
        adapterSearch.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            override fun onLoadMore() {
                // After a 1 s delay, page goes up and the text currently in the field is searched.
                // If the text was edited in between, the next page is for the new text.
                binding.searchRecyclerView.postDelayed({
                    page++;
                    viewModel.search(
                        this@SearchActivity,
                        binding.searchEditView.textOrEmpty(),
                        searchGoodDao,
                        page
                    )
                }, 1000L)
            }

            override fun onMoreClick() {
            }
        })
        // The error footer's retry calls resumeMore, which restarts loading more.
        adapterSearch.setError(R.layout.view_error_foot, ErrorRetryListener(adapterSearch));
        adapterSearch.setNoMore(R.layout.view_nomore);

        //下拉刷新
        binding.smartRefreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.smartRefreshLayout.setOnRefreshListener(
            RefreshListener(
                binding.smartRefreshLayout,
                this
            )
        )
    }

    /**
     * Pull-to-refresh waits 1 s, restarts the current text at page 1 and stops the spinner right
     * away, without waiting for the results to arrive.
     */
    class RefreshListener(
        private val layout: SwipeRefreshLayout,
        private val activity: SearchActivity
    ) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            layout.postDelayed({
                activity.page = 1
                activity.viewModel.search(
                    activity,
                    activity.binding.searchEditView.textOrEmpty(),
                    activity.searchGoodDao,
                    activity.page
                )
                layout.isRefreshing = false;
            }, 1000L);
        }

    }

    class ErrorRetryListener(
        private val adapter: SearchResultAdapter
    ) : RecyclerArrayAdapter.FootErrorRetryListener {
        override fun onErrorShow() {
        }

        override fun onErrorClick() {
            // Lets the adapter try loading more again after a failed page.
            adapter.resumeMore()
        }
    }


    /**
     * Handles the keyboard's search action and sends the trimmed keyword. Any other action, or an
     * empty keyword, is ignored with no toast.
     */
    class SearchEditorActionListener(
        private val text: AppCompatEditText,
        private val activity: SearchActivity
    ) : Consumer<Int> {
        override fun accept(actionId: Int) {
            val keyWord = text.textOrEmpty().trim()
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !CommonUtil.isEmpty(keyWord)) {
                activity.page = 1;
                //收起键盘
                KeyboardUtils.hideKeyboard(activity);
                //根据关键字搜索
                activity.viewModel.search(
                    activity,
                    keyWord,
                    activity.searchGoodDao,
                    activity!!.page
                )
                activity.loadHistory();
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model is fetched here, before setupPage, because initView, loadData and
        // bindEvents all use it.
        viewModel = ViewModelProvider(this)[SearchViewModel::class.java]
        //设置Page
        setupPage();
        // Requests the hot list right away; it reaches the grid through the getHotList observer.
        viewModel.loadHotSearch(this, false)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Registration is renewed each time the screen returns to the foreground, before the
        // clear-history dialog can be opened.
        CommentDialogUtils.setCommentListener(this)
    }

    /**
     * Dismisses the dialog, removes the chips and clears the stored records. The list is then
     * re-read, so updateEmptyView hides the history section.
     */
    override fun onDialogCreate(dialog: Dialog) {
        dialog.dismiss();
        binding.historyLayout.flexboxLayout.removeAllViews()
        searchGoodDao.clearRecords()
        val list = searchGoodDao.recordsList
        updateEmptyView(list == null || list.isEmpty())
    }

    /**
     * The dialog is dismissed without changing any history.
     */
    override fun onDialogDismiss(dialog: Dialog) {
        dialog.dismiss()
    }

}
