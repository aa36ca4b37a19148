/*
 * Shows a paged list of official announcements, ten per request, fed by OfficialNoticeViewModel
 * into an OfficialAnnounceAdapter. The page field is the shared cursor. loadData resets it to 1
 * and requests the first page, the load-more listener increments it before each further request,
 * and the error observer steps it back when a later page fails. The success observer replaces rows
 * on page 1 and appends on later pages. It reverses the layout once the first page holds more than
 * nine rows.
 */
package com.dl.module.im.notice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.EmptyViewUtil
import com.dorberix.live.show.R
import com.dl.module.im.databinding.ActivityOfficialNoticeBinding
import com.dl.module.im.notice.entity.OfficialAnnounceEntity
import com.hn.common.base.BaseActivity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.gyf.immersionbar.ImmersionBar

class OfficialAnnounceActivity: BaseActivity() {
    private lateinit var binding: ActivityOfficialNoticeBinding
    private lateinit var viewModel: OfficialNoticeViewModel
    private lateinit var adapter: OfficialAnnounceAdapter
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Page number of the most recent request; a value of 1 or less makes results replace the list
     * instead of appending.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before anything reads binding.recyclerView, binding.toolbar or
        // the other views.
        binding = ActivityOfficialNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun initView() {
        adapter = OfficialAnnounceAdapter(this)
        adapter.setOnItemClickListener(ItemClickListener(adapter, this))
        adapter.setMore(R.layout.view_more, object :
            RecyclerArrayAdapter.LoadMoreListener {
            override fun onLoadMore() {
                // The request waits 1000 ms, and page is only incremented when it fires. The error
                // observer's page-- therefore undoes exactly this step.
                binding.recyclerView.postDelayed({
                    page++
                    viewModel.loadOfficialAnnounce(this@OfficialAnnounceActivity,page,10
                        ,false
                    )
                },1000)
            }
            override fun onMoreClick() {
            }
        })
        // When the error footer is shown, ErrorFootListener resumes load-more right away.
        adapter.setError(R.layout.view_error_foot, ErrorFootListener(adapter))
        adapter.setNoMore(R.layout.view_nomore)

        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.apply {
            setLayoutManager(this@OfficialAnnounceActivity.layoutManager)
            setAdapter(this@OfficialAnnounceActivity.adapter)
            setProgressView(R.layout.base_loading_recy)
        }
    }

    override fun initArgs() {
        // viewModel is created here, and bindEvents, loadData and the load-more callback all
        // dereference it.
        viewModel = ViewModelProvider(this)[OfficialNoticeViewModel::class.java]
        this.let {
            ImmersionBar.with(it).titleBar(binding.topView).statusBarDarkFont(true).init()
        }
    }

    override fun bindEvents() {
        viewModel.officialAnnounce.observe(this, { noticeEntity: OfficialAnnounceEntity? ->
            if (page <= 1) {
                adapter.clear()
                // A null entity or an empty list on the first page shows the empty view with a
                // fixed message instead of rows.
                if (noticeEntity != null && !noticeEntity.list.isEmpty()) {
                    adapter.addAll(noticeEntity.list ?: ArrayList())
                } else {
                    binding.recyclerView.emptyView =
                        EmptyViewUtil.createEmptyView(
                            this@OfficialAnnounceActivity,
                            R.mipmap.icon_shouyi_zanwu_shuju, "暂无官方通知～"
                        )
                }
            } else {
                // Later pages are appended without clearing, so rows accumulate across pages.
                adapter.addAll(noticeEntity?.list)
            }

            if (page <= 1) {
                layoutManager?.let {
                    // For example, a first page of 10 rows gives a count of 10, which is above 9,
                    // so the list is laid out reversed. Nine or fewer rows keep normal order, and
                    // later pages never re-evaluate this.
                    it.reverseLayout = adapter.getCount() > 9
                }
            }
        })

        // An error on a later page keeps the rows and asks for that page again. An error on the
        // first page clears every row and shows the error message as the empty view.
        viewModel.officialAnnounceError.observe(this, {
            if (page > 1) {
                page--
                adapter.resumeMore()
                return@observe
            }
            adapter.clear()
            binding.recyclerView.emptyView =
                EmptyViewUtil.createEmptyView(
                    this@OfficialAnnounceActivity,
                    R.mipmap.icon_shouyi_zanwu_shuju, it.msg
                )
        })
    }

    override fun loadData() {
        // Resetting to 1 makes the first result replace any existing rows and re-runs the
        // reverse-layout check.
        page = 1
        binding.tvOfficialTitle.text = "官方通知"
        viewModel.loadOfficialAnnounce(this,page,10,false)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * localClassName is the activity's class name relative to the application package.
     */
    override fun getPageName(): String {
        return localClassName
    }

    companion object {
        /**
         * Launches with an intent that carries no extras, since the activity reads nothing from
         * it.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, OfficialAnnounceActivity::class.java))
        }
    }
}
