/*
 * Shows a follow screen with three sections: a horizontal row of followed users, a horizontal row
 * of recently watched anchors, and a recommended block whose first three entries fill a header
 * layout while the rest go into a three-column grid. setListener wires the views and starts the
 * three AttentionViewModel loads. observeData handles each section's success and error LiveData by
 * refilling its adapter, showing or hiding the section header and hiding the loading skeleton. The
 * same "reset page, load all three" sequence runs when the fragment becomes visible, on
 * pull-to-refresh and on a login event. A history item calls back into onVolumeChanged, which
 * opens that anchor's room.
 */
package com.dl.show.ui.tabfollow.follow

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dl.show.databinding.FragmentSquareFollowBinding
import com.dl.show.network.model.WatchHistoryModel
import com.dl.show.ui.homepage.attention.AttentionViewModel
import com.dl.show.ui.homepage.entity.SuperListNewEntity
import com.dl.show.ui.tabfollow.RecommendedPositionAdapter
import com.dl.show.ui.tabfollow.RecommendedPositionEntity
import com.dl.show.ui.tabfollow.history.SquareHistoryAdapter
import com.dl.show.ui.watchhistory.WatchHistoryActivity
import com.dl.show.utils.RecommendDataUtils
import com.dorberix.live.show.R
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentNotDataBlackTitleBinding
import com.hn.common.login.UserLoginInfoEntity
import com.hn.common.network.NetWorkMsgEntity
import app.common.core.AppConfig.ServerUrls
import app.user.UserManager
import app.util.ResourceUtil
import app.ui.helper.ViewUtil
import app.im.ChatNavigator
import app.banner.RoomJumper
import app.ui.widget.volume.VolumeListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip

class SquareFollowFragment : BaseFragment(), VolumeListener {
    private lateinit var binding: FragmentSquareFollowBinding
    private lateinit var viewModel: AttentionViewModel
    private lateinit var squareFollowAdapter: SquareFollowAdapter
    private lateinit var squareHistoryAdapter: SquareHistoryAdapter
    private lateinit var recommendedPositionAdapter: RecommendedPositionAdapter
    /**
     * Page is set to 1 before every load, and nothing in this class increases it, so each request
     * asks for the first page only.
     */
    private var page: Int = 1
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The inflater comes from the host activity and is given no parent; the root is returned
        // as this fragment's view.
        binding = FragmentSquareFollowBinding.inflate(LayoutInflater.from(_mActivity))
        // The ViewModel is scoped to this fragment, so every observer in observeData and every
        // load call share this one instance.
        viewModel = ViewModelProvider(this)[AttentionViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The three adapters are lateinit, so setListener, onSupportVisible and the observers rely
        // on this running first; reading them earlier throws UninitializedPropertyAccessException.
        squareFollowAdapter = SquareFollowAdapter(_mActivity)
        squareHistoryAdapter = SquareHistoryAdapter(_mActivity)
        recommendedPositionAdapter = RecommendedPositionAdapter(_mActivity)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        loadData()
    }

    /**
     * Each time the fragment becomes visible, it registers the history callback again and reloads
     * all three sections, so returning to this screen shows current data.
     */
    override fun onSupportVisible() {
        page = 1
        squareHistoryAdapter.setOnAnchorCallback(this)
        viewModel.loadWatchHistory(_mActivity, page)
        viewModel.loadSuperList(_mActivity, page)
        viewModel.loadRecommended(_mActivity, false)
    }

    override fun setListener() {
        page = 1
        squareHistoryAdapter.setOnAnchorCallback(this)
        // The skeleton stays visible until an observer hides it; the history success observer
        // hides it only when the list is empty.
        ViewUtil.show(binding.skeletonView.root)
        viewModel.loadWatchHistory(_mActivity, page)
        viewModel.loadSuperList(_mActivity, page)
        viewModel.loadRecommended(_mActivity, false)
        val refreshLayout = binding.refreshLayout
        refreshLayout.setColorSchemeResources(R.color.color_50C2FF)
        // The listener keeps a direct reference to this fragment so it can reset the private page
        // and reach the ViewModel.
        refreshLayout.setOnRefreshListener(RefreshListener(refreshLayout, this))
        ViewUtil.throttleClicks(binding.mLinIntentFollow) {
            ChatNavigator.openUserManage(
                UserManager.getSafeUserId(), 0
            )
        }
        //观看记录
        ViewUtil.throttleClicks(binding.mLinRecentlyWatched) {
            startActivity(Intent(_mActivity, WatchHistoryActivity::class.java))
        }
        binding.recyclerViewFollow.adapter = squareFollowAdapter
        binding.recyclerViewFollow.layoutManager = LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false)

