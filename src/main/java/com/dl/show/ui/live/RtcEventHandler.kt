/*
 * Receives Agora RTC engine events for one LiveRoomActivity and turns them into work on that
 * activity. Every callback except onConnectionStateChanged posts its work with runOnUiThread
 * before touching the activity's views, view model, fragments or engine. Join and rejoin refresh
 * the clear fragment's videos when the channel equals the anchor room id. Token events ask the
 * broadcasting view model for a new live token. Remote video state changes hide or show the
 * Reserve placeholder paired with the container that holds that uid's video.
 */
package com.dl.show.ui.live

import android.util.Log
import app.ui.helper.ViewUtil
import app.user.UserManager
import com.hn.common.dialog.CommonQuadraticOneDialogFragment
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import org.greenrobot.eventbus.EventBus

//该事件的回调在 Worker 线程触发，而不是 UI 线程
class RtcEventHandler(private val activity: LiveRoomActivity) : IRtcEngineEventHandler() {

    /**
     * 音量提示回调
     * volumeInfo 数组内容详情参考AudioVolumeInfo具体说明
     * totalVolume 所有用户混音后的总音量
     */
    override fun onAudioVolumeIndication(volumeInfo: Array<out AudioVolumeInfo>?,totalVolume: Int) {
        super.onAudioVolumeIndication(volumeInfo, totalVolume);
        activity.runOnUiThread {
            // Any exception from dispatchAudioVolume is caught and printed here, so it cannot
            // escape the posted Runnable onto the main looper.
            try {
                activity.dispatchAudioVolume(volumeInfo, totalVolume);
            } catch (e: Exception) {
                e.printStackTrace();
            }


        }
    }

    //SDK 和服务器间的网络连接断开的回调
    override fun onConnectionLost() {
        activity.runOnUiThread {
            // The dialog appears only while activity.active is true; otherwise the lost connection
            // produces no UI here.
            if (activity.active) {
                // The single button acknowledges the message and finishes the activity, so losing
                // the connection always ends the room session once the dialog is shown.
                CommonQuadraticOneDialogFragment(activity, "由于您当前网络状态不稳定，导致房间功能异常。需退出直播间，重新连接。", "我知道了") {
                    activity.finish()
                }.show(activity.supportFragmentManager, "CommonQuadraticOneDialogFragment")
            }

        }
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        // This runs on the engine's callback thread with no UI hop and only logs
        // "state-----reason".
        Log.e("onJoinChannelSuccess1", "$state-----$reason")
    }

    //本地用户已接收显示第一帧远端视频时回调
    //解码成功后，SDK 会立即触发该调回调
    override fun onFirstRemoteVideoDecoded(
        uid: Int,
        width: Int,
        height: Int,
        elapsed: Int
    ) {
        activity.runOnUiThread {
            // Decoding the first frame changes no views; the uid, size and delay are only logged.
            Log.e("onJoinChannelSuccess","$uid-----$width-------$height------$elapsed")
        }

    }

    //本地用户已接收显示第一帧远端视频时回调
    override fun onFirstRemoteVideoFrame(
        uid: Int,
        width: Int,
        height: Int,
        elapsed: Int
    ) {
        super.onFirstRemoteVideoFrame(uid, width, height, elapsed)
        Log.e("onFirstRemoteVideoFrame","onFirstRemoteVideoFrame")
        activity.runOnUiThread {
            // Once a remote frame renders, the background image is hidden, tvLiveLonging is shown
            // and a FirstFramePictureEvent goes to the default EventBus for any subscribers.
            ViewUtil.hide(activity.binding.imgLiveBgTwo)
            ViewUtil.show(activity.binding.tvLiveLonging)
             EventBus.getDefault().post(FirstFramePictureEvent())
        }

    }

