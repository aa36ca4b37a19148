package com.dl.show.ui.live

import android.view.GestureDetector
import com.alibaba.android.arouter.facade.annotation.Route
import com.dl.show.databinding.ActivityLiveRoomBinding
import com.dl.show.ui.debut.MobileBroadcastingViewModel
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.hn.common.base.BaseActivity
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import java.util.ArrayList

@Route(path = "/dllive/app/ui/LiveRoomActivity")
class LiveRoomActivity : BaseActivity(), GestureDetector.OnGestureListener {

  lateinit var binding: ActivityLiveRoomBinding
  lateinit var viewModel: LiveRoomViewModel
  lateinit var broadcastingViewModel: MobileBroadcastingViewModel
  /**
   * The handler is built when the activity is constructed, before the lateinit fields above are
   * assigned. It must not read them until they are set.
   */
  val rtcEventHandler: IRtcEngineEventHandler = LiveRoomRtcEventHandler(this)

  /**
   * 多人连线视频界面布局
   *
   * 主播视图按其在上台用户列表中的位置展示; 上台用户达到4人时, 其余三人展示在各自位置
   */
  fun layoutVideoViews(list: ArrayList<VideoAnchorInfoEntity>, forceLayout: Boolean) {
    // An empty list leaves every container untouched.
    if (list.size > 0) {
      val master = list[0]
      // A first entry that is the anchor gets the same layout as index 0 in the when below.
      if (master.user_id == viewModel.anchorId) {

        val userPower = viewModel.userPower.value
        // The anchor view is keyed by userPower's anchorUserNo. While userPower has no value, uid
        // 0 is used.
        setupRemoteVideo(userPower?.anchorUserNo?.toInt() ?: 0, binding.anchorLocalVideoViewContainer)

        // Other users are laid out only when there are at least four entries. With two or three,
        // only the anchor's view is set up here, and entries past index 3 are never shown.
        if (list.size >= 4) {
          // Each other user keeps the slot of their own list index (1 left, 2 right, 3 right-two).
          // Their video comes through their own room_id channel, with the local role token's
          // user_no as the local uid, or 0 if there is no token.
          setupRemoteVideoWithChannel(
            list[2].user_no.toInt(),
            list[2].room_id,
            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
            binding.anchorLocalRightVideoViewContainer
          )
          setupRemoteVideoWithChannel(
            list[3].user_no.toInt(),
            list[3].room_id,
            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
            binding.anchorLocalRightTwoVideoViewContainer
          )
          setupRemoteVideoWithChannel(
            list[1].user_no.toInt(),
            list[1].room_id,
            broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
            binding.anchorLocalLeftVideoViewContainer
          )
        }

      } else {
        // The anchor's slot follows its index in the list: 0 main, 1 left, 2 right, 3 right-two.
        // An index of 4 or more, or an anchor not in the list, falls to the else branch.
        when (viewModel.indexOfAnchor(viewModel.anchorId, list)) {
          0 -> {
            val userPower = viewModel.userPower.value
            setupRemoteVideo(
              userPower?.anchorUserNo?.toInt() ?: 0,
              binding.anchorLocalVideoViewContainer
            )

            if (list.size >= 4) {
              setupRemoteVideoWithChannel(
                list[2].user_no.toInt(),
                list[2].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalRightVideoViewContainer
              )
              setupRemoteVideoWithChannel(
                list[3].user_no.toInt(),
                list[3].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalRightTwoVideoViewContainer
              )
              setupRemoteVideoWithChannel(
                list[1].user_no.toInt(),
                list[1].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalLeftVideoViewContainer
              )
            }
          }
          1 -> {
            val userPower = viewModel.userPower.value
            setupRemoteVideo(
              userPower?.anchorUserNo?.toInt() ?: 0,
              binding.anchorLocalLeftVideoViewContainer
            )

            if (list.size >= 4) {
              setupRemoteVideoWithChannel(
                list[2].user_no.toInt(),
                list[2].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalRightVideoViewContainer
              )
              setupRemoteVideoWithChannel(
                list[3].user_no.toInt(),
                list[3].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalRightTwoVideoViewContainer
              )
              setupRemoteVideoWithChannel(
                list[0].user_no.toInt(),
                list[0].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalVideoViewContainer
              )
            }

          }
          2 -> {
            val userPower = viewModel.userPower.value
            setupRemoteVideo(
              userPower?.anchorUserNo?.toInt() ?: 0,
              binding.anchorLocalRightVideoViewContainer
            )

            if (list.size >= 4) {
              setupRemoteVideoWithChannel(
                list[3].user_no.toInt(),
                list[3].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalRightTwoVideoViewContainer
              )
              setupRemoteVideoWithChannel(
                list[1].user_no.toInt(),
                list[1].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalLeftVideoViewContainer
              )
              setupRemoteVideoWithChannel(
                list[0].user_no.toInt(),
                list[0].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalVideoViewContainer
              )
            }
          }
          3 -> {
            val userPower = viewModel.userPower.value
            setupRemoteVideo(
              userPower?.anchorUserNo?.toInt() ?: 0,
              binding.anchorLocalRightTwoVideoViewContainer
            )

            if (list.size >= 4) {
              setupRemoteVideoWithChannel(
                list[2].user_no.toInt(),
                list[2].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalRightVideoViewContainer
              )
              setupRemoteVideoWithChannel(
                list[1].user_no.toInt(),
                list[1].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalLeftVideoViewContainer
              )
              setupRemoteVideoWithChannel(
                list[0].user_no.toInt(),
                list[0].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalVideoViewContainer
              )
            }
          }
          else -> {
            val userPower = viewModel.userPower.value
            setupRemoteVideo(
              userPower?.anchorUserNo?.toInt() ?: 0,
              binding.anchorLocalRightTwoVideoViewContainer
            )

            if (list.size >= 4) {
              // This branch uses the right-two slot for the anchor, so list[3] gets no view. Only
              // list[0] to list[2] are placed.
              setupRemoteVideoWithChannel(
                list[2].user_no.toInt(),
                list[2].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalRightVideoViewContainer
              )
              setupRemoteVideoWithChannel(
                list[1].user_no.toInt(),
                list[1].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalLeftVideoViewContainer
              )
              setupRemoteVideoWithChannel(
                list[0].user_no.toInt(),
                list[0].room_id,
                broadcastingViewModel.roleToken.value?.user_no?.toInt() ?: 0,
                binding.anchorLocalVideoViewContainer
              )
            }
          }
        }
      }
    }
  }

  fun updateAudienceChannel(channelName: String, uid: Int) {
    val audienceOptions = ChannelMediaOptions()
    audienceOptions.clientRoleType = Constants.CLIENT_ROLE_AUDIENCE
    audienceOptions.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
    audienceOptions.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY
    // As an audience member nothing is published. Both tracks are turned off explicitly so that no
    // earlier publishing state carries over.
    audienceOptions.publishCameraTrack = false
    audienceOptions.publishMicrophoneTrack = false
    audienceOptions.autoSubscribeVideo = true
    audienceOptions.autoSubscribeAudio = true
    // This updates the options of a connection already joined with this channel name and uid. A
    // different pair does not address that connection.
    rtcEngine.updateChannelMediaOptionsEx(
      audienceOptions,
      RtcConnection(channelName, uid)
    )
  }
}