        binding.recyclerViewHistory.adapter = squareHistoryAdapter
        binding.recyclerViewHistory.layoutManager = LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false)

        // For a normal one-span item, column 0 gets no left gap while columns 1 and 2 get 5dp, so
        // a row with columns 0, 1 and 2 has gaps only between its cells. Every item, including
        // full-width ones, gets a 5dp top gap.
        binding.recyclerViewSell.addItemDecoration(object : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: androidx.recyclerview.widget.RecyclerView,
                state: androidx.recyclerview.widget.RecyclerView.State
            ) {
                // The cast assumes the grid's children carry GridLayoutManager params, which holds
                // because this RecyclerView is given a GridLayoutManager below.
                val lp = view.layoutParams as GridLayoutManager.LayoutParams
                val spanSize = lp.spanSize
                val spanIndex = lp.spanIndex
                val activity: FragmentActivity = requireActivity()
                if (spanSize == 1) {
                    // 说明为普通item
                    // 第二、三列加左边距
                    if (spanIndex == 1 || spanIndex == 2) {
                        outRect.left = activity.dip(5)
                    }
                    outRect.top = activity.dip(5)
                } else {
                    // 说明为跨列的item，上间距为5dp
                    outRect.top = activity.dip(5)
                }
            }
        })
        // The grid reports that it cannot scroll vertically, so vertical drags go to the views
        // around it and the grid never scrolls its own rows.
        binding.recyclerViewSell.layoutManager = object: GridLayoutManager(_mActivity, 3){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recyclerViewSell.adapter = recommendedPositionAdapter
    }

    private class RefreshListener internal constructor(
        private val mRefreshLayout: SwipeRefreshLayout,
        private val mFragment: SquareFollowFragment
    ) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // The spinner is stopped 1000 ms after the pull whether or not the user is logged in;
            // a logged-out user gets no reload.
            mRefreshLayout.postDelayed({
                if (UserManager.isLoggedIn) {
                    mFragment.page = 1
                    mFragment.viewModel.loadWatchHistory(mFragment._mActivity, mFragment.page)
                    mFragment.viewModel.loadSuperList(mFragment._mActivity, mFragment.page)
                    mFragment.viewModel.loadRecommended(mFragment._mActivity, false)
                }
                mRefreshLayout.isRefreshing = false
            }, 1000)
        }
    }

    override fun observeData() {
        // The adapter is cleared first so new data replaces old rows instead of adding to them. A
        // null or empty list hides the follow entry row and sets an empty view whose text comes
        // from ServerUrls.
        viewModel.getSuperListLiveData().observe(this, object : Observer<SuperListNewEntity> {
            override fun onChanged(entity: SuperListNewEntity?) {
                ViewUtil.hide(binding.skeletonView.root)
                squareFollowAdapter.clear()
                if (entity != null && entity.list.isNotEmpty()) {
                    ViewUtil.show(binding.mLinIntentFollow)
                    squareFollowAdapter.addAll(entity.list)
                } else {
                    ViewUtil.hide(binding.mLinIntentFollow)
                    val emptyBinding = CommentNotDataBlackTitleBinding.inflate(
                        LayoutInflater.from(
                            _mActivity
                        )
                    )
                    emptyBinding.titleView.setTextColor(ResourceUtil.getColor(R.color.color_333333))
                    emptyBinding.titleView.text = ServerUrls.getEmptyText()

                    binding.recyclerViewFollow.setEmptyView(emptyBinding.root)
                }
            }
        })
        // An error is handled like an empty list, except the empty view shows the server message
        // followed by "~".
        viewModel.getSuperListErrorLiveData().observe(this, object : Observer<NetWorkMsgEntity> {
            override fun onChanged(entity: NetWorkMsgEntity) {
                squareFollowAdapter.clear()
                ViewUtil.hide(binding.mLinIntentFollow)
                ViewUtil.hide(binding.skeletonView.root)
                val emptyBinding = CommentNotDataBlackTitleBinding.inflate(LayoutInflater.from(_mActivity))
                emptyBinding.titleView.setTextColor(ResourceUtil.getColor(R.color.color_333333))
                emptyBinding.titleView.text = "${entity.msg}~"
                binding.recyclerViewFollow.setEmptyView(emptyBinding.root)
            }
        })
        // A null or empty history hides the "recently watched" title. A non-empty list shows the
        // title but leaves the skeleton to the other observers.
        viewModel.getWatchHistoryLiveData().observe(this, object : Observer<ArrayList<WatchHistoryModel>?> {
            override fun onChanged(entity: ArrayList<WatchHistoryModel>?) {
                squareHistoryAdapter.clear()
                if (entity != null && entity.isNotEmpty()){
                    ViewUtil.show(binding.tvRecentlyWatched)
                    squareHistoryAdapter.addAll(entity)
                }else{
                    ViewUtil.hide(binding.tvRecentlyWatched)
                    ViewUtil.hide(binding.skeletonView.root)
                }
            }
        })
        // An error clears the history and hides its title, the same as an empty result.
        viewModel.getWatchHistoryErrorLiveData().observe(this, object : Observer<NetWorkMsgEntity> {
            override fun onChanged(entity: NetWorkMsgEntity) {
                squareHistoryAdapter.clear()
                ViewUtil.hide(binding.tvRecentlyWatched)
                ViewUtil.hide(binding.skeletonView.root)
            }
        })
        viewModel.getRecommendedErrorLiveData().observe(this, object : Observer<NetWorkMsgEntity> {
            override fun onChanged(entity: NetWorkMsgEntity) {
                ViewUtil.hide(binding.recommendLayout.rootContainer)
                ViewUtil.hide(binding.skeletonView.root)
            }
        })
        // With null or empty data, the block is hidden and the grid is not cleared. For example,
        // with 7 entries the block is shown and indices 3 to 6 (four items) go into the grid. With
        // 1 or 2 entries, the block is hidden and all entries go into the grid.
        viewModel.getRecommendedLiveData().observe(this, object : Observer<ArrayList<RecommendedPositionEntity>?> {
            override fun onChanged(entity: ArrayList<RecommendedPositionEntity>?) {
                ViewUtil.hide(binding.skeletonView.root)
                if (entity.isNullOrEmpty()){
                    ViewUtil.hide(binding.recommendLayout.rootContainer)
                }else{
                    recommendedPositionAdapter.clear()
                    val size = entity.size
                    if (size >= 3){
                        ViewUtil.show(binding.recommendLayout.rootContainer)
                        // 从第4个起放入列表
                        for (i in 3 until size){
                            recommendedPositionAdapter.add(entity[i])
                        }
                        // The helper receives the whole list, including the entries already added
                        // to the grid.
                        RecommendDataUtils.setRecommendData(_mActivity as AppCompatActivity, binding.recommendLayout, entity)
                    }else{
                        ViewUtil.hide(binding.recommendLayout.rootContainer)
                        recommendedPositionAdapter.addAll(entity)
                    }
                }
            }
        })
    }

    /**
     * EventBus calls this on the main thread with priority 1 after a login event, and all three
     * sections reload for the new user.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: UserLoginInfoEntity) {
        page = 1
        viewModel.loadWatchHistory(_mActivity, page)
        viewModel.loadSuperList(_mActivity, page)
        viewModel.loadRecommended(_mActivity, false)
    }

    /**
     * The history adapter calls this because setOnAnchorCallback registered this fragment. The
     * position indexes the history adapter's items, and that item's live_status and anchor_id are
     * passed to RoomJumper.
     */
    override fun onVolumeChanged(position: Int) {
        val status: Int = squareHistoryAdapter.getItem(position).live_status
        RoomJumper.jumpToLive(
            _mActivity as AppCompatActivity,
            status,
            1,
            squareHistoryAdapter.getItem(position).anchor_id
        )
    }
}
