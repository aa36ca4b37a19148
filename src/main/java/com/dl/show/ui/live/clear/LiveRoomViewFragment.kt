/*
 * Drives the viewer's overlay of a live room from the room's view model and from EventBus events.
 * onCreate reads the join model, mode and anchor number that newInstance put in the arguments.
 * onViewCreated builds the controllers for gifts, marquees, fly-screen messages, PK, animations
 * and barrage, then registers as LiveRoomActivity's callback and on EventBus; onDestroyView undoes
 * this. observeViewModel fills the header and the co-host list from the room info, and setListener
 * wires the buttons and requests the anchor info and quick chats. The @Subscribe methods turn each
 * IM event into a chat row, a gift effect, a marquee or a PK board change, and every chat row
 * passes through addChatRow.
 */
package com.dl.show.ui.live.clear

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gift.bitmap.BarrageController
import app.gift.bitmap.FlaggedMsgItem
import app.gift.bitmap.GiftHolder
import app.gift.bitmap.IM3001Holder
import app.gift.bitmap.FollowAnchorAdapter
import app.gift.bitmap.Im1006Holder
import app.gift.bitmap.Im1007Holder
import app.gift.bitmap.LiveRoomAnimController
import app.gift.bitmap.MsgHolder
import app.gift.bitmap.TextMsgAdapter
import app.gift.bitmap.TrueLoveMemberAdapter
import app.gift.bitmap.WordsHolder
import app.im.ChatNavigator
import app.live.entity.CountFlagHolder
import app.live.entity.UserInfoHolder
import app.live.entity.UserNameHolder
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.hide
import app.ui.helper.show
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.CacheUtil
import app.util.ToastUtil
import com.dl.show.databinding.FragmentLiveRoomViewBinding
import com.dl.show.ui.live.model.PKNowModel
import com.dl.show.ui.debut.connection.LiveConnectionViewModel
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.dl.show.ui.live.LiveRoomViewModel
import com.dl.show.ui.live.audiencecon.connection.LiveUserConnectionAdapter
import com.dl.show.ui.live.clear.viewcomtrol.FlyScreenControl
import com.dl.show.ui.live.clear.viewcomtrol.GiftControl
import com.dl.show.ui.live.clear.viewcomtrol.MarqueeControl
import com.dl.show.ui.live.clear.viewcomtrol.Msg2001Binder
import com.dl.show.ui.live.clear.viewcomtrol.Msg3001Binder
import com.dl.show.ui.live.clear.viewcomtrol.Msg5001Binder
import com.dl.show.ui.live.clear.viewcomtrol.PKControl
import com.dl.show.ui.live.dialog.LiveSettingDialogFragment
import com.dl.show.ui.debut.entity.UpdateMajorEvent
import com.dl.show.ui.debut.playing.model.IM32014Event
import com.dl.show.ui.debut.playing.model.IM32015Event
import com.dl.show.ui.debut.playing.model.IM32017Event
import com.dl.show.ui.debut.playing.model.IM32018Event
import com.dl.show.ui.debut.playing.model.IM32021Event
import com.dl.show.ui.debut.playing.model.IM32022Event
import com.dl.show.ui.live.dialog.firstflush.FirstFlushDialogFragment
import com.dl.show.ui.live.dialog.firstflush.LivePopModelEntity
import com.dl.show.ui.live.dialog.game.LiveGameDialogFragment
import com.dl.show.ui.live.dialog.gift.giftverticalnew.V2GiftVerticalDialogFragment
import com.dl.show.ui.live.dialog.gift.giftnew.OpenGiftDialogModel
import com.dl.show.ui.live.dialog.gift.GiftRechargDialogFragment
import com.dl.show.ui.live.dialog.gift.GiftSmallDialogFragment
import app.live.entity.GiftEventHolder
import com.dl.show.ui.live.dialog.TrickyNewDialogFragment
import com.dl.show.ui.live.dialog.love.newlove.LoveThreeDialogFragment
import com.dl.show.ui.live.audiencecon.conmanag.wait.WaitConnectionDialogFragment
import com.dl.show.ui.live.audiencecon.invite.ConnectionInviteDialogFragment
import com.dl.show.ui.live.model.IM33009Event
import com.dl.show.ui.debut.entity.IM33007Event
import com.dl.show.ui.live.model.IM33008Event
import com.dl.show.ui.debut.wish.view.UserViewWishDialogFragment
import com.dl.show.ui.majorevents.MajorEventsDialogFragment
import app.live.entity.GuardOpenedEvent
import app.live.entity.OpenRechargeEvent
import app.wall.WallListener
import com.dl.show.ui.live.dialog.info.UserInfoDialogFragment
import com.dl.show.ui.live.dialog.newtowguard.NewTowGuardDialogFragment
import com.dl.show.ui.live.dialog.roomuser.RoomUserDialogFragment
import com.dl.show.ui.live.model.BaseChatEvent
import com.dl.show.ui.live.model.BaseGiftEvent
import com.dl.show.ui.live.model.IM1006Event
import com.dl.show.ui.live.model.IM1007Event
import com.dl.show.ui.live.model.IM1010Event
import com.dl.show.ui.live.model.IM1012Event
import com.dl.show.ui.live.model.IM11002Event
import com.dl.show.ui.live.model.IM2001Event
import com.dl.show.ui.live.model.IM2002Event
import com.dl.show.ui.live.model.IM2003Event
import com.dl.show.ui.live.model.IM3001Event
import com.dl.show.ui.live.model.IM5001Event
import com.dl.show.ui.live.model.IM5002Event
import com.dl.show.ui.live.model.IM5003Event
import com.dl.show.ui.live.model.IM6101Event
import com.dl.show.ui.live.model.IM6102Event
import com.dl.show.ui.live.model.IM7001Event
import com.dl.show.ui.live.model.IM8001Event
import com.dl.show.ui.live.model.IM8002Event
import com.dl.show.ui.live.model.IM8003Event
import com.dl.show.ui.live.model.IM9012Event
import com.dl.show.ui.voice.dialog.assistance.ActivityShowDialogFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.ConfigModelProvider
import com.hn.common.base.BaseFragment
import com.hn.common.glide.GlideUtil
import dragpoint.model.ContentItem
import io.agora.beautyapi.faceunity.rtc.RtcEngineInstance
import io.agora.rtc2.IRtcEngineEventHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The viewer's layer over a live room: the anchor header, the chat list and its input bar, gifts
 * and their effects, headlines and fly-screen messages, the PK view and the audience mic links.
 * The room's IM messages arrive as events that LiveRoomActivity posts.
 */
