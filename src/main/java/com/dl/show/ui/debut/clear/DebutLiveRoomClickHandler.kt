/*
 * Dispatches one click in the anchor's live room screen: the handler is built with the room
 * fragment and the clicked view, then run once by calling it as a function. A login check guards
 * every branch, and after it only the first branch whose view id matches runs. Most branches open
 * a dialog fragment, either on the activity's support fragment manager or on the fragment's child
 * fragment manager, or they forward to methods on the fragment, its view models or its RTC engine.
 * The mute toggles for connected anchors read the anchor list cached under "MULTIPLEMODELLIST" at
 * click time and ask for confirmation before calling setUserPauseAudio. The handler holds only its
 * two constructor values and reads all other state from the fragment, its binding, its view models
 * and the activity's companion object.
 */
package com.dl.show.ui.debut.clear

import android.view.View

import androidx.fragment.app.DialogFragment

import com.dorberix.live.show.R
import com.dl.show.ui.debut.dialog.AnchorLiveSettingDialogFragment
import com.dl.show.ui.debut.fightlandlords.LandlordFightingCentreDialogFragment
import com.dl.show.ui.debut.fightlandlords.rallymode.FightingModeCentreDialogFragment
import com.dl.show.ui.debut.live.DebutLiveRoomActivity
import com.dl.show.ui.debut.playing.GameplayLiveDialogFragment
import com.dl.show.ui.debut.playing.MultiPersonPkDialogFragment
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.dl.show.ui.debut.playing.startingnow.CompetitionStartingDialogFragment
import com.dl.show.ui.debut.wish.SetUpWishDialogFragment
import com.dl.show.ui.live.audiencecon.AudienceConDialogFragment
import com.dl.show.ui.live.audiencecon.conmanag.ConManagementDialogFragment
import com.dl.show.ui.live.dialog.SmallDarkRoomDialogFragment
import com.dl.show.ui.live.dialog.game.LiveGameDialogFragment
import com.dl.show.ui.live.dialog.love.newlove.LoveThreeDialogFragment
import com.dl.show.ui.live.dialog.newtowguard.NewTowGuardDialogFragment
import com.dl.show.ui.live.dialog.roomuser.RoomUserDialogFragment
import com.dl.show.ui.majorevents.MajorEventsDialogFragment
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment

import app.im.ChatNavigator
import app.model.flag.EnabledFlag
import app.user.UserManager
import app.util.CacheUtil
import app.util.ToastUtil
import app.config.flags.FeatureFlags

import java.util.ArrayList

import me.yokeyword.fragmentation.SupportActivity

import org.greenrobot.eventbus.EventBus

/**
 * Click listener
 */
class DebutLiveRoomClickHandler (private val roomFragment: DebutLiveRoomFragment, private val clickedView: View) : () -> Unit {

    // The activity the fragment is attached to
    private val hostActivity: SupportActivity
        get() = roomFragment.activity as SupportActivity

