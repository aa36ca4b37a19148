package com.dl.show.ui.voice

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.core.VoiceRoomState
import app.common.core.AppConfig
import app.im.ImGroupManager
import app.live.listener.StreamCallback
import app.ui.helper.ViewUtil
import app.ui.helper.show
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.CacheUtil
import app.util.CommonUtil
import app.util.GsonUtil
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.dl.show.databinding.ActivityVoiceHallBinding
import com.dl.show.ui.live.clear.TransparentFragment
import com.dl.show.ui.live.model.IM1006Event
import com.dl.show.ui.live.model.IM1012Event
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
import com.dl.show.ui.live.model.IM9011Event
import com.dl.show.ui.live.model.IM9013Event
import com.dl.show.ui.live.model.IMModel
import com.dl.show.ui.voice.clear.VoiceRoomViewFragment
import com.dl.show.ui.voice.dialog.HallBattleConfirmDialogFragment
import com.dl.show.ui.voice.dialog.expression.ExpressionViewModel
import com.dl.show.ui.voice.entity.Voice31001UserListEntity
import com.dl.show.ui.voice.entity.Voice31008Entity
import com.dl.show.ui.voice.entity.Voice31012Entity
import com.dl.show.ui.voice.entity.Voice31017Entity
import com.dl.show.ui.voice.entity.Voice31018Entity
import com.dl.show.ui.voice.entity.Voice31019Entity
import com.dl.show.ui.voice.entity.Voice31020Entity
import com.dl.show.ui.voice.entity.Voice31023Entity
import com.dl.show.ui.voice.entity.Voice33001Entity
import com.dl.show.ui.voice.entity.result.Voice31030Entity
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31033Entity
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31033InfoEntity
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31035Entity
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31036Entity
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31037Entity
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31039Entity
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.dl.show.ui.voice.event.MinimizePostEvent
import com.dl.show.ui.voice.event.Voice31004Event
import com.dl.show.ui.voice.event.Voice31005Event
import com.dl.show.ui.voice.event.VoiceHallFinEvent
import com.gyf.immersionbar.ImmersionBar
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseActivity
import com.hn.common.databinding.CommentDialogBinding
import com.hn.common.glide.GlideUtil
import com.dorberix.live.show.R
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import io.agora.beautyapi.faceunity.rtc.RtcEngineInstance
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngineEx
import lib.core.base.event.OutLiveRoomEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A voice (party) room: the host seat and eight mic seats over the room's voice channel, with the
 * room layer (VoiceRoomViewFragment) on top. The room's IM group messages are posted as events
 * for that layer; seat changes (31001) and room orders (31008 kick, 31012 title) are handled here.
 * Leaving asks first (RoomOutConfirmAction); the back key minimises the room to a card on the main
 * screen.
 */
@Route(path = "/dllive/app/ui/voice/VoiceHallActivity")
class VoiceHallActivity : BaseActivity() {

    lateinit var binding: ActivityVoiceHallBinding
    lateinit var viewModel: VoiceViewModel
    var voiceId: String = ""
    private var roomNo: String = "0"
    private var where: String = ""
    private var joinType = 0
    var joinEntity: VoiceJoinEntity? = null
    var seatAdapter: SeatVoiceHallAdapter? = null
    var voiceRoomFragment: VoiceRoomViewFragment? = null

    /** The room's seats as the server last sent them, the host seat ("user_0") included. */
    var voiceUserList = ArrayList<VoiceJoinUserEntity>()
    var isOnWheat = false
    private var streamCallback: StreamCallback? = null
    private var resumedFlag = false
    private val rtcEventHandler by lazy { RtcEventHandler(this) }
    private var rtcConnection: RtcConnection? = null

    /** The current user's seat, or an empty entry while the user holds none. */
    val selfVoiceUserFor: VoiceJoinUserEntity
        get() = voiceUserList.firstOrNull { it.user_id == UserManager.getSafeUserId() } ?: VoiceJoinUserEntity()

