/*
 * Shows a paged list of dynamics with pull-to-refresh, a tap-to-load-more footer and per-item
 * actions. Loading starts in setListener, which asks DynamicViewModel for page 1. The
 * pagedDynamicList and pagedDynamicListError observers then fill, extend or clear the adapter,
 * using the shared page field to choose. Adapter callbacks, arriving through the StateListener
 * methods, start like, chat, comment, delete, live-room and more-menu actions by position.
 * EventBus events patch comment and like counts in place, found by id. The adapter and the three
 * view models are lateinit and created in onViewCreated, so everything else needs that to have run
 * first.
 */
package com.dl.show.ui.square.dynamics

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorberix.live.show.R
import com.dl.module.im.ui.UserButViewModel
import com.dl.show.databinding.FragmentDynamicsStyleBinding
import com.dl.show.ui.personal.PersonalPageViewModel
import com.dl.show.ui.personal.dynamic.comment.AddDynamicCommentEvent
import com.dl.show.ui.personal.dynamic.comment.DynamicCommentDialogFragment
import com.dl.show.ui.personal.dynamic.details.DynamicDetailEntity
import com.dl.show.ui.personal.release.PublishDynamicSuccessEvent
import com.dl.show.ui.square.DynamicViewModel
import com.dl.show.ui.square.GeneralDynamicsAdapter
import com.hn.common.base.BaseFragment
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.utils.popWindow.BottomPopWindowUtils
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.im.ChatNavigator
import app.ui.widget.state.StateListener
import app.banner.RoomJumper
import app.user.UserManager
import app.util.EmptyViewUtil
import app.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Arrays

class DynamicsStyleFragment : BaseFragment(), StateListener {
    /**
     * Written by onError before the user status is requested, and read later by the menu handler.
     * The menu only appears after userStart emits, so the tapped position has to be held here in
     * the meantime.
     */
    private var selectedPosition: Int = 0
    /**
     * One-based page number shared by refresh, more-click, the error observer and the list
     * observer. A value of 1 means replace the list; anything higher means append to it.
     */
    private var page = 1
    private lateinit var binding: FragmentDynamicsStyleBinding
    private lateinit var dynamicsAdapter: GeneralDynamicsAdapter
    private lateinit var userButViewModel: UserButViewModel
    private lateinit var dynamicViewModel: DynamicViewModel
    private lateinit var personalPageViewModel: PersonalPageViewModel

    override fun onDismiss(position: Int) {
        // Passes the item's live_status and user_id, with a fixed 1 between them, to
        // RoomJumper.jumpToLive.
        RoomJumper.jumpToLive(
            _mActivity as AppCompatActivity,
            (dynamicsAdapter.getItem(position) as DynamicDetailEntity).live_status,
            1,
            (dynamicsAdapter.getItem(position) as DynamicDetailEntity).user_id
        )
    }

