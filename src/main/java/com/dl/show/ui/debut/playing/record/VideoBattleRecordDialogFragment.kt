/*
 * Shows the video PK record list in a dialog anchored to the bottom of the screen, with paging.
 * onCreateView inflates the layout and gets the view model. onViewCreated styles the window,
 * builds the adapter, then calls setListener and observeViewModels. setListener sends the first
 * request and wires refresh and load-more. The observers fill in the summary counts and the list.
 * The page field is shared: refresh resets it, load-more advances it, and the logInfo observer
 * reads it to decide between replacing and appending rows.
 */
package com.dl.show.ui.debut.playing.record

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentVideoBattleRecordBinding
import com.dl.show.ui.debut.playing.PkMulConfViewModel
import com.hn.common.base.BaseHallDialogFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.util.ResourceUtil
import app.common.dialog.DialogWindowUtils

/**
 * 视频PK 记录
 */
class VideoBattleRecordDialogFragment(val ctx: Context) : BaseHallDialogFragment() {
    private val notDataLayoutBinding by lazy {
        CommentNotDataLayoutBinding.inflate(
            LayoutInflater.from(
                ctx
            )
        )
    }
    lateinit var adapter: VideoBattleRecordAdapter
    lateinit var mulConfViewModel: PkMulConfViewModel
    lateinit var binding: DialogFragmentVideoBattleRecordBinding
    /**
     * The 1-based page index sent with each request. The observer treats any value of 1 or less as
     * a fresh load.
     */
    var page = 1
    override fun getPageName(): String {
        return VideoBattleRecordDialogFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentVideoBattleRecordBinding.inflate(LayoutInflater.from(ctx))
        // The view model is scoped to this fragment, so its data lives only as long as the dialog.
        mulConfViewModel = ViewModelProvider(this).get(PkMulConfViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.also {
            DialogWindowUtils.setWidth(it, MATCH_PARENT)
        }
        dialog?.also {
            DialogWindowUtils.setHeightScale(it, 0.7f)
        }
        dialog?.also {
            DialogWindowUtils.setDimAmount(it, 0f)
        }
        dialog?.also {
            DialogWindowUtils.makeBackgroundTransparent(it)
        }
        dialog?.also {
            DialogWindowUtils.setGravity(it, Gravity.BOTTOM)
        }
        // The adapter must exist before setListener and observeViewModels run, because both use
        // this lateinit field.
        adapter = VideoBattleRecordAdapter(ctx)
        setListener()
        observeViewModels()
    }

    override fun setListener() {
        // Requests page 1 with a page size of 10 as soon as the dialog opens, before the observers
        // are registered.
        mulConfViewModel.requestLogInfo(ctx, page, 10, false)
        binding.binToolbar.setNavigationOnClickListener { dismiss() }
        val recyclerView = binding.recyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(ctx))
        recyclerView.setAdapter(adapter)
        recyclerView.setProgressView(R.layout.base_loading_recy)
        val refreshLayout = binding.refreshLayout
        //设置颜色渐变 刷新图标
        refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        refreshLayout.setOnRefreshListener {
            // After a one-second delay, resets to page 1 and requests again. The spinner is hidden
            // right after the request is sent, not when the response arrives.
            refreshLayout.postDelayed({
                page = 1
                mulConfViewModel.requestLogInfo(ctx, page, 10, false)
                refreshLayout.setRefreshing(false)
            }, 1000)
        }
        //设置加载更多
        adapter.setMore(R.layout.view_more,
            object : RecyclerArrayAdapter.LoadMoreListener {
                override fun onLoadMore() {
                    binding.recyclerView.postDelayed({
                        // The page is incremented before the request. For example, starting from
                        // page 1, the first load-more asks for page 2 and the next asks for page
                        // 3.
                        page++
                        mulConfViewModel.requestLogInfo(ctx, page, 10, false)
                    }, 1000)
                }

                override fun onMoreClick() {}
            })
        adapter.setError(
            R.layout.view_error_foot,
            object : RecyclerArrayAdapter.FootErrorRetryListener {
                // When the error footer appears, load-more is resumed so paging can be triggered
                // again.
                override fun onErrorShow() {
                    adapter.resumeMore()
                }

                override fun onErrorClick() {

                }
            })
        adapter.setNoMore(ViewNomoreBinding.inflate(LayoutInflater.from(ctx))
            .apply { tvFootTitle.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white)) }.root)
    }

    private fun observeViewModels() {
        // Every response updates the summary counts. A null win_rate is shown as "0%".
        mulConfViewModel.logInfo.observe(this, Observer {
            binding.tvNum.text = it.num.toString()
            binding.tvWinNum.text = it.win_num.toString()
            binding.tvRate.text = it.win_rate ?: "0%"
            // On a fresh load, existing rows are cleared. An empty list installs a placeholder
            // view, and a non-empty list fills the adapter. On later pages, rows are only
            // appended.
            if (page <= 1) {//刷新
                adapter.clear()
                if (it.list.isEmpty()) {
                    val notDataBinding = CommentNotDataLayoutBinding.inflate(
                        LayoutInflater.from(
                            ctx
                        )
                    ).apply {
                        tvComTitle.text = "-------暂无数据-------"
                        tvComTitle.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                    }
                    binding.recyclerView.setEmptyView(notDataBinding.root)
                } else
                    adapter.addAll(it.list)
            } else {//加载
                adapter.addAll(it.list)
            }
        })
        // Any error clears all rows, whatever page was requested, and shows the error message
        // followed by "~" as the empty view.
        mulConfViewModel.logError.observe(this, Observer {
            adapter.clear()
            val notDataBinding = CommentNotDataLayoutBinding.inflate(
                LayoutInflater.from(
                    ctx
                )
            ).apply {
                tvComTitle.text = "${it.msg}~"
                tvComTitle.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
            }
            binding.recyclerView.setEmptyView(notDataBinding.root)
        })
    }
}
