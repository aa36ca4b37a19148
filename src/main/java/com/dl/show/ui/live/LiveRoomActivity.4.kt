package com.dl.show.ui.live

import android.os.Handler
import android.util.Log
import android.view.GestureDetector
import androidx.lifecycle.Observer
import app.ui.helper.ViewUtil
import app.util.CacheUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.dl.show.databinding.ActivityLiveRoomBinding
import com.dl.show.ui.debut.MobileBroadcastingViewModel
import com.dl.show.ui.debut.entity.UpdateMajorEvent
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.dl.show.ui.live.clear.TransparentFragment
import com.dl.show.ui.live.clear.ViewLivePageAdapter
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.dorberix.live.show.R
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngineEx

@Route(path = "/dllive/app/ui/LiveRoomActivity")
class LiveRoomActivity : BaseActivity(), GestureDetector.OnGestureListener {

    companion object {
        var isAlive = false
    }

    lateinit var binding: ActivityLiveRoomBinding
    lateinit var pageAdapter: ViewLivePageAdapter
    lateinit var transparentFragment: TransparentFragment
    lateinit var viewModel: LiveRoomViewModel
    lateinit var broadcastingViewModel: MobileBroadcastingViewModel
    var listener: LiveRoomCallback? = null
    /**
     * The engine is built on first access, not when the activity is constructed.
     */
    private val mRtcEngine: RtcEngineEx by lazy {
        RtcEngineFactory()
    }
    private val handler = Handler()
    /**
     * The same handler is passed to every bindRtcHandler call, so events from all joined channels
     * arrive in one place.
     */
    val mRtcEventHandler: IRtcEngineEventHandler = RtcEventHandler(this)

    interface LiveRoomCallback {
        fun onMajorUpdate(event: UpdateMajorEvent)
        fun onAudioVolume(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>, totalVolume: Int)
    }

