/*
 * Runs the multi-hall battle screen. It shows a grid of at least four connected slots, switches
 * between a time picker bar and a list of mutually followed anchors, and keeps both in step with
 * PkMulConfViewModel LiveData and EventBus IM events. onViewCreated creates the lateinit adapters
 * and view model and registers with EventBus. The observers, the click wiring and the three
 * startup requests in setListener() all read those fields, so they depend on that setup having run
 * first. onDestroyView unregisters from EventBus. The invite state of each list row lives in its
 * PkMulInviteListEntity.is_invite, and both the observers and the IM handlers change it there.
 */
package com.dl.show.ui.voice.crossroompk.multibattle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentVoiceMultiHallBattleBinding
import com.dl.show.ui.debut.playing.MultipleConnectedAdapter
import com.dl.show.ui.debut.playing.PkMulConfViewModel
import com.dl.show.ui.debut.playing.PkMulInviteListEntity
import com.dl.show.ui.debut.playing.model.CompetitionOpensEntity
import com.dl.show.ui.debut.playing.model.IM32012Event
import com.dl.show.ui.debut.playing.model.IM32013Event
import com.dl.show.ui.debut.playing.model.IM32018Event
import com.dl.show.ui.debut.playing.model.PkMulInviteEvent
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.dl.show.ui.debut.playing.screen.OnlineFollowAnchorAdapter
import com.dl.show.ui.voice.crossroompk.multiinvite.InvitationToBattleDialogFragment
import com.dl.show.ui.voice.dialog.crossroom.CrossRoomPkTimeAdapter
import com.dl.show.ui.voice.dialog.crossroom.CrossRoomPkTimeEntity
import com.hn.common.BaseApplication
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.EmptyViewUtil
import app.util.ResourceUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceStartMultiHallBattleFragment : BaseFragment() {
    /**
     * Inflated in onCreateView; every observer and click handler writes to views reached through
     * it.
     */
    private lateinit var binding: FragmentVoiceMultiHallBattleBinding
    private lateinit var connectedAdapter: MultipleConnectedAdapter
    private lateinit var timeAdapter: CrossRoomPkTimeAdapter
    private lateinit var onlineFollowAdapter: OnlineFollowAnchorAdapter
    private lateinit var mulConfViewModel: PkMulConfViewModel
    /**
     * One empty-view layout is shared by the inviteError and inviteList observers. Each of them
     * overwrites its title before showing it, so the last caller decides the text.
     */
    private val notDataLayoutBinding: CommentNotDataLayoutBinding by lazy {
        CommentNotDataLayoutBinding.inflate(LayoutInflater.from(BaseApplication.context))
    }

    /**
     * Every observer is bound to the fragment itself as lifecycle owner.
     */
    override fun observeViewModel() {
        // A value of 1 picks one label and any other value picks the other. The microphone
        // observer uses the same rule on all_wheat, so whichever emits last sets the label that
        // the tvClosedWheat click later compares against.
        mulConfViewModel.closeResult.observe(this) {
            when (it) {
                1 -> binding.tvClosedWheat.text = "恢复闭麦"
                else -> binding.tvClosedWheat.text = "一键闭麦"
            }
        }

        mulConfViewModel.microphone.observe(this) {
            when (it.all_wheat) {
                1 -> binding.tvClosedWheat.text = "恢复闭麦"
                else -> binding.tvClosedWheat.text = "一键闭麦"
            }
            // A null list is passed on as empty, so handleRoomUsers sees size 0 and shows the
            // follow list.
            handleRoomUsers(it.room_user, it.list ?: arrayListOf(), it.is_random, it.random_second)

            val list = it.list ?: arrayListOf()
            // Pads the grid to four cells. For example, two connected users give 4 - 2 = 2 blank
            // VideoAnchorInfoEntity entries appended after them. Five or more users are shown as
            // they are, with no padding.
            if (list.size >= 4) {
                connectedAdapter.replace(list)
            } else {
                val wheatUsers = arrayListOf<VideoAnchorInfoEntity>()
                wheatUsers.clear()
                repeat(4 - list.size) {
                    wheatUsers.add(VideoAnchorInfoEntity())
                }
                connectedAdapter.replace(list)
                connectedAdapter.addList(wheatUsers)
            }
        }

        mulConfViewModel.inviteTarget.observe(this) {
            val index = indexOfUser(it)
            // A target id that is not in the follow list leaves the list unchanged.
            if (index < 0) return@observe
            val bean: PkMulInviteListEntity =
                onlineFollowAdapter.getItem(index) as PkMulInviteListEntity
            // The position comes from indexOfUser, so an id not in the list marks no entry.
            bean.is_invite = 1
            // Redraws the whole list, whereas the IM handlers below redraw only the changed row.
            onlineFollowAdapter.notifyDataSetChanged()
        }

        mulConfViewModel.inviteError.observe(this) {
            notDataLayoutBinding.tvComTitle.apply {
                // The error message becomes the empty-view title. The adapter is not cleared here,
                // so rows already loaded stay in the adapter behind the empty view.
                text = "-------${it.msg}-------"
                setTextColor(ResourceUtil.getColor(R.color.color_666666))
            }
            EmptyViewUtil.showEmptyView(_mActivity,
                binding.onlineBar.followRecyclerView,
                binding.onlineBar.emptyView,
                notDataLayoutBinding.getRoot())
        }

        mulConfViewModel.inviteList.observe(this) {
            // Clears first so an empty result leaves no stale rows behind the empty view.
            onlineFollowAdapter.clear()
            if (it.size <= 0) {
                notDataLayoutBinding.tvComTitle.apply {
                    text = "-------暂无互关主播-------"
                    setTextColor(ResourceUtil.getColor(R.color.color_666666))
                }
                EmptyViewUtil.showEmptyView(_mActivity,
                    binding.onlineBar.followRecyclerView,
                    binding.onlineBar.emptyView,
                    notDataLayoutBinding.getRoot())
            } else {
                EmptyViewUtil.hideEmptyView(_mActivity,
                    binding.onlineBar.followRecyclerView,
                    binding.onlineBar.emptyView)
                onlineFollowAdapter.replace(it)
            }
        }
    }

    // Returns -1 when the user is not in the list
    private fun indexOfUser(userId: String?): Int {
        // Scans the list in order and returns the first match. It compares with Kotlin ==, so a
        // null id matches only an entry whose user_id is also null. Each item is cast, so any item
        // that is not a PkMulInviteListEntity throws.
        var i = 0
        val size = onlineFollowAdapter.dataList.size
        while (i < size) {
            val bean: PkMulInviteListEntity =
                onlineFollowAdapter.getItem(i) as PkMulInviteListEntity
            if (bean.user_id == userId) {
                return i
            }
            i++
        }
        return -1
    }

    private fun handleRoomUsers(roomUserId: String,
                                roomUserList: ArrayList<VideoAnchorInfoEntity>?,
                                isRandom: Int,
                                second: Long) {
        // Shows the time bar only to the room user, and only once at least 3 users are connected.
        // For example, the room user with 2 connected users still sees the follow list, and any
        // other user always sees it.
        if (UserManager.getSafeUserId() ==
            roomUserId && (roomUserList?.size ?: 0) >= 3) {
            toggleWheatButtons(true)
        } else {
            toggleWheatButtons(false)
        }

    }

    /**
     * The two bars are mutually exclusive: showing one always hides the other.
     */
    private fun toggleWheatButtons(isShow: Boolean) {
        if (isShow) {
            ViewUtil.show(binding.timeBar.containerLayout)
            ViewUtil.hide(binding.onlineBar.contentLayout)
        } else {
            ViewUtil.hide(binding.timeBar.containerLayout)
            ViewUtil.show(binding.onlineBar.contentLayout)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Inflates from the activity with no parent, ignoring the inflater and container passed
        // in.
        binding = FragmentVoiceMultiHallBattleBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM32013Event(bean: IM32013Event?) {
        // The index is looked up once and used for both the entry and the change notice. An
        // unknown or null refuse_user_id changes no entry.
        val index = indexOfUser(bean?.content?.info?.refuse_user_id)
        if (index < 0) return
        val bean1: PkMulInviteListEntity =
            onlineFollowAdapter.getItem(index) as PkMulInviteListEntity
        // Clears the invite mark on the refusing user's row and redraws only that row.
        bean1.is_invite = 0
        onlineFollowAdapter.notifyItemChanged(index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM32018Event(bean: IM32018Event?) {
        // Re-fetches the microphone state, and the reply runs the microphone observer again: the
        // label, the bar choice and the grid padding.
        mulConfViewModel.requestMicrophone(_mActivity, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM32012Event(bean: IM32012Event) {

    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPkMulInviteEvent(event: PkMulInviteEvent?) {
        // Same effect as the inviteTarget observer, but it redraws only the matched row.
        val index = indexOfUser(event?.user_id)
        if (index < 0) return
        val bean: PkMulInviteListEntity =
            onlineFollowAdapter.getItem(index) as PkMulInviteListEntity
        bean.is_invite = 1
        onlineFollowAdapter.notifyItemChanged(index)
    }

    override fun onDestroyView() {
        // The isRegistered guard pairs with the one in onViewCreated, so unregistering is skipped
        // when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapters are rebuilt each time the view is created. The view model comes from a
        // provider scoped to the fragment.
        timeAdapter = CrossRoomPkTimeAdapter(_mActivity)
        connectedAdapter = MultipleConnectedAdapter(_mActivity)
        onlineFollowAdapter = OnlineFollowAnchorAdapter(_mActivity)
        mulConfViewModel = ViewModelProvider(this).get(PkMulConfViewModel::class.java)
    }

    fun setListener(view: View) {
        // Clicks are throttled and routed by view id; ids not listed below do nothing.
        ViewUtil.throttleClicks(view) {
            when (view.id) {
                R.id.tvHangUp -> CommonQuadraticConfirmDialogFragment(_mActivity,
                    "退出多厅对战后，当前所有连线房间将会断开，确认继续退出吗？",
                    "取消",
                    "确定",
                    {

                    },
                    {

                    }).show(_mActivity.supportFragmentManager, "CommonQuadraticConfirmDialogFragment")

                R.id.tvCompetitionOpens -> {
                    val list = arrayListOf<CompetitionOpensEntity>()
                    list.clear()
                    // The current user is added first as the initiating side. Then each connected
                    // slot whose id is non-null, non-empty and not the current user's is added as
                    // a receiving side, in grid order.
                    list.add(CompetitionOpensEntity(UserManager.getSafeUserId(), "发起方"))
                    for (index in 0 until connectedAdapter.dataList.size) {
                        if (UserManager.getSafeUserId() != (connectedAdapter.dataList[index] as VideoAnchorInfoEntity).user_id
                            && (connectedAdapter.dataList[index] as VideoAnchorInfoEntity).user_id != null
                            && (connectedAdapter.dataList[index] as VideoAnchorInfoEntity).user_id.isNullOrEmpty()
                                .not()
                        ) {
                            list.add(CompetitionOpensEntity((connectedAdapter.dataList[index] as VideoAnchorInfoEntity).user_id ?: "",
                                "接收方"))
                        }
                    }

                }

                R.id.tvClosedWheat -> CommonQuadraticConfirmDialogFragment(_mActivity,
                    if (binding.tvClosedWheat.text == "恢复闭麦") "是否恢复一键闭麦？" else "是否一键闭麦？",
                    "取消",
                    "确定",
                    {

                    },
                    {

                    }).show(_mActivity.supportFragmentManager, "CommonQuadraticConfirmDialogFragment")

            }
        }
    }

    /**
     * Hooks up the two buttons, then starts the microphone, conference and invite-list requests,
     * then attaches layout managers and adapters to the three lists.
     */
    override fun setListener() {
        setListener(binding.tvHangUp)

        setListener(binding.tvClosedWheat)

        mulConfViewModel.requestMicrophone(_mActivity, false)

        mulConfViewModel.requestConfInfo(_mActivity, false)

        mulConfViewModel.requestInviteList(_mActivity, false)

        binding.connectedList.apply {
            // Four spans, so four padded slots fill one row. Vertical scrolling is disabled, so
            // extra rows wrap inside the list but cannot be scrolled within it.
            layoutManager = object : GridLayoutManager(_mActivity, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = connectedAdapter
        }

        binding.timeBar.recyclerViewTime.apply {
            layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = timeAdapter
        }

        binding.onlineBar.followRecyclerView.apply {
            layoutManager = LinearLayoutManager(_mActivity)
            adapter = onlineFollowAdapter
        }

        onlineFollowAdapter.setOnItemClickedListener(object :
            OnlineFollowAnchorAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Sends the tapped row's user_id to the view model's invite call.
                mulConfViewModel.invite(_mActivity,
                    (onlineFollowAdapter.getItem(position) as PkMulInviteListEntity).user_id,
                    false)
            }
        })

        timeAdapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Single selection: tapping the checked item does nothing. Otherwise every item is
                // unchecked and the tapped one is checked. For example, with item 1 checked,
                // tapping item 2 leaves only item 2 checked, followed by a full redraw.
                if ((timeAdapter.getItem(position) as CrossRoomPkTimeEntity).isCheck) {
                    return
                }
                for (i in 0 until timeAdapter.getCount()) {
                    (timeAdapter.getItem(i) as CrossRoomPkTimeEntity).isCheck = false
                }
                (timeAdapter.getItem(position) as CrossRoomPkTimeEntity).isCheck = true
                timeAdapter.notifyDataSetChanged()
            }
        })

        connectedAdapter.setOnItemClickedListener(object :
            MultipleConnectedAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Every slot, filled or blank, opens the same invitation dialog; the position is
                // not passed to it.
                InvitationToBattleDialogFragment(_mActivity).show(childFragmentManager,
                    "InvitationToBattleDialogFragment")
            }
        })

    }
}
