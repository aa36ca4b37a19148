/*
 * Shows a paged list of a live-room anchor's love-group members, with pull-to-refresh, load-more
 * and a cached first page shown before the network answers. onViewCreated builds the adapter, the
 * chat popup and both view models. setListener then fills the list from cache, sends the first
 * request and wires the refresh, load-more and footer layouts. Results from loadFans come back
 * through listLiveData or errorLiveData and are applied according to pageNum, which the refresh
 * and load-more callbacks set before each request. UserSession events from EventBus open a
 * user-info dialog, whose callbacks can open a chat popup or update the anchor's follow state in
 * LiveRoomViewModel.
 */
package com.dl.show.ui.live.dialog.love.lovefrg

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentLoveFansListBinding
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomViewModel
import com.dl.show.ui.live.clear.RoomChatPopupWindow
import com.dl.show.ui.live.dialog.guard.GuardDialogFragment
import com.dl.show.ui.live.dialog.info.UserInfoDialogFragment
import com.dl.show.ui.live.dialog.love.UserLoveListEntity
import com.dl.show.ui.live.dialog.ranking.RankingDialogFragment
import com.dl.show.ui.live.dialog.roomuser.RoomUserDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentNotDataBlackTitleBinding
import com.hn.common.databinding.ViewNomoreBinding
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.live.pay.resultmap.dialog.love.SessionHolder
import app.live.pay.resultmap.dialog.love.UserSession
import app.util.CacheUtil
import app.util.ResourceUtil
import app.wall.WallListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoveFansFragment : BaseFragment() {
    private lateinit var binding: FragmentLoveFansListBinding
    /**
     * Page number of the latest request, starting at 1; both observers read it to decide between
     * replacing and appending rows.
     */
    private var pageNum = 1

    lateinit var adapter: LiveLoveFansAdapter
    private lateinit var viewModel: LoveFansViewModel
    private lateinit var viewLiveModel: LiveRoomViewModel
    lateinit var roomChatPopupWindow: RoomChatPopupWindow
    /**
     * CacheUtil key under which a non-empty first page is saved and read back in setListener.
     */
    var cacheKey = "loveFansFragmentData"

    companion object {
        /**
         * Stores the model under "JOINROOMMODEL"; onViewCreated and showUserInfoDialog cast that
         * argument back without a null check, so the fragment needs to be built here.
         */
        fun create(model: JoinRoomModel): LoveFansFragment {
            val fragmentCategory = LoveFansFragment()
            val bundle = Bundle()
            bundle.putSerializable("JOINROOMMODEL", model)
            fragmentCategory.arguments = bundle
            return fragmentCategory
        }
    }

    /**
     * Row taps are given a listener that does nothing.
     */
    private object EmptyItemClickListener : RecyclerArrayAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {}
    }

    /**
     * When the error footer is shown, this calls adapter.resumeMore at once; clicks on the footer
     * do nothing.
     */
    private class LoadMoreListener(private val adapter: LiveLoveFansAdapter) : RecyclerArrayAdapter.FootErrorRetryListener {
        override fun onErrorShow() {
            adapter.resumeMore()
        }
        override fun onErrorClick() {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoveFansListBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = LiveLoveFansAdapter(_mActivity)
        // The isRegistered check keeps a recreated view from registering twice; unregistering
        // happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        roomChatPopupWindow = RoomChatPopupWindow(_mActivity)
        viewModel = ViewModelProvider(this)[LoveFansViewModel::class.java]
        // ViewModelProvider(this) scopes this LiveRoomViewModel to the fragment; the join model is
        // set here so anchorId can be read by later requests.
        viewLiveModel = ViewModelProvider(this)[LiveRoomViewModel::class.java]
        viewLiveModel.setJoinRoomModel(arguments?.getSerializable("JOINROOMMODEL") as JoinRoomModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initData()
    }

    class RefreshListener(
        private val layout: SwipeRefreshLayout,
        private val fragment: LoveFansFragment
    ) : SwipeRefreshLayout.OnRefreshListener {
        /**
         * After a one-second delay this resets pageNum to 1 and requests the first 10 rows; the
         * spinner is hidden as soon as the request is sent, not when data arrives.
         */
        override fun onRefresh() {
            layout.postDelayed({
                fragment.pageNum = 1
                fragment.viewModel.loadFans(fragment._mActivity, fragment.viewLiveModel.anchorId, fragment.pageNum, 10, false)
                layout.isRefreshing = false
            }, 1000)
        }
    }

    /**
     * 观察viewModel数据的变化
     */
    override fun observeViewModels() {
        viewModel.listLiveData.observe(this, object : Observer<UserLoveListEntity> {
            override fun onChanged(red: UserLoveListEntity?) {
                // The empty-view binding is inflated on every update, even when the list has rows.
                val blackTitleBinding = CommentNotDataBlackTitleBinding.inflate(LayoutInflater.from(_mActivity))
                if (pageNum <= 1) {
                    adapter.clear()
                    // An empty or null first page clears the list and shows the empty text; the
                    // member count and the cache are left as they were.
                    if (red == null || red.list.isNullOrEmpty()) {
                        // 无数据
                        blackTitleBinding.titleView.text = "暂无真爱团成员~"
                        binding.recyclerView.setEmptyView(blackTitleBinding.root)
                    } else {
                        // For example, a total of 25 shows as "团成员（25）".
                        binding.fansNum.text  = String.format("团成员（%d）", red.total)
                        adapter.clear()
                        adapter.addAll(red.list)

                        // Only a non-empty first page is cached, so the next setListener can show
                        // it before its own request returns.
                        CacheUtil.saveApi(cacheKey, red)
                    }
                } else {
                    // Later pages are appended; a null result here would throw.
                    adapter.addAll(red!!.list)
                }
            }
        })
        viewModel.errorLiveData.observe(this, object : Observer<NetWorkMsgEntity> {
            override fun onChanged(redList: NetWorkMsgEntity?) {
                val blackTitleBinding = CommentNotDataBlackTitleBinding.inflate(LayoutInflater.from(_mActivity))
                // A failed later page rolls pageNum back, so the next load-more asks for the same
                // page again: if page 3 fails, pageNum drops to 2 and the next onLoadMore raises
                // it back to 3.
                if (pageNum > 1) {
                    pageNum--
                    adapter.resumeMore()
                }
                // The error message plus "~" becomes the empty view; a null entity would throw.
                blackTitleBinding.titleView.text = redList!!.msg + "~"
                binding.recyclerView.setEmptyView(blackTitleBinding.root)            }
        })
    }

    override fun setListener() {
        pageNum = 1

        // Rows from the cached first page, if any, are shown at once so the list is not blank
        // while the request runs.
        val fromJson = CacheUtil.getApiObject<UserLoveListEntity>(cacheKey, UserLoveListEntity::class.java)
        if(fromJson != null){
            Log.e("dataCacheToList", fromJson.toString())
            binding.fansNum.text  = String.format("团成员（%d）", fromJson.total)
            adapter.clear()
            adapter.addAll(fromJson.list)
        }

        // The first-page request is sent before the adapter is attached; its result arrives later
        // through listLiveData.
        viewModel.loadFans(_mActivity, viewLiveModel.anchorId, pageNum, 10, false)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        recyclerView.adapter = adapter

        // The loading view is set only when the cache gave no rows to show.
        if ((fromJson?.list?.size ?: 0) <= 0) {
            recyclerView.setProgressView(R.layout.base_loading_recy)
        }
        val refreshLayout = binding.refreshLayout
        refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        refreshLayout.setOnRefreshListener(RefreshListener(refreshLayout, this))

        // 设置点击事件
        adapter.setOnItemClickListener(EmptyItemClickListener)

        // 设置加载更多事件和对应布局
        adapter.setMore(
            R.layout.view_more,
            object : RecyclerArrayAdapter.LoadMoreListener {
                // After a one-second delay this raises pageNum and requests that page; a failure
                // is rolled back by the error observer.
                override fun onLoadMore() {
                    recyclerView.postDelayed({
                        pageNum++
                        viewModel.loadFans(_mActivity, viewLiveModel.anchorId, pageNum, 10, false)
                    }, 1000)
                }
                override fun onMoreClick() {}
            }
        )
        // 添加加载错误布局
        adapter.setError( R.layout.view_error_foot, LoadMoreListener(adapter))

        // 设置没有更多了布局
        val nomoreBinding = ViewNomoreBinding.inflate(LayoutInflater.from(_mActivity))
        nomoreBinding.tvFootTitle.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        adapter.setNoMore(nomoreBinding.root)
    }

    // 打开用户信息弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenUserEvent(session: UserSession) {
        // The user type passed is always 0, and isReport keeps its default of false.
        showUserInfoDialog(session.user_id, session.user_name, 0)
    }

    /**
     * Posted 200 ms after the chat popup is shown to call resetPanel on it.
     */
    private val dismissChatRunnable = object : Runnable {
        override fun run() {
            roomChatPopupWindow?.resetPanel()
        }
    }


    /**
     * Requests fresh message counts, closes the child dialogs listed below, prefills the chat
     * input with the name, passes the two counts in msgNum to the popup and shows it over this
     * fragment's root view.
     */
    private fun showChatPopup(name: String) {
        viewLiveModel.fetchMsgNum()
        for (childFragment in childFragmentManager.fragments) {
            if (childFragment is RoomUserDialogFragment) {
                childFragment.dismiss()
            }
            if (childFragment is GuardDialogFragment) {
                childFragment.dismiss()
            }
            if (childFragment is RankingDialogFragment) {
                childFragment.dismiss()
            }

            // Any other bottom-sheet child dialog is closed as well.
            if(childFragment is BottomSheetDialogFragment){
                childFragment.dismiss()
            }
        }
        roomChatPopupWindow.insertAtName(name)
        val numFP = viewLiveModel.msgNum.feiping
        val numGG = viewLiveModel.msgNum.guangbo
        roomChatPopupWindow.setUserMsgNum(numFP,numGG)
        roomChatPopupWindow.showAtLocation(binding.root, Gravity.NO_GRAVITY, 0, 0)
        binding.root.postDelayed(dismissChatRunnable, 200)
    }

    private fun showUserInfoDialog(uid: String, uname: String, uType: Int, isReport: Boolean = false) {
        // Every dialog fragment in the activity is dismissed first, so only the user-info dialog
        // stays open.
        for (fragment in _mActivity.supportFragmentManager.fragments) {
            if (fragment is DialogFragment) {
                fragment.dismiss()
            }
        }

        val sessionHolder = SessionHolder()
        // A new SessionHolder is posted on EventBus before the dialog opens.
        EventBus.getDefault().post(sessionHolder)

        UserInfoDialogFragment.open(
            _mActivity,
            uid,
            viewLiveModel.anchorId,
            uname,
            (arguments?.getSerializable("JOINROOMMODEL") as JoinRoomModel).anchorGroupId,
            uType,
            isReport,
            _mActivity.supportFragmentManager,
            0,
            "",
            viewLiveModel.getPresenterFlag(),
            object :
                WallListener {
                // Choosing a name in the user-info dialog opens the chat popup with that name.
                override fun onSelected(name: String) {
                    showChatPopup(name)
                }

                // Only a follow change for the room's anchor is applied: is_follow is set in place
                // on the current anchorRoom value as "1" or "0", and the same string is posted to
                // anchorFollow.
                override fun onChanged(isFollow: Boolean, userId: String?) {
                    if (viewLiveModel.anchorId == userId) {
                        val isFollowStr = if (isFollow) "1" else "0"

                        viewLiveModel.anchorRoom.value?.is_follow = isFollowStr

                        viewLiveModel.anchorFollow.postValue(isFollowStr)
                    }
                }


            }
        )
    }
}