class LiveRoomViewFragment : BaseFragment(), LiveRoomActivity.LiveRoomCallback {

    /**
     * Assigned in onCreateView. setChatVisible, isPkViewVisible and onMajorUpdate check that it is
     * initialized, because the activity can call them before the view exists.
     */
    lateinit var binding: FragmentLiveRoomViewBinding
    /**
     * Scoped to the activity, so this fragment and others that use the activity's provider share
     * one instance.
     */
    lateinit var viewModel: LiveRoomViewModel
    /**
     * Scoped to this fragment; it only drives the co-host request flow.
     */
    lateinit var connectionViewModel: LiveConnectionViewModel

    /** The anchor's IM group (from the room info); empty until the room has loaded. */
    var gid: String? = null

    /**
     * Read from the arguments. A missing model becomes JoinRoomModel("-1"), whose anchorUserId
     * then feeds every fetchAnchorInfo call.
     */
    private lateinit var joinRoom: JoinRoomModel
    /**
     * Read from the arguments, with 0 when absent.
     */
    private var mode = 0
    /**
     * Shown as the room ID until the room info supplies user_no.
     */
    private var anchorUserNo = "0"

    /**
     * Renders messages; each row class is mapped to its binder in initChatList.
     */
    private val chatAdapter = MultiTypeAdapter()
    /**
     * The adapter's backing list. Rows are only ever appended, through addChatRow, so a row's
     * index never changes once added.
     */
    private val messages = ArrayList<Any>()
    /** Whether the user has scrolled the chat up to read: set when a scroll of his stops, not when a row grows. */
    private var scrolledUp = false
    private lateinit var roomChatPopupWindow: RoomChatPopupWindow
    private lateinit var giftControl: GiftControl
    private lateinit var marqueeControl: MarqueeControl
    private lateinit var flyScreenControl: FlyScreenControl
    private lateinit var pkControl: PKControl
    /**
     * Gift animations; addGift queues one per gift, and stopAll runs when the view goes.
     */
    private lateinit var animController: LiveRoomAnimController
    private lateinit var barrageController: BarrageController
    /**
     * Created on first use, when the room info or setListener first reaches it, so _mActivity is
     * already set.
     */
    private val connectionAdapter by lazy { LiveUserConnectionAdapter(_mActivity) }
    /**
     * Created on the main thread and bound to its looper; it only carries the delayed pop-up, and
     * onDestroyView drops that pop-up if it is still pending.
     */
    private val handler = Handler()

