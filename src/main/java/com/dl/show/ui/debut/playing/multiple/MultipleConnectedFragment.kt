/*
 * Runs a panel where several anchors share a connection. It shows a four-cell grid of connected
 * anchors, buttons to start random matching, hang up and mute everyone, a PK setup area with mode
 * buttons and selectable durations, and a list of anchors that can be invited. Requests go out
 * through PkMulConfViewModel and their results come back through the LiveData observed in
 * bindViewModel. Server pushes arrive as EventBus events that either update the views directly or
 * ask the view model to fetch again. Adapters and the view model are assigned in onViewCreated, so
 * every observer, listener and event handler depends on that having run first. Button labels
 * double as state: the mute and match buttons are read back by their text to decide what a click
 * does, and one shared Disposable drives the match countdown.
 */
package com.dl.show.ui.debut.playing.multiple

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.TimeUtils
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.CacheUtil
import app.util.EmptyViewUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentMultipleConnectedBinding
import com.dl.show.ui.debut.fightlandlords.LandlordFightingModeDialogFragment
import com.dl.show.ui.debut.fightlandlords.rallymode.TeamBattleSelectModelDialogFragment
import com.dl.show.ui.debut.playing.MultipleConnectedAdapter
import com.dl.show.ui.debut.playing.PkMulConfInfoEntity
import com.dl.show.ui.debut.playing.PkMulConfViewModel
import com.dl.show.ui.debut.playing.PkMulInviteListEntity
import com.dl.show.ui.debut.playing.friends.InviteFriendsDialogFragment
import com.dl.show.ui.debut.playing.model.IM32011Event
import com.dl.show.ui.debut.playing.model.IM32012Event
import com.dl.show.ui.debut.playing.model.IM32013Event
import com.dl.show.ui.debut.playing.model.IM32018Event
import com.dl.show.ui.debut.playing.model.PkMulInviteEvent
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.dl.show.ui.debut.playing.model.VideoMicrophoneEntity
import com.dl.show.ui.debut.playing.model.CompetitionOpensEntity
import com.dl.show.ui.debut.playing.screen.OnlineFollowAnchorAdapter
import com.dl.show.ui.voice.dialog.crossroom.CrossRoomPkTimeAdapter
import com.dl.show.ui.voice.dialog.crossroom.CrossRoomPkTimeEntity
import com.hn.common.BaseApplication
import com.hn.common.base.BaseFragment
import androidx.appcompat.app.AppCompatActivity
import com.hn.common.base.BaseHallDialogFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MultipleConnectedFragment : BaseFragment() {

    /**
     * Holds the running match countdown. Every start or stop in applyMatchState disposes it first,
     * so at most one countdown updates the waiting-time label at a time.
     */
    var disposable: Disposable? = null
    /**
     * The adapters, the binding and the view model are lateinit. Touching any of them before
     * onCreateView or onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMultipleConnectedBinding
    lateinit var mulConfViewModel: PkMulConfViewModel
    lateinit var timeAdapter: CrossRoomPkTimeAdapter
    lateinit var connectedAdapter: MultipleConnectedAdapter
    lateinit var onlineFollowAdapter: OnlineFollowAnchorAdapter
    /**
     * A single empty-state layout is inflated lazily and reused both for the "no anchors" message
     * and for invite-list errors. Only its title text changes between those uses.
     */
    val notDataLayoutBinding by lazy {
        CommentNotDataLayoutBinding.inflate(LayoutInflater.from(BaseApplication.appContext))
    }

    /**
     * Wires every view-model result to the views. Each observer is tied to this fragment's
     * lifecycle, so updates stop once the fragment is destroyed.
     */
    override fun bindViewModel() {
        mulConfViewModel.competitionType.observe(this, object : Observer<Int> {
            override fun onChanged(type: Int?) {
                // Both branches below read the checked duration through
                // getItem(findCheckedTimeIndex()). This guard makes sure there is at least one
                // item, so index 0 is valid even when nothing is checked.
                if (timeAdapter.getCount() <= 0) return
                // Type 2 opens the landlord dialog and type 3 the team-battle dialog, matching the
                // types passed to checkStart. Open hall dialogs (this panel among them, in the
                // room's fragment manager) are dismissed first so the new dialog is not stacked on them.
                if (type == 2) {
                    for (fragment in requireParentFragment().parentFragmentManager.fragments) {
                        if (fragment is BaseHallDialogFragment) {
                            fragment.dismiss()
                        }
                    }
                    // The duration comes from the checked time chip, with "1" used when that entry
                    // has no num.
                    LandlordFightingModeDialogFragment(
                        _mActivity as AppCompatActivity,
                        timeAdapter.getItem(findCheckedTimeIndex()).num ?: "1"
                    ).show(_mActivity.supportFragmentManager, "LandlordFightingModeDialogFragment")
                } else if (type == 3) {
                    for (fragment in requireParentFragment().parentFragmentManager.fragments) {
                        if (fragment is BaseHallDialogFragment) {
                            fragment.dismiss()
                        }
                    }
                    TeamBattleSelectModelDialogFragment(
                        _mActivity as AppCompatActivity,
                        timeAdapter.getItem(findCheckedTimeIndex()).num ?: "1"
                    ).show(_mActivity.supportFragmentManager, "TeamBattleSelectModelDialogFragment")
                }
            }
        })

        // Any competition data closes every open hall dialog in the room, this panel among them.
        mulConfViewModel.competitionData.observe(this, object : Observer<Any> {
            override fun onChanged(type: Any?) {
                for (fragment in requireParentFragment().parentFragmentManager.fragments) {
                    if (fragment is BaseHallDialogFragment) {
                        fragment.dismiss()
                    }
                }
            }
        })
        // The label is the mute state: "恢复闭麦" means everyone is muted and a click will restore
        // them, and "一键闭麦" means a click will mute them all. The tvClosedWheat click handler
        // compares against this exact text.
        mulConfViewModel.closeResult.observe(this, object : Observer<Int> {
            override fun onChanged(type: Int?) {
                if (type == 1) {
                    binding.tvClosedWheat.text = "恢复闭麦"
                } else {
                    binding.tvClosedWheat.text = "一键闭麦"
                }
            }
        })

        // A check result always stops matching. The stop branch of applyMatchState resets both
        // buttons whatever TextView is passed, so the choice between tvHangUp and tvRandomMatching
        // has no visible effect here.
        mulConfViewModel.checkResult.observe(this, object : Observer<Int> {
            override fun onChanged(type: Int?) {
                if (type!! <= 0) {
                    applyMatchState(false, binding.tvHangUp, 60L)
                } else {
                    applyMatchState(false, binding.tvRandomMatching, 60L)
                }
            }
        })

        // Starts the 60-second countdown on the button that matches the result. A value of 0 or
        // below means tvHangUp and a positive value means tvRandomMatching, the same 0/1 that
        // those buttons pass to randomMatch.
        mulConfViewModel.randomResult.observe(this, object : Observer<Int> {
            override fun onChanged(type: Int?) {
                if (type!! <= 0) {
                    applyMatchState(true, binding.tvHangUp, 60L)
                } else {
                    applyMatchState(true, binding.tvRandomMatching, 60L)
                }
            }
        })

        // Refreshes the whole panel from a microphone snapshot: the mute label, which buttons and
        // panels are visible, the match countdown and the anchor grid.
        mulConfViewModel.microphone.observe(this, object : Observer<VideoMicrophoneEntity> {
            override fun onChanged(type: VideoMicrophoneEntity) {
                if (type.all_wheat == 1) {
                    binding.tvClosedWheat.text = "恢复闭麦"
                } else {
                    binding.tvClosedWheat.text = "一键闭麦"
                }
                // A null list is passed to updateRoomState as an empty list, so the visibility
                // rules treat it as zero connected users.
                updateRoomState(type.room_user, type.list ?: ArrayList(), type.is_random, type.random_second)
                // The grid has four columns and always shows at least four cells. With 2 connected
                // anchors, 4 - 2 = 2 blank VideoAnchorInfoEntity placeholders are appended after
                // them. With 4 or more, the list is shown as it is.
                if (type.list.size >= 4) {
                    connectedAdapter.replace(type.list)
                } else {
                    val inviteList = ArrayList<VideoAnchorInfoEntity>()
                    inviteList.clear()
                    for (index in 0 until 4 - type.list.size) {
                        val inviteEntity = VideoAnchorInfoEntity()
                        inviteList.add(inviteEntity)
                    }
                    connectedAdapter.replace(type.list)
                    connectedAdapter.addList(inviteList)
                }
            }
        })

        // Marks the row of the user named by an invite result as invited and redraws the whole
        // list.
        mulConfViewModel.inviteTarget.observe(this, object : Observer<String> {
            override fun onChanged(type: String?) {
                onlineFollowAdapter.getItem(indexOfUser(type)).is_invite = 1
                onlineFollowAdapter.notifyDataSetChanged()
            }
        })

        // Sets up the PK area from configuration. A mode row is shown only when its switch string
        // is non-empty and parses to a number above 0. When mode_switch is null, all three rows
        // are hidden.
        mulConfViewModel.confInfo.observe(this, object : Observer<PkMulConfInfoEntity> {
            override fun onChanged(item: PkMulConfInfoEntity) {
                if (item.mode_switch != null) {
                    ViewUtil.setVisibleIf(binding.gamePlayView.mLinBiPinView) {
                        !item.mode_switch.bipin.isNullOrEmpty() && item.mode_switch.bipin.toInt() > 0
                    }
                    ViewUtil.setVisibleIf(binding.gamePlayView.mLinDouDiZhuView) {
                        !item.mode_switch.doudizhu.isNullOrEmpty() && item.mode_switch.doudizhu.toInt() > 0
                    }
                    ViewUtil.setVisibleIf(binding.gamePlayView.mLinTuanZhanTwoView) {
                        !item.mode_switch.tuanzhantwo.isNullOrEmpty() && item.mode_switch.tuanzhantwo.toInt() > 0
                    }
                } else {
                    ViewUtil.hide(binding.gamePlayView.mLinBiPinView)
                    ViewUtil.hide(binding.gamePlayView.mLinDouDiZhuView)
                    ViewUtil.hide(binding.gamePlayView.mLinTuanZhanTwoView)
                }

                // The duration chips are rebuilt from pk_time each time, so a repeated config does
                // not produce duplicates. A null pk_time leaves the list empty.
                timeAdapter.clear()
                item.pk_time?.forEach {
                    timeAdapter.add(CrossRoomPkTimeEntity("1", it, false))
                }
                // The first chip is checked by default. This gives findCheckedTimeIndex a real
                // selection before the user taps anything.
                if (timeAdapter.getCount() > 0) {
                    timeAdapter.getItem(0).isCheck = true
                }
            }
        })

        // An invite-list error reuses the empty-state layout, with the server message placed
        // between the dashes.
        mulConfViewModel.inviteError.observe(this, object : Observer<NetWorkMsgEntity> {
            override fun onChanged(item: NetWorkMsgEntity) {
                notDataLayoutBinding.tvComTitle.text = "-------${item.msg}-------"
                notDataLayoutBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                EmptyViewUtil.instance.showEmptyView(
                    _mActivity, binding.onlineAnchorView.followRecyclerView,
                    binding.onlineAnchorView.emptyView, notDataLayoutBinding.root
                )

            }
        })

        mulConfViewModel.inviteList.observe(this, object : Observer<ArrayList<PkMulInviteListEntity>> {
            override fun onChanged(list: ArrayList<PkMulInviteListEntity>?) {
                onlineFollowAdapter.clear()
                // An empty list replaces the recycler view with the empty-state message. A
                // non-empty list hides that message and shows the rows. The adapter is cleared
                // first in both cases, so stale rows never remain.
                if (list!!.size <= 0) {
                    notDataLayoutBinding.tvComTitle.text = "-------暂无互关主播-------"
                    notDataLayoutBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                    EmptyViewUtil.instance.showEmptyView(
                        _mActivity, binding.onlineAnchorView.followRecyclerView,
                        binding.onlineAnchorView.emptyView, notDataLayoutBinding.root
                    )
                } else {
                    EmptyViewUtil.instance.hideEmptyView(
                        _mActivity, binding.onlineAnchorView.followRecyclerView,
                        binding.onlineAnchorView.emptyView
                    )
                    onlineFollowAdapter.replace(list)
                }
            }
        })


    }

    /**
     * Does a linear search by user_id. It returns 0 both for a match in the first row and for no
     * match, so callers that must tell these apart compare the id at the returned index again.
     */
    fun indexOfUser(user: String?): Int {
        for (index in 0 until onlineFollowAdapter.dataList.size) {
            if (onlineFollowAdapter.getItem(index).user_id == user) {
                return index
            }
        }
        return 0
    }

    /**
     * Returns the first checked chip, or 0 when none is checked. Callers check that the adapter is
     * not empty before using the result.
     */
    fun findCheckedTimeIndex(): Int {
        for (index in 0 until timeAdapter.getCount()) {
            if (timeAdapter.getItem(index).isCheck) {
                return index
            }
        }
        return 0
    }

    /**
     * Switches the match UI. Starting a match counts down on the given button. Stopping a match
     * resets both match buttons to their idle label and colours, and hides the waiting label while
     * keeping its space.
     */
    fun applyMatchState(matching: Boolean, tv: TextView, seconds: Long) {
        if (matching) {
            //开启
            disposable?.dispose()
            ViewUtil.show(binding.tvExpectedWaitingTime)
            // intervalRange(0, seconds, 0, 1 s) emits 0 through seconds - 1, one per second,
            // starting at once. With seconds = 60 the label shows 60, 59, … down to 1.
            disposable = Observable.intervalRange(0L, seconds, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The remaining time is shown as seconds minus the current tick, in a
                    // highlight colour after a white prefix.
                    binding.tvExpectedWaitingTime.text = Html.fromHtml(
                        "<FONT color=#FFFFFF>预计等待 </FONT><FONT color=#FF3765>${
                            TimeUtils.formatMinutesSeconds(
                                seconds - it
                            )
                        }</FONT>"
                    )
                }
                .doOnComplete {
                    // When the range finishes, the countdown calls back into the stop branch, so
                    // the buttons return to idle without any server result.
                    applyMatchState(false, tv, seconds)
                }
                .subscribe()
            // This label is what the tvHangUp and tvRandomMatching click handlers test to decide
            // between cancelling and starting a match.
            tv.text = "取消匹配"
            tv.setTextColor(ResourceUtil.getColor(R.color.color_FF3059))
            tv.setBackgroundResource(R.drawable.bt_theme_gradient_line)
        } else {
            disposable?.dispose()
            ViewUtil.makeInvisible(binding.tvExpectedWaitingTime)
            // Both buttons are reset here, not only tv. A stop therefore clears whichever button
            // was counting.
            binding.tvRandomMatching.text = "发起随机匹配"
            binding.tvRandomMatching.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
            binding.tvRandomMatching.setBackgroundResource(R.drawable.bt_theme_gradient_bg)
            binding.tvHangUp.text = "发起随机匹配"
            binding.tvHangUp.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
            binding.tvHangUp.setBackgroundResource(R.drawable.bt_theme_gradient_bg)
        }

    }

    /**
     * Chooses which controls are shown from the room owner's id and the number of connected users,
     * then syncs the countdown to the server's is_random and random_second values.
     */
    fun updateRoomState(userId: String, roomUsers: ArrayList<VideoAnchorInfoEntity>?, isRandom: Int, randomSecond: Long) {
        // Only the user whose id equals userId gets the owner controls. With at most one connected
        // user, the owner sees only the random-match button. Otherwise the footer with hang-up and
        // mute is shown.
        if (UserManager.instance.safeUserId == userId) {
            if ((roomUsers?.size ?: 0) <= 1) {
                ViewUtil.show(binding.tvRandomMatching)
                ViewUtil.hide(binding.mLinFootOperate)
            } else {
                ViewUtil.hide(binding.tvRandomMatching)
                ViewUtil.show(binding.mLinFootOperate)
                ViewUtil.show(binding.tvHangUp)
                ViewUtil.show(binding.tvClosedWheat)
            }
            // The countdown is placed on whichever match button is visible after the calls above.
            // A positive isRandom resumes it with the server's remaining seconds, and anything
            // else stops it.
            if (isRandom > 0) {
                applyMatchState(
                    true, if (binding.tvRandomMatching.visibility == View.VISIBLE) {
                        binding.tvRandomMatching
                    } else {
                        binding.tvHangUp
                    },
                    randomSecond
                )
            } else {
                applyMatchState(
                    false, if (binding.tvRandomMatching.visibility == View.VISIBLE) {
                        binding.tvRandomMatching
                    } else {
                        binding.tvHangUp
                    },
                    randomSecond
                )
            }
        } else {
            // Users other than the owner get the mute button but neither match button. The
            // countdown is always stopped for them.
            ViewUtil.hide(binding.tvRandomMatching)
            ViewUtil.show(binding.mLinFootOperate)
            ViewUtil.hide(binding.tvHangUp)
            ViewUtil.show(binding.tvClosedWheat)
            applyMatchState(
                false, if (binding.tvRandomMatching.visibility == View.VISIBLE) {
                    binding.tvRandomMatching
                } else {
                    binding.tvHangUp
                },
                randomSecond
            )
        }
        // The PK setup panel is shown only to the owner with at least 3 connected users. For
        // example, an owner with 2 users sees the invite list instead.
        if (UserManager.instance.safeUserId == userId && (roomUsers?.size ?: 0) >= 3)
            setPkPanelVisible(true)
        else setPkPanelVisible(false)
    }

    /**
     * The PK panel and the invite list take turns: showing one always hides the other.
     */
    fun setPkPanelVisible(show: Boolean) {
        if (show) {
            ViewUtil.show(binding.gamePlayView.rootContainer)
            ViewUtil.hide(binding.onlineAnchorView.rootLayout)
        } else {
            ViewUtil.hide(binding.gamePlayView.rootContainer)
            ViewUtil.show(binding.onlineAnchorView.rootLayout)
        }
    }

    /**
     * The binding is inflated from the activity's inflater, without attaching to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMultipleConnectedBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Disposes the countdown so its doOnNext cannot write to the labels of a view that has been
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Handles a pushed room snapshot the same way as the microphone observer, and also reloads the
     * invite list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM32011Event(event: IM32011Event) {
        if (event.content.info.all_wheat == 1) {
            binding.tvClosedWheat.text = "恢复闭麦"
        } else {
            binding.tvClosedWheat.text = "一键闭麦"
        }
        mulConfViewModel.requestInviteList(_mActivity, false)
        updateRoomState(
            event.content.info.room_user, event.content.info.list ?: ArrayList(),
            event.content.info.is_random, event.content.info.random_second
        )
        // Pads the grid to four cells exactly as the microphone observer does. For example, 1
        // connected anchor gets 3 blank cells.
        if (event.content.info.list.size >= 4) {
            connectedAdapter.replace(event.content.info.list)
        } else {
            val inviteList = ArrayList<VideoAnchorInfoEntity>()
            inviteList.clear()
            for (index in 0 until 4 - event.content.info.list.size) {
                val inviteEntity = VideoAnchorInfoEntity()
                inviteList.add(inviteEntity)
            }
            connectedAdapter.replace(event.content.info.list)
            connectedAdapter.addList(inviteList)
        }
    }

    /**
     * These pushes carry nothing that is used here. They only trigger a new microphone request,
     * whose result reaches the microphone observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM32012Event(event: IM32012Event) {
        mulConfViewModel.requestMicrophone(_mActivity, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM32013Event(event: IM32013Event?) {
        // Marks the refusing user's row as no longer invited. When the id is not found, nothing
        // is changed.
        val userId = event?.content?.info?.refuse_user_id
        val index = indexOfUser(userId)
        // The empty check keeps getItem(0) from running on an empty list. The id comparison
        // handles indexOfUser returning 0 for a miss.
        if (onlineFollowAdapter.dataList.isEmpty() || onlineFollowAdapter.getItem(index).user_id != userId) return
        onlineFollowAdapter.getItem(index).is_invite = 0
        onlineFollowAdapter.notifyItemChanged(index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM32018Event(event: IM32018Event?) {
        mulConfViewModel.requestMicrophone(_mActivity, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPkMulInviteEvent(event: PkMulInviteEvent?) {
        // Marks the row of the invited user. When the id is not found, nothing is changed.
        val index = indexOfUser(event?.user_id)
        if (onlineFollowAdapter.dataList.isEmpty() || onlineFollowAdapter.getItem(index).user_id != event?.user_id) return
        onlineFollowAdapter.getItem(index).is_invite = 1
        onlineFollowAdapter.notifyItemChanged(index)
    }

    /**
     * Registration is guarded, so a view that is created again does not register a second time.
     * The adapters and the view model are created here, before the listener and observer code that
     * uses them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        timeAdapter = CrossRoomPkTimeAdapter(_mActivity)
        connectedAdapter = MultipleConnectedAdapter(_mActivity)
        onlineFollowAdapter = OnlineFollowAnchorAdapter(_mActivity)
        // The view model is scoped to this fragment, so its LiveData and requests belong to this
        // panel alone.
        mulConfViewModel = ViewModelProvider(this).get(PkMulConfViewModel::class.java)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initFragment()
    }

    /**
     * Starts the three initial loads (microphone, config, invite list), whose results arrive
     * through the observers, then wires the clicks and the recycler views.
     */
    override fun setListener() {
        mulConfViewModel.requestMicrophone(_mActivity, false)
        mulConfViewModel.requestConfInfo(_mActivity, false)
        mulConfViewModel.requestInviteList(_mActivity, false)
        setListener(binding.tvHangUp)
        setListener(binding.tvClosedWheat)
        setListener(binding.tvRandomMatching)
        setListener(binding.gamePlayView.tvCompetitionOpens)
        setListener(binding.gamePlayView.tvActivateLandlordFighting)
        setListener(binding.gamePlayView.tvStartTeamBattle)
        binding.recyclerView.run {
            // Four fixed columns with vertical scrolling turned off. Four padded cells fill
            // exactly one row.
            layoutManager = object : GridLayoutManager(_mActivity, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = connectedAdapter
        }
        binding.gamePlayView.recyclerViewTime.run {
            layoutManager = LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false)
            adapter = timeAdapter;
        }
        binding.onlineAnchorView.followRecyclerView.run {
            layoutManager = LinearLayoutManager(_mActivity)
            adapter = onlineFollowAdapter
        }
        // Tapping a row in the invite list sends an invite for that row's user. The row is marked
        // when the invite result or PkMulInviteEvent arrives.
        onlineFollowAdapter.setOnItemClickedListener(object : OnlineFollowAnchorAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                mulConfViewModel.invite(
                    _mActivity, onlineFollowAdapter.getItem(position).user_id,
                    false
                )
            }
        })
        // Keeps the duration chips single-choice. Tapping the chip that is already checked does
        // nothing. Any other tap unchecks all chips, then checks the tapped one.
        timeAdapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                if (timeAdapter.getItem(position).isCheck) return
                for (index in 0 until timeAdapter.getCount()) {
                    timeAdapter.getItem(index).isCheck = false
                }
                timeAdapter.getItem(position).isCheck = true
                timeAdapter.notifyDataSetChanged()
            }
        })
        // Any grid cell, filled or blank, opens the invite-friends dialog in this fragment's child
        // manager.
        connectedAdapter.setOnItemClickedListener(object : MultipleConnectedAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                InviteFriendsDialogFragment(
                    _mActivity
                ).show(childFragmentManager, "InviteFriendsDialogFragment")
            }
        })
    }

    /**
     * Click handlers are throttled. Each one is chosen by the view's id, so the same method serves
     * all six buttons.
     */
    fun setListener(view: View) {
        ViewUtil.throttleClicks(view) {
            when (view.id) {
                R.id.tvClosedWheat -> {
                    // The confirm text follows the current mute label. Nothing happens on cancel.
                    CommonQuadraticConfirmDialogFragment(
                        _mActivity,
                        if (binding.tvClosedWheat.text == "恢复闭麦") {
                            "是否恢复一键闭麦？"
                        } else {
                            "是否一键闭麦？"
                        },
                        "取消",
                        "确定",
                        {

                        }) {
                        //确定
                        val roomUsers = CacheUtil.instance.getApiList<VideoAnchorInfoEntity>(
                            "MULTIPLEMODELLIST",
                            VideoAnchorInfoEntity::class.java
                        )
                        // The cached room list is read at the moment of confirming. A null or
                        // empty list only shows a toast.
                        if (roomUsers != null && roomUsers.size > 0) {
                            if (roomUsers.size > 0) {
                                val needCloseUsers = ArrayList<String>()
                                needCloseUsers.clear()
                                for (index in 0 until roomUsers.size) {
                                    // Every connected user except the current one is affected, and
                                    // a null id is sent as an empty string.
                                    if (UserManager.instance.safeUserId != roomUsers[index].user_id) {
                                        needCloseUsers.add(roomUsers[index].user_id ?: "")
                                    }
                                }
                                // Sends 1 to mute when the label is not "恢复闭麦", and 0 to restore
                                // when it is. The closeResult observer then updates the label.
                                mulConfViewModel.updateCloseState(
                                    _mActivity,
                                    needCloseUsers, if (binding.tvClosedWheat.text != "恢复闭麦") 1 else 0, false
                                )
                            }
                        } else {
                            ToastUtil.showToast(_mActivity, "暂无主播，不可操作一键闭麦！")
                        }
                    }.show(_mActivity.supportFragmentManager, "CommonQuadraticConfirmDialogFragment")
                }
                R.id.tvStartTeamBattle -> {
                    val roomUsers = CacheUtil.instance.getApiList<VideoAnchorInfoEntity>(
                        "MULTIPLEMODELLIST",
                        VideoAnchorInfoEntity::class.java
                    )
                    // Team battle needs at least 4 cached users. For example, 3 users give a toast
                    // and nothing is sent.
                    if ((roomUsers?.size ?: 0) < 4) {
                        ToastUtil.showToast(_mActivity, "连麦人数不足4人，无法开启团战模式！")
                        return@throttleClicks
                    }
                    val ids = ArrayList<String>()
                    ids.clear()
                    // All cached ids are sent, the current user's included.
                    for (index in 0 until (roomUsers?.size ?: 0)) {
                        ids.add(roomUsers?.get(index)?.user_id ?: "")
                    }
                    // Type 3 is the team-battle type that the competitionType observer turns into
                    // its dialog.
                    mulConfViewModel.checkStart(_mActivity, 3, ids, false)
                }
                // The button's own label decides the action. "取消匹配" asks for the room status with
                // side 0, and any other label starts a random match with side 0.
                R.id.tvHangUp -> {
                    if (binding.tvHangUp.text == "取消匹配") {
                        mulConfViewModel.requestRoomStatus(_mActivity, 0, false)
                    } else {
                        mulConfViewModel.randomMatch(_mActivity, 0, false)
                    }
                }
                // Same rule as tvHangUp, with side 1.
                R.id.tvRandomMatching -> {
                    if (binding.tvRandomMatching.text == "取消匹配") {
                        mulConfViewModel.requestRoomStatus(_mActivity, 1, false)
                    } else {
                        mulConfViewModel.randomMatch(_mActivity, 1, false)
                    }
                }
                R.id.tvActivateLandlordFighting -> {
                    val roomUsers = CacheUtil.instance.getApiList<VideoAnchorInfoEntity>(
                        "MULTIPLEMODELLIST",
                        VideoAnchorInfoEntity::class.java
                    )
                    // Landlord mode needs exactly 3 cached users. Fewer and more each get their
                    // own toast.
                    if ((roomUsers?.size ?: 0) < 3) {
                        ToastUtil.showToast(_mActivity, "连麦人数不足3人，无法开启斗地主模式！")
                        return@throttleClicks
                    }
                    if ((roomUsers?.size ?: 0) > 3) {
                        ToastUtil.showToast(_mActivity, "连麦好友超过3人，无法开启斗地主模式！")
                        return@throttleClicks
                    }
                    val ids = ArrayList<String>()
                    ids.clear()
                    for (index in 0 until (roomUsers?.size ?: 0)) {
                        ids.add(roomUsers?.get(index)?.user_id ?: "")
                    }
                    // Type 2 is the landlord type that the competitionType observer turns into its
                    // dialog.
                    mulConfViewModel.checkStart(_mActivity, 2, ids, false)
                }
                R.id.tvCompetitionOpens -> {
                    val competitionOpensList = ArrayList<CompetitionOpensEntity>()
                    competitionOpensList.clear()
                    // The current user is always first, as the initiator. Every other grid entry
                    // with a non-null, non-empty id is added after it as a receiver.
                    competitionOpensList.add(
                        CompetitionOpensEntity(
                            UserManager.instance.safeUserId, "发起方"
                        )
                    )
                    // Entries with no id, such as blank grid cells, are skipped. With two other
                    // anchors and two blanks, the list has three entries.
                    for (index in 0 until connectedAdapter.dataList.size) {
                        if (UserManager.instance.safeUserId != (connectedAdapter.dataList[index].user_id ?: "")
                            && connectedAdapter.dataList[index].user_id != "" && connectedAdapter.dataList[index].user_id != null
                        ) {
                            competitionOpensList.add(
                                CompetitionOpensEntity(
                                    connectedAdapter.dataList[index].user_id ?: "", "接收方"
                                )
                            )

                        }
                    }
                    // With no duration chips, the click sends nothing.
                    if (timeAdapter.getCount() <= 0) return@throttleClicks
                    // The start request uses mode 1 and the checked duration, or "1" when that
                    // chip has no num. Its result closes open hall dialogs through the
                    // competitionData observer.
                    mulConfViewModel.competitionStart(
                        _mActivity,
                        1,
                        timeAdapter.getItem(findCheckedTimeIndex()).num ?: "1",
                        competitionOpensList, false
                    )
                }
            }
        }

    }

}