    /**
     * Runs the click. Each use of hostActivity casts the fragment's current activity again, so the
     * handler must run while the fragment is attached to a SupportActivity. If the activity is
     * null or of another type, the cast throws before any branch runs.
     */
    override operator fun invoke() {
        // A condition-style when checks its branches in source order and stops at the first true
        // one. Moving a branch changes behaviour only if two conditions could both be true, as
        // with the login check, which must stay first.
        when {
            // If the login check fails, invoke returns and no click action happens. Every later
            // branch therefore assumes a logged-in user and reads safeUserId on that basis.
            !UserManager.getInstance().checkLogin(hostActivity, 1) -> return
            clickedView.id == R.id.imgFootChargeMore -> {
                // Switches the camera on the fragment's RTC engine directly; no dialog or
                // confirmation is shown.
                roomFragment.rtcEngine.switchCamera()
                return
            }
            clickedView.id == R.id.settingsBut -> {
                // A PK counts as active exactly when the fragment's pkNowModel is non-null, and
                // the settings dialog gets that flag at construction.
                val hasPK: Boolean = roomFragment.pkNowModel != null
                // The settings dialog receives the RTC engine and the activity's fragment manager,
                // and it is shown on that same activity-level manager. Dialogs shown there are not
                // touched by the chatTest branch, which only dismisses child-fragment dialogs.
                AnchorLiveSettingDialogFragment(
                    hostActivity,
                    hasPK,
                    roomFragment.rtcEngine,
                    hostActivity.supportFragmentManager
                )
                    .show(hostActivity.supportFragmentManager, "AnchorLiveSettingDialogFragment")
                return
            }
            clickedView.id == R.id.attentionBut -> {
                // An EnabledFlag(true) is posted on the default EventBus before the dialog opens,
                // so subscribers get the event even if the dialog is never shown.
                EventBus.getDefault().post(EnabledFlag(true))
                // The view model supplies the current user id, name, anchor image and group id,
                // and the live id goes in as the named bizChannel argument. The group id is passed
                // for two positional parameters.
                LoveThreeDialogFragment(
                    hostActivity, "",
                    roomFragment.viewModel.currentUserId,
                    roomFragment.viewModel.getUserName(),
                    roomFragment.viewModel.getAnchorImage(),
                    roomFragment.viewModel.getGroupId(),
                    roomFragment.viewModel.getGroupId(),
                    bizChannel = roomFragment.viewModel.getLiveId()
                )
                    .show(hostActivity.supportFragmentManager, "LoveThreeDialogFragment")
                return
            }
            clickedView.id == R.id.mImgFootAudienceConnection -> {
                // The fragment's isDebutStarted flag picks the dialog: true opens the
                // connection-management dialog, false opens the audience-connection dialog. Both
                // are hosted on the fragment's child fragment manager.
                if (roomFragment.isDebutStarted) {
                    ConManagementDialogFragment(hostActivity)
                        .show(roomFragment.childFragmentManager, "ConManagementDialogFragment")
                } else {
                    AudienceConDialogFragment(hostActivity).show(
                        roomFragment.childFragmentManager,
                        "AudienceConDialogFragment"
                    )
                }
                return
            }
            clickedView.id == R.id.mImgFootMultiplayer -> {
                // When the multi-PK feature flag is off, only a toast is shown and the branch
                // returns before the activity's mode is read.
                if (!FeatureFlags.isPkMultiple()) {
                    ToastUtil.showToast(hostActivity, "玩法暂无开启！")
                    return
                }
                // roomState names the companion object of DebutLiveRoomActivity rather than an
                // instance, so currentMode is shared, class-level state and not tied to
                // hostActivity.
                val roomState =
                    DebutLiveRoomActivity
                // currentMode selects the dialog. Mode 1 opens the competition-start dialog, 2
                // opens the landlord centre and 3 opens the fighting-mode centre. Any other value,
                // such as 0 or 4, falls through to the multi-person PK dialog.
                when {
                    roomState.currentMode == 1 -> {
                        CompetitionStartingDialogFragment(
                            hostActivity
                        )
                            .show(
                                roomFragment.childFragmentManager,
                                "CompetitionStartingDialogFragment"
                            )
                    }
                    roomState.currentMode == 2 -> {
                        LandlordFightingCentreDialogFragment(hostActivity).show(
                            roomFragment.childFragmentManager, "LandlordFightingCentreDialogFragment"
                        )
                    }
                    roomState.currentMode == 3 -> {
                        FightingModeCentreDialogFragment(hostActivity)
                            .show(
                                roomFragment.childFragmentManager,
                                "FightingModeCentreDialogFragment"
                            )
                    }
                    else -> {
                        // Default case for every mode value other than 1, 2 or 3.
                        MultiPersonPkDialogFragment(hostActivity).show(roomFragment.childFragmentManager, "MultiPersonPkDialogFragment")
                    }
                }
                return
            }
            // The flow layout and the watcher-count view share one action: the room user list for
            // the current group and user, shown on the child fragment manager.
            clickedView.id == R.id.flow_layout || clickedView.id == R.id.watchNum -> {
                RoomUserDialogFragment.show(
                    hostActivity,
                    true,
                    roomFragment.viewModel.getGroupId(),
                    roomFragment.viewModel.currentUserId,
                    roomFragment.childFragmentManager
                )
            }
            clickedView.id == R.id.roomUserHeadImage -> {
                // Opens the user info dialog for the logged-in user's own safeUserId with an empty
                // name, 0 and true. The mLinRoomUserHot branch uses the same call.
                roomFragment.relayUserInfoDialog(
                    UserManager.getInstance().safeUserId,
                    "",
                    0,
                    true
                )
            }
            clickedView.id == R.id.msgBut -> {
                EventBus.getDefault().post(EnabledFlag(true))
                // Posts the same EventBus flag as the attention branch, then opens the message
                // bottom dialog for the logged-in user.
                ChatNavigator.showMessageBottomDialog(
                    hostActivity,
                    UserManager.getInstance().safeUserId
                )
            }
            // Same action as the roomUserHeadImage branch: the user info dialog for the logged-in
            // user.
            clickedView.id == R.id.mLinRoomUserHot -> {
                roomFragment.relayUserInfoDialog(
                    UserManager.getInstance().safeUserId,
                    "",
                    0,
                    true
                )
            }
            clickedView.id == R.id.tvSetUpWish -> {
                // The wish setup dialog takes only the activity and is shown on the activity-level
                // fragment manager.
                SetUpWishDialogFragment(hostActivity)
                    .show(hostActivity.supportFragmentManager, "SetUpWishDialogFragment")
            }
            clickedView.id == R.id.giftBut -> {
                // Gift dialog creation and display are left to the fragment's showGiftDialog.
                roomFragment.showGiftDialog()
            }
            clickedView.id == R.id.chatTest -> {
                if (!UserManager.getInstance().checkLogin(hostActivity, 1)) {
                    return
                }
                // Walks every fragment in the room fragment's child manager and dismisses each one
                // that is a DialogFragment, so dialogs opened on the child manager close before
                // the chat popup appears. Non-dialog fragments and dialogs on the activity's
                // manager are left open.
                val iterator: Iterator<Any?> =
                    roomFragment.childFragmentManager.fragments.iterator()
                while (iterator.hasNext()) {
                    val fragment: Any? = iterator.next()
                    if (fragment is DialogFragment) {
                        fragment.dismiss()
                    }
                }
                // Asks the view model to load the message counts. The next statement reads
                // userMsgNum right after this call returns, so the popup gets whatever values the
                // view model holds at that moment.
                roomFragment.viewModel.loadUserMsgNum()
                // Passes the two count fields feiping and guangbo from userMsgNum to the popup
                // before it is shown.
                roomFragment.roomChatPopupWindow.setUserMsgNum(
                    roomFragment.viewModel.userMsgNum.feiping,
                    roomFragment.viewModel.userMsgNum.guangbo
                )
                // Anchors the popup to the binding's root view with gravity 0 (Gravity.NO_GRAVITY)
                // and zero x and y offsets.
                roomFragment.roomChatPopupWindow.showAtLocation(
                    roomFragment.binding.root,
                    0,
                    0,
                    0
                )
                // Schedules the fragment's dismissTask on the root view's handler 200 ms after the
                // popup is shown. Each click posts one more run of that task.
                roomFragment.binding.root.postDelayed(roomFragment.dismissTask, 200)
            }
            clickedView.id == R.id.otherFllow -> {
                // Acts only during a PK that has a non-null other_anchor list. For example, when
                // pkNowModel is null the branch does nothing.
                if (roomFragment.pkNowModel != null && roomFragment.pkNowModel!!.other_anchor != null) {
                    val size =
                        if (roomFragment.pkNowModel == null || roomFragment.pkNowModel!!.other_anchor == null) 0 else roomFragment.pkNowModel!!.other_anchor!!.size
                    if (size > 0) {
                        // is_follow of the first other anchor defaults to 0 when any link in the
                        // chain is null. Only the value 1 leads to unfollow; 0 or any other value
                        // leads to follow.
                        var isFollow = roomFragment.pkNowModel?.other_anchor?.get(0)?.is_follow ?: 0
                        if (isFollow == 1) {
                            // Unfollows the first other anchor's user id, or "0" when that id is
                            // null, passing 2 as the second argument.
                            roomFragment.viewModel.unfollowUser(
                                roomFragment.pkNowModel?.other_anchor?.get(0)?.user_id
                                    ?: "0", 2
                            )
                        } else {
                            // Follows with the same id fallback of "0" and the same second
                            // argument of 2 as the unfollow call.
                            roomFragment.viewModel.followUser(
                                roomFragment.pkNowModel?.other_anchor?.get(0)?.user_id
                                    ?: "0", 2
                            )
                        }
                    }
                }
            }
            // Three guard entry views open the same guard dialog.
            clickedView.id == R.id.mLinVoiceGuard
                    || clickedView.id == R.id.imgGuardingEntrance
                    || clickedView.id == R.id.roomGuardTopImageTwo -> {
                // The guard dialog gets the current user id, the view model's guardStatus, the
                // user name, the anchor image, the avatar URL and the activity fragment manager,
                // and it is shown on that same activity-level manager.
                NewTowGuardDialogFragment(
                    hostActivity,
                    "",
                    roomFragment.viewModel.currentUserId,
                    roomFragment.viewModel.guardStatus,
                    roomFragment.viewModel.getUserName(),
                    roomFragment.viewModel.getAnchorImage(),
                    roomFragment.viewModel.getAvatarUrl(),
                    hostActivity.supportFragmentManager
                )
                    .show(hostActivity.supportFragmentManager, "NewTowGuardDialogFragment")
            }
            clickedView.id == R.id.imgUserUnlock -> {
                // Opens the small dark room dialog for the current user, live id and group id
                // through the dialog's static show, hosted on the child fragment manager.
                SmallDarkRoomDialogFragment.show(
                    hostActivity,
                    roomFragment.viewModel.currentUserId,
                    roomFragment.viewModel.getLiveId(),
                    roomFragment.viewModel.getGroupId(),
                    roomFragment.childFragmentManager
                )
            }
            clickedView.id == R.id.imgUnmatch -> {
                // Forwards to the view model's fetchUnlockInfo with the activity and false; what
                // it shows is decided there.
                roomFragment.viewModel.fetchUnlockInfo(hostActivity, false)
            }
            clickedView.id == R.id.mLinVoiceScoreValue -> {
                // Forwards to the view model's fetchRankDisplay with the activity and false.
                roomFragment.viewModel.fetchRankDisplay(hostActivity, false)
            }
            clickedView.id == R.id.mLinMajorEvents -> {
                // With the app-game flag on, the major events dialog opens directly with argument
                // 1. Otherwise the major events view model loads the events with false, and the
                // dialog is not opened here.
                if (FeatureFlags.isAppGame()) {
                    MajorEventsDialogFragment(
                        hostActivity,
                        1
                    )
                        .show(
                            hostActivity.supportFragmentManager,
                            "MajorEventsDialogFragment"
                        )
                } else {
                    roomFragment.majorEventsViewModel.loadMajorEvents(
                        hostActivity,
                        false
                    )
                }
            }
            clickedView.id == R.id.imgAnchorLeftWheatOnt -> {
                // Reads the cached anchor list under "MULTIPLEMODELLIST" again on each click. A
                // null result counts as size 0 and skips the branch.
                val arrayList: ArrayList<VideoAnchorInfoEntity?>? =
                    CacheUtil.getInstance().getApiList(
                        "MULTIPLEMODELLIST",
                        VideoAnchorInfoEntity::class.java
                    )
                // Every entry whose user_id equals the logged-in user's safeUserId gets its own
                // confirm dialog, because the loop does not stop after a match. If two entries
                // match, two dialogs open.
                if ((arrayList?.size ?: 0) > 0) {
                    for (i in 0 until (arrayList?.size ?: 0)) {
                        if (UserManager.getInstance().safeUserId == arrayList?.get(i)?.user_id) {
                            // The prompt depends on the entry's is_wheat at click time: values
                            // above 0 pick one text and 0 or below picks the other. The first
                            // lambda, the cancel action, does nothing.
                            CommonQuadraticConfirmDialogFragment(
                                hostActivity,
                                if (arrayList!![i]!!.is_wheat > 0) "是否恢复自己声音？" else "是否关闭自己声音？",
                                "取消",
                                "确定",
                                { return@CommonQuadraticConfirmDialogFragment },
                                {
                                    // On confirm, setUserPauseAudio gets false when is_wheat is
                                    // above 0 and true otherwise, along with the captured list and
                                    // the index. is_wheat is read again at confirm time from the
                                    // same list object, so a change to that entry after the dialog
                                    // opened affects the action but not the shown text.
                                    if (arrayList!![i]!!.is_wheat > 0) {
                                        roomFragment.setUserPauseAudio(false, arrayList, i)
                                    } else {
                                        roomFragment.setUserPauseAudio(true, arrayList, i)
                                    }
                                    return@CommonQuadraticConfirmDialogFragment
                                }
                            ).show(
                                hostActivity.supportFragmentManager,
                                "CommonQuadraticConfirmDialogFragment"
                            )
                        }
                    }
                }
            }
            clickedView.id == R.id.imgAnchorLeftWheatTwo -> {
                // Builds the list with the view model's filterOutAnchor from the logged-in user's
                // id and the cached anchor list. A null cache result becomes an empty ArrayList,
                // so the size check below fails instead of throwing.
                val showList = roomFragment.viewModel.filterOutAnchor(
                    UserManager.getInstance().safeUserId,
                    CacheUtil.getInstance().getApiList(
                        "MULTIPLEMODELLIST",
                        VideoAnchorInfoEntity::class.java
                    ) ?: ArrayList()
                )
                // This button maps to index 2 of the filtered list, so it needs at least three
                // entries. For example, a filtered list of two entries makes the click do nothing.
                if (showList.size >= 3) {
                    CommonQuadraticConfirmDialogFragment(
                        hostActivity,
                        if (showList[2].is_wheat > 0) "是否恢复对方主播声音？" else "是否关闭对方主播声音？",
                        "取消",
                        "确定",
                        { return@CommonQuadraticConfirmDialogFragment },
                        {
                            // As with the other toggles, is_wheat above 0 passes false to
                            // setUserPauseAudio and anything else passes true, together with the
                            // filtered list and index 2.
                            if (showList[2].is_wheat > 0) {
                                roomFragment.setUserPauseAudio(false, showList, 2)
                            } else {
                                roomFragment.setUserPauseAudio(true, showList, 2)
                            }
                            return@CommonQuadraticConfirmDialogFragment
                        }).show(
                        hostActivity.supportFragmentManager,
                        "CommonQuadraticConfirmDialogFragment"
                    )
                }
            }
            clickedView.id == R.id.imgAnchorRightWheat -> {
                val showList = roomFragment.viewModel.filterOutAnchor(
                    UserManager.getInstance().safeUserId,
                    CacheUtil.getInstance().getApiList(
                        "MULTIPLEMODELLIST",
                        VideoAnchorInfoEntity::class.java
                    ) ?: ArrayList()
                )
                // This button maps to index 0 of the filtered list, so one entry is enough. An
                // empty filtered list makes the click do nothing.
                if (showList.size >= 1) {
                    CommonQuadraticConfirmDialogFragment(
                        hostActivity,
                        if (showList[0].is_wheat > 0) "是否恢复对方主播声音？" else "是否关闭对方主播声音？",
                        "取消",
                        "确定",
                        { return@CommonQuadraticConfirmDialogFragment },
                        {
                            // Applies the toggle to filtered index 0. The list object is the one
                            // captured at click time, not a fresh cache read.
                            if (showList[0].is_wheat > 0) {
                                roomFragment.setUserPauseAudio(false, showList, 0)
                            } else {
                                roomFragment.setUserPauseAudio(true, showList, 0)
                            }
                            return@CommonQuadraticConfirmDialogFragment
                        }
                    ).show(
                        hostActivity.supportFragmentManager,
                        "CommonQuadraticConfirmDialogFragment"
                    )
                }
            }
            clickedView.id == R.id.imgAnchorRightWheatTwo -> {
                val showList = roomFragment.viewModel.filterOutAnchor(
                    UserManager.getInstance().safeUserId,
                    CacheUtil.getInstance().getApiList(
                        "MULTIPLEMODELLIST",
                        VideoAnchorInfoEntity::class.java
                    ) ?: ArrayList()
                )
                // This button maps to index 1 of the filtered list and needs at least two entries.
                // With exactly one entry, only the imgAnchorRightWheat button acts.
                if (showList.size >= 2) {
                    CommonQuadraticConfirmDialogFragment(
                        hostActivity,
                        if (showList[1].is_wheat > 0) "是否恢复对方主播声音？" else "是否关闭对方主播声音？",
                        "取消",
                        "确定",
                        { return@CommonQuadraticConfirmDialogFragment },
                        {
                            // Applies the toggle to filtered index 1, with the same
                            // false-when-is_wheat-above-0 rule.
                            if (showList[1].is_wheat > 0) {
                                roomFragment.setUserPauseAudio(false, showList, 1)
                            } else {
                                roomFragment.setUserPauseAudio(true, showList, 1)
                            }
                            return@CommonQuadraticConfirmDialogFragment
                        }
                    ).show(
                        hostActivity.supportFragmentManager,
                        "CommonQuadraticConfirmDialogFragment"
                    )
                }
            }
            clickedView.id == R.id.mFootImgOrdinaryPK -> {
                // The gameplay dialog receives whether pkNowModel is non-null and the child
                // fragment manager, and it is shown on that child manager.
                GameplayLiveDialogFragment(
                    hostActivity,
                    roomFragment.pkNowModel != null,
                    roomFragment.childFragmentManager
                ).show(roomFragment.childFragmentManager, "GameplayDialogFragment")
            }
            clickedView.id == R.id.imgResultAnchorLeftWheatOnt -> {
                // Assigned exactly once below, and only when the size check passes.
                var dialogMessage: String
                val arrayList: ArrayList<VideoAnchorInfoEntity?>? =
                    CacheUtil.getInstance().getApiList(
                        "MULTIPLEMODELLIST",
                        VideoAnchorInfoEntity::class.java
                    )
                // This result button uses index 0 of the unfiltered cached list, so one entry is
                // enough. A null or empty cache makes the click do nothing.
                if ((arrayList?.size ?: 0) >= 1) {
                    // Chooses one of four prompts from two tests: whether is_wheat is above 0
                    // (missing counts as 0), and whether the entry's user_id is the logged-in
                    // user's. For example, is_wheat 1 on another anchor's entry selects the
                    // restore text for the other anchor.
                    dialogMessage = if (arrayList?.get(0)?.is_wheat ?: 0 > 0) {
                        if (arrayList?.get(0)?.user_id == UserManager.getInstance().safeUserId) "是否恢复自己声音？" else "是否恢复对方主播声音？"
                    } else {
                        if (arrayList?.get(0)?.user_id == UserManager.getInstance().safeUserId) "是否关闭自己声音？" else "是否关闭对方主播声音？"
                    }
                    CommonQuadraticConfirmDialogFragment(
                        hostActivity,
                        dialogMessage,
                        "取消",
                        "确定",
                        { return@CommonQuadraticConfirmDialogFragment },
                        {
                            // Confirm re-reads is_wheat at index 0 and passes its inverse test to
                            // setUserPauseAudio together with the full cached list.
                            if (arrayList!![0]!!.is_wheat > 0) {
                                roomFragment.setUserPauseAudio(false, arrayList, 0)
                            } else {
                                roomFragment.setUserPauseAudio(true, arrayList, 0)
                            }
                            return@CommonQuadraticConfirmDialogFragment
                        }
                    ).show(
                        hostActivity.supportFragmentManager,
                        "CommonQuadraticConfirmDialogFragment"
                    )
                }
            }
            clickedView.id == R.id.imgResultAnchorRightWheat -> {
                // Built from index 1 with the same four-way choice as the index 0 result button.
                var dialogMessage: String
                val arrayList: ArrayList<VideoAnchorInfoEntity?>? =
                    CacheUtil.getInstance().getApiList(
                        "MULTIPLEMODELLIST",
                        VideoAnchorInfoEntity::class.java
                    )
                // This result button uses cached index 1 and needs at least two entries.
                if ((arrayList?.size ?: 0) >= 2) {
                    val isWheat = arrayList?.get(1)?.is_wheat ?: 0
                    dialogMessage = if (isWheat > 0) {
                        if (arrayList?.get(1)?.user_id == UserManager.getInstance().safeUserId) "是否恢复自己声音？" else "是否恢复对方主播声音？"
                    } else {
                        if (arrayList?.get(1)?.user_id == UserManager.getInstance().safeUserId) "是否关闭自己声音？" else "是否关闭对方主播声音？"
                    }
                    CommonQuadraticConfirmDialogFragment(
                        hostActivity,
                        dialogMessage,
                        "取消",
                        "确定",
                        { return@CommonQuadraticConfirmDialogFragment },
                        {
                            // Confirm toggles cached index 1: false when is_wheat is above 0, true
                            // otherwise.
                            if (arrayList!![1]!!.is_wheat > 0) {
                                roomFragment.setUserPauseAudio(false, arrayList, 1)
                            } else {
                                roomFragment.setUserPauseAudio(true, arrayList, 1)
                            }
                            return@CommonQuadraticConfirmDialogFragment
                        }
                    ).show(
                        hostActivity.supportFragmentManager,
                        "CommonQuadraticConfirmDialogFragment"
                    )
                }
            }
            clickedView.id == R.id.imgResultAnchorRightWheatTwo -> {
                val arrayList: ArrayList<VideoAnchorInfoEntity?>? =
                    CacheUtil.getInstance().getApiList(
                        "MULTIPLEMODELLIST",
                        VideoAnchorInfoEntity::class.java
                    )
                // This result button uses cached index 2 and needs at least three entries. For
                // example, a two-entry cache makes the click do nothing.
                if ((arrayList?.size ?: 0) >= 3) {
                    val isWheat = arrayList?.get(2)?.is_wheat ?: 0
                    var dialogMessage: String?
                    dialogMessage = if (isWheat > 0) {
                        if (arrayList?.get(2)?.user_id == UserManager.getInstance().safeUserId) "是否恢复自己声音？" else "是否恢复对方主播声音？"
                    } else {
                        if (arrayList?.get(2)?.user_id == UserManager.getInstance().safeUserId) "是否关闭自己声音？" else "是否关闭对方主播声音？"
                    }
                    CommonQuadraticConfirmDialogFragment(
                        hostActivity,
                        dialogMessage,
                        "取消",
                        "确定",
                        { return@CommonQuadraticConfirmDialogFragment },
                        {
                            // Confirm toggles cached index 2 with the same rule.
                            if (arrayList!![2]!!.is_wheat > 0) {
                                roomFragment.setUserPauseAudio(false, arrayList, 2)
                            } else {
                                roomFragment.setUserPauseAudio(true, arrayList, 2)
                            }
                            return@CommonQuadraticConfirmDialogFragment
                        }
                    ).show(
                        hostActivity.supportFragmentManager,
                        "CommonQuadraticConfirmDialogFragment"
                    )
                }
            }
            clickedView.id == R.id.imgResultAnchorRightWheatThree -> {
                val arrayList: ArrayList<VideoAnchorInfoEntity?>? =
                    CacheUtil.getInstance().getApiList(
                        "MULTIPLEMODELLIST",
                        VideoAnchorInfoEntity::class.java
                    )
                // This result button uses cached index 3 and needs at least four entries.
                if ((arrayList?.size ?: 0) >= 4) {
                    val isWheat = arrayList?.get(3)?.is_wheat ?: 0
                    var dialogMessage: String?
                    dialogMessage = if (isWheat > 0) {
                        if (arrayList?.get(3)?.user_id == UserManager.getInstance().safeUserId) "是否恢复自己声音？" else "是否恢复对方主播声音？"
                    } else {
                        if (arrayList?.get(3)?.user_id == UserManager.getInstance().safeUserId) "是否关闭自己声音？" else "是否关闭对方主播声音？"
                    }
                    CommonQuadraticConfirmDialogFragment(
                        hostActivity,
                        dialogMessage,
                        "取消",
                        "确定",
                        { return@CommonQuadraticConfirmDialogFragment },
                        {
                            // Confirm toggles cached index 3 with the same rule.
                            if (arrayList!![3]!!.is_wheat > 0) {
                                roomFragment.setUserPauseAudio(false, arrayList, 3)
                            } else {
                                roomFragment.setUserPauseAudio(true, arrayList, 3)
                            }
                            return@CommonQuadraticConfirmDialogFragment
                        }
                    ).show(
                        hostActivity.supportFragmentManager,
                        "CommonQuadraticConfirmDialogFragment"
                    )
                }
            }
            clickedView.id == R.id.imgCompetitionResultAnchorLeftWheatOnt -> {
                val arrayList: ArrayList<VideoAnchorInfoEntity?>? =
                    CacheUtil.getInstance().getApiList(
                        "MULTIPLEMODELLIST",
                        VideoAnchorInfoEntity::class.java
                    )
                if ((arrayList?.size ?: 0) > 0) {
                    val size: Int = arrayList?.size ?: 0
                    for (i in 0 until size) {
                        // This button finds its anchor by comparing the text of the competition
                        // result's first-anchor user-id view with each cached user_id, instead of
                        // using a fixed index.
                        if (roomFragment.binding.pkCompetitionModelPk.tvCompetitionResultOneAnchorUserId.text == arrayList?.get(i)?.user_id) {
                            // The same four-way prompt choice as the fixed-index buttons, written
                            // as one nested expression: restore or close, for self or for the
                            // other anchor.
                            var dialogMessage =
                                if (arrayList?.get(i)?.is_wheat ?: 0 > 0) if (arrayList?.get(i)?.user_id == UserManager.getInstance().safeUserId) "是否恢复自己声音？" else "是否恢复对方主播声音？" else if (arrayList?.get(i)?.user_id == UserManager.getInstance().safeUserId) "是否关闭自己声音？" else "是否关闭对方主播声音？"
                            CommonQuadraticConfirmDialogFragment(
                                hostActivity,
                                dialogMessage,
                                "取消",
                                "确定",
                                { return@CommonQuadraticConfirmDialogFragment },
                                {
                                    if (arrayList!![i]!!.is_wheat > 0) {
                                        roomFragment.setUserPauseAudio(false, arrayList, i)
                                    } else {
                                        roomFragment.setUserPauseAudio(true, arrayList, i)
                                    }
                                    return@CommonQuadraticConfirmDialogFragment
                                }).show(
                                hostActivity.supportFragmentManager,
                                "CommonQuadraticConfirmDialogFragment"
                            )
                            // Returning right after the first match shows at most one dialog and
                            // ends invoke. If no entry matches, the branch shows nothing.
                            return
                        }
                    }
                }
            }
            clickedView.id == R.id.imgCompetitionResultAnchorRightWheat -> {
                val arrayList: ArrayList<VideoAnchorInfoEntity?>? =
                    CacheUtil.getInstance().getApiList(
                        "MULTIPLEMODELLIST",
                        VideoAnchorInfoEntity::class.java
                    )
                if ((arrayList?.size ?: 0) > 0) {
                    val size: Int = arrayList?.size ?: 0
                    for (i in 0 until size) {
                        // Same lookup, keyed by the competition result's second-anchor user-id
                        // text.
                        if (roomFragment.binding.pkCompetitionModelPk.tvCompetitionResultTwoAnchorUserId.text == arrayList?.get(i)?.user_id) {
                            var dialogMessage =
                                if (arrayList?.get(i)?.is_wheat ?: 0 > 0) if (arrayList?.get(i)?.user_id == UserManager.getInstance().safeUserId) "是否恢复自己声音？" else "是否恢复对方主播声音？" else if (arrayList?.get(i)?.user_id == UserManager.getInstance().safeUserId) "是否关闭自己声音？" else "是否关闭对方主播声音？"
                            CommonQuadraticConfirmDialogFragment(
                                hostActivity,
                                dialogMessage,
                                "取消",
                                "确定",
                                { return@CommonQuadraticConfirmDialogFragment },
                                {
                                    if (arrayList!![i]!!.is_wheat > 0) {
                                        roomFragment.setUserPauseAudio(false, arrayList, i)
                                    } else {
                                        roomFragment.setUserPauseAudio(true, arrayList, i)
                                    }
                                    return@CommonQuadraticConfirmDialogFragment
                                }).show(
                                hostActivity.supportFragmentManager,
                                "CommonQuadraticConfirmDialogFragment"
                            )
                            // Stops after the first matching entry.
                            return
                        }
                    }
                }
            }
            clickedView.id == R.id.imgCompetitionResultAnchorRightWheatTwo -> {
                val arrayList: ArrayList<VideoAnchorInfoEntity?>? =
                    CacheUtil.getInstance().getApiList(
                        "MULTIPLEMODELLIST",
                        VideoAnchorInfoEntity::class.java
                    )
                if ((arrayList?.size ?: 0) > 0) {
                    val size: Int = arrayList?.size ?: 0
                    for (i in 0 until size) {
                        // Same lookup, keyed by the competition result's third-anchor user-id
                        // text.
                        if (roomFragment.binding.pkCompetitionModelPk.tvCompetitionResultThreeAnchorUserId.text == arrayList?.get(i)?.user_id) {
                            var dialogMessage =
                                if (arrayList?.get(i)?.is_wheat ?: 0 > 0) if (arrayList?.get(i)?.user_id == UserManager.getInstance().safeUserId) "是否恢复自己声音？" else "是否恢复对方主播声音？" else if (arrayList?.get(i)?.user_id == UserManager.getInstance().safeUserId) "是否关闭自己声音？" else "是否关闭对方主播声音？"
                            CommonQuadraticConfirmDialogFragment(
                                hostActivity,
                                dialogMessage,
                                "取消",
                                "确定",
                                { return@CommonQuadraticConfirmDialogFragment },
                                {
                                    if (arrayList!![i]!!.is_wheat > 0) {
                                        roomFragment.setUserPauseAudio(false, arrayList, i)
                                    } else {
                                        roomFragment.setUserPauseAudio(true, arrayList, i)
                                    }
                                    return@CommonQuadraticConfirmDialogFragment
                                }).show(
                                hostActivity.supportFragmentManager,
                                "CommonQuadraticConfirmDialogFragment"
                            )
                            // Stops after the first matching entry.
                            return
                        }
                    }
                }
            }
            clickedView.id == R.id.imgCompetitionResultAnchorLeftWheatRedTwo -> {
                val arrayList: ArrayList<VideoAnchorInfoEntity?>? =
                    CacheUtil.getInstance().getApiList(
                        "MULTIPLEMODELLIST",
                        VideoAnchorInfoEntity::class.java
                    )
                if ((arrayList?.size ?: 0) > 0) {
                    val size: Int = arrayList?.size ?: 0
                    for (i in 0 until size) {
                        // Same lookup, keyed by the competition result's red-two anchor user-id
                        // text.
                        if (roomFragment.binding.pkCompetitionModelPk.tvCompetitionResultRedTwoAnchorUserId.text == arrayList?.get(i)?.user_id) {
                            var dialogMessage =
                                if (arrayList?.get(i)?.is_wheat ?: 0 > 0) if (arrayList?.get(i)?.user_id == UserManager.getInstance().safeUserId) "是否恢复自己声音？" else "是否恢复对方主播声音？" else if (arrayList?.get(i)?.user_id == UserManager.getInstance().safeUserId) "是否关闭自己声音？" else "是否关闭对方主播声音？"
                            CommonQuadraticConfirmDialogFragment(
                                hostActivity,
                                dialogMessage,
                                "取消",
                                "确定",
                                { return@CommonQuadraticConfirmDialogFragment },
                                {
                                    if (arrayList!![i]!!.is_wheat > 0) {
                                        roomFragment.setUserPauseAudio(false, arrayList, i)
                                    } else {
                                        roomFragment.setUserPauseAudio(true, arrayList, i)
                                    }
                                    return@CommonQuadraticConfirmDialogFragment
                                }).show(
                                hostActivity.supportFragmentManager,
                                "CommonQuadraticConfirmDialogFragment"
                            )
                            // Stops after the first matching entry.
                            return
                        }
                    }
                }
            }
            clickedView.id == R.id.imgLandlordResultAnchorLeftWheatOnt -> {
                val arrayList: ArrayList<VideoAnchorInfoEntity?>? =
                    CacheUtil.getInstance().getApiList(
                        "MULTIPLEMODELLIST",
                        VideoAnchorInfoEntity::class.java
                    )
                if ((arrayList?.size ?: 0) > 0) {
                    val size: Int = arrayList?.size ?: 0
                    for (i in 0 until size) {
                        // Same lookup, keyed by the landlord result's first-anchor user-id text in
                        // pkLandlordModelPk.
                        if (roomFragment.binding.pkLandlordModelPk.tvLandlordResultOneAnchorUserId.text == arrayList?.get(i)?.user_id) {
                            var dialogMessage =
                                if (arrayList?.get(i)?.is_wheat ?: 0 > 0) if (arrayList?.get(i)?.user_id == UserManager.getInstance().safeUserId) "是否恢复自己声音？" else "是否恢复对方主播声音？" else if (arrayList?.get(i)?.user_id == UserManager.getInstance().safeUserId) "是否关闭自己声音？" else "是否关闭对方主播声音？"
                            CommonQuadraticConfirmDialogFragment(
                                hostActivity,
                                dialogMessage,
                                "取消",
                                "确定",
                                { return@CommonQuadraticConfirmDialogFragment },
                                {
                                    if (arrayList!![i]!!.is_wheat > 0) {
                                        roomFragment.setUserPauseAudio(false, arrayList, i)
                                    } else {
                                        roomFragment.setUserPauseAudio(true, arrayList, i)
                                    }
                                    return@CommonQuadraticConfirmDialogFragment
                                }).show(
                                hostActivity.supportFragmentManager,
                                "CommonQuadraticConfirmDialogFragment"
                            )
                            // Stops after the first matching entry.
                            return
                        }
                    }
                }
            }
            clickedView.id == R.id.imgLandlordResultAnchorRightWheat -> {
                val arrayList: ArrayList<VideoAnchorInfoEntity?>? =
                    CacheUtil.getInstance().getApiList(
                        "MULTIPLEMODELLIST",
                        VideoAnchorInfoEntity::class.java
                    )
                if ((arrayList?.size ?: 0) > 0) {
                    val size: Int = arrayList?.size ?: 0
                    for (i in 0 until size) {
                        // Same lookup, keyed by the landlord result's second-anchor user-id text.
                        if (roomFragment.binding.pkLandlordModelPk.tvLandlordResultTwoAnchorUserId.text == arrayList?.get(i)?.user_id) {
                            var dialogMessage =
                                if (arrayList?.get(i)?.is_wheat ?: 0 > 0) if (arrayList?.get(i)?.user_id == UserManager.getInstance().safeUserId) "是否恢复自己声音？" else "是否恢复对方主播声音？" else if (arrayList?.get(i)?.user_id == UserManager.getInstance().safeUserId) "是否关闭自己声音？" else "是否关闭对方主播声音？"
                            CommonQuadraticConfirmDialogFragment(
                                hostActivity,
                                dialogMessage,
                                "取消",
                                "确定",
                                { return@CommonQuadraticConfirmDialogFragment },
                                {
                                    if (arrayList!![i]!!.is_wheat > 0) {
                                        roomFragment.setUserPauseAudio(false, arrayList, i)
                                    } else {
                                        roomFragment.setUserPauseAudio(true, arrayList, i)
                                    }
                                    return@CommonQuadraticConfirmDialogFragment
                                }).show(
                                hostActivity.supportFragmentManager,
                                "CommonQuadraticConfirmDialogFragment"
                            )
                            // Stops after the first matching entry.
                            return
                        }
                    }
                }
            }
            clickedView.id == R.id.imgLandlordResultAnchorRightWheatTwo -> {
                val arrayList: ArrayList<VideoAnchorInfoEntity?>? =
                    CacheUtil.getInstance().getApiList(
                        "MULTIPLEMODELLIST",
                        VideoAnchorInfoEntity::class.java
                    )
                if ((arrayList?.size ?: 0) > 0) {
                    val size: Int = arrayList?.size ?: 0
                    for (i in 0 until size) {
                        // Same lookup, keyed by the landlord result's third-anchor user-id text.
                        if (roomFragment.binding.pkLandlordModelPk.tvLandlordResultThreeAnchorUserId.text == arrayList?.get(i)?.user_id) {
                            var dialogMessage =
                                if (arrayList?.get(i)?.is_wheat ?: 0 > 0) if (arrayList?.get(i)?.user_id == UserManager.getInstance().safeUserId) "是否恢复自己声音？" else "是否恢复对方主播声音？" else if (arrayList?.get(i)?.user_id == UserManager.getInstance().safeUserId) "是否关闭自己声音？" else "是否关闭对方主播声音？"
                            CommonQuadraticConfirmDialogFragment(
                                hostActivity,
                                dialogMessage,
                                "取消",
                                "确定",
                                { return@CommonQuadraticConfirmDialogFragment },
                                {
                                    if (arrayList!![i]!!.is_wheat > 0) {
                                        roomFragment.setUserPauseAudio(false, arrayList, i)
                                    } else {
                                        roomFragment.setUserPauseAudio(true, arrayList, i)
                                    }
                                    return@CommonQuadraticConfirmDialogFragment
                                }).show(
                                hostActivity.supportFragmentManager,
                                "CommonQuadraticConfirmDialogFragment"
                            )
                            // Stops after the first matching entry.
                            return
                        }
                    }
                }
            }
            clickedView.id == R.id.imgMicroPhone -> {
                // The voice dialog opens only when pkNowModel has a non-null, non-empty
                // other_anchor list, the same condition used by the follow and survivorName
                // branches.
                if (roomFragment.pkNowModel != null && roomFragment.pkNowModel!!.other_anchor != null) {
                    val size =
                        if (roomFragment.pkNowModel == null || roomFragment.pkNowModel!!.other_anchor == null) 0 else roomFragment.pkNowModel!!.other_anchor!!.size
                    if (size > 0) {
                        roomFragment.relayShowLiveVoiceDialog(hostActivity)
                    }
                }
            }
            clickedView.id == R.id.imgHangUp -> {
                // Asks for confirmation first. On confirm, hostActivity is cast to
                // DebutLiveRoomActivity and its pkViewModel.requestStatus is called with false, so
                // this branch needs that activity type.
                CommonQuadraticConfirmDialogFragment(
                    hostActivity,
                    "挂断，将退出连麦,是否确定挂断？",
                    "取消",
                    "确定",
                    { return@CommonQuadraticConfirmDialogFragment },
                    {
                        (hostActivity as DebutLiveRoomActivity)
                            .pkViewModel.requestStatus(hostActivity, false)
                        return@CommonQuadraticConfirmDialogFragment
                    }
                ).show(
                    hostActivity.supportFragmentManager,
                    "CommonQuadraticConfirmDialogFragment"
                )
            }
            clickedView.id == R.id.tvLandlordResultRightAnchorNameOne -> {
                // Each result-name view opens the user info dialog for the id held in its paired
                // user-id text view, with an empty name, 0 and true. An empty text view gives an
                // empty id.
                roomFragment.relayUserInfoDialog(
                    roomFragment.binding.pkLandlordModelPk.tvLandlordResultOneAnchorUserId.text.toString(),
                    "",
                    0,
                    true
                )
            }
            clickedView.id == R.id.tvLandlordResultRightAnchorNameTwo -> {
                // Uses the landlord result's second-anchor user-id text.
                roomFragment.relayUserInfoDialog(
                    roomFragment.binding.pkLandlordModelPk.tvLandlordResultTwoAnchorUserId.text.toString(),
                    "",
                    0,
                    true
                )
            }
            clickedView.id == R.id.tvLandlordResultAnchorRightNameTwo -> {
                // Uses the landlord result's third-anchor user-id text.
                roomFragment.relayUserInfoDialog(
                    roomFragment.binding.pkLandlordModelPk.tvLandlordResultThreeAnchorUserId.text.toString(),
                    "",
                    0,
                    true
                )
            }
            clickedView.id == R.id.tvCompetitionResultRightAnchorNameOne -> {
                // Uses the competition result's first-anchor user-id text.
                roomFragment.relayUserInfoDialog(
                    roomFragment.binding.pkCompetitionModelPk.tvCompetitionResultOneAnchorUserId.text.toString(),
                    "",
                    0,
                    true
                )
            }
            clickedView.id == R.id.tvCompetitionResultRightAnchorNameTwo -> {
                // Uses the competition result's second-anchor user-id text.
                roomFragment.relayUserInfoDialog(
                    roomFragment.binding.pkCompetitionModelPk.tvCompetitionResultTwoAnchorUserId.text.toString(),
                    "",
                    0,
                    true
                )
            }
            clickedView.id == R.id.tvCompetitionResultRightAnchorNameRedTwo -> {
                // Uses the competition result's red-two anchor user-id text.
                roomFragment.relayUserInfoDialog(
                    roomFragment.binding.pkCompetitionModelPk.tvCompetitionResultRedTwoAnchorUserId.text.toString(),
                    "",
                    0,
                    true
                )
            }
            clickedView.id == R.id.tvCompetitionResultAnchorRightNameTwo -> {
                // Uses the competition result's third-anchor user-id text.
                roomFragment.relayUserInfoDialog(
                    roomFragment.binding.pkCompetitionModelPk.tvCompetitionResultThreeAnchorUserId.text.toString(),
                    "",
                    0,
                    true
                )
            }
            clickedView.id == R.id.tvResultAnchorRightNameThree -> {
                // Reads tvResultThreeAnchorUserIdThree from the multiple-result layout.
                roomFragment.relayUserInfoDialog(
                    roomFragment.binding.pkMultipleResultPk.tvResultThreeAnchorUserIdThree.text.toString(),
                    "",
                    0,
                    true
                )
            }
            clickedView.id == R.id.tvResultAnchorRightNameTwo -> {
                // Reads tvResultThreeAnchorUserId from the multiple-result layout.
                roomFragment.relayUserInfoDialog(
                    roomFragment.binding.pkMultipleResultPk.tvResultThreeAnchorUserId.text.toString(),
                    "",
                    0,
                    true
                )
            }
            clickedView.id == R.id.tvResultRightAnchorNameTwo -> {
                // Reads tvResultTwoAnchorUserId from the multiple-result layout.
                roomFragment.relayUserInfoDialog(
                    roomFragment.binding.pkMultipleResultPk.tvResultTwoAnchorUserId.text.toString(),
                    "",
                    0,
                    true
                )
            }
            clickedView.id == R.id.tvResultRightAnchorNameOne -> {
                // Reads tvResultOneAnchorUserId from the multiple-result layout.
                roomFragment.relayUserInfoDialog(
                    roomFragment.binding.pkMultipleResultPk.tvResultOneAnchorUserId.text.toString(),
                    "",
                    0,
                    true
                )
            }
            clickedView.id == R.id.tvRightAnchorNameTwo -> {
                // Reads tvTwoAnchorUserId from the multiple-PK layout.
                roomFragment.relayUserInfoDialog(
                    roomFragment.binding.pkMultiplePk.tvTwoAnchorUserId.text.toString(),
                    "",
                    0,
                    true
                )
            }
            clickedView.id == R.id.tvAnchorLeftNameOnt -> {
                // Reads tvForAnchorUserId from the multiple-PK layout.
                roomFragment.relayUserInfoDialog(
                    roomFragment.binding.pkMultiplePk.tvForAnchorUserId.text.toString(),
                    "",
                    0,
                    true
                )
            }
            clickedView.id == R.id.tvAnchorRightNameTwo -> {
                // Reads tvThreeAnchorUserId from the multiple-PK layout.
                roomFragment.relayUserInfoDialog(
                    roomFragment.binding.pkMultiplePk.tvThreeAnchorUserId.text.toString(),
                    "",
                    0,
                    true
                )
            }
            clickedView.id == R.id.survivorName -> {
                // Opens the user info dialog for the first other anchor, falling back to id "0"
                // and an empty name when those fields are null. Unlike the name-text branches,
                // this one passes a real name.
                if (roomFragment.pkNowModel != null && roomFragment.pkNowModel!!.other_anchor != null) {
                    val size =
                        if (roomFragment.pkNowModel == null || roomFragment.pkNowModel!!.other_anchor == null) 0 else roomFragment.pkNowModel!!.other_anchor!!.size
                    if (size > 0) {
                        roomFragment.relayUserInfoDialog(
                            roomFragment.pkNowModel?.other_anchor?.get(0)?.user_id ?: "0",
                            roomFragment.pkNowModel?.other_anchor?.get(0)?.user_name ?: "",
                            0,
                            true
                        )
                    }
                }
            }
            clickedView.id == R.id.imgGameBut -> {
                // The game dialog gets the current user id, live id, user name, group id and two
                // view-model flags, plus the activity, and it is shown on the activity-level
                // fragment manager.
                LiveGameDialogFragment(
                    roomFragment.viewModel.currentUserId,
                    roomFragment.viewModel.getLiveId(),
                    roomFragment.viewModel.getUserName(),
                    roomFragment.viewModel.getGroupId(),
                    roomFragment.viewModel.isGiftSmallEnabled(),
                    roomFragment.viewModel.isZymt(),
                    hostActivity
                )
                    .show(
                        hostActivity.supportFragmentManager,
                        "LiveGameDialogFragment"
                    )
            }
        }
    }
}
