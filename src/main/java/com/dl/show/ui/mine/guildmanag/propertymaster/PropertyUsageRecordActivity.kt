/*
 * Shows a screen listing property usage records supplied by LivePropertyMasterViewModel. loadData
 * requests the first page of logs and wires the toolbar, the pull-to-refresh layout and the
 * recycler list with its footer. bindEvents observes the view model's logList and logError streams
 * and refills the adapter from them. Both observers clear the adapter first, so each result
 * replaces the list rather than appending to it.
 */
package com.dl.show.ui.mine.guildmanag.propertymaster

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.EmptyViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityPropertyUsageRecordBinding
import com.hn.common.base.BaseActivity
import com.hn.common.databinding.ViewNomoreBinding
import com.hn.common.widget.recyclerview.CustomRecyclerView
import com.gyf.immersionbar.ImmersionBar

class PropertyUsageRecordActivity : BaseActivity() {

    private lateinit var binding: ActivityPropertyUsageRecordBinding

    private lateinit var viewModel: LivePropertyMasterViewModel

    override fun initArgs() {
        // The adapter and view model are created here because loadData and bindEvents both use
        // these lateinit fields, and reading them before assignment would throw.
        usageRecordAdapter = PropertyUsageRecordAdapter(this)
        viewModel = ViewModelProvider(this).get(LivePropertyMasterViewModel::class.java)
        // 设置沉浸式效果
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }


    override fun getPageName(): String {
        return localClassName
    }

    /**
     * A nested class may read the outer activity's private viewModel, so the listener keeps a
     * reference to the activity to trigger a reload.
     */
    private class RefreshListener(private val layout: SwipeRefreshLayout, private val activity: PropertyUsageRecordActivity) :
        SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // After a one-second delay, the reload is issued and the spinner is turned off in the
            // same step, right after loadLogs is called.
            layout.postDelayed({
                activity.viewModel.loadLogs(activity, false)
                layout.isRefreshing = false
            }, 1000)
        }
    }

    private lateinit var usageRecordAdapter: PropertyUsageRecordAdapter

    override fun loadData() {
        viewModel.loadLogs(this, false)
        binding.toolbar.setNavigationOnClickListener { finish() }

        val swipeRefreshLayout = binding.refreshLayout
        swipeRefreshLayout.setColorSchemeResources(R.color.color_FC494F)
        swipeRefreshLayout.setOnRefreshListener(RefreshListener(swipeRefreshLayout, this))

        val mRecyclerView: CustomRecyclerView = binding.recyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = usageRecordAdapter
        mRecyclerView.setProgressView(R.layout.base_loading_recy)
        // 添加尾部信息
        val nomoreBinding = ViewNomoreBinding.inflate(LayoutInflater.from(this))
        nomoreBinding.tvFootTitle.text = "显示最近30天记录"
        usageRecordAdapter.setNoMore(nomoreBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setupPage(), because initArgs and loadData read binding
        // views.
        binding = ActivityPropertyUsageRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PropertyUsageRecordActivity::class.java))
        }
    }

    override fun bindEvents() {
        viewModel.logList.observe(this, Observer {
            usageRecordAdapter.clear()
            // A null or empty list leaves the cleared adapter empty and shows the placeholder, and
            // the early return skips addAll.
            if (it == null || it.isEmpty()) {
                binding.recyclerView.setEmptyView(EmptyViewUtil.createEmptyView(this, R.mipmap.icon_new_wushuju_pic, "暂无使用记录～"))
                return@Observer
            }
            usageRecordAdapter.addAll(it)
        })
        viewModel.logError.observe(this, Observer {
            usageRecordAdapter.clear()
            // The error's msg, with a trailing "～", becomes the empty-view text in place of the
            // list.
            binding.recyclerView.setEmptyView(EmptyViewUtil.createEmptyView(this, R.mipmap.icon_new_wushuju_pic, "${it.msg}～"))
        })
    }
}