    override fun getPageName(): String = localClassName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One room at a time: a live room, another voice room and a minimised card close first.
        RtcEngineInstance.destroy()
        EventBus.getDefault().post(OutLiveRoomEvent())
        EventBus.getDefault().post(VoiceHallFinEvent())
        EventBus.getDefault().post(MinimizePostEvent(false, null))
        binding = ActivityVoiceHallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel = ViewModelProvider(this)[VoiceViewModel::class.java]
        EventBus.getDefault().register(this)
        activeInstance = this
        VoiceRoomState.instance.setRoomActive(true)
        setupPage()
    }

    override fun initArgs() {
        super.initArgs()
        voiceId = intent.getStringExtra("voiceId") ?: ""
        roomNo = intent.getStringExtra("roomNo") ?: "0"
        where = intent.getStringExtra("where") ?: ""
        joinType = intent.getIntExtra("joinType", 0)
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(false).init()
        val fragment = VoiceRoomViewFragment()
        voiceRoomFragment = fragment
        // Page 0 is the cleared room, page 1 the room layer; the room opens on page 1.
        binding.viewpager.adapter = ViewPageAdapter(supportFragmentManager, arrayListOf<Fragment>(TransparentFragment.newInstance(), fragment), arrayListOf("", ""))
        binding.viewpager.offscreenPageLimit = 2
        binding.viewpager.currentItem = 1
        binding.shutDownRoom.throttleClicks { showOutDialog() }
    }

    override fun loadData() {
        super.loadData()
        viewModel.setRoomType(this, voiceId, joinType, where, true)
        // The gift panel reads the gift groups from the cache this refreshes.
        viewModel.fetchBlockList()
        viewModel.fetchConfig(this, false)
    }

    override fun bindEvents() {
        super.bindEvents()
        viewModel.getChatInAnimation().observe(this) { entity -> onJoined(entity) }
        viewModel.getJoinResult().observe(this) { joinChannel(it.token) }
        viewModel.getLiveImg().observe(this) { if (!it.image.isNullOrEmpty()) GlideUtil.loadImage(this, binding.imgLiveBg, it.image) }
    }

    private fun onJoined(entity: VoiceJoinEntity) {
        joinEntity = entity
        if (!entity.room_no.isNullOrEmpty()) roomNo = entity.room_no
        CacheUtil.saveUser(AppConfig.currentRoomId(), voiceId)
        voiceUserList = entity.voice_list ?: ArrayList()
        binding.default1.text = entity.title
        viewModel.fetchLiveImage(entity.user_id ?: "")
        Handler().post(SeatListRunnable(this, entity))
        voiceRoomFragment?.onJoined(entity)
        if (!entity.group_id.isNullOrEmpty()) {
            CacheUtil.saveUser(AppConfig.groupIdKey(), entity.group_id)
            ImGroupManager.joinGroup(entity.group_id, object : V2TIMCallback {
                override fun onSuccess() {
                    viewModel.joinGroupChat(entity.group_id, voiceId, this@VoiceHallActivity)
                    viewModel.updateWhere(this@VoiceHallActivity, voiceId, where, false)
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e("VoiceHall", "join group $code $desc")
                }
            })
            V2TIMManager.getInstance().addSimpleMsgListener(groupMsgListener)
        }
        viewModel.fetchJoinChannel(this, voiceId, roomNo, false)
        viewModel.startHeartbeat()
    }

    /** Joins the room's voice channel, as a speaker while the user holds a seat. */
    private fun joinChannel(token: String?) {
        val connection = RtcConnection(roomNo, UserManager.getSafeUserId().toIntOrNull() ?: 0)
        rtcConnection = connection
        val options = ChannelMediaOptions()
        options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        options.clientRoleType = if (isUserInRoomFor(UserManager.getSafeUserId())) Constants.CLIENT_ROLE_BROADCASTER else Constants.CLIENT_ROLE_AUDIENCE
        options.publishMicrophoneTrack = options.clientRoleType == Constants.CLIENT_ROLE_BROADCASTER
        options.autoSubscribeAudio = true
        RtcEngineProvider().joinChannelEx(token ?: "", connection, options, rtcEventHandler)
    }

    /** Speaks while the user holds a seat; only listens otherwise. */
    private fun updateRole() {
        val connection = rtcConnection ?: return
        val onSeat = isUserInRoomFor(UserManager.getSafeUserId())
        val options = ChannelMediaOptions()
        options.clientRoleType = if (onSeat) Constants.CLIENT_ROLE_BROADCASTER else Constants.CLIENT_ROLE_AUDIENCE
        options.publishMicrophoneTrack = onSeat && selfVoiceUserFor.is_speak <= 0
        RtcEngineProvider().updateChannelMediaOptionsEx(options, connection)
    }

    private val groupMsgListener = object : V2TIMSimpleMsgListener() {
        override fun onRecvGroupTextMessage(msgId: String?, groupID: String?, info: V2TIMGroupMemberInfo?, msg: String?) {
            if (groupID.isNullOrEmpty() || groupID != joinEntity?.group_id || CommonUtil.isEmpty(msg)) {
                return
            }
            streamCallback?.onStreamUrl(msg ?: "")
            try {
                dispatchMessage(GsonUtil.fromJson(msg, IMModel::class.java).type, msg!!)
            } catch (e: Exception) {
                Log.e("VoiceHall", "bad group message $msg", e)
            }
        }
    }

    /** Each room message goes out as the event of its type. */
    private fun dispatchMessage(type: String?, msg: String) {
        val bus = EventBus.getDefault()
        when (type) {
            "1006" -> bus.post(GsonUtil.fromJson(msg, IM1006Event::class.java))
            "1012" -> bus.post(GsonUtil.fromJson(msg, IM1012Event::class.java))
            "2001" -> bus.post(GsonUtil.fromJson(msg, IM2001Event::class.java))
            "2002" -> bus.post(GsonUtil.fromJson(msg, IM2002Event::class.java))
            "2003" -> bus.post(GsonUtil.fromJson(msg, IM2003Event::class.java))
            "3001" -> bus.post(GsonUtil.fromJson(msg, IM3001Event::class.java))
            "5001" -> bus.post(GsonUtil.fromJson(msg, IM5001Event::class.java))
            "5002" -> bus.post(GsonUtil.fromJson(msg, IM5002Event::class.java))
            "5003" -> bus.post(GsonUtil.fromJson(msg, IM5003Event::class.java))
            "6101" -> bus.post(GsonUtil.fromJson(msg, IM6101Event::class.java))
            "6102" -> bus.post(GsonUtil.fromJson(msg, IM6102Event::class.java))
            "7001" -> bus.post(GsonUtil.fromJson(msg, IM7001Event::class.java))
            "9011" -> bus.post(GsonUtil.fromJson(msg, IM9011Event::class.java))
            "9013" -> bus.post(GsonUtil.fromJson(msg, IM9013Event::class.java))
            "31001" -> onSeatsChanged(GsonUtil.fromJson(msg, Voice31001UserListEntity::class.java).content)
            "31004" -> bus.post(GsonUtil.fromJson(msg, Voice31004Event::class.java))
            "31005" -> bus.post(GsonUtil.fromJson(msg, Voice31005Event::class.java))
            "31017" -> bus.post(GsonUtil.fromJson(msg, Voice31017Entity::class.java))
            "31018" -> bus.post(GsonUtil.fromJson(msg, Voice31018Entity::class.java))
            "31019" -> bus.post(GsonUtil.fromJson(msg, Voice31019Entity::class.java))
            "31020" -> bus.post(GsonUtil.fromJson(msg, Voice31020Entity::class.java))
            "31023" -> bus.post(GsonUtil.fromJson(msg, Voice31023Entity::class.java))
            "31030" -> bus.post(GsonUtil.fromJson(msg, Voice31030Entity::class.java))
            "31033" -> GsonUtil.fromJson(msg, HallBattle31033Entity::class.java).content?.info?.let { onHallBattleInvite(it) }
            "31035" -> bus.post(GsonUtil.fromJson(msg, HallBattle31035Entity::class.java))
            "31036" -> bus.post(GsonUtil.fromJson(msg, HallBattle31036Entity::class.java))
            "31037" -> bus.post(GsonUtil.fromJson(msg, HallBattle31037Entity::class.java))
            "31039" -> bus.post(GsonUtil.fromJson(msg, HallBattle31039Entity::class.java))
            "33001" -> GsonUtil.fromJson(msg, Voice33001Entity::class.java).content?.let { onGrandRank(it) }
            "31008", "31010" -> onRoomOrder(GsonUtil.fromJson(msg, Voice31008Entity::class.java))
            "31012" -> GsonUtil.fromJson(msg, Voice31012Entity::class.java).content?.let {
                joinEntity?.title = it.title
                joinEntity?.desc = it.description
                binding.default1.text = it.title
                voiceRoomFragment?.onRoomInfoChanged(it.title, it.description)
            }
        }
    }

    /** 33001: the room host's standing in the season's ranking: rank, score and stage. */
    private fun onGrandRank(rank: Voice33001Entity.IM33001Model) {
        if (rank.user_id != joinEntity?.user_id) return
        binding.tvGranRank.text = rank.rank.toString()
        binding.tvGranScore.text = rank.score
        binding.tvStageName.text = rank.tag
        binding.mLinSummerFestival.show()
    }

    private fun onSeatsChanged(list: ArrayList<VoiceJoinUserEntity>?) {
        if (list == null) return
        voiceUserList = list
        joinEntity?.voice_list = list
        seatAdapter?.replace(sortVoiceListFor(list))
        seatAdapter?.setSeatUsers(list)
        voiceRoomFragment?.onSeatsChanged()
        updateRole()
    }

    /** 31008/31010: type 2 removes the user from the room; the content is the reason shown. */
    /** Another room invites this one to a cross-room PK: the owner accepts or refuses it. */
    private fun onHallBattleInvite(info: HallBattle31033InfoEntity) {
        if (joinEntity?.user_id != UserManager.getSafeUserId()) return
        val battles = ViewModelProvider(this)[ExpressionViewModel::class.java]
        HallBattleConfirmDialogFragment(this, 0, "【${info.from_title ?: ""}】邀请你跨房PK", joinEntity, {
            battles.refuseCrossRoom(this, voiceId, info.from_voice_id ?: "", false)
        }) {
            battles.receiveHallBattle(this, info.from_voice_id ?: "", voiceId, info.num ?: "", info.from_user_id ?: "", false)
        }.show(supportFragmentManager, "HallBattleConfirmDialogFragment")
    }

    private fun onRoomOrder(order: Voice31008Entity) {
        if (order.type == 2) {
            ToastUtil.showToast(this, order.content ?: "你已被移出房间")
            leaveRoom()
            VoiceRoomState.instance.setRoomActive(false)
            RtcEngineInstance.destroy()
            finish()
        }
    }

    /** The mic seats in seat order, the host seat ("user_0") left out: it shows on its own. */
    fun sortVoiceListFor(list: ArrayList<VoiceJoinUserEntity>?): ArrayList<VoiceJoinUserEntity> =
        ArrayList((list ?: ArrayList()).filter { it.type != HOST_SEAT }.sortedBy { it.num })

    /** 0 when the mic seat at this position holds a user, 1 when it is free. */
    fun findEmptySeatFor(position: Int): Int {
        val seat = seatAdapter?.getItem(position) ?: return 1
        return if (isSeated(seat)) 0 else 1
    }

    /** Whether this user holds a seat (the host seat included). */
    fun isUserInRoomFor(userId: String?): Boolean = !userId.isNullOrEmpty() && voiceUserList.any { it.user_id == userId }

    /** The seat at this index of the room's seat list (0: the host seat). */
    fun getVoiceUserAtFor(index: Int): VoiceJoinUserEntity =
        (if (index == 0) voiceUserList.firstOrNull { it.type == HOST_SEAT } else voiceUserList.getOrNull(index)) ?: VoiceJoinUserEntity()

    /**
     * The host taps a free mic seat: invite someone to it, lock or unlock it, or lock or unlock
     * all seats (PermissionResultConsumer runs the choice once the mic permission is settled).
     */
    fun handleSeatClick(position: Int) {
        val seat = seatAdapter?.getItem(position) ?: return
        val actions = arrayOf("邀请上麦", if (seat.is_lock == 1) "解锁麦位" else "锁定麦位", if (hasLockedSeat()) "全部解锁" else "全部锁麦")
        RxPermissions(this).request(Manifest.permission.RECORD_AUDIO)
            .subscribe(PermissionResultConsumer<Any>(this, actions, position))
    }

    private fun hasLockedSeat(): Boolean = seatAdapter?.dataList?.any { it.is_lock == 1 } ?: false

    private fun isSeated(seat: VoiceJoinUserEntity) = !seat.user_id.isNullOrEmpty() && seat.user_id != "0"

    fun setVoiceListener(callback: StreamCallback?) {
        streamCallback = callback
    }

    /** Asks before leaving; leaving ends the voice connection and the room's chat. */
    fun showOutDialog() {
        val dialog = AlertDialog.Builder(this, R.style.theme_dialog).create()
        val dialogBinding = CommentDialogBinding.inflate(LayoutInflater.from(this))
        dialogBinding.titleView.text = ""
        dialogBinding.messageView.text = "确定要退出房间吗？"
        dialogBinding.cancelButton.text = "取消"
        dialogBinding.confirmButton.text = "退出"
        dialog.show()
        dialog.setContentView(dialogBinding.root)
        ViewUtil.throttleClicks(dialogBinding.cancelButton, DismissDialogAction(dialog))
        ViewUtil.throttleClicks(dialogBinding.confirmButton) {
            leaveRoom()
            RoomOutConfirmAction(dialog, this, dialogBinding, this).invoke()
        }
    }

    /** Quits the room's IM group (the exit confirmation tells the server the user left). */
    private fun leaveRoom() {
        joinEntity?.group_id?.let { ImGroupManager.quitGroup(it) { } }
        V2TIMManager.getInstance().removeSimpleMsgListener(groupMsgListener)
        CacheUtil.saveUser(AppConfig.currentRoomId(), "")
    }

    /**
     * Back minimises: the screen closes but the voice channel and the group stay joined, and the
     * main screen shows the room as a card.
     */
    override fun onBackPressed() {
        EventBus.getDefault().post(MinimizePostEvent(true, joinEntity))
        finish()
    }

    override fun onResume() {
        super.onResume()
        resumedFlag = true
    }

    override fun onPause() {
        super.onPause()
        resumedFlag = false
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        V2TIMManager.getInstance().removeSimpleMsgListener(groupMsgListener)
        if (activeInstance === this) {
            activeInstance = null
        }
        super.onDestroy()
    }

    /** Another room opened: this one closes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: VoiceHallFinEvent) {
        leaveRoom()
        finish()
    }

    companion object {
        private const val HOST_SEAT = "user_0"

        /** Cache keys of the room's girl (pd) and boy (vs) brand settings. */
        const val brandGirlKey = "voiceBrandGirlInfo"
        const val brandBoyKey = "voiceBrandBoyInfo"

        /** Whether a voice room screen is open. */
        val isActive: Boolean
            get() = activeInstance != null

        /** The voice room screen opened last, while it is open. */
        private var activeInstance: VoiceHallActivity? = null

        /**
         * Opens a voice room. roomNo is the room's channel number when the caller knows it ("0"
         * otherwise), joinType the type the join request sends, where the list the user came from.
         * isCreate marks a room the user has just opened; the room takes the role from the join
         * answer either way.
         */
        @JvmStatic
        @JvmOverloads
        fun startVoiceHall(context: Context, voiceId: String?, roomNo: String?, joinType: Int, where: String?, isCreate: Int = 0) {
            val intent = Intent(context, VoiceHallActivity::class.java)
            intent.putExtra("voiceId", voiceId ?: "")
            intent.putExtra("roomNo", roomNo ?: "0")
            intent.putExtra("joinType", joinType)
            intent.putExtra("where", where ?: "")
            context.startActivity(intent)
        }

        /** Opens a voice room from a link in another screen (banners, marquees, gift notices). */
        @JvmStatic
        fun openVoiceHall(context: Context, voiceId: String?, roomNo: String?, joinType: Int, where: String?) =
            startVoiceHall(context, voiceId, roomNo, joinType, where)

        fun specialSeatBrandKey(): String = brandGirlKey

        fun normalSeatBrandKey(): String = brandBoyKey

        /** Cache key of the seat list the room keeps while it is open. */
        fun getCacheKey(): String = "voiceHallSeatList"

        fun getSeatAdapter(activity: VoiceHallActivity): SeatVoiceHallAdapter = activity.seatAdapter!!

        fun getVoiceUserList(activity: VoiceHallActivity): ArrayList<VoiceJoinUserEntity> = activity.voiceUserList

        fun getVoiceRoomFragment(activity: VoiceHallActivity): VoiceRoomViewFragment? = activity.voiceRoomFragment

        fun getVoiceId(activity: VoiceHallActivity): String = activity.voiceId

        fun getViewModel(activity: VoiceHallActivity): VoiceViewModel = activity.viewModel

        fun getRtcEngineFor(activity: VoiceHallActivity): RtcEngineEx = RtcEngineProvider()

        fun getJoinEntity(activity: VoiceHallActivity): VoiceJoinEntity? = activity.joinEntity

        fun getRoomNo(activity: VoiceHallActivity): String = activity.roomNo

        fun isResumedFlag(activity: VoiceHallActivity): Boolean = activity.resumedFlag

        fun hasLockedSeatFor(activity: VoiceHallActivity): Boolean = activity.hasLockedSeat()

        /** Whether the list has a seat of this type held by someone. */
        fun hasSeatTypeFor(activity: VoiceHallActivity, type: String, list: ArrayList<VoiceJoinUserEntity>): Boolean =
            list.any { it.type == type && activity.isSeated(it) }
    }
}