    /**
     * Arguments only: views do not exist yet at this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrong-typed argument falls back to the same defaults as an absent one.
        joinRoom = arguments?.getSerializable(KEY_JOIN_ROOM) as? JoinRoomModel ?: JoinRoomModel("-1")
        mode = arguments?.getInt(KEY_MODE, 0) ?: 0
        anchorUserNo = arguments?.getString(KEY_ANCHOR_NO, "0") ?: "0"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated from the activity's inflater without a parent; the framework attaches the
        // returned root.
        binding = FragmentLiveRoomViewBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models must exist before any controller or observer below reads them.
        viewModel = ViewModelProvider(requireActivity())[LiveRoomViewModel::class.java]
        connectionViewModel = ViewModelProvider(this)[LiveConnectionViewModel::class.java]
        giftControl = GiftControl(_mActivity, binding, getDisposable())
        marqueeControl = MarqueeControl(_mActivity, binding, getDisposable())
        flyScreenControl = FlyScreenControl(_mActivity, binding)
        pkControl = PKControl(_mActivity, binding, getDisposable())
        animController = LiveRoomAnimController(_mActivity, binding)
        // The animation controller's callbacks are bound once, right after it is built.
        animController.bindCallbacks()
        barrageController = BarrageController(_mActivity, binding)
        roomChatPopupWindow = RoomChatPopupWindow(_mActivity)
        (activity as? LiveRoomActivity)?.setCallback(this)
        // Registered only after every controller is built, so no event handler can reach a
        // lateinit controller before it is set.
        EventBus.getDefault().register(this)
        initialize()
    }

    /**
     * Unregisters first, so no event arrives while the controllers are being stopped.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        (activity as? LiveRoomActivity)?.setCallback(null)
        // Drops a pending pop-up so it cannot open after the view is gone.
        handler.removeCallbacksAndMessages(null)
        animController.stopAll()
        marqueeControl.clearQueue()
        flyScreenControl.clearAll()
        // The chat pop-up is fully dismissed, so it does not outlive this layer's view.
        roomChatPopupWindow.dismissFully()
        super.onDestroyView()
    }

    /**
     * Observers are tied to the view's lifecycle, so they stop when onDestroyView runs.
     */
    override fun observeViewModel() {
        // The user asked to co-host (mic permission given): the waiting list, where the request is sent or withdrawn.
        connectionViewModel.applyInfo.observe(viewLifecycleOwner) {
            WaitConnectionDialogFragment(_mActivity, viewModel.anchorId).show(childFragmentManager, "WaitConnectionDialogFragment")
        }
        // Each room info overwrites the header. A missing name, number or count falls back to the
        // join model, to anchorUserNo or to 0, and a missing avatar to image.
        viewModel.anchorRoom.observe(viewLifecycleOwner) { room ->
            gid = room.gid
            binding.headInclude.roomUserName.text = room.user_name ?: joinRoom.anchorName
            binding.headInclude.defaultRoomId.text = "ID:${room.user_no ?: anchorUserNo}"
            binding.headInclude.watchNum.text = room.onlineNum ?: "0"
            binding.roomUserHot.text = room.hot.toString()
            GlideUtil.loadAvatar(_mActivity, binding.headInclude.roomUserHeadImage, room.user_image ?: room.image)
            // The co-host list is replaced wholesale, and a null list becomes an empty one.
            connectionAdapter.replace(room.link_list ?: ArrayList())
            // The list is only ever shown here; an empty list later leaves its visibility as it
            // was.
            if (!room.link_list.isNullOrEmpty()) binding.recyclerViewUserConnection.show()
        }
        viewModel.anchorFollow.observe(viewLifecycleOwner) { follow ->
            // The follow button and its word 关注 only show while the anchor is not followed.
            if (follow == "1") binding.headInclude.attentionButton.hide() else binding.headInclude.attentionButton.show()
            // The word view is found by id in the included header and copies the button's
            // visibility, so the two always show or hide together.
            binding.headInclude.run { root.findViewById<View>(com.dorberix.live.show.R.id.attentionWord).visibility = attentionButton.visibility }
        }
        // The quick-chat presets go straight into the chat pop-up.
        viewModel.quickChats.observe(viewLifecycleOwner) { roomChatPopupWindow.setChatModels(it) }
        // A room-info PK update goes through the same path as the PKNowModel event.
        viewModel.pkInfo.observe(viewLifecycleOwner) { onPkNow(it) }
        // The change signal carries nothing itself; the counts are read from viewModel.msgNum, and
        // null counts become empty text.
        viewModel.msgNumChanged.observe(viewLifecycleOwner) {
            roomChatPopupWindow.setUserMsgNum(viewModel.msgNum.feiping ?: "", viewModel.msgNum.guangbo ?: "")
        }
    }

