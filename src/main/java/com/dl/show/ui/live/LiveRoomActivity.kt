package com.dl.show.ui.live

import android.os.Handler
import android.util.Log
import android.view.GestureDetector

import com.alibaba.android.arouter.facade.annotation.Route
import com.dl.show.databinding.ActivityLiveRoomBinding
import com.dl.show.ui.debut.MobileBroadcastingViewModel
import com.dl.show.ui.debut.entity.IM33006Event
import com.dl.show.ui.debut.entity.IM33007Event
import com.dl.show.ui.debut.entity.IM33011Event
import com.dl.show.ui.debut.entity.IM33012Event
import com.dl.show.ui.debut.entity.IM33013Event
import com.dl.show.ui.debut.entity.IM80001EntityEvent
import com.dl.show.ui.debut.entity.IM80002EntityEvent
import com.dl.show.ui.debut.entity.IM80003EntityEvent
import com.dl.show.ui.debut.entity.IM80021EntityEvent
import com.dl.show.ui.debut.entity.IM90001EventEntity
import com.dl.show.ui.debut.entity.IM90002EventEntity
import com.dl.show.ui.debut.entity.UpdateMajorEvent
import com.dl.show.ui.debut.live.DebutLiveRoomActivity
import com.dl.show.ui.debut.playing.model.IM32011Event
import com.dl.show.ui.debut.playing.model.IM32012Event
import com.dl.show.ui.debut.playing.model.IM32014Event
import com.dl.show.ui.debut.playing.model.IM32015Event
import com.dl.show.ui.debut.playing.model.IM32016Event
import com.dl.show.ui.debut.playing.model.IM32017Event
import com.dl.show.ui.debut.playing.model.IM32018Event
import com.dl.show.ui.debut.playing.model.IM32019Event
import com.dl.show.ui.debut.playing.model.IM32021Event
import com.dl.show.ui.debut.playing.model.IM32022Event
import com.dl.show.ui.debut.playing.model.RoomPkMulInfoEntity
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.dl.show.ui.live.clear.LiveRoomViewFragment
import com.dl.show.ui.live.clear.TransparentFragment
import com.dl.show.ui.live.clear.ViewLivePageAdapter
import com.dl.show.ui.live.model.IM1001Event
import com.dl.show.ui.live.model.IM1002Event
import com.dl.show.ui.live.model.IM10034Event
import com.dl.show.ui.live.model.IM1005Event
import com.dl.show.ui.live.model.IM1006Event
import com.dl.show.ui.live.model.IM1007Event
import com.dl.show.ui.live.model.IM1008Event
import com.dl.show.ui.live.model.IM1009Event
import com.dl.show.ui.live.model.IM1010Event
import com.dl.show.ui.live.model.IM1012Event
import com.dl.show.ui.live.model.IM1013Event
import com.dl.show.ui.live.model.IM1015Event
import com.dl.show.ui.live.model.IM1021Event
import com.dl.show.ui.live.model.IM11002Event
import com.dl.show.ui.live.model.IM2001Event
import com.dl.show.ui.live.model.IM2002Event
import com.dl.show.ui.live.model.IM2003Event
import com.dl.show.ui.live.model.IM3001Event
import com.dl.show.ui.live.model.IM33005Event
import com.dl.show.ui.live.model.IM33008Event
import com.dl.show.ui.live.model.IM33009Event
import com.dl.show.ui.live.model.IM33010Event
import com.dl.show.ui.live.model.IM33014Event
import com.dl.show.ui.live.model.IM5001Event
import com.dl.show.ui.live.model.IM5002Event
import com.dl.show.ui.live.model.IM5003Event
import com.dl.show.ui.live.model.IM5011Event
import com.dl.show.ui.live.model.IM5012Event
import com.dl.show.ui.live.model.IM5013Event
import com.dl.show.ui.live.model.IM5015Event
import com.dl.show.ui.live.model.IM5021Event
import com.dl.show.ui.live.model.IM5022Event
import com.dl.show.ui.live.model.IM5023Event
import com.dl.show.ui.live.model.IM5032Event
import com.dl.show.ui.live.model.IM5033Event
import com.dl.show.ui.live.model.IM5111Event
import com.dl.show.ui.live.model.IM5112Event
import com.dl.show.ui.live.model.IM5113Event
import com.dl.show.ui.live.model.IM6001Event
import com.dl.show.ui.live.model.IM6002Event
import com.dl.show.ui.live.model.IM6004Event
import com.dl.show.ui.live.model.IM6101Event
import com.dl.show.ui.live.model.IM6102Event
import com.dl.show.ui.live.model.IM6211Event
import com.dl.show.ui.live.model.IM7001Event
import com.dl.show.ui.live.model.IM8001Event
import com.dl.show.ui.live.model.IM8002Event
import com.dl.show.ui.live.model.IM8003Event
import com.dl.show.ui.live.model.IM9001Event
import com.dl.show.ui.live.model.IM9002Event
import com.dl.show.ui.live.model.IM9011Event
import com.dl.show.ui.live.model.IM9012Event
import com.dl.show.ui.live.model.IM9013Event
import com.dl.show.ui.live.model.IMModel
import com.dl.show.ui.voice.entity.whole.WholeWheat5212Entity
import com.dl.show.ui.voice.entity.whole.WholeWheat5213Entity
import com.hn.common.base.BaseActivity
import com.hn.common.login.UserLoginInfoEntity
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener

