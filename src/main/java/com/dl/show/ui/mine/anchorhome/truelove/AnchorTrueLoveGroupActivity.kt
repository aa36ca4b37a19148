/*
 * Shows the members of the anchor's true-love group as a list paged ten at a time, with
 * pull-to-refresh, load-more and a header title. Loading, load-more and refreshListener all
 * request pages from AnchorHomeViewModel.getLoveList, and the loveList observer writes the replies
 * into the adapter. currentPage is shared by all of them: callers set it before they request, and
 * the observer reads it to decide whether to replace the list or append to it. Title changes also
 * arrive as UploadState events on EventBus.
 */
package com.dl.show.ui.mine.anchorhome.truelove

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.upload.state.UploadState
import app.ui.helper.ViewUtil
import app.util.EmptyViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityAnchorTrueLoveGroupBinding
import com.dl.show.ui.mine.anchorhome.AnchorHomeViewModel
import com.hn.common.base.BaseActivity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//真爱团
class AnchorTrueLoveGroupActivity : BaseActivity() {

    private lateinit var binding: ActivityAnchorTrueLoveGroupBinding
    private lateinit var adapter: AnchorTrueLoveGroupAdapter
    private lateinit var viewModel: AnchorHomeViewModel
    /**
     * Page number of the reply expected next. A value of 1 means the observer rebuilds the list,
     * and any higher value means it appends.
     */
    private var currentPage = 1

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AnchorTrueLoveGroupActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getPageName(): String = localClassName

    override fun bindEvents() {
        //真爱团列表异常
        viewModel.loveListError.observe(this, Observer {
            // A failed request swaps the list's empty view for the error message with a tilde
            // added.
            binding.recyclerView.emptyView = EmptyViewUtil
                .createEmptyView(this, R.mipmap.icon_comment_zanweitu, "${it.msg}~")
        })

        //真爱团列表返回
        viewModel.loveList.observe(this, Observer {
            binding.tvLoveTitle.text = if (it.name.isNullOrEmpty()) "真爱团" else it.name
            // Later pages are appended as they arrive. For example, after two load-mores
            // currentPage is 3, so its rows go after those of pages 1 and 2.
            if (currentPage > 1) {
                adapter.addAll(it.list)
                return@Observer
            }
            // Page 1 (the first load or a refresh) discards the old rows so that they are not
            // duplicated. An empty first page shows the no-members placeholder instead.
            adapter.clear()
            if (it.list.isEmpty()) {
                binding.recyclerView.emptyView = EmptyViewUtil
                    .createEmptyView(this, R.mipmap.icon_comment_zanweitu, "您暂时还没有真爱团员~")
                return@Observer
            }
            adapter.clear()
            adapter.addAll(it.list)
        })
    }

    override fun initArgs() {
        adapter = AnchorTrueLoveGroupAdapter(this)
        viewModel = ViewModelProvider(this).get(AnchorHomeViewModel::class.java)

        //状态栏
        ImmersionBar.with(this).apply {
            titleBar(binding.topView)
                .statusBarDarkFont(true)
                .init()
        }
    }

    override fun loadData() {
        currentPage = 1
        viewModel.getLoveList(this, currentPage, 10, false)
        binding.binToolbar.setNavigationOnClickListener { finish() }

        ViewUtil.throttleClicks(binding.mLinLoveSetName) {
            LoveSetNameActivity.start(this)
        }

        //初始化recyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)

        //初始化swipeRefreshLayout
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener(refreshListener(binding.refreshLayout, this))

        //初始化adapter
        adapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            override fun onLoadMore() {
                // The counter is raised only when the delayed call runs, one second after the
                // footer asks for more, so the observer sees the new page number when that page
                // arrives.
                binding.recyclerView.postDelayed({
                    currentPage++
                    viewModel.getLoveList(this@AnchorTrueLoveGroupActivity, currentPage, 10, false)
                }, 1000)
            }

            override fun onMoreClick() {
            }
        })
        // Tapping the error footer calls resumeMore so that the adapter can retry loading more.
        adapter.setError(R.layout.view_error_foot, errorFootListener(adapter))
        adapter.setNoMore(R.layout.view_nomore)
    }

    class refreshListener(private val layout: SwipeRefreshLayout, private val activity: AnchorTrueLoveGroupActivity) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            layout.postDelayed({
                // Resets to page 1 before requesting so that the observer clears and refills the
                // list. The spinner stops as soon as the request is sent, not when the reply comes
                // back.
                activity.currentPage = 1
                activity.viewModel.getLoveList(activity, activity.currentPage, 10, false)
                layout.isRefreshing = false
            }, 1000)
        }
    }

    class errorFootListener(private val adapter: AnchorTrueLoveGroupAdapter) : RecyclerArrayAdapter.FootErrorRetryListener {
        override fun onErrorClick() {
            adapter.resumeMore()
        }

        override fun onErrorShow() {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setupPage because the hook methods read binding, and reading a lateinit
        // property before it is assigned throws.
        binding = ActivityAnchorTrueLoveGroupBinding.inflate(layoutInflater)
        EventBus.getDefault().register(this)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun setLoveNameSuccess(state: UploadState) {
        // Applies a new title from an UploadState, such as the one LoveSetNameActivity posts after
        // a rename, and falls back to the same default title as the loveList observer.
        binding.tvLoveTitle.text = if (state.loveName.isNullOrEmpty()) "真爱团" else state.loveName ?: ""
    }
}
