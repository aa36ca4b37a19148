/*
 * Shows the user's withdrawal records in a refreshable list inside a full-screen activity.
 * onCreate inflates the view binding and then calls setupPage. initArgs creates the adapter and an
 * activity-scoped MaleCatWithdrawalViewModel. loadData requests the list and wires the toolbar,
 * list, pull-to-refresh and footer. bindEvents observes withdrawList, and each emission replaces
 * the adapter's rows wholesale, so a reload never appends to earlier rows.
 */
package com.dl.show.ui.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.EmptyViewUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityMaleCatWithdrawalRecordBinding
import com.hn.common.base.BaseActivity
import com.hn.common.databinding.ViewNomoreBinding
import com.gyf.immersionbar.ImmersionBar

class MaleCatWithdrawalRecordActivity : BaseActivity() {
    lateinit var binding : ActivityMaleCatWithdrawalRecordBinding
    lateinit var adapter: MaleCatWithdrawalRecordAdapter
    lateinit var viewModel: MaleCatWithdrawalViewModel

    companion object {}

    override fun initArgs() {
        adapter = MaleCatWithdrawalRecordAdapter(this@MaleCatWithdrawalRecordActivity)
        // ViewModelProvider(this) scopes the model to this activity, so it is separate from the
        // instance each MaleCatWithdrawalRecordFragment obtains for itself.
        viewModel = ViewModelProvider(this).get(MaleCatWithdrawalViewModel::class.java)
        // This reads binding.topView, so it needs the lateinit binding that onCreate assigns
        // before setupPage.
        ImmersionBar.with(this@MaleCatWithdrawalRecordActivity).titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        // This starts the first load, and the result arrives only through withdrawList, which
        // bindEvents observes.
        viewModel.loadWithdrawList(this@MaleCatWithdrawalRecordActivity, false)
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MaleCatWithdrawalRecordActivity)
            adapter = this@MaleCatWithdrawalRecordActivity.adapter
            setProgressView(R.layout.base_loading_recy)
        }

        binding.refreshLayout.run {
            setColorSchemeResources(R.color.color_FC494F)
            setOnRefreshListener {
                // The reload starts one second after the pull, and isRefreshing is cleared as soon
                // as the request is issued, not when data comes back.
                postDelayed({
                    viewModel.loadWithdrawList(this@MaleCatWithdrawalRecordActivity, false)
                    isRefreshing = false
                }, 1000)
            }
        }

        val footBinding = ViewNomoreBinding.inflate(LayoutInflater.from(this@MaleCatWithdrawalRecordActivity))
        footBinding.tvFootTitle.run {
            text = "提现记录只显示近3个月数据"
            setTextColor(ResourceUtil.getColor(R.color.color_333333))
        }
        adapter.setNoMoreView(footBinding.root)
    }

    override fun bindEvents() {
        viewModel.withdrawList.observe(this@MaleCatWithdrawalRecordActivity, Observer {
            // Clearing before adding makes each emission replace the whole list. A null emission
            // becomes an empty list, which then falls into the zero-row branch below.
            adapter.clear()
            adapter.addAll(it ?: ArrayList())
            // The empty view is assigned only when no rows remain after the replacement.
            if (adapter.getAllData().size<=0) {
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        this@MaleCatWithdrawalRecordActivity,
                        R.mipmap.icon_comment_zanweitu,
                        "您还没有相关数据~"
                    )
                )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, and reading it before this assignment throws, so it is set ahead of
        // setupPage and of everything that uses binding.
        binding = ActivityMaleCatWithdrawalRecordBinding.inflate(LayoutInflater.from(this@MaleCatWithdrawalRecordActivity))
        setContentView(binding.root)
        setupPage()
    }

}