    override fun observeViewModels() {
        // The loaded user status drives the more menu; is_black selects the label of the second
        // entry.
        userButViewModel.userStart.observe(this) { result ->
            showMoreMenu(result.is_black)
        }
        userButViewModel.blacklistAddResult.observe(this) {
            ToastUtil.showToast(_mActivity, "拉黑成功！")
        }
        userButViewModel.blacklistRemoveResult.observe(this) {
            ToastUtil.showToast(_mActivity, "取消拉黑成功！")
        }
        // Emits the position that onReady passed to collectDynamic. After the row is removed, the
        // row that moved into its slot is refreshed if there is one. For example, removing index 2
        // of 5 leaves 4 items, and 2 < 4, so index 2 is notified; removing index 4 of 5 leaves 4
        // items, and the check fails.
        dynamicViewModel.collectResult.observe(this) { position ->
            dynamicsAdapter.remove(position)
            if (position!! < dynamicsAdapter.count) dynamicsAdapter.notifyItemChanged(position)
        }
        // Like and unlike results are ignored here; this fragment changes like counts only in
        // dynamicLikeSuccessEvent.
        dynamicViewModel.likeResult.observe(this, NoopIntegerObserverOne)
        dynamicViewModel.unlikeResult.observe(this, NoopIntegerObserverTwo)
        // A failure on a later page keeps the list and steps back, so a tap on the more footer
        // asks for that page again. A first-page failure discards what is shown and shows the server
        // message instead, with "~" appended.
        dynamicViewModel.pagedDynamicListError.observe(this) {netWorkMsgEntity ->
            if (page > 1) {
                page -= 1
                return@observe
            }
            dynamicsAdapter.clear()
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    _mActivity, R.mipmap.icon_comment_zanweitu,
                    netWorkMsgEntity.msg + "~"
                )
            )
        }
        // Page 1 replaces the whole list, and a null or empty result shows the empty view instead.
        // Later pages are appended after the rows already shown.
        dynamicViewModel.pagedDynamicList.observe(this) { entities ->
            if (page <= 1) {
                dynamicsAdapter.clear()
                if (entities != null && !entities.isEmpty()) {
                    dynamicsAdapter.addAll(entities)
                } else {
                    binding.recyclerView.setEmptyView(
                        EmptyViewUtil.createEmptyView(
                            _mActivity, R.mipmap.icon_comment_zanweitu,
                            "还没有人发布动态哦~"
                        )
                    )
                }
            } else {
                dynamicsAdapter.addAll(entities)
            }
        }
    }

    /**
     * Linear scan by id. When no item matches, -1 is returned, so callers must check the index
     * before use.
     */
    private fun findPositionById(id: Int): Int {
        val count = dynamicsAdapter.count
        for (i in 0 until count) {
            if (id == (dynamicsAdapter.getItem(i) as DynamicDetailEntity).id) {
                return i
            }
        }
        return -1
    }

    /**
     * The attachment argument is the is_black value; 1 turns the second entry into a removal from
     * the blacklist. Index 0 of the menu is report and index 1 is the blacklist toggle.
     */
    private fun showMoreMenu(attachment: Int) {
        val menus = ArrayList(
            Arrays.asList(
                "举报",
                if (attachment == 1) "取消拉黑" else "拉黑"
            )
        )
        BottomPopWindowUtils.showPopWindow(
            _mActivity,
            menus,
            object : BottomPopWindowUtils.OnPopItemSelectedListener {
                override fun onPopItemSelected(
                    mPop: BottomPopWindowUtils,
                    view: PopupWindow,
                    i: Int
                ) {
                    //举报
                    if (i == 0) {
                        ChatNavigator.openReportPage(
                            (dynamicsAdapter.getItem(selectedPosition) as DynamicDetailEntity).user_id
                                .toString(), (dynamicsAdapter.getItem(selectedPosition) as DynamicDetailEntity).user_name
                        )
                    } else if (i == 1) {
                        //取消拉黑
                        if(attachment==1){
                            // Removal from the blacklist runs at once, while adding goes through
                            // the confirmation dialog below.
                            userButViewModel.removeBlacklist(_mActivity,UserManager.safeUserId,(dynamicsAdapter.getItem(selectedPosition) as DynamicDetailEntity).user_id
                                .toString(),false)
                        }else{
                            val dialogFragment: DialogFragment =
                                CommonQuadraticConfirmDialogFragment(
                                    _mActivity,
                                    "拉黑后，TA不能进入你的直播间，不能互相关注、私信、评论、PK等",
                                    "取消",
                                    "拉黑",
                                    {
                                        //取消
                                    }, {
                                        userButViewModel.addBlacklist(_mActivity,UserManager.safeUserId,
                                            (dynamicsAdapter.getItem(selectedPosition) as DynamicDetailEntity).user_id
                                                .toString(),false)
                                    })
                            dialogFragment.show(_mActivity.supportFragmentManager, "CommonQuadraticConfirmDialogFragment")
                        }
                    }
                    // The popup is dismissed after any selection, including indexes the branches
                    // above do not handle.
                    view.dismiss()
                }
            }
        )
    }

    override fun onOpen(position: Int) {
        //点赞
        if ((dynamicsAdapter.getItem(position) as DynamicDetailEntity).is_like == 1) {
            val dialogFragment: DialogFragment =
                CommonQuadraticConfirmDialogFragment(
                    _mActivity,
                    "确定取消点赞吗？",
                    "取消",
                    "确定",
                    {
                        //取消
                    }, {
                        dynamicViewModel.unlikeDynamic(
                            _mActivity,
                            (dynamicsAdapter.getItem(position) as DynamicDetailEntity).id,
                            position,
                            false
                        )
                    })
            dialogFragment.show(_mActivity.supportFragmentManager, "CommonQuadraticConfirmDialogFragment")
        } else {
            dynamicViewModel.likeDynamic(
                _mActivity,
                (dynamicsAdapter.getItem(position) as DynamicDetailEntity).id,
                position,
                false
            )
        }
    }

    override fun onClose(position: Int) {
        //聊天
        ChatNavigator.openChatMessage(
            _mActivity, false, (dynamicsAdapter.getItem(position) as DynamicDetailEntity).user_name, (dynamicsAdapter.getItem(position) as DynamicDetailEntity).user_id
                .toString()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dynamicAddSuccessEvent(event: PublishDynamicSuccessEvent) {
        page = 1
        dynamicViewModel.loadDynamicList(_mActivity, page, 10, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dynamicCommentSuccessEvent(event: AddDynamicCommentEvent) {
        // A dynamic that is no longer in the list is ignored. A type above 0 adds one comment,
        // while 0 or a negative type removes one, so a comment_num of 3 becomes 4 or 2.
        val index = findPositionById(event.dynamicId)
        if (index < 0) return
        val item = dynamicsAdapter.getItem(index) as DynamicDetailEntity
        if (event.type > 0) {
            item.comment_num = item.comment_num + 1
        } else {
            item.comment_num = item.comment_num - 1
        }
        dynamicsAdapter.notifyItemChanged(index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dynamicLikeSuccessEvent(event: DynamicLikeEvent) {
        val index = findPositionById(event.dynamicId)
        if (index < 0) return
        val item = dynamicsAdapter.getItem(index) as DynamicDetailEntity

        // A likeType of 1 marks the item liked and adds one like. Any other value marks it unliked
        // and subtracts one.
        if (event.likeType == 1) {
            item.is_like = 1
            item.like_num = item.like_num + 1
            dynamicsAdapter.notifyItemChanged(index)
        } else {
            item.is_like = 0
            item.like_num = item.like_num - 1
            dynamicsAdapter.notifyItemChanged(index)
        }
    }

    //评论
    override fun onLoad(position: Int) {
        // Opens the comment dialog for the item's id.
        val dialogFragment: DialogFragment = DynamicCommentDialogFragment(
            _mActivity,
            (dynamicsAdapter.getItem(position) as DynamicDetailEntity).id
        )
        dialogFragment.show(_mActivity.supportFragmentManager, "DynamicCommentDialogFragment")
    }

    //删除动态
    override fun onReady(position: Int) {
        // Deletion runs only from the confirm button; its result comes back through collectResult,
        // which removes the row.
        val loadingDialog: DialogFragment = CommonQuadraticConfirmDialogFragment(
            _mActivity, "作品及作品相关评论将永久删除，无法找回。确认删除吗？",
            "取消",
            "确认删除",
            { /*取消*/ },
            {
                //删除
                dynamicViewModel.collectDynamic(
                    _mActivity,
                    (dynamicsAdapter.getItem(position) as DynamicDetailEntity).id,
                    position,
                    false
                )
            }
        )
        loadingDialog.show(_mActivity.supportFragmentManager, "CommonQuadraticConfirmDialogFragment")
    }

    //更多按钮
    override fun onError(position: Int) {
        // The position is stored first because the menu is built later, in the userStart observer.
        selectedPosition = position
        userButViewModel.loadUserStart(
            _mActivity,
            (dynamicsAdapter.getItem(position) as DynamicDetailEntity).user_id
                .toString(), false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater comes from the activity and the container is not used, so the root is
        // created without a parent.
        binding = FragmentDynamicsStyleBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in onViewCreated, so each created view is registered once and
        // released with it.
        EventBus.getDefault().unregister(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initData()
    }

    override fun onSupportVisible() {
        // The listener and view model are attached to the adapter again each time the fragment
        // becomes visible.
        dynamicsAdapter.setDynamicListener(this)
        dynamicsAdapter.setSharedViewModel(dynamicViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registering here, before any event can arrive, relies on the adapter being created on
        // the next line before a subscriber reads it.
        EventBus.getDefault().register(this)
        dynamicsAdapter = GeneralDynamicsAdapter(_mActivity)


        // ViewModelProvider(this) scopes these view models to this fragment rather than to the
        // activity.
        userButViewModel = ViewModelProvider(this).get(
            UserButViewModel::class.java
        )

        dynamicViewModel = ViewModelProvider(this).get(
            DynamicViewModel::class.java
        )

        personalPageViewModel = ViewModelProvider(this).get(
            PersonalPageViewModel::class.java
        )
    }

    override fun setListener() {
        page = 1
        dynamicsAdapter.setDynamicListener(this)
        dynamicsAdapter.setSharedViewModel(dynamicViewModel)
        // Initial request for page 1 with a page size of 10.
        dynamicViewModel?.loadDynamicListPage(_mActivity, page, 10, false)
        var recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        recyclerView.adapter = dynamicsAdapter
        recyclerView.setProgressView(R.layout.dynamics_view_skeleton)
        binding.refreshLayout.setColorSchemeResources(R.color.color_50C2FF)
        // 设置下拉刷新监听器
        binding.refreshLayout
            .setOnRefreshListener {
                // 在这里执行刷新操作，例如重新加载数据
                binding.refreshLayout.postDelayed({
                    // Runs 1000 ms after the pull. The spinner is hidden as soon as the request is
                    // sent, not when the data arrives.
                    page = 1
                    dynamicViewModel?.loadDynamicListPage(_mActivity, page, 10, false)
                    binding.refreshLayout.isRefreshing = false
                }, 1000)
            }
        dynamicsAdapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            // With onLoadMore empty, further pages load only when the more footer is tapped.
            override fun onLoadMore() {}
            override fun onMoreClick() {
                binding.recyclerView.postDelayed({
                    // The page is advanced after a 1000 ms delay; if that request fails, the error
                    // observer steps it back.
                    page += 1
                    dynamicViewModel?.loadDynamicListPage(_mActivity, page, 10, false)
                }, 1000)
            }
        })
        dynamicsAdapter.setError(R.layout.view_error_foot, object : RecyclerArrayAdapter.FootErrorRetryListener {
            override fun onErrorShow() {}
            override fun onErrorClick() {
                // A tap on the error footer hands control back to the adapter through retry.
                dynamicsAdapter.retry()
            }
        })
        dynamicsAdapter.setNoMore(R.layout.view_nomore)
    }

}