    /**
     * 成功加入频道回调
     * elapsed 从本地用户调用 joinChannel 到该回调触发的延迟（ms）
     */
    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        activity.runOnUiThread {
            // If userPower has no value, the left side is null and never equals channel, so no
            // refresh happens.
            if (activity.viewModel.userPower.value?.anchorRoomId == channel) {
                activity.clearFragment.refreshVideos()
            }

            // Turns on volume reports every 200 ms with smoothing 3 and local voice detection, for
            // a connection built from the anchor room id ("0" if unknown) and the cached user_no
            // as Int (0 if absent). For example, room "1234" and user_no "56" give
            // RtcConnection("1234", 56). These reports are what later reach
            // onAudioVolumeIndication.
            activity.rtcEngine.enableAudioVolumeIndicationEx(
                200, 3, true, RtcConnection(
                    activity.viewModel.userPower.value?.anchorRoomId ?: "0",
                    UserManager.instance.userCache.get()?.user_no?.toInt() ?: 0
                )
            )
        }


    }

    /**
     *  网络状态的回调
     *  @param uid: 本地用户或远端用户的 uid；如果是 0，则返回的是本地用户的网络状态，如果不是 0，则返回的是远端用户的网络状态
     *  txQuality 该用户的上行网络质量，取值范围为 [0,6]
     *  rxQuality 该用户的下行网络质量，取值范围为 [0,6]
     *  0：网络质量未知
     *  1：网络质量极好
     *  2：用户主观感觉和 excellent 差不多，但码率可能略低于 excellent
     *  3：用户主观感受有瑕疵但不影响沟通
     *  4：勉强能沟通但不顺畅
     *  5：网络质量非常差，基本不能沟通
     *  6：完全无法沟通
     */
    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        activity.runOnUiThread {
            // Quality values are only logged and do not change anything.
            Log.e("onNetwork网络状态","$uid-----$txQuality-------$rxQuality")
        }
    }

    /**
     * 本地用户成功重新加入频道时，会触发此回调
     * */
    override fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        activity.runOnUiThread {
            // Same channel check as a first join, but audio volume indication is not enabled again
            // on rejoin.
            if (activity.viewModel.userPower.value?.anchorRoomId == channel) {
                activity.clearFragment.refreshVideos()
            }
        }
    }

    /**
     * 远端视频在接收端的状态发生改变回调
     */
    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        activity.runOnUiThread {
            // FROZEN, DECODING and STARTING are treated as video being present, so the paired
            // placeholder is hidden. Every other state, such as STOPPED or FAILED, shows it
            // instead.
            when (state) {
                Constants.REMOTE_VIDEO_STATE_FROZEN,
                Constants.REMOTE_VIDEO_STATE_DECODING,
                Constants.REMOTE_VIDEO_STATE_STARTING -> {
                    // The scan finds the first entry whose videoUid equals the event uid. It then
                    // compares that entry's frameLayout id with the five anchor container ids to
                    // pick which Reserve view to hide.
                    if (activity.remoteCameraVideoList.size > 0) {
                        for (i in 0 until activity.remoteCameraVideoList.size) {
                            if (uid == activity.remoteCameraVideoList[i].videoUid) {
                                when {
                                    // Example: if the entry's frameLayout has the id of
                                    // anchorLocalLeftVideoContainer, only
                                    // anchorLocalLeftVideoContainerReserve is hidden.
                                    activity.binding.anchorLocalVideoContainer.id == activity.remoteCameraVideoList[i].frameLayout.id -> {
                                        ViewUtil.hide(activity.binding.anchorLocalVideoContainerReserve)//连麦多人
                                    }
                                    activity.binding.anchorLocalLeftVideoContainer.id == activity.remoteCameraVideoList[i].frameLayout.id -> {
                                        ViewUtil.hide(activity.binding.anchorLocalLeftVideoContainerReserve)//连麦多人
                                    }
                                    activity.binding.anchorLocalRightVideoContainer.id == activity.remoteCameraVideoList[i].frameLayout.id -> {
                                        ViewUtil.hide(activity.binding.anchorLocalRightVideoContainerReserve)//连麦多人
                                    }
                                    activity.binding.anchorLocalRightTwoVideoContainer.id == activity.remoteCameraVideoList[i].frameLayout.id -> {
                                        ViewUtil.hide(activity.binding.anchorLocalRightTwoVideoContainerReserve)//连麦多人
                                    }
                                    activity.binding.anchorLocalRightVideoResult.id == activity.remoteCameraVideoList[i].frameLayout.id -> {
                                        ViewUtil.hide(activity.binding.anchorLocalRightVideoResultReserve)//连麦多人
                                    }
                                    else -> {
                                        // A matched uid whose frameLayout is none of the five
                                        // containers hides all five Reserve views at once.
                                        ViewUtil.hide(activity.binding.anchorLocalVideoContainerReserve)
                                        ViewUtil.hide(activity.binding.anchorLocalLeftVideoContainerReserve)
                                        ViewUtil.hide(activity.binding.anchorLocalRightVideoContainerReserve)
                                        ViewUtil.hide(activity.binding.anchorLocalRightTwoVideoContainerReserve)
                                        ViewUtil.hide(activity.binding.anchorLocalRightVideoResultReserve)//连麦多人
                                    }
                                }
                                // Stops after the first match, so if a uid appears more than once
                                // only its first entry is acted on.
                                break
                            }
                        }
                    }
                }
                else -> {
                    if (activity.remoteCameraVideoList.size > 0) {
                        for (i in 0 until activity.remoteCameraVideoList.size) {
                            if (uid == activity.remoteCameraVideoList[i].videoUid) {
                                // This mirrors the hide branch but shows the paired Reserve view.
                                // There is no else here, so an unknown container shows nothing.
                                when {
                                    activity.binding.anchorLocalVideoContainer.id == activity.remoteCameraVideoList[i].frameLayout.id -> {
                                        ViewUtil.show(activity.binding.anchorLocalVideoContainerReserve)//连麦多人
                                    }
                                    activity.binding.anchorLocalLeftVideoContainer.id == activity.remoteCameraVideoList[i].frameLayout.id -> {
                                        ViewUtil.show(activity.binding.anchorLocalLeftVideoContainerReserve)//连麦多人
                                    }
                                    activity.binding.anchorLocalRightVideoContainer.id == activity.remoteCameraVideoList[i].frameLayout.id -> {
                                        ViewUtil.show(activity.binding.anchorLocalRightVideoContainerReserve)//连麦多人
                                    }
                                    activity.binding.anchorLocalRightTwoVideoContainer.id == activity.remoteCameraVideoList[i].frameLayout.id -> {
                                        ViewUtil.show(activity.binding.anchorLocalRightTwoVideoContainerReserve)//连麦多人
                                    }
                                    activity.binding.anchorLocalRightVideoResult.id == activity.remoteCameraVideoList[i].frameLayout.id -> {
                                        ViewUtil.show(activity.binding.anchorLocalRightVideoResultReserve)//连麦多人
                                    }
                                }
                                break
                            }
                        }
                    }
                }

            }
            // The whole list is logged after every state change, whether or not a uid matched.
            Log.e("流变化回调", "$uid-----$state-------${activity.remoteCameraVideoList}")

        }
    }

    override fun onRequestToken() {
        activity.runOnUiThread {
            // The engine asks for a token when the current one is missing or invalid. The same
            // fetchLiveToken call with 2, true and false is made as for an expiring token.
            activity.broadcastingViewModel.fetchLiveToken(activity, 2, true, false)
        }
    }

    override fun onTokenPrivilegeWillExpire(token: String?) {
        activity.runOnUiThread {
            // The same request as onRequestToken is made, so a warned expiry and a missing token
            // both end in one fetch path.
            activity.broadcastingViewModel.fetchLiveToken(activity, 2, true, false)
        }
    }



}