    /**
     * Wires every button, then requests the anchor info and the quick chats.
     */
    override fun setListener() {
        initChatList()
        binding.recyclerViewUserConnection.layoutManager = LinearLayoutManager(_mActivity)
        binding.recyclerViewUserConnection.adapter = connectionAdapter
        // Taps on a co-host row go to LiveRoomConnectionListener, which gets this fragment.
        connectionAdapter.setOnItemClickedListener(LiveRoomConnectionListener(this))

        val head = binding.headInclude
        // Following needs a login; checkLogin is false when the user is not logged in, and the
        // follow is then skipped.
        head.attentionButton.throttleClicks {
            if (UserManager.checkLogin(_mActivity)) viewModel.followAnchor(viewModel.anchorId)
        }
        head.roomUserHeadImage.throttleClicks {
            // The anchor's card uses the name currently in the header label and is never shown as
            // a mystery man (0).
            showUserDialog(viewModel.anchorId, binding.headInclude.roomUserName.text.toString(), 0)
        }
        // The avatar row and the viewer count both open the room's user list.
        head.flowLayout.throttleClicks { showRoomUsers() }
        head.watchNum.throttleClicks { showRoomUsers() }
        // Both guard entrances open the same guard sheet, and it needs a login.
        head.imgGuardingEntrance.throttleClicks { showGuardDialog() }
        head.roomGuardTopImageTwo.throttleClicks { showGuardDialog() }
        // The header's close button leaves the room itself instead of going through the activity's
        // close path.
        head.shutDownRoom.throttleClicks { leaveRoom() }

        val input = binding.chatInputLayout
        // The chat pop-up opens only after a login. fetchMsgNum refreshes its fly-screen and
        // broadcast counts through the msgNumChanged observer above.
        input.chatTest.throttleClicks {
            if (!UserManager.checkLogin(_mActivity)) return@throttleClicks
            viewModel.fetchMsgNum()
            // Placed at the root's origin with no gravity flags.
            roomChatPopupWindow.showAtLocation(binding.root, 0, 0, 0)
        }
        input.giftBut.throttleClicks { showGiftDialog() }
        input.msgBut.throttleClicks {
            if (UserManager.checkLogin(_mActivity)) {
                // Opens the private-message sheet for the current user, after a login.
                ChatNavigator.showMessageBottomDialog(_mActivity as AppCompatActivity, UserManager.getSafeUserId())
            }
        }
        input.settingsBut.throttleClicks {
            LiveSettingDialogFragment(_mActivity, childFragmentManager).show(childFragmentManager, "LiveSettingDialogFragment")
        }
        // The game panel needs a login; it gets the room's ids, the gift-size setting and zymt
        // from the view model.
        input.imgGameBut.throttleClicks {
            if (UserManager.checkLogin(_mActivity)) {
                LiveGameDialogFragment(
                    viewModel.anchorId, viewModel.getLiveId(), viewModel.getUserName(), viewModel.getGroupId(),
                    viewModel.isGiftSmall(), viewModel.zymt, _mActivity as AppCompatActivity
                ).show(childFragmentManager, "LiveGameDialogFragment")
            }
        }
        input.trickyBut.throttleClicks {
            if (UserManager.checkLogin(_mActivity)) {
                // The tricky-gift panel needs a login, like the game panel.
                TrickyNewDialogFragment.show(_mActivity, viewModel.anchorId, viewModel.getLiveId(), viewModel.getGroupId(), childFragmentManager)
            }
        }
        // The love-guard sheet needs a login and is keyed to this room's live id.
        binding.mLinVoiceGuard.throttleClicks {
            if (UserManager.checkLogin(_mActivity)) {
                LoveThreeDialogFragment(
                    _mActivity, "", viewModel.anchorId, viewModel.getUserName(), viewModel.getAnchorImage(),
                    viewModel.getGroupId(), viewModel.getGroupId(), bizChannel = viewModel.getLiveId()
                ).show(childFragmentManager, "LoveThreeDialogFragment")
            }
        }
        binding.tvViewWish.throttleClicks {
            // The wish sheet is built on the default gift model, which targets the anchor.
            val model = OpenGiftDialogModel.getDefaultModel(viewModel.anchorId, viewModel.getLiveId(), viewModel.getUserName(), viewModel.getGroupId(), 0, -1)
            UserViewWishDialogFragment(_mActivity, model, 0).show(childFragmentManager, "UserViewWishDialogFragment")
        }
        binding.mLinMajorEvents.throttleClicks {
            MajorEventsDialogFragment(_mActivity as AppCompatActivity).show(childFragmentManager, "MajorEventsDialogFragment")
        }
        // A long press on the header opens the activity's right-hand menu and consumes the press.
        binding.headInclude.root.setOnLongClickListener {
            (activity as? LiveRoomActivity)?.showRightMenu()
            true
        }

        // Loads the anchor's room from the join model's user id, or an empty id when it has none;
        // its result feeds the anchorRoom observer.
        viewModel.fetchAnchorInfo(joinRoom.anchorUserId ?: "", 1)
        viewModel.loadQuickChats()
    }