    override fun bindEvents() {
        broadcastingViewModel.roleToken.observe(this, Observer {
            // Remote views are cleared on every role token, so each branch below rebuilds them
            // from scratch.
            remoteCameraVideos.clear()
            // Types 2 and 3 join every listed room with the same token and uid. They differ only
            // in how the anchor list is applied: updateAnchorsList versus updateAnchorsWithFlag
            // with false.
            if (pkMulInfo != null && pkMulInfo?.res?.type == 2) {
                // Elvis binds tighter than >, so a null list counts as size 0 and skips the whole
                // branch.
                if (pkMulInfo?.list?.size ?: 0 > 0) {
                    for (mul in 0 until (pkMulInfo?.list?.size ?: 0)) {
                        bindRtcHandler(
                            this.mRtcEventHandler,
                            it?.token ?: "",
                            pkMulInfo?.list?.get(mul)?.room_id ?: "",
                            it?.user_no?.toInt() ?: 0
                        )
                    }
                    updateVideoLayout(
                        true,
                        broadcastingViewModel.userPower.value?.video_type ?: 0,
                        pkMulInfo?.list?.size ?: 0
                    )
                    updateAnchorsList(pkMulInfo?.list ?: ArrayList())
                    for (u in 0 until (pkMulInfo?.list?.size ?: 0)) {
                        if (viewModel.anchorId != pkMulInfo?.list?.get(u)?.user_id) {
                            val i = u
                            // The index is copied into i because the runnable runs 600 ms later.
                            // When it fires, pkMulInfo and the role token are read again, so it
                            // uses whatever they hold then, not a snapshot.
                            Handler().postDelayed(object : Runnable {
                                override fun run() {
                                    // The own anchor is skipped. Every other anchor's remote audio
                                    // is muted when its is_wheat is above 0 and unmuted otherwise,
                                    // on the connection for that anchor's room_id joined as our
                                    // own user_no.
                                    mRtcEngine.muteRemoteAudioStreamEx(
                                        pkMulInfo?.list?.get(i)?.user_no?.toInt() ?: 0,
                                        if ((pkMulInfo?.list?.get(i)?.is_wheat
                                                ?: 0) > 0
                                        ) true else false,
                                        RtcConnection(
                                            pkMulInfo?.list?.get(i)?.room_id,
                                            broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                ?: 0
                                        )
                                    )
                                }
                            }, 600)
                        }
                    }
                }

            } else if (pkMulInfo != null && pkMulInfo?.res?.type == 3) {
                if (pkMulInfo?.list?.size ?: 0 > 0) {
                    for (mul in 0 until (pkMulInfo?.list?.size ?: 0)) {
                        bindRtcHandler(
                            this.mRtcEventHandler,
                            it?.token ?: "",
                            pkMulInfo?.list?.get(mul)?.room_id ?: "",
                            it?.user_no?.toInt() ?: 0
                        )
                    }
                    updateVideoLayout(
                        true,
                        broadcastingViewModel.userPower.value?.video_type ?: 0,
                        pkMulInfo?.list?.size ?: 0
                    )
                    updateAnchorsWithFlag(pkMulInfo?.list ?: ArrayList(), false)
                    for (u in 0 until (pkMulInfo?.list?.size ?: 0)) {
                        if (viewModel.anchorId != pkMulInfo?.list?.get(u)?.user_id) {
                            val i = u
                            // Same delayed mute pass as in the type 2 branch: the index is copied,
                            // and the list is re-read 600 ms later.
                            Handler().postDelayed(object : Runnable {
                                override fun run() {
                                    mRtcEngine.muteRemoteAudioStreamEx(
                                        pkMulInfo?.list?.get(i)?.user_no?.toInt() ?: 0,
                                        if ((pkMulInfo?.list?.get(i)?.is_wheat
                                                ?: 0) > 0
                                        ) true else false,
                                        RtcConnection(
                                            pkMulInfo?.list?.get(i)?.room_id,
                                            broadcastingViewModel.roleToken.value?.user_no?.toInt()
                                                ?: 0
                                        )
                                    )
                                }
                            }, 600)
                        }
                    }
                }
            } else if (it.isLargeScreen > 0) {
                // The large-screen layout is set up only when res.status and is_win are both above
                // 0 and the list is non-empty. Otherwise this token changes nothing.
                if (pkMulInfo != null && (pkMulInfo?.res?.status ?: 0) > 0) {
                    if ((pkMulInfo?.is_win ?: 0) > 0) {
                        if (pkMulInfo?.list?.size ?: 0 > 0) {
                            for (mul in 0 until (pkMulInfo?.list?.size ?: 0)) {
                                bindRtcHandler(
                                    this.mRtcEventHandler,
                                    it.token ?: "",
                                    pkMulInfo?.list?.get(mul)?.room_id ?: "",
                                    it.user_no?.toInt() ?: 0
                                )
                            }
                            // The extra argument 1 is passed only on the large-screen path.
                            updateVideoLayout(
                                true,
                                broadcastingViewModel.userPower.value?.video_type ?: 0,
                                pkMulInfo?.list?.size ?: 0,
                                1
                            )
                            updateLargeScreenAnchors(pkMulInfo?.list ?: ArrayList())
                        }
                    }
                }
            } else if (it.isMsgLiveRole > 0 && it.role == 3) {
                // The list is read from cache under "MULTIPLEMODELLIST". A missing list counts as
                // size 0.
                var anchorList = CacheUtil.instance.getApiList(
                    "MULTIPLEMODELLIST",
                    VideoAnchorInfoEntity::class.java
                )
                // The layout is sized from the full cached list, before the own anchor is filtered
                // out. For 3 cached anchors with one being ours, the layout gets 3 while 2 videos
                // are bound.
                updateVideoLayout(
                    true,
                    broadcastingViewModel.userPower.value?.video_type ?: 0,
                    anchorList?.size ?: 0
                )
                // The own anchor is removed so its room is not joined again as a remote channel.
                var anchorDataList = broadcastingViewModel.filterOutAnchor(
                    viewModel.anchorId,
                    anchorList ?: ArrayList()
                )
                for (i in 0 until anchorDataList.size) {
                    bindRtcHandler(
                        this.mRtcEventHandler,
                        it.token ?: "",
                        anchorDataList[i].room_id,
                        it.user_no?.toInt() ?: 0
                    )
                }
                // Container use: 1 anchor fills right; 2 fill right and right-two; 3 add left.
                // With more than 3, only the first is shown, in right, though every room was
                // joined above.
                if (anchorDataList.size > 0) {
                    if (anchorDataList.size == 1) {
                        setupRemoteVideoWithChannel(
                            anchorDataList[0].user_no.toInt(),
                            anchorDataList[0].room_id,
                            it.user_no?.toInt() ?: 0,
                            binding.anchorLocalRightVideoViewContainer
                        )
                    } else if (anchorDataList.size == 2) {
                        setupRemoteVideoWithChannel(
                            anchorDataList[0].user_no.toInt(),
                            anchorDataList[0].room_id,
                            it.user_no?.toInt() ?: 0,
                            binding.anchorLocalRightVideoViewContainer
                        )
                        setupRemoteVideoWithChannel(
                            anchorDataList[1].user_no.toInt(),
                            anchorDataList[1].room_id,
                            it.user_no?.toInt() ?: 0,
                            binding.anchorLocalRightTwoVideoViewContainer
                        )
                    } else if (anchorDataList.size == 3) {
                        setupRemoteVideoWithChannel(
                            anchorDataList[0].user_no.toInt(),
                            anchorDataList[0].room_id,
                            it.user_no?.toInt() ?: 0,
                            binding.anchorLocalRightVideoViewContainer
                        )
                        setupRemoteVideoWithChannel(
                            anchorDataList[1].user_no.toInt(),
                            anchorDataList[1].room_id,
                            it.user_no?.toInt() ?: 0,
                            binding.anchorLocalRightTwoVideoViewContainer
                        )
                        setupRemoteVideoWithChannel(
                            anchorDataList[2].user_no.toInt(),
                            anchorDataList[2].room_id,
                            it.user_no?.toInt() ?: 0,
                            binding.anchorLocalLeftVideoViewContainer
                        )
                    } else {
                        setupRemoteVideoWithChannel(
                            anchorDataList[0].user_no.toInt(),
                            anchorDataList[0].room_id,
                            it.user_no?.toInt() ?: 0,
                            binding.anchorLocalRightVideoViewContainer
                        )
                    }
                }
            }
        })
        viewModel.popModel.observe(this, Observer {
            this@LiveRoomActivity.clearFragment.showPopupDialog(it)
        })
        // Room setup is chained. Joining loads the stream set, and the stream set picks which
        // power request follows.
        viewModel.joinRoom.observe(this, Observer {
            viewModel.loadStreamSet(this@LiveRoomActivity, false)
        })
        viewModel.streamSet.observe(this, Observer {
            // Stream 1 requests room power. Any other value requests stream power with that value.
            if (it.stream == 1) {
                viewModel.requestRoomPower(this@LiveRoomActivity, it.stream)
            } else {
                viewModel.requestStreamPower(this@LiveRoomActivity, it.stream)
            }
        })
        viewModel.pageErrorMsg.observe(this, Observer {
            // On a page error, stream power is requested with a fixed 2 and no stream set.
            viewModel.requestStreamPower(this@LiveRoomActivity, 2)
        })
        viewModel.bgImage.observe(this, Observer {
            // The background drawable serves as the loading placeholder and as the fallback when
            // no image is given.
            if (it != null && !it.image.isNullOrEmpty()) {
                GlideUtil.loadWithPlaceholder(
                    this@LiveRoomActivity, binding.imgLiveBg, it.image ?: "",
                    R.mipmap.icon_live_bg2
                )
            } else {
                binding.imgLiveBg.setImageResource(R.mipmap.icon_live_bg2)
            }
        })
        // Each power update fetches both tokens again: live token type 2 and role token type 3.
        // Their observers then rebind the channels.
        viewModel.userPower.observe(this, Observer {
            if (it.online_group_ids != null && it.online_group_ids.isNotEmpty()) {
                it.online_group_ids.size
            }
            updateState(it.stream)
            updateStringState(it.anchoGroupId)
            ViewUtil.show(binding.linVideoContainer)
            broadcastingViewModel.fetchLiveToken(this@LiveRoomActivity, 2, false, false)
            broadcastingViewModel.fetchRoleToken(this@LiveRoomActivity, 3, false, false, 0, 0)
            // The layout is first applied without remote anchors. The role token branches later
            // resize it with a count.
            updateVideoLayout(false, it.video_type)
        })
        // The token is cached before branching, so the cache holds it even when only the label is
        // refreshed.
        broadcastingViewModel.updateToken.observe(this, Observer {
            CacheUtil.instance.saveUser("debutLiveTokenEntity", it)
            // A refreshed token only updates the label. The anchor room is neither rejoined nor
            // its video set up again.
            if (it.isUpdate) {
                updateLabel(viewModel.userPower.value?.anchorRoomId ?: "", it.user_no?.toInt() ?: 0)
            } else {
                Log.e("debutLiveTokenSuccess", it.user_no.toString())
                // The first token joins the anchor's room and then attaches the anchor's remote
                // video. A missing room id or user number becomes "" or 0.
                bindRtcHandler(
                    this.mRtcEventHandler, it.token,
                    viewModel.userPower.value?.anchorRoomId ?: "",
                    it.user_no?.toInt() ?: 0
                )
                setupRemoteVideo(
                    viewModel.userPower.value?.anchorUserNo?.toInt() ?: 0,
                    binding.anchorLocalVideoViewContainer
                )
            }
        })

    }
}
