/*
 * Shows a full-screen ranking page with two tabs of `RankingNewFragment` (types 1 and 2), built
 * from the `uid`, `liveId`, `groupId` and anchor extras of the launching intent. `initArgs` copies
 * those extras into fields and into a `LiveRoomViewModel`, and `loadData` builds the pager and
 * tabs from them. The activity listens on the default EventBus: a `WallPlaceholder` event closes
 * it, and a `UserProfile` event opens a user-info dialog. That dialog's listener either moves to
 * the room chat popup with a selected name or writes a follow change back into the view model.
 * `onDestroy` cancels the pending popup reset, dismisses the popup, posts `EnabledFlag(false)` and
 * unregisters.
 */
package com.dl.show.ui.live.dialog.ranking

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dl.show.databinding.ActivityRankingDialogBinding
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomViewModel
import com.dl.show.ui.live.clear.RoomChatPopupWindow
import com.dl.show.ui.live.dialog.guard.GuardDialogFragment
import com.dl.show.ui.live.dialog.info.UserInfoDialogFragment
import com.dl.show.ui.live.dialog.roomuser.RoomUserDialogFragment
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.hn.common.BaseApplication
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseActivity
import app.wall.WallListener
import app.wall.WallPlaceholder
import app.user.profile.UserProfile
import app.model.flag.EnabledFlag
import app.ui.helper.throttleClicks
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RankingDialogActivity : BaseActivity() {
    lateinit var binding: ActivityRankingDialogBinding
    private var uid = ""
    private var liveId = ""
    private var groupId = ""
    lateinit var mAdapter: ViewPageAdapter
    lateinit var viewLiveModel: LiveRoomViewModel
    /**
     * Created in `initArgs`, so `onDestroy` checks `isInitialized` before touching it in case the
     * activity is torn down before that ran.
     */
    lateinit var roomChatPopupWindow: RoomChatPopupWindow

    override fun initArgs() {
        roomChatPopupWindow = RoomChatPopupWindow(this)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // Missing extras become empty strings, so these fields are never null when passed to the
        // fragments and dialogs below.
        uid = intent.getStringExtra("uid") ?: ""
        liveId = intent.getStringExtra("liveId") ?: ""
        groupId = intent.getStringExtra("groupId") ?: ""

        viewLiveModel = ViewModelProvider(this).get(LiveRoomViewModel::class.java)
        // Anchor details come from the intent extras, each defaulting to an empty string when
        // absent.
        viewLiveModel.setJoinRoomModel(
            JoinRoomModel(
                intent.extras?.getString("anchorUserId", "") ?: "",
                intent.extras?.getString("anchorName", "") ?: "",
                intent.extras?.getString("anchorImage", "") ?: "",
                intent.extras?.getString("loveGroupName", "") ?: "",
            )
        )
    }

    override fun getPageName(): String {
        return this.localClassName
    }

    override fun loadData() {
        val fragmentList = ArrayList<Fragment>()
        val titleList = ArrayList<String>()
        // The adapter starts with empty lists and is filled through its `titles` and `fragments`;
        // each title is added next to its fragment so index i of both lists describes the same
        // tab.
        mAdapter = ViewPageAdapter(supportFragmentManager, fragmentList, titleList)

        mAdapter.titles.add("本场助力值")
        // The third argument picks the ranking kind for each page: 1 for the first tab, 2 for the
        // second.
        mAdapter.fragments.add(RankingNewFragment.newInstance(uid, liveId, 1))

        mAdapter.titles.add("月助力值")
        mAdapter.fragments.add(RankingNewFragment.newInstance(uid, liveId, 2))

        binding.viewpager.adapter = mAdapter
        // The limit equals the page count (2 here), so neither page is destroyed when the user
        // swipes between them.
        binding.viewpager.offscreenPageLimit = mAdapter.fragments.size
        // 为主界面设置TabLayout
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        // Scrollable mode lets tabs keep their natural width instead of being squeezed to fit the
        // screen.
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

        MallTabUtils.disableTabLongClick(binding.tabLayout)

        // Taps on the outer container close the screen, so it behaves like a dismissible dialog.
        binding.container.throttleClicks { finish() }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and set as content before `setupPage()` runs, so code reached
        // from there can use `binding`.
        binding = ActivityRankingDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration pairs with the `unregister` in `onDestroy`; without it the `@Subscribe`
        // methods below never receive events.
        EventBus.getDefault().register(this)
        BaseApplication.addActivity(this)
        setupPage()
    }

    override fun onDestroy() {
        // Drops a `hideChatRunnable` still queued from `showChatPopupInternal`, so `resetPanel`
        // cannot run after the activity is gone.
        binding.root.removeCallbacks(hideChatRunnable)
        if (::roomChatPopupWindow.isInitialized && roomChatPopupWindow.isShowing) {
            roomChatPopupWindow.dismiss()
        }
        super.onDestroy()
        // Posted after `super.onDestroy()` but before unregistering, so other subscribers get
        // `EnabledFlag(false)` while this activity closes.
        EventBus.getDefault().post(EnabledFlag(false))
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoNameEvent(event: WallPlaceholder) {
        this@RankingDialogActivity.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenUserEvent(event: UserProfile) {
        // Opens the profile with type 0 and the default `guard = false`.
        showUserInfo(event.user_id, event.user_name, 0)
    }

    private fun showUserInfo(userId: String, userName: String, mType: Int, guard: Boolean = false) {
        UserInfoDialogFragment.open(
            this,
            userId, viewLiveModel.anchorId, userName, groupId,
            mType, guard, supportFragmentManager,
            0, "", 0,
            object : WallListener {
                // Choosing a name in the profile dialog switches to the chat popup with that name
                // inserted.
                override fun onSelected(name: String) {
                    showChatPopupInternal(name)
                }

                override fun onChanged(follow: Boolean, mUserId: String?) {
                    // Only a change for the room's anchor is mirrored. For example, `follow =
                    // true` writes "1" into the cached room value and posts "1" to `anchorFollow`
                    // for observers.
                    if (viewLiveModel.anchorId == mUserId) {
                        val followStatus = if (follow) "1" else "0"
                        viewLiveModel.anchorRoom.value?.is_follow = followStatus
                        viewLiveModel.anchorFollow.postValue(followStatus)
                    }
                }
            })
    }

    /**
     * Kept as a field so the same instance can be posted here and removed in `onDestroy`.
     */
    private val hideChatRunnable = Runnable { roomChatPopupWindow.resetPanel() }

    //展示聊天列表的弹窗
    private fun showChatPopupInternal(name: String) {
        // Message counts are requested before `msgNum` is read below.
        viewLiveModel.fetchMsgNum()
        val fragments = supportFragmentManager.fragments
        // Closes open ranking, guard, room-user and bottom-sheet dialogs so the chat popup is not
        // shown underneath them.
        for (fragment in fragments) {
            if (fragment is RoomUserDialogFragment) {
                fragment.dismiss()
            }
            if (fragment is GuardDialogFragment) {
                fragment.dismiss()
            }
            if (fragment is RankingDialogFragment) {
                fragment.dismiss()
            }
            if (fragment is BottomSheetDialogFragment) {
                fragment.dismiss()
            }
        }
        roomChatPopupWindow.insertAtName(name)
        val chatNewsNum = viewLiveModel.msgNum.feiping
        val brocastNewsNum = viewLiveModel.msgNum.guangbo
        roomChatPopupWindow.setUserMsgNum(chatNewsNum, brocastNewsNum)
        // Shown over the whole root view at offset 0,0.
        roomChatPopupWindow.showAtLocation(binding.root, 0, 0, 0)
        // The keyboard comes up 200 ms after the popup is shown.
        binding.root.postDelayed(
            hideChatRunnable,
            200
        )
    }
}