    /**
     * Each row class must be mapped here before addChatRow receives it, because MultiType picks
     * the binder by the row's class.
     */
    private fun initChatList() {
        chatAdapter.register(FlaggedMsgItem::class.java, TextMsgAdapter())
        chatAdapter.register(MsgHolder::class.java, Msg2001Binder(_mActivity))
        chatAdapter.register(GiftHolder::class.java, Msg5001Binder(_mActivity))
        chatAdapter.register(IM3001Holder::class.java, Msg3001Binder(_mActivity))
        chatAdapter.register(Im1006Holder::class.java, TrueLoveMemberAdapter(_mActivity))
        chatAdapter.register(Im1007Holder::class.java, FollowAnchorAdapter(_mActivity))
        binding.chatRecyclerView.layoutManager = LinearLayoutManager(_mActivity)
        binding.chatRecyclerView.adapter = chatAdapter
        // The configured notices open the chat.
        ConfigModelProvider.configModel.notice?.forEach { messages.add(FlaggedMsgItem(it)) }
        // The notice rows go in before any live message, so they stay at the top.
        RecyclerViewUtil.updateItems(chatAdapter, messages)
        binding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // scrolledUp is true whenever the list can still scroll down, that is, it is not at
            // its foot. Reaching the foot hides the new-message badge.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrolledUp = recyclerView.canScrollVertically(1)
                if (!scrolledUp) binding.newMessage.hide()
            }
        })
        // A row that grows at the foot (a gift row when its picture comes) still shows whole unless the user has scrolled up.
        binding.chatRecyclerView.addOnLayoutChangeListener { list, _, _, _, _, _, _, _, _ ->
            if (!scrolledUp && list.canScrollVertically(1)) list.post { binding.chatRecyclerView.scrollToPosition(messages.size - 1) }
        }
        // The badge jumps to the newest row and resumes following. The list cannot be empty here,
        // since the badge only shows after a row was added.
        binding.newMessage.throttleClicks {
            binding.chatRecyclerView.scrollToPosition(messages.size - 1)
            binding.newMessage.hide()
            scrolledUp = false
        }
    }

    /**
     * Every chat row goes through here, on the main thread, as all callers are main-thread
     * subscribers.
     */
    private fun addChatRow(row: Any) {
        // The insert range is taken from the size before the append: with 5 rows, from is 5 and
        // the range ends at 6, so one row is inserted.
        val from = messages.size
        messages.add(row)
        RecyclerViewUtil.updateItemsInserted(chatAdapter, messages, from, messages.size)
        // Follow the newest row unless the user has scrolled up to read.
        if (scrolledUp) {
            binding.newMessage.show()
        } else {
            binding.chatRecyclerView.scrollToPosition(messages.size - 1)
        }
    }

    /**
     * The room's user list, for the room's group and anchor.
     */
    private fun showRoomUsers() {
        RoomUserDialogFragment.show(_mActivity, false, viewModel.getGroupId(), viewModel.anchorId, childFragmentManager)
    }

    private fun showGuardDialog() {
        if (!UserManager.checkLogin(_mActivity)) return
        NewTowGuardDialogFragment(
            _mActivity as AppCompatActivity, "", viewModel.anchorId, viewModel.getGuardStatus(), viewModel.getUserName(),
            viewModel.getAnchorImage(), UserManager.getAvatar(), childFragmentManager
        ).show(childFragmentManager, "NewTowGuardDialogFragment")
    }

    /**
     * An empty otherUserId sends to the anchor with the default model; otherwise the model targets
     * the named user.
     */
    private fun showGiftDialog(otherUserId: String = "", otherUserName: String = "") {
        if (!UserManager.checkLogin(_mActivity)) return
        val model = if (otherUserId.isEmpty()) {
            OpenGiftDialogModel.getDefaultModel(viewModel.anchorId, viewModel.getLiveId(), viewModel.getUserName(), viewModel.getGroupId(), 0, -1)
        } else {
            OpenGiftDialogModel.getOtherModel(viewModel.anchorId, viewModel.getLiveId(), viewModel.getUserName(), viewModel.getGroupId(), 0, otherUserId, otherUserName, -1)
        }
        V2GiftVerticalDialogFragment.show(_mActivity as AppCompatActivity, model, childFragmentManager)
    }

    /**
     * Exits the IM group and destroys the shared RTC engine before finishing, so the next room
     * starts with a new engine.
     */
    private fun leaveRoom() {
        (activity as? LiveRoomActivity)?.exitGroupChat()
        RtcEngineInstance.destroy()
        activity?.finish()
    }

    /** The user card of a viewer or the anchor; a mystery man (1) shows without his identity. */
    fun showUserDialog(userId: String?, userName: String?, isMysteryman: Int) {
        // A null or empty id opens nothing.
        if (userId.isNullOrEmpty()) return
        UserInfoDialogFragment.open(
            _mActivity, userId, viewModel.anchorId, userName ?: "", viewModel.getGroupId(), isMysteryman,
            true, childFragmentManager, 0, "", 0, object : WallListener {
                // A follow change on this room's anchor goes to the head, as the room's other cards post it.
                override fun onChanged(enable: Boolean, result: String?) {
                    // Only a change on this room's anchor matters; a follow on any other user is
                    // ignored.
                    if (viewModel.anchorId != result) return
                    val follow = if (enable) "1" else "0"
                    // The cached room keeps the new state, and the posted value toggles the
                    // header's follow button through its observer.
                    viewModel.anchorRoom.value?.is_follow = follow
                    viewModel.anchorFollow.postValue(follow)
                }

                // @TA on the card: the mention goes into the room's chat input.
                override fun onSelected(result: String) {
                    // The mention is inserted first, and then the pop-up opens so the user can
                    // finish the line.
                    roomChatPopupWindow.insertAtName(result)
                    roomChatPopupWindow.showAtLocation(binding.root, 0, 0, 0)
                }
            }
        )
    }

    /** The room's pop-up after entry: the first-recharge offer, else the first activity banner. */
    fun showPopupDialog(model: LivePopModelEntity) {
        // delay_time is in seconds: 3 gives 3000 ms. The isAdded check skips the pop-up if the
        // fragment left in the meantime.
        handler.postDelayed({
            if (!isAdded) return@postDelayed
            // The recharge offer wins; a banner shows only when there is no recharge list, and
            // then only the first banner.
            if (!model.recharge_list.isNullOrEmpty()) {
                FirstFlushDialogFragment.show(_mActivity, model.recharge_list, childFragmentManager)
            } else if (!model.bannerList.isNullOrEmpty()) {
                ActivityShowDialogFragment.show(_mActivity, model.bannerList[0], childFragmentManager)
            }
        }, model.delay_time * 1000L)
    }

    /** The chat and input bar show on the room page and hide when the layer is swiped away. */
    fun setChatVisible(visible: Boolean) {
        // A call that arrives before onCreateView does nothing.
        if (!this::binding.isInitialized) return
        if (visible) {
            binding.chatRecyclerView.show()
            binding.chatInputLayout.root.show()
        } else {
            binding.chatRecyclerView.hide()
            binding.chatInputLayout.root.hide()
        }
    }

    /**
     * False until the view exists, then follows the PK bar's visibility.
     */
    fun isPkViewVisible(): Boolean = this::binding.isInitialized && binding.pkView.root.visibility == View.VISIBLE

    /** After the anchor channel is (re)joined, every video view the room shows is set up again on it. */
    fun refreshVideos() {
        // Does nothing when the host is not LiveRoomActivity.
        val room = activity as? LiveRoomActivity ?: return
        // The list is copied and then emptied, so the loop runs over the old entries while each
        // setup call starts from an empty list; a missing channel name becomes "0".
        val videos = ArrayList(room.remoteCameraVideoList).also { room.remoteCameraVideoList.clear() }
        videos.forEach { room.setupRemoteVideoWithChannel(it.videoUid, it.channelName ?: "0", it.channelUserId, it.frameLayout) }
    }

    /**
     * The video layout changed (1: anchors side by side, 0: one anchor); a headline on screen moves
     * to the banner that fits it, as GiftControl picks for the next one.
     */
    override fun onMajorUpdate(event: UpdateMajorEvent?) {
        // Only a headline already on screen moves; the choice for the next one is left to
        // GiftControl.
        if (!this::binding.isInitialized) return
        val showing = binding.marqueeBigGift.visibility == View.VISIBLE || binding.marqueeBigGiftFullScreen.visibility == View.VISIBLE
        if (!showing) return
        // A null event counts as 0, so it puts the headline on the small banner.
        if ((event?.isVideoType ?: 0) > 0) {
            binding.marqueeBigGift.hide()
            binding.marqueeBigGiftFullScreen.show()
        } else {
            binding.marqueeBigGiftFullScreen.hide()
            binding.marqueeBigGift.show()
        }
    }

    /** Speaking levels are shown by the video views themselves; this layer has none to update. */
    override fun onAudioVolume(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) = Unit

    /**
     * Rows need a sender, so a message without userInfo is dropped; a null text becomes an empty
     * line.
     */
    private fun onChat(model: BaseChatEvent.BaseChatModel?) {
        if (model == null || model.userInfo == null) return
        addChatRow(MsgHolder(model.userInfo, model.msg ?: ""))
    }

    private fun onGift(model: BaseGiftEvent.BaseGiftModel?) {
        // Both the gift and its giver are required, or the whole gift is ignored.
        if (model?.gift == null || model.theGiver == null) return
        // A mystery giver is shown under a fixed alias instead of user_name.
        val giver = if (model.theGiver.is_mysteryman == 1) "神秘人" else model.theGiver.user_name
        binding.giftRewardLayout.showGift(
            ContentItem(model.theGiver.user_id.toInt(), 1, giver, model.gift.name, model.gift.icon, model.gift.num.toInt(), 2700L)
        )
        // Whether the animation actually plays follows the user's animation setting in the view
        // model.
        animController.addGift(model.gift, viewModel.isLookAnimation())
        // A runway gift (is_run 1) also makes the headline and the marquee.
        if (model.gift.is_run == 1) {
            giftControl.enqueueEvent(model)
            marqueeControl.addGiftMarquee(model)
        }
        // Every gift, runway or not, also becomes a chat row.
        addChatRow(GiftHolder(model))
    }

    /** The anchor invites a viewer to co-host (33009 names him): the invitation asks him to accept. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm33009(event: IM33009Event) {
        // The invitation only opens for the user it names.
        if (event.content?.user_id != UserManager.getSafeUserId()) return
        val room = viewModel.anchorRoom.value
        // Before the room info arrives, the anchor's image, name and number are passed as null.
        ConnectionInviteDialogFragment(_mActivity, room?.user_image, room?.user_name, room?.user_no, viewModel.anchorId)
            .show(childFragmentManager, "ConnectionInviteDialogFragment")
    }

    /** A co-host link starts or ends (33007), or a co-host's microphone opens or closes (33008): the room loads again, so its slots show it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm33007(event: IM33007Event) = viewModel.fetchAnchorInfo(joinRoom.anchorUserId ?: "", 1)

    /**
     * The same reload as for 33007.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm33008(event: IM33008Event) = viewModel.fetchAnchorInfo(joinRoom.anchorUserId ?: "", 1)

    /**
     * The anchor's line (2001) joins the chat through onChat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm2001(event: IM2001Event) = onChat(event.content)

    /** A viewer's line (2002) and a room admin's (2003) join the chat like the anchor's (2001). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm2002(event: IM2002Event) = onChat(event.content)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm2003(event: IM2003Event) = onChat(event.content)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm3001(event: IM3001Event) {
        // A 3001 message becomes a chat row with its text and its where field; a null content adds
        // nothing.
        event.content?.let { addChatRow(IM3001Holder(it, it.msg, it.where)) }
    }

    /**
     * 5001, 5002, 5003 and 1010 all go through onGift alike.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm5001(event: IM5001Event) = onGift(event.content)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm5002(event: IM5002Event) = onGift(event.content)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm5003(event: IM5003Event) = onGift(event.content)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm1010(event: IM1010Event) = onGift(event.content)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm1006(event: IM1006Event) {
        // A 1006 content becomes its own row type; a null content adds nothing.
        event.content?.let { addChatRow(Im1006Holder(it)) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm1007(event: IM1007Event) {
        event.content?.let { addChatRow(Im1007Holder(it)) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm1012(event: IM1012Event) {
        // The toast shows only when IM1012BlackCheck reports that the message concerns the current
        // user.
        if (IM1012BlackCheck(event).invoke()) ToastUtil.showToast(_mActivity, "你已被禁言")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm6101(event: IM6101Event) {
        event.content?.let {
            // An officer message shows in both the marquee and the fly screen.
            marqueeControl.addOfficerMarquee(it)
            flyScreenControl.addIm6101Message(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm6102(event: IM6102Event) {
        event.content?.let {
            marqueeControl.addOfficerLinkMarquee(it)
            flyScreenControl.addIm6102Message(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm7001(event: IM7001Event) {
        // A 7001 award only feeds the marquee.
        event.content?.let { marqueeControl.addAwardMarquee(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm9012(event: IM9012Event) {
        // A 9012 message only feeds the fly screen.
        event.content?.let { flyScreenControl.addIm9012Message(it) }
    }

    /**
     * The whole event, not only its content, goes to the game marquee.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm11002(event: IM11002Event) = marqueeControl.addGameMarquee(event)

    /** 8001 a PK starts, 8002 its scores or result, 8003 it closes: the anchor's PK now is fetched. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm8001(event: IM8001Event) = viewModel.fetchStreamCheck(false)

    /**
     * 8002 fetches the same way as 8001.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm8002(event: IM8002Event) = viewModel.fetchStreamCheck(false)

    /**
     * Only the closing 8003 passes true to the fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm8003(event: IM8003Event) = viewModel.fetchStreamCheck(true)

    /** A PK started or changed: the PK bar shows the scores and the time left, once it ended (8002) its result with the penalty time; closed once there is none. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPkNow(event: PKNowModel) {
        // The no-PK code 0000, or a finished PK, hides the bar and stops here.
        if (event.msgType == "0000" || event.pkFinishEvent) return binding.pkView.root.hide()
        binding.pkView.root.show()
        // The countdown is set before the result, and the score bar is updated last in either
        // case.
        pkControl.updatePkCountdown(event)
        if (event.msgType == "8002") pkControl.showPkResult(event, viewModel.anchorId, false)
        pkControl.updatePkProgress(event, viewModel.anchorId)
    }

    /** 32017: a multi-anchor contest of this room's anchor starts; its anchors (kept as MULTIPLEMODELLIST) fill the board and its time runs. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm32017(event: IM32017Event) {
        // An event without info changes nothing, not even contestType.
        val info = event.content?.info ?: return
        contestType = 1
        // Cached under the same key that the anchor side fills from 32011.
        CacheUtil.saveApi("MULTIPLEMODELLIST", info.team_list)
        binding.pkMultipleView.root.show()
        pkControl.resetScoresForCompetition(info)
        pkControl.showMultiplePKView(info.team_list, viewModel.anchorId)
    }

    /** The running contest's type: 1 one against all (32017), 2 landlord fight (32021), 3 team battle (32022). */
    private var contestType = 1

    /** 32021: a landlord fight of this room's anchor starts; 32022: a team battle. Each shows on its own board. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm32021(event: IM32021Event) {
        // Each start event sets contestType before any score arrives, so 32015 knows which board
        // to update.
        contestType = 2
        binding.pkLandlordModelMultipleView.root.show()
        pkControl.showPkLandlordInfo(event, viewModel.anchorId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm32022(event: IM32022Event) {
        contestType = 3
        binding.pkCompetitionModelMultipleView.root.show()
        pkControl.refreshPkView(event, viewModel.anchorId)
    }

    /** 32015: an anchor of the contest scores; 32014: the contest ends with its result. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm32015(event: IM32015Event) = when (contestType) {
        // Scores follow the last started contest. Before any start event, contestType is 1, so
        // scores go to refreshPkScores.
        2 -> pkControl.updateScore(event.content?.info)
        3 -> pkControl.updateMultiplePkScore(event.content?.info)
        else -> pkControl.refreshPkScores(event.content?.info)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm32014(event: IM32014Event) = when (event.content?.info?.type) {
        2 -> pkControl.showPkResult(event.content)
        3 -> pkControl.showMultiplePkResult(event.content)
        else -> pkControl.showPkResultAndTimer(event.content)
    }

    /** 32018: the mic list ends (the room is back to its one video); the contest boards close. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIm32018(event: IM32018Event) {
        // All three boards close whichever was open; contestType keeps its last value.
        binding.pkMultipleView.root.hide()
        binding.pkLandlordModelMultipleView.root.hide()
        binding.pkCompetitionModelMultipleView.root.hide()
    }

    /** The chat input sends: public chat (1), danmu (2) or broadcast (3). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendWords(words: WordsHolder) {
        // A blank line is not sent, and the pop-up stays open.
        if (words.message.isBlank()) return
        viewModel.sendChatMsg(words.position, words.message, words.wordsName)
        // The pop-up closes right after the send request, before any answer from the server.
        roomChatPopupWindow.dismiss()
    }

    /** A gift the balance cannot pay for: the recharge panel opens over the room. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecharge(event: OpenRechargeEvent) {
        // Opened on top of the room by this layer's own child fragment manager.
        GiftRechargDialogFragment(_mActivity as AppCompatActivity).show(childFragmentManager, "GiftRechargDialogFragment")
    }

    /** A guard was opened for the anchor: the room loads again, so the next guard sheet shows it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuardOpened(event: GuardOpenedEvent) = viewModel.fetchAnchorInfo(joinRoom.anchorUserId ?: "", 1)

    /** In gift-box mode the gift panel hands its choice over; the small gift box sends it and stays for repeats. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftBox(event: GiftEventHolder) =
        GiftSmallDialogFragment.show(_mActivity as AppCompatActivity, event.info, event.model, childFragmentManager)

    /** The small gift box's big-panel button (or a game's "view backpack") opens the full gift panel, for the user it carries. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftPanel(event: UserInfoHolder) = showGiftDialog(event.userId, event.userName)

    /**
     * The event's count field is passed as the mystery-man flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserName(event: UserNameHolder) = showUserDialog(event.userId, event.userName, event.count)

    /**
     * Setting changes go to the view model unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveSetting(event: CountFlagHolder) = viewModel.onLiveEvent(event)

    /** The room was closed from the activity's own close button. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHungUp(event: ConnectionHungUpEvent) {
        // Only finishes the activity; leaving the group and the engine is left to whoever posted
        // the event.
        activity?.finish()
    }

    /**
     * The argument keys shared by newInstance and onCreate.
     */
    companion object {
        private const val KEY_JOIN_ROOM = "joinRoomModel"
        private const val KEY_MODE = "mode"
        private const val KEY_ANCHOR_NO = "anchorUserNo"

        /**
         * The only place the arguments are set; onCreate falls back to defaults when the fragment
         * is created without them.
         */
        fun newInstance(joinRoom: JoinRoomModel, mode: Int, anchorUserNo: String): LiveRoomViewFragment {
            val fragment = LiveRoomViewFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(KEY_JOIN_ROOM, joinRoom)
                putInt(KEY_MODE, mode)
                putString(KEY_ANCHOR_NO, anchorUserNo)
            }
            return fragment
        }
    }
}