import app.banner.DoubleCompare
import app.util.DeviceIds
import app.util.GsonUtil
import app.util.CacheUtil
import app.util.CommonUtil
import app.util.ToastUtil
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.live.listener.StreamCallback
import app.log.LogUtil

import io.agora.beautyapi.faceunity.rtc.RtcEngineInstance
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection

import org.greenrobot.eventbus.EventBus

@Route(path = "/dllive/app/ui/LiveRoomActivity")
class LiveRoomActivity : BaseActivity(), GestureDetector.OnGestureListener {
    companion object {
        var isAlive = false
    }

    interface LiveRoomCallback {
        fun onUpdateMajor(event: UpdateMajorEvent)

        fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int)
    }

    private lateinit var binding: ActivityLiveRoomBinding
    private lateinit var pageAdapter: ViewLivePageAdapter
    private lateinit var transparentFragment: TransparentFragment
    private lateinit var clearFragment: LiveRoomViewFragment
    private lateinit var viewModel: LiveRoomViewModel
    private lateinit var gestureDetector: GestureDetector
    private lateinit var broadcastingViewModel: MobileBroadcastingViewModel

    private var active: Boolean = false
    private var videoLinked: Boolean = false
    private lateinit var pkMulInfo: RoomPkMulInfoEntity
    private var scale: Float = 0f
    private lateinit var listener: LiveRoomCallback
    val remoteCameraVideos = arrayListOf<RemoteCameraVideoEntity>()
    private lateinit var presenter: StreamCallback
    private val rtcEventHandler = RtcEventHandler(this)
    private val rtcEngine by lazy { createRtcEngine() }
    private val handler = Handler()

    // Shows the current network state every two seconds
    private val netSpeedRunnable = object : Runnable {
        override fun run() {
            Log.e("mRunnable", "mRunnable")
            binding.tvNetSpeed.text = "当前网络实时状态：" + DeviceIds.getNetSpeed()
            handler.postDelayed(this, 2000L)
        }
    }

    private val groupMsgListener = object : V2TIMSimpleMsgListener() {
        override fun onRecvGroupTextMessage(
            msgId: String?,
            groupID: String?,
            info: V2TIMGroupMemberInfo?,
            msg: String?
        ) {
            val groupId: String = groupID ?: ""
            if (groupId != viewModel.getUserPower().value?.anchoGroupId ?: "") {
                return
            }
            Log.e("直播间群收到消息", msg.toString())
            if (!CommonUtil.isEmpty(msg)) {
                handleSpeakerName(msg)
                try {
                    val info = GsonUtil.fromJson(msg, IMModel::class.java)
                    // Forward the message as the event matching its type
                    when (info.type) {
                        "1001" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1001Event::class.java))
                        "1002" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1002Event::class.java))
                        "1005" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1005Event::class.java))
                        "1006" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1006Event::class.java))
                        "1007" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1007Event::class.java))
                        "1008" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1008Event::class.java))
                        "1009" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1009Event::class.java))
                        "1010" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1010Event::class.java))
                        "1012" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1012Event::class.java))
                        "1013" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1013Event::class.java))
                        "1015" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1015Event::class.java))
                        "1021" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM1021Event::class.java))
                        "2001" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM2001Event::class.java))
                        "2002" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM2002Event::class.java))
                        "2003" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM2003Event::class.java))
                        "3001" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM3001Event::class.java))
                        "5001" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5001Event::class.java))
                        "5002" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5002Event::class.java))
                        "5003" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5003Event::class.java))
                        "5011" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5011Event::class.java))
                        "5012" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5012Event::class.java))
                        "5013" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5013Event::class.java))
                        "5015" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5015Event::class.java))
                        "5021" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5021Event::class.java))
                        "5022" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5022Event::class.java))
                        "5023" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5023Event::class.java))
                        "5031" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5011Event::class.java))
                        "5032" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5032Event::class.java))
                        "5033" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5033Event::class.java))
                        "5111" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5111Event::class.java))
                        "5112" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5112Event::class.java))
                        "5113" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM5113Event::class.java))
                        "5212" -> EventBus.getDefault().post(
                            GsonUtil.fromJson(
                                msg,
                                WholeWheat5212Entity::class.java
                            )
                        )
                        "5213" -> EventBus.getDefault().post(
                            GsonUtil.fromJson(
                                msg,
                                WholeWheat5213Entity::class.java
                            )
                        )
                        "6001" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM6001Event::class.java))
                        "6002" -> {
                            val event = GsonUtil.fromJson(msg, IM6002Event::class.java)
                            EventBus.getDefault().post(event)
                            if (UserManager.getSafeUserId() == event.content.uid) {
                                RtcEngineInstance.destroy()
                                ToastUtil.showMessageToast(this@LiveRoomActivity, "您已被踢出直播间")
                                finish()
                            }
                        }
                        "6004" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM6004Event::class.java))
                        "6005" -> {
                            val event = GsonUtil.fromJson(msg, IM6002Event::class.java)
                            EventBus.getDefault().post(event)
                            if (UserManager.getSafeUserId() == event.content.uid) {
                                RtcEngineInstance.destroy()
                                ToastUtil.showMessageToast(this@LiveRoomActivity, "您已被踢出直播间")
                                finish()
                            }
                        }
                        "6101" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM6101Event::class.java))
                        "6102" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM6102Event::class.java))
                        "6211" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM6211Event::class.java))
                        "6212" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM6211Event::class.java))
                        "6311" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM6101Event::class.java))
                        "7001" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM7001Event::class.java))
                        "8001" -> {
                            ViewUtil.hide(binding.idViewLayout)
                            val eventEntity = GsonUtil.fromJson(msg, IM8001Event::class.java).also {
                                it.groupID = groupID
                            }
                            EventBus.getDefault().post(eventEntity)
                        }
                        "8002" -> {
                            ViewUtil.show(binding.idViewLayout)
                            val event = GsonUtil.fromJson(msg, IM8002Event::class.java).also {
                                it.groupID = groupID
                            }
                            EventBus.getDefault().post(event)
                        }
                        "8003" -> {
                            val event = GsonUtil.fromJson(msg, IM8003Event::class.java).also {
                                it.groupID = groupID
                            }
                            EventBus.getDefault().post(event)
                        }
                        "9001" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM9001Event::class.java))
                        "9002" -> {
                            val eventEntity = GsonUtil.fromJson(msg, IM9002Event::class.java)
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM9002Event::class.java))
                        }
                        "9011" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM9011Event::class.java))
                        "9012" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM9012Event::class.java))
                        "9013" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM9013Event::class.java))

                        "10034" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM10034Event::class.java))
                        "11002" -> EventBus.getDefault().post(GsonUtil.fromJson(msg, IM11002Event::class.java))
                        "32011" -> {
                            ViewUtil.hide(binding.idViewLayout)
                            remoteCameraVideos.clear()
                            val entity = GsonUtil.fromJson(msg, IM32011Event::class.java)
                            // Ignore messages older than the last handled one
                            val oldTime = CacheUtil.getApiObject("VIDEOMSGTIME", String::class.java)
                            if (DoubleCompare
                                    .isGreater(
                                        oldTime?.toDouble() ?: 0.0,
                                        entity?.content?.info?.msg_time?.toDouble() ?: 0.0
                                    )
                            ) {
                                return
                            }
                            CacheUtil.saveApi("VIDEOMSGTIME", entity.content.info.msg_time)
                            CacheUtil.saveApi("MULTIPLEMODELLIST", entity.content.info.list)
                            setVideoMode(
                                true,
                                broadcastingViewModel.getUserPower().value?.video_type
                                    ?: 0, entity.content?.info?.list?.size ?: 0
                            )
                            val anchors = viewModel.removeAnchor(
                                viewModel.getAnchorId(),
                                entity.content?.info?.list ?: arrayListOf()
                            )
                            for (i in 0 until anchors.size) {
                                this@LiveRoomActivity.bindRtcHandler(
                                    this@LiveRoomActivity.rtcEventHandler,
                                    this@LiveRoomActivity.broadcastingViewModel.getRoleToken().value?.token
                                        ?: "", anchors[i].room_id,
                                    this@LiveRoomActivity.broadcastingViewModel.getRoleToken().value?.user_no?.toInt()
                                        ?: 0
                                )
                            }
                            if (anchors.size > 0) {
                                when (anchors.size) {
                                    1 -> this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                        anchors[0].user_no.toInt(),
                                        anchors[0].room_id,
                                        this@LiveRoomActivity.broadcastingViewModel.getRoleToken()
                                            .value?.user_no?.toInt() ?: 0,
                                        binding.anchorLocalRightVideoViewContainer
                                    )
                                    2 -> {
                                        this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                            anchors[0].user_no.toInt(),
                                            anchors[0].room_id,
                                            this@LiveRoomActivity.broadcastingViewModel.getRoleToken()
                                                .value?.user_no?.toInt() ?: 0,
                                            binding.anchorLocalRightVideoViewContainer
                                        )
                                        this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                            anchors[1].user_no.toInt(),
                                            anchors[1].room_id,
                                            this@LiveRoomActivity.broadcastingViewModel.getRoleToken()
                                                .value?.user_no?.toInt() ?: 0,
                                            binding.anchorLocalRightTwoVideoViewContainer
                                        )

                                    }
                                    3 -> {
                                        this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                            anchors[0].user_no.toInt(),
                                            anchors[0].room_id,
                                            this@LiveRoomActivity.broadcastingViewModel.getRoleToken()
                                                .value?.user_no?.toInt() ?: 0,
                                            binding.anchorLocalRightVideoViewContainer
                                        )
                                        this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                            anchors[1].user_no.toInt(),
                                            anchors[1].room_id,
                                            this@LiveRoomActivity.broadcastingViewModel.getRoleToken()
                                                .value?.user_no?.toInt() ?: 0,
                                            binding.anchorLocalRightTwoVideoViewContainer
                                        )
                                        this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                            anchors[2].user_no.toInt(),
                                            anchors[2].room_id,
                                            this@LiveRoomActivity.broadcastingViewModel.getRoleToken()
                                                .value?.user_no?.toInt() ?: 0,
                                            binding.anchorLocalLeftVideoViewContainer
                                        )

                                    }
                                    else -> {
                                        this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                            anchors[0].user_no.toInt(),
                                            anchors[0].room_id,
                                            this@LiveRoomActivity.broadcastingViewModel.getRoleToken()
                                                .value?.user_no?.toInt() ?: 0,
                                            binding.anchorLocalRightVideoViewContainer
                                        )
                                    }
                                }
                            }


                            for (i in 0 until entity.content.info.list.size) {
                                if (viewModel.getAnchorId() != entity.content.info.list[i].user_id) {
                                    Handler().postDelayed({
                                        this@LiveRoomActivity.rtcEngine.muteRemoteAudioStreamEx(
                                            entity.content.info.list[i].user_no.toInt(),
                                            entity.content.info.list[i].is_wheat > 0,
                                            RtcConnection(
                                                entity.content.info.list[i].room_id,
                                                this@LiveRoomActivity.broadcastingViewModel.getRoleToken().value?.user_no?.toInt()
                                                    ?: 0
                                            )
                                        )
                                    }, 600)
                                }
                            }

                            EventBus.getDefault().post(entity)
                        }
                        "32012" -> {
                            ViewUtil.show(binding.idViewLayout)
                            remoteCameraVideos.clear()
                            val entity = GsonUtil.fromJson(msg, IM32012Event::class.java)
                            val anchors =
                                CacheUtil.getApiList(
                                    "MULTIPLEMODELLIST",
                                    VideoAnchorInfoEntity::class.java
                                )
                            if (entity.content.info.size > 0) {
                                Log.e("checkAnchorUserId", viewModel.getAnchorId())
                                if (broadcastingViewModel.containsAnchor(
                                        viewModel.getAnchorId(),
                                        entity.content.info
                                    )
                                ) {
                                    setVideoMode(
                                        false, viewModel.getUserPower().value?.video_type
                                            ?: 0
                                    )
                                    if ((anchors?.size ?: 0) > 0) {
                                        for (i in 0 until (anchors?.size ?: 0)) {
                                            if (viewModel.getAnchorId() != anchors?.get(i)?.user_id) {
                                                this@LiveRoomActivity.rtcEngine.leaveChannelEx(
                                                    RtcConnection(
                                                        anchors?.get(i)?.room_id,
                                                        this@LiveRoomActivity.broadcastingViewModel.getRoleToken().value?.user_no?.toInt()
                                                            ?: 0
                                                    )
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    rtcEngine.leaveChannelEx(
                                        RtcConnection(
                                            entity.content.info[0].room_id, broadcastingViewModel.getRoleToken().value?.user_no?.toInt()
                                                ?: 0
                                        )
                                    )
                                    val filteredAnchors = broadcastingViewModel.filterOutAnchor(
                                        entity.content.info[0].user_id,
                                        anchors ?: arrayListOf()
                                    )
                                    CacheUtil.saveApi(
                                        "MULTIPLEMODELLIST",
                                        filteredAnchors
                                    )
                                    val savedAnchors =
                                        CacheUtil.getApiList(
                                            "MULTIPLEMODELLIST",
                                            VideoAnchorInfoEntity::class.java
                                        )
                                    setVideoMode(
                                        true,
                                        viewModel.getUserPower().value?.video_type
                                            ?: 0, filteredAnchors.size
                                    )
                                    for (anchor in filteredAnchors) {
                                        if (viewModel.getAnchorId() != anchor.user_id) {
                                            when (filteredAnchors.size) {
                                                2 -> {
                                                    this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                                        anchor.user_no.toInt(),
                                                        anchor.room_id,
                                                        this@LiveRoomActivity.broadcastingViewModel.getRoleToken().value?.user_no?.toInt()
                                                            ?: 0,
                                                        binding.anchorLocalRightVideoViewContainer
                                                    )
                                                }
                                                3 -> {
                                                    this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                                        anchor.user_no.toInt(),
                                                        anchor.room_id,
                                                        this@LiveRoomActivity.broadcastingViewModel.getRoleToken().value?.user_no?.toInt()
                                                            ?: 0,
                                                        binding.anchorLocalRightTwoVideoViewContainer
                                                    )
                                                }
                                                4 -> {
                                                    this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                                        anchor.user_no.toInt(),
                                                        anchor.room_id,
                                                        this@LiveRoomActivity.broadcastingViewModel.getRoleToken().value?.user_no?.toInt()
                                                            ?: 0,
                                                        binding.anchorLocalLeftVideoViewContainer
                                                    )
                                                }
                                                else -> this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                                    anchor.user_no.toInt(),
                                                    anchor.room_id,
                                                    this@LiveRoomActivity.broadcastingViewModel.getRoleToken().value?.user_no?.toInt()
                                                        ?: 0,
                                                    binding.anchorLocalRightVideoViewContainer
                                                )
                                            }
                                        }
                                    }
                                    if ((savedAnchors?.size ?: 0) > 0) {
                                        for (i in 0 until (savedAnchors?.size ?: 0)) {
                                            if (viewModel.getAnchorId() != savedAnchors?.get(i)?.user_id) {
                                                Handler().postDelayed(
                                                    {
                                                        this@LiveRoomActivity.rtcEngine.muteRemoteAudioStreamEx(
                                                            savedAnchors?.get(i)?.user_no?.toInt() ?: 0,
                                                            (savedAnchors?.get(i)?.is_wheat ?: 0) > 0,
                                                            RtcConnection(
                                                                savedAnchors?.get(i)?.room_id,
                                                                this@LiveRoomActivity.broadcastingViewModel.getRoleToken().value?.user_no?.toInt()
                                                                    ?: 0
                                                            )
                                                        )
                                                    }, 600
                                                )
                                            }

                                        }
                                    }

                                }
                            }
                            EventBus.getDefault().post(entity)
                        }
                        "32014" -> {
                            val entity = GsonUtil.fromJson(msg, IM32014Event::class.java)
                            when (entity.content.info.type) {
                                2 -> {
                                    CacheUtil.saveApi("MULTIPLEMODELLIST", entity.content.info.list)
                                    for (i in 0 until entity.content.info.list.size) {
                                        Handler().postDelayed(
                                            {
                                                this@LiveRoomActivity.rtcEngine.muteRemoteAudioStreamEx(
                                                    entity.content.info.list[i].user_no.toInt(),
                                                    entity.content.info.list[i].is_wheat > 0,
                                                    RtcConnection(
                                                        entity.content.info.list[i].room_id,
                                                        this@LiveRoomActivity.broadcastingViewModel.getRoleToken().value?.user_no?.toInt()
                                                            ?: 0
                                                    )
                                                )
                                            }, 600
                                        )
                                    }
                                }
                                3 -> {
                                    CacheUtil.saveApi("MULTIPLEMODELLIST", entity.content.info.list)
                                    for (i in 0 until entity.content.info.list.size) {
                                        Handler().postDelayed(
                                            {
                                                this@LiveRoomActivity.rtcEngine.muteRemoteAudioStreamEx(
                                                    entity.content.info.list[i].user_no.toInt(),
                                                    entity.content.info.list[i].is_wheat > 0,
                                                    RtcConnection(
                                                        entity.content.info.list[i].room_id,
                                                        this@LiveRoomActivity.broadcastingViewModel.getRoleToken().value?.user_no?.toInt()
                                                            ?: 0
                                                    )
                                                )
                                            }, 600
                                        )
                                    }
                                }
                                else -> {
                                    if (entity.content.info.is_win > 0 && entity.content.info.list.size > 0) {
                                        CacheUtil.saveApi(
                                            "MULTIPLEMODELLIST",
                                            entity.content.info.list
                                        )
                                        this@LiveRoomActivity.setVideoMode(
                                            true,
                                            broadcastingViewModel.getUserPower().value?.video_type
                                                ?: 0, entity.content.info.list.size, 1
                                        )
                                        this@LiveRoomActivity.refreshAnchors(entity.content.info.list)
                                        for (i in 0 until entity.content.info.list.size) {
                                            Handler().postDelayed(
                                                {
                                                    this@LiveRoomActivity.rtcEngine.muteRemoteAudioStreamEx(
                                                        entity.content.info.list.get(i).user_no.toInt(),
                                                        entity.content.info.list.get(i).is_wheat > 0,
                                                        RtcConnection(
                                                            entity.content.info.list.get(i).room_id,
                                                            this@LiveRoomActivity.broadcastingViewModel.getRoleToken().value?.user_no?.toInt()
                                                                ?: 0
                                                        )
                                                    )
                                                }, 600
                                            )
                                        }
                                    }
                                }
                            }
                            EventBus.getDefault().post(entity)
                        }
                        "32015" -> {
                            val event = GsonUtil.fromJson(msg, IM32015Event::class.java)
                            EventBus.getDefault().post(event)
                        }
                        "32016" -> {
                            val entity = GsonUtil.fromJson(msg, IM32016Event::class.java)
                            val anchors = CacheUtil.getApiList(
                                "MULTIPLEMODELLIST",
                                VideoAnchorInfoEntity::class.java
                            )
                            if (entity.content.info.detail.size > 0) {
                                for (x in 0 until entity.content.info.detail.size) {
                                    for (i in 0 until (anchors?.size ?: 0)) {
                                        if (anchors?.get(i)?.user_id == entity.content.info.detail[x].user_id) {
                                            anchors?.get(i)?.is_wheat =
                                                entity.content.info.is_close
                                        }

                                    }
                                    Handler().postDelayed({
                                        rtcEngine.muteRemoteAudioStreamEx(
                                            entity.content.info.detail[x].user_no.toInt(),
                                            entity.content.info.is_close > 0,
                                            RtcConnection(
                                                entity.content.info.detail[x].room_id,
                                                if (this@LiveRoomActivity.viewModel.getAnchorId() == entity.content.info.detail[x].user_id) {
                                                    UserManager.getUserCache()
                                                        .getValue<UserLoginInfoEntity?>()?.user_no?.toInt() ?: 0
                                                } else {
                                                    broadcastingViewModel.getRoleToken().value?.user_no?.toInt()
                                                        ?: 0
                                                }
                                            )
                                        )
                                    }, 600)

                                }
                            }
                            if (anchors != null) {
                                CacheUtil.saveApi("MULTIPLEMODELLIST", anchors)
                            }
                            EventBus.getDefault().post(entity)
                        }
                        "32017" -> {
                            val event = GsonUtil.fromJson(msg, IM32017Event::class.java)
                            EventBus.getDefault().post(event)
                        }
                        "32018" -> {
                            ViewUtil.show(binding.idViewLayout)
                            remoteCameraVideos.clear()
                            val entity = GsonUtil.fromJson(msg, IM32018Event::class.java)
                            setVideoMode(
                                false, broadcastingViewModel.getUserPower().value?.video_type
                                    ?: 0
                            )
                            setupRemoteVideo(
                                (viewModel.getUserPower().value?.anchorUserNo?.toInt() ?: 0),
                                binding.anchorLocalVideoViewContainer
                            )
                            if (entity.content?.info?.list?.size ?: 0 > 0) {
                                for (i in 0 until (entity.content?.info?.list?.size ?: 0)) {
                                    if (viewModel.getAnchorId() != entity.content?.info?.list?.get(i)?.user_id) {
                                        this@LiveRoomActivity.rtcEngine.leaveChannelEx(
                                            RtcConnection(
                                                entity.content?.info?.list?.get(i)?.room_id,
                                                this@LiveRoomActivity.broadcastingViewModel.getRoleToken().value?.user_no?.toInt()
                                                    ?: 0
                                            )
                                        )
                                    }

                                }
                            }
                            EventBus.getDefault().post(entity)
                        }
                        "32019" -> {
                            val event = GsonUtil.fromJson(msg, IM32019Event::class.java)
                            EventBus.getDefault().post(event)
                        }
                        "32021" -> {
                            ViewUtil.hide(binding.idViewLayout)
                            remoteCameraVideos.clear()
                            val entity = GsonUtil.fromJson(msg, IM32021Event::class.java)
                            CacheUtil.saveApi("MULTIPLEMODELLIST", entity.content.info.team_list)
                            setVideoMode(
                                true,
                                this@LiveRoomActivity.broadcastingViewModel.getUserPower().value?.video_type
                                    ?: 0, entity.content?.info?.team_list?.size ?: 0
                            )
                            this@LiveRoomActivity.refreshAnchors(entity.content.info.team_list)
                            for (i in 0 until entity.content.info.team_list.size) {
                                if (this@LiveRoomActivity.viewModel.getAnchorId() != entity.content.info.team_list.get(
                                        i
                                    ).user_id
                                ) {
                                    Handler().postDelayed({
                                        this@LiveRoomActivity.rtcEngine.muteRemoteAudioStreamEx(
                                            entity.content.info.team_list.get(i).user_no.toInt(),
                                            entity.content.info.team_list.get(i).is_wheat > 0,
                                            RtcConnection(
                                                entity.content.info.team_list.get(i).room_id,
                                                this@LiveRoomActivity.broadcastingViewModel.getRoleToken().value?.user_no?.toInt()
                                                    ?: 0
                                            )
                                        )
                                    }, 600)
                                }

                            }
                            EventBus.getDefault().post(entity)
                        }
                        "32022" -> {
                            DebutLiveRoomActivity.setPlayMode(3)
                            ViewUtil.hide(binding.idViewLayout)
                            remoteCameraVideos.clear()
                            val entity = GsonUtil.fromJson(msg, IM32022Event::class.java)
                            DebutLiveRoomActivity.setCompetitionId(entity.content?.info?.id ?: 0)
                            CacheUtil.saveApi("MULTIPLEMODELLIST", entity.content.info.team_list)
                            setVideoMode(
                                true,
                                this@LiveRoomActivity.broadcastingViewModel.getUserPower().value?.video_type
                                    ?: 0, entity.content?.info?.team_list?.size ?: 0
                            )
                            this@LiveRoomActivity.updateAnchorsWithFlag(
                                entity.content.info.team_list,
                                true
                            )
                            for (i in 0 until entity.content.info.team_list.size) {
                                if (this@LiveRoomActivity.viewModel.getAnchorId() != entity.content.info.team_list.get(
                                        i
                                    ).user_id
                                ) {
                                    Handler().postDelayed({
                                        this@LiveRoomActivity.rtcEngine.muteRemoteAudioStreamEx(
                                            entity.content.info.team_list.get(i).user_no.toInt(),
                                            entity.content.info.team_list.get(i).is_wheat > 0,
                                            RtcConnection(
                                                entity.content.info.team_list.get(i).room_id,
                                                this@LiveRoomActivity.broadcastingViewModel.getRoleToken().value?.user_no?.toInt()
                                                    ?: 0
                                            )
                                        )
                                    }, 600)
                                }

                            }
                            EventBus.getDefault().post(entity)
                        }
                        "33005" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33005Event::class.java))
                        }
                        "33006" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33006Event::class.java))
                        }
                        "33007" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33007Event::class.java))
                        }
                        "33008" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33008Event::class.java))
                        }
                        "33009" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33009Event::class.java))
                        }
                        "33010" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33010Event::class.java))
                        }
                        "33011" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33011Event::class.java))
                        }
                        "33012" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33012Event::class.java))
                        }
                        "33013" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33013Event::class.java))
                        }
                        "33014" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM33014Event::class.java))
                        }
                        "80001" -> {
                            ViewUtil.hide(binding.idViewLayout)
                            remoteCameraVideos.clear()
                            val entity = GsonUtil.fromJson(msg, IM80001EntityEvent::class.java).also {
                                it.groupID = groupID
                            }
                            EventBus.getDefault().post(entity)
                            Handler().postDelayed({
                                setVideoMode(
                                    true,
                                    viewModel.getUserPower().value?.video_type ?: 0
                                )
                                if (entity.content.other_anchor.size > 0) {
                                    this@LiveRoomActivity.bindRtcHandler(
                                        this@LiveRoomActivity.rtcEventHandler,
                                        this@LiveRoomActivity.broadcastingViewModel.getUpdateToken().value?.token
                                            ?: "", entity.content.other_anchor[0].room_id,
                                        this@LiveRoomActivity.broadcastingViewModel.getUpdateToken().value?.user_no?.toInt()
                                            ?: 0
                                    )
                                    this@LiveRoomActivity.setupRemoteVideoWithChannel(
                                        entity.content.other_anchor[0].user_no.toInt(),
                                        entity.content.other_anchor[0].room_id ?: "",
                                        this@LiveRoomActivity.broadcastingViewModel.getUpdateToken().value?.user_no?.toInt()
                                            ?: 0,
                                        binding.anchorLocalRightVideoViewContainer
                                    )
                                }
                            }, entity.content.delay_time.toLong() * 1000)
                        }
                        "80002" -> {
                            ViewUtil.hide(binding.idViewLayout)
                            val entity = GsonUtil.fromJson(msg, IM80002EntityEvent::class.java).also {
                                it.groupID = groupID
                            }
                            EventBus.getDefault().post(entity)
                        }
                        "80003" -> {
                            ViewUtil.show(binding.idViewLayout)
                            val entity = GsonUtil.fromJson(msg, IM80003EntityEvent::class.java)
                            EventBus.getDefault().post(entity)
                            setVideoMode(
                                false,
                                viewModel.getUserPower().value?.video_type ?: 0
                            )
                            if (entity.content.other_anchor.size > 0) {
                                rtcEngine.leaveChannelEx(
                                    RtcConnection(
                                        entity.content.other_anchor[0].room_id,
                                        UserManager.getUserCache()
                                            .getValue<UserLoginInfoEntity?>()?.user_no?.toInt() ?: 0
                                    )
                                )
                            }
                        }
                        "80021" -> {
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM80021EntityEvent::class.java))
                        }
                        "90001" -> {
                            if (!clearFragment.isPkViewVisible()) {
                                ViewUtil.makeInvisible(binding.linVideoContainer)
                            }
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM90001EventEntity::class.java))
                        }
                        "90002" -> {
                            ViewUtil.show(binding.linVideoContainer)
                            val entity = GsonUtil.fromJson(msg, IM90002EventEntity::class.java)
                            EventBus.getDefault().post(GsonUtil.fromJson(msg, IM90002EventEntity::class.java))
                            if (viewModel.getUserPower().value != null) {
                                viewModel.getUserPower().value!!.video_type = entity.content.video_type
                            }
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.log("" + msg)
                }
            }
            LogUtil.log(
                StringBuilder("").append("\ngroupID=").append("").append(groupId).append("")
                    .append(info?.userID ?: "")
                    .append("")
                    .append(info?.nickName ?: "")
                    .append("")
                    .append("")
                    .append(if (msg == null) "" else msg)
                    .toString()
            )
        }
    }

}
