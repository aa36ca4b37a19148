/*
 * Shows a paged list of the followers of the user whose id is passed in, with a follow button on
 * each row. onViewCreated reads the id and builds the adapter and both view models,
 * observeViewModel starts the first load and watches the results, and setListener wires paging,
 * refresh and the row buttons. The page field is shared by load-more and refresh: page 1 replaces
 * the list and higher pages are appended. Tapping a followed row opens a confirmation dialog whose
 * callback unfollows the row saved in selectedPosition.
 */
package com.dl.show.ui.mine.fans

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.EmptyViewUtil
import app.ui.dialog.listener.DialogLifecycleListener
import app.text.span.SpanCallback
import app.common.core.AppConfig
import com.dl.show.ui.mine.follow.toggleFollowById
import com.dorberix.live.show.R
import com.dl.module.im.ui.UserButViewModel
import com.dl.show.databinding.BaseRecyclerLayoutBinding
import com.dl.show.ui.mine.backpack.MyBackpackViewModel
import com.hn.common.base.BaseFragment
import com.hn.common.event.EventItemEntity
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FansFragment : BaseFragment(), DialogLifecycleListener {
    companion object {
        /**
         * Stores the id under "userId", the key onViewCreated reads back.
         */
        fun newInstance(userId: String): FansFragment {
            val mUserInfoFragment = FansFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            mUserInfoFragment.arguments = bundle
            return mUserInfoFragment
        }
    }

    private var userId = ""
    /**
     * One-based number of the last page requested; load-more raises it and refresh resets it to 1.
     */
    private var page = 1

    /**
     * Index of the row whose follow button was tapped last; onDialogCreate acts on it.
     */
    private var selectedPosition: Int = 0
    private lateinit var viewModel: MyBackpackViewModel
    private lateinit var butViewModel: UserButViewModel
    private lateinit var binding: BaseRecyclerLayoutBinding
    private lateinit var adapter: FansAdapter

    /**
     * Uses adapter and both view models, which are lateinit and set in onViewCreated, so this must
     * run after that or it throws.
     */
    override fun observeViewModel() {
        page = 1
        // A successful follow or unfollow flips is_follow on the row whose id the result carries,
        // and redraws that row.
        butViewModel.followResult.observe(this, { adapter.toggleFollowById(it) })

        butViewModel.unfollowResult.observe(this, { adapter.toggleFollowById(it) })

        // Its result arrives through followersListData, observed just below.
        viewModel.loadFollowers(_mActivity, page, userId, false)

        // Every row is stamped with this fragment's userId before display.
        viewModel.followersListData.observe(this, {
            if (it.list.isNotEmpty()) {
                for (i in 0 until it.list.size) {
                    it.list[i].user_id = userId
                }
            }
            // With page still 1, the old rows are dropped. An empty first page shows the empty
            // view and stops, while an empty later page appends nothing.
            if (page == 1) {
                adapter.clear()
                if (it.list.isEmpty()) {
                    binding.recyclerView.emptyView = EmptyViewUtil.createEmptyView(_mActivity, R.mipmap.icon_comment_zanweitu, "您还没有相关数据~")
                    return@observe
                }
                adapter.run {
                    clear()
                    addAll(it.list)
                }
            } else {
                adapter.addAll(it.list)
            }
        })

        viewModel.followersErrorMsg.observe(this, {
            // The error text itself becomes the empty view's message.
            binding?.recyclerView?.emptyView = EmptyViewUtil.createEmptyView(_mActivity, R.mipmap.icon_comment_zanweitu, it)
        })
    }


    /**
     * Runs on the main thread. Every row whose id equals event.type gets is_follow replaced by
     * whatever AppConfig.toggleFollow returns, not only the first match.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun isFollow(event: EventItemEntity) {
        try {
            for (i in 0 until adapter.count) {
                if (event.type == adapter.getItem(i).id) {
                    adapter.getItem(i).is_follow = AppConfig.toggleFollow(adapter.getItem(i).is_follow)
                    adapter.notifyItemChanged(i)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BaseRecyclerLayoutBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so each view lifetime registers once.
        EventBus.getDefault().unregister(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Set again on each resume, so dialog callbacks come back to this fragment.
        CommentDialogUtils.setCommentListener(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument leaves userId as "".
        userId = arguments?.getString("userId") ?: ""
        EventBus.getDefault().register(this)
        adapter = FansAdapter(_mActivity)
        viewModel = ViewModelProvider(this).get(MyBackpackViewModel::class.java)
        butViewModel = ViewModelProvider(this).get(UserButViewModel::class.java)
    }


    /**
     * This is the confirm path from the row button: the dialog is closed and the row at
     * selectedPosition is unfollowed.
     */
    override fun onDialogCreate(dialog: Dialog) {
        dialog.dismiss()
        butViewModel.unfollowUser(_mActivity, adapter.getItem(selectedPosition).id.toString(), true)
    }

    override fun onDialogDismiss(dialog: Dialog) {
        // Cancel only closes the dialog; no request is sent.
        dialog.dismiss()
    }


    override fun setListener() {
        binding.run {
            recyclerView.apply {
                setBackgroundResource(R.color.color_F4F4F4)
                setLayoutManager(LinearLayoutManager(_mActivity))
                setAdapter(this@FansFragment.adapter)
                setProgressView(R.layout.skeleton_follow_view)
            }

            refreshLayout.run {
                setColorSchemeResources(R.color.color_FC494F)
                setOnRefreshListener(RefreshListener(this, this@FansFragment))
            }
        }

        adapter.run {
            setButListener(object : SpanCallback {
                override fun onLoaded(position: Int) {
                    // Record the row first: the unfollow confirmation acts on selectedPosition.
                    selectedPosition = position

                    // Already followed: ask before unfollowing
                    if (adapter.getItem(position).is_follow == 1 || adapter.getItem(position).is_follow == 3) {
                        // The request is sent only if the user confirms, through onDialogCreate.
                        CommentDialogUtils.showCommentDialog(_mActivity, "提示", "确定取消关注吗？", "取消", "确定")
                    } else {
                        butViewModel.followUser(_mActivity, adapter.getItem(position).id.toString(), true)
                    }
                }
            })

            setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
                override fun onLoadMore() {
                    // After a 1000 ms delay the page number goes up before the load, so for
                    // example a fetch of page 3 follows page 2 and its rows are appended.
                    binding.recyclerView.postDelayed({
                        page++
                        viewModel.loadFollowers(_mActivity, page, userId, false)
                    }, 1 * 1000.toLong())
                }

                override fun onMoreClick() {}
            })

            setError(R.layout.view_error_foot, ErrorFootListener(this))
            setNoMore(R.layout.view_nomore)
        }
    }


    /**
     * A nested class that reaches into the fragment's private page, viewModel and userId.
     */
    class RefreshListener(private val layout: SwipeRefreshLayout, private val fragment: FansFragment) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // After 1000 ms, page goes back to 1 so the observer clears the list when the data
            // comes back. The spinner stops right after the request is issued, not when it
            // finishes.
            layout.postDelayed({
                fragment.page = 1
                fragment.viewModel.loadFollowers(fragment._mActivity, fragment.page, fragment.userId, false)
                layout.isRefreshing = false
            }, 1 * 1000.toLong())
        }
    }

    class ErrorFootListener(private val adapter: FansAdapter) : RecyclerArrayAdapter.FootErrorRetryListener {
        override fun onErrorShow() {
            // Retries as soon as the error footer appears, with no tap needed; tapping the footer
            // does nothing.
            adapter.retryLoad()
        }

        override fun onErrorClick() {

        }
    }
}
