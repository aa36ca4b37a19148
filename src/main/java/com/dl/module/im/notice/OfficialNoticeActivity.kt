/*
 * Shows a paged list of official notices and marks a notice as read when a read event arrives on
 * the EventBus. The binding is created in onCreate and the view model in initArgs, so both must
 * exist before initView, loadData and bindEvents run. loadData asks for the current page. The
 * load-more footer raises page and asks for the next one. The two observers in bindEvents use page
 * to decide whether a result replaces the list or is added to it, and whether an error empties the
 * list or rolls back the page.
 */
package com.dl.module.im.notice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorberix.live.show.R
import com.dl.module.im.databinding.ActivityOfficialNoticeBinding
import com.dl.module.im.ui.web.MpReadSusEntity
import com.hn.common.base.BaseActivity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.gyf.immersionbar.ImmersionBar
import app.user.UserManager
import app.util.EmptyViewUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OfficialNoticeActivity : BaseActivity() {

    private lateinit var binding: ActivityOfficialNoticeBinding

    private lateinit var viewModel: OfficialNoticeViewModel

    private lateinit var adapter: OfficialNoticeAdapter

    private var layoutManager: LinearLayoutManager? = null

    /**
     * The 1-based page last requested. It is raised before each load-more request and lowered
     * again if that request fails, so the observers can tell the first page from later ones.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfficialNoticeBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Paired with unregister(this) in onDestroy; keep the two calls together so the registration does
        // not outlive the activity.
        EventBus.getDefault().register(this)


        setupPage()

    }

    @Subscribe(priority = 1)
    fun mpReadSuccess(event: MpReadSusEntity) {
        // This is a linear scan over the loaded items. Only the first row whose id matches is
        // marked read and redrawn. If no row matches, the list is left unchanged.
        for (i in 0 until adapter.count) {
            if (adapter.getItem(i).id == event.id) {
                adapter.getItem(i).is_read = 1
                adapter.notifyItemChanged(i)
                break
            }
        }
    }

    override fun initView() {
        adapter = OfficialNoticeAdapter(this)
        adapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            override fun onLoadMore() {
                // The next-page request starts 1000 ms after the footer asks for more. Page is
                // raised inside the delayed block, so the second request carries 2. Each page
                // holds 10 items.
                binding.recyclerView.postDelayed({
                    page++
                    viewModel.loadLatestNoticeList(this@OfficialNoticeActivity, UserManager.instance.getSafeUserId(), page, 10, false)
                }, 1000L)
            }

            override fun onMoreClick() {

            }
        })
        adapter.setError(R.layout.view_error_foot, object : RecyclerArrayAdapter.FootErrorRetryListener {
            /**
             * 错误显示，点击重试
             */
            override fun onErrorShow() {
                // Showing the error footer puts the load-more footer back at once, so the page
                // restored by the error observer is requested again.
                adapter.resumeMore()
            }

            override fun onErrorClick() {

            }
        })
        adapter.setNoMore(R.layout.view_nomore)

        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.apply {
            setLayoutManager(this@OfficialNoticeActivity.layoutManager)
            setAdapter(this@OfficialNoticeActivity.adapter)
            setProgressView(R.layout.base_loading_recy)
        }

    }

    override fun loadData() {
        binding.tvOfficialTitle.text = "示例应用"
        binding.toolbar.setNavigationOnClickListener { finish() }

        // This uses page as it stands, which is 1 on a new activity, with the same page size of 10
        // that load-more uses.
        viewModel.loadLatestNoticeList(this, UserManager.instance.getSafeUserId(), page, 10,false)

    }

    override fun bindEvents() {
        // An error on the first page clears every loaded item and shows the message as the
        // empty view; on a later page the page number is restored and that page is asked for again.
        viewModel.latestNoticeListError.observe(this, {
            // For example, if page 3 fails, page drops back to 2, and the next load-more raises it
            // to 3 again.
            if (page > 1) {
                page--
                adapter.resumeMore()
                return@observe
            }
            adapter.clear()
           binding.recyclerView.emptyView =   EmptyViewUtil.getInstance().createEmptyView(this, R.mipmap.icon_shouyi_zanwu_shuju, it.msg)
        })
        viewModel.latestNoticeList.observe(this, {
            if (page <= 1) {
                adapter.clear()
                if (it == null || it.list.isEmpty()) {
                    //暂无数据
                    binding.recyclerView.emptyView =
                        EmptyViewUtil.getInstance()
                            .createEmptyView(
                                this,
                                R.mipmap.icon_shouyi_zanwu_shuju,
                                "暂无官方通知～"
                            )
                } else {
                    adapter.addAll(it.list)
                }
            } else {
                // Results for later pages are appended to the list. Here the list may be null, and
                // it is passed to addAll as it is.
                adapter.addAll(it?.list)
            }
            // Reverse layout is decided only by the first page. With 10 items per page, it turns
            // on only when all 10 arrive (count > 9), so a full first page is laid out from the
            // bottom and a shorter one is not.
            if (page <= 1) {
                layoutManager?.let { layoutManager ->
                    layoutManager.reverseLayout = adapter.count > 9; //列表反转
                }
            }
        })
    }

    override fun getPageName(): String {
        return this.localClassName
    }

    override fun initArgs() {
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true).init()
        viewModel = ViewModelProvider(this).get(OfficialNoticeViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Starts the activity with no extras, so every launch begins at page 1.
     */
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, OfficialNoticeActivity::class.java))
        }
    }

}
