package com.dl.show.ui.live

import android.view.GestureDetector
import com.alibaba.android.arouter.facade.annotation.Route
import com.dl.show.databinding.ActivityLiveRoomBinding
import com.dl.show.ui.debut.MobileBroadcastingViewModel
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.hn.common.base.BaseActivity
import io.agora.rtc2.IRtcEngineEventHandler

@Route(path = "/dllive/app/ui/LiveRoomActivity")
class LiveRoomActivity: BaseActivity(), GestureDetector.OnGestureListener{

    lateinit var binding:ActivityLiveRoomBinding
    val rtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {}
    lateinit var viewModel: LiveRoomViewModel
    lateinit var broadcastingViewModel: MobileBroadcastingViewModel

    companion object {
        private val MAX_ANCHOR_LIST = 3
    }

    /**
     * Slots map to list positions 0 to 3: anchorLocalVideoViewContainer,
     * anchorLocalRightVideoViewContainer, anchorLocalRightTwoVideoViewContainer,
     * anchorLocalRightVideoViewResult. An empty list leaves every slot untouched.
     */
    fun setupAnchorVideos(list:ArrayList<VideoAnchorInfoEntity>) {
        if (list.size > 0 ) {
            val info = list[0]
            // When the first entry is this room's anchor, the layout matches the index-0 case
            // below. The early returns keep the when block from running a second time.
            if (info.user_id == viewModel.anchorId) {
                // A missing userPower or anchorUserNo gives uid 0 rather than skipping the slot.
                val uid = viewModel.userPower.value?.anchorUserNo?.toInt() ?: 0
                setupRemoteVideo(uid, binding.anchorLocalVideoViewContainer)

                // Up to MAX_ANCHOR_LIST entries, only positions 1 and 2 are bound. Beyond that,
                // position 3 also gets the fourth slot, and entries past index 3 are never shown.
                if (list.size <= MAX_ANCHOR_LIST) {
                    // Entries 1 and 2 are read on this path whatever the size, so the list must
                    // hold at least three entries.
                    setupRemoteVideoWithChannel(list[1].user_no.toInt(), list[1].room_id,
                            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoViewContainer)

                    setupRemoteVideoWithChannel(list[2].user_no.toInt(), list[2].room_id,
                            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightTwoVideoViewContainer)
                    return
                } else {
                    setupRemoteVideoWithChannel(list[1].user_no.toInt(), list[1].room_id,
                            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoViewContainer)

                    setupRemoteVideoWithChannel(list[2].user_no.toInt(), list[2].room_id,
                            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightTwoVideoViewContainer)

                    setupRemoteVideoWithChannel(list[3].user_no.toInt(), list[3].room_id,
                            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoViewResult)
                    return
                }
            }
            // The room's own anchor takes the slot matching its position in the list
            when (viewModel.indexOfAnchor(viewModel.anchorId, list)) {
                0 -> {
                    val uid = viewModel.userPower.value?.anchorUserNo?.toInt() ?: 0
                    setupRemoteVideo(uid, binding.anchorLocalVideoViewContainer)

                    if (list.size <= MAX_ANCHOR_LIST) {
                        setupRemoteVideoWithChannel(list[1].user_no.toInt(), list[1].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoViewContainer)

                        setupRemoteVideoWithChannel(list[2].user_no.toInt(), list[2].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightTwoVideoViewContainer)
                        return
                    } else {
                        setupRemoteVideoWithChannel(list[1].user_no.toInt(), list[1].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoViewContainer)

                        setupRemoteVideoWithChannel(list[2].user_no.toInt(), list[2].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightTwoVideoViewContainer)

                        setupRemoteVideoWithChannel(list[3].user_no.toInt(), list[3].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoViewResult)

                        return
                    }
                }
                // The local anchor takes the second slot, so list[1] is never bound as a remote
                // channel on this path.
                1 -> {
                    val uid = viewModel.userPower.value?.anchorUserNo?.toInt() ?: 0
                    setupRemoteVideo(uid, binding.anchorLocalRightVideoViewContainer)

                    setupRemoteVideoWithChannel(list[0].user_no.toInt(), list[0].room_id,
                            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalVideoViewContainer)

                    if (list.size <= MAX_ANCHOR_LIST) {
                        setupRemoteVideoWithChannel(list[2].user_no.toInt(), list[2].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightTwoVideoViewContainer)
                        return
                    } else {
                        setupRemoteVideoWithChannel(list[2].user_no.toInt(), list[2].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightTwoVideoViewContainer)

                        setupRemoteVideoWithChannel(list[3].user_no.toInt(), list[3].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoViewResult)

                        return
                    }
                }
                // The local anchor takes the third slot, so list[2] is skipped both with and
                // without the fourth slot.
                2 -> {
                    val uid = viewModel.userPower.value?.anchorUserNo?.toInt() ?: 0
                    setupRemoteVideo(uid, binding.anchorLocalRightTwoVideoViewContainer)

                    setupRemoteVideoWithChannel(list[0].user_no.toInt(), list[0].room_id,
                            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalVideoViewContainer)

                    if(list.size <= MAX_ANCHOR_LIST) {
                        setupRemoteVideoWithChannel(list[1].user_no.toInt(), list[1].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoViewContainer)
                        return
                    } else {
                        setupRemoteVideoWithChannel(list[1].user_no.toInt(), list[1].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoViewContainer)

                        // With more than three entries, list[3] still goes to the fourth slot,
                        // jumping over index 2.
                        setupRemoteVideoWithChannel(list[3].user_no.toInt(), list[3].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoViewResult)
                        return
                    }
                }
                else -> {
                    val uid = viewModel.userPower.value?.anchorUserNo?.toInt() ?: 0
                    setupRemoteVideo(uid, binding.anchorLocalRightVideoViewResult)

                    setupRemoteVideoWithChannel(list[0].user_no.toInt(), list[0].room_id,
                            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalVideoViewContainer)

                    if (list.size <= MAX_ANCHOR_LIST) {
                        setupRemoteVideoWithChannel(list[1].user_no.toInt(), list[1].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoViewContainer)

                        setupRemoteVideoWithChannel(list[2].user_no.toInt(), list[2].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightTwoVideoViewContainer)
                        return
                    } else {
                        setupRemoteVideoWithChannel(list[1].user_no.toInt(), list[1].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightVideoViewContainer)

                        setupRemoteVideoWithChannel(list[2].user_no.toInt(), list[2].room_id,
                                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0, binding.anchorLocalRightTwoVideoViewContainer)

                        return
                    }
                }
            }
        }
    }

}
