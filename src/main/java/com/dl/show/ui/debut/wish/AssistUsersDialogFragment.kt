/*
 * Lists the users who assisted a wish, taken from one of two rankings chosen by type, in a bottom
 * sheet. onViewCreated builds the adapter and a fragment-scoped WishListViewModel, then
 * setListener issues the first request and binViewModel attaches the observers. Results reach the
 * list only through those observers. Each result or error observer clears the adapter and then
 * fills either the rows or an empty view. Pull-to-refresh repeats the same request through the
 * nested RefreshListener, which reads this fragment's type, anchorUserId and viewModel directly.
 */
package com.dl.show.ui.debut.wish

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentAssistUsersBinding
import com.hn.common.base.BaseDialogFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import app.common.dialog.DialogWindowUtils

// 助力列表
class AssistUsersDialogFragment(
    val ctx: Context,
    var type: Int = 0,
    val anchorUserId: String = "",
    private val anchorUserName: String = ""
) : BaseDialogFragment() {

    /**
     * All three are set in onCreateView or onViewCreated; adapter and viewModel must exist before
     * setListener runs.
     */
    private lateinit var adapter: WishAssistUsersAdapter
    private lateinit var binding: DialogFragmentAssistUsersBinding
    private lateinit var viewModel: WishListViewModel

    override fun getPageName(): String {
        return AssistUsersDialogFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentAssistUsersBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before setListener, which attaches it to the recycler view.
        adapter = WishAssistUsersAdapter(ctx)
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.2f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        // Scoped to this fragment, so the first load, refreshes and observers all share one
        // instance.
        viewModel = ViewModelProvider(this).get(WishListViewModel::class.java)
        setListener()
        binViewModel()
    }

    override fun setListener() {
        // For example, type 1 loads the general ranking, while the default 0 loads the ranking for
        // anchorUserId.
        if (type > 0) {
            viewModel.getWishRank()
        } else {
            viewModel.getWishUserRank(anchorUserId)
        }
        // With a name such as "X", the title becomes "X的助力用户".
        if (anchorUserName.isEmpty()) {
            binding.titleView.text = "助力用户"
        } else {
            binding.titleView.text = "${anchorUserName}的助力用户"
        }
        binding.toolbar.setNavigationOnClickListener {
            this.dismiss()
        }
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(ctx)
        recyclerView.adapter = adapter
        recyclerView.setProgressView(R.layout.base_loading_recy)
        val refreshLayout = binding.refreshLayout
        refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        // Passes this fragment so the listener can repeat whichever request type selects.
        refreshLayout.setOnRefreshListener(RefreshListener(refreshLayout, this))
    }

    fun binViewModel() {
        // For the general ranking, both the contribution view and the audience count show only
        // when num > 0. The count text is set even when it stays hidden.
        viewModel.wishRankResult.observe(this, Observer {
            adapter.clear()
            ViewUtil.setVisibleIf(binding.assistContributionView) { it.num > 0 }
            ViewUtil.setVisibleIf(binding.audienceNumLayout) { it.num > 0 }
            binding.assistAudienceNumView.text = "感谢${it.num}位助力观众"
            // 加载列表
            if (it.list.isNullOrEmpty()) {
                val notDataLayoutBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(ctx))
                notDataLayoutBinding.tvComTitle.text = "暂无助力用户~"
                notDataLayoutBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                binding.recyclerView.setEmptyView(notDataLayoutBinding.root)
            } else {
                adapter.clear()
                // Adds the end-of-list footer before the rows, since the whole list arrives in one
                // response.
                adapter.setNoMore(R.layout.view_nomore)
                adapter.addAll(it.list ?: arrayListOf())
            }
        })
        // On failure both header views hide and the server message is shown with "~" appended, for
        // example "msg" becomes "msg~".
        viewModel.wishRankError.observe(this, Observer {
            adapter.clear()
            ViewUtil.hide(binding.assistContributionView)
            ViewUtil.hide(binding.audienceNumLayout)
            val notDataLayoutBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(ctx))
            notDataLayoutBinding.tvComTitle.text = "${it.msg}~"
            notDataLayoutBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
            binding.recyclerView.setEmptyView(notDataLayoutBinding.root)
        })
        // Unlike the general ranking, this result always hides the contribution view and toggles
        // only the audience count by num.
        viewModel.wishUserRankResult.observe(this, Observer {
            adapter.clear()
            ViewUtil.hide(binding.assistContributionView)
            ViewUtil.setVisibleIf(binding.audienceNumLayout) { it.num > 0 }
            binding.assistAudienceNumView.text = "感谢${it.num}位助力观众"
            // 加载列表
            if (it.list.isNullOrEmpty()) {
                val notDataLayoutBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(ctx))
                notDataLayoutBinding.tvComTitle.text = "暂无助力用户~"
                notDataLayoutBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                binding.recyclerView.setEmptyView(notDataLayoutBinding.root)
            } else {
                adapter.clear()
                adapter.setNoMore(R.layout.view_nomore)
                adapter.addAll(it.list ?: arrayListOf())
            }
        })
        // Same error handling as the general ranking, for the anchor's own list.
        viewModel.wishUserRankError.observe(this, Observer {
            adapter.clear()
            ViewUtil.hide(binding.assistContributionView)
            ViewUtil.hide(binding.audienceNumLayout)
            val notDataLayoutBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(ctx))
            notDataLayoutBinding.tvComTitle.text = "${it.msg}~"
            notDataLayoutBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
            binding.recyclerView.setEmptyView(notDataLayoutBinding.root)
        })
    }

    /**
     * Holds a strong reference to the fragment until the delayed task runs.
     */
    class RefreshListener(
        private val layout: SwipeRefreshLayout,
        private val fragment: AssistUsersDialogFragment
    ) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Waits 1000 ms, re-issues the request chosen by type, then stops the spinner.
            layout.postDelayed({
                if (fragment.type > 0) {
                    fragment.viewModel.getWishRank()
                } else {
                    fragment.viewModel.getWishUserRank(fragment.anchorUserId)
                }
                // The spinner stops once the request is issued, before any response arrives; the
                // observers update the list later.
                layout.isRefreshing = false
            }, 1000)
        }
    }
}
