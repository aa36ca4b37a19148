/*
 * Receives Agora RTC engine callbacks for the voice hall and turns them into UI updates on the
 * activity. Volume reports drive two displays: speaking indicators on the seats in the seat
 * adapter, and a gif on imgStartMicrophoneGift for the speaker whose entry has type user_0. A lost
 * connection shows a dialog that resets the room state flags and finishes the activity. A
 * successful join bumps a per-user join counter and enables the volume reports that feed
 * onAudioVolumeIndication. Callbacks that touch views post their work with runOnUiThread.
 */
package com.dl.show.ui.voice

import android.util.Log

import com.dorberix.live.show.R
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.hn.common.dialog.CommonQuadraticOneDialogFragment
import com.hn.common.glide.GlideUtil

import app.common.core.AppConfig
import app.base.core.VoiceRoomState
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.CacheUtil

import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection

/**
 * 事件处理器
 */
class RtcEventHandler(private val activity: VoiceHallActivity): IRtcEngineEventHandler() {
    override fun onAudioVolumeIndication(
        speakers: Array<out AudioVolumeInfo>?,
        totalVolume: Int
    ) {
        super.onAudioVolumeIndication(speakers, totalVolume)
        // Agora delivers callbacks off the main thread, so adapter and view work is posted here.
        // Because of the catch below, a ClassCastException from an item that is not a
        // VoiceJoinUserEntity silently ends the rest of this report.
        activity.runOnUiThread {
            try {
                // Seat indicators update only while isOnWheat is true. The work is seats times
                // speakers, and every match issues its own notifyItemChanged.
                if (activity.isOnWheat) {
                    for (index in 0 until VoiceHallActivity.getSeatAdapter(activity).dataList.size) {
                        // A null speakers array leaves every seat unchanged. Seats with is_speak 0
                        // are skipped and keep their last isSpeakOut value.
                        speakers?.forEach { speaker ->
                            //如果对方uid为0，表示当前是自己
                            if (speaker.uid <= 0) {
                                //轮询列表匹配自己的uid
                                if ((VoiceHallActivity.getSeatAdapter(activity).dataList[index] as VoiceJoinUserEntity).is_speak > 0) {
                                    // A volume of 10 or more marks the seat as speaking: 12 sets
                                    // isSpeakOut to true and 9 sets it to false. The "updateSound"
                                    // payload lets the adapter rebind only the sound state.
                                    if ((VoiceHallActivity.getSeatAdapter(activity).dataList[index] as VoiceJoinUserEntity).user_id == UserManager.instance.getSafeUserId()
                                    ) {
                                        (VoiceHallActivity.getSeatAdapter(activity).getItem(index) as VoiceJoinUserEntity).isSpeakOut = speaker.volume >= 10

                                        //做部分刷新
                                        VoiceHallActivity.getSeatAdapter(activity).notifyItemChanged(
                                            index,
                                            "updateSound"
                                        )
                                    }
                                }
                            } else {
                                //对于对方uid大于0的，判断是否和座位上的uid一致
                                if ((VoiceHallActivity.getSeatAdapter(activity).dataList[index] as VoiceJoinUserEntity).is_speak > 0) {
                                    // Remote speakers match when the decimal string of the uid
                                    // equals the seat's user_id, so uid 1024 matches only "1024".
                                    if (speaker.uid.toString() == (VoiceHallActivity.getSeatAdapter(activity).dataList[index] as VoiceJoinUserEntity).user_id) {
                                        (VoiceHallActivity.getSeatAdapter(activity).getItem(index) as VoiceJoinUserEntity).isSpeakOut = speaker.volume >= 10
                                        //做部分刷新
                                        VoiceHallActivity.getSeatAdapter(activity).notifyItemChanged(
                                            index,
                                            "updateSound"
                                        )
                                    }
                                }
                            }
                        }
                    }

                }
                // This second pass runs whether or not the user is seated, and it repeats the same
                // hasSeatTypeFor check once for each list entry.
                for (indexs in 0 until VoiceHallActivity.getVoiceUserList(activity).size) {
                    if (VoiceHallActivity.hasSeatTypeFor(activity, "user_0", VoiceHallActivity.getVoiceUserList(activity))) {
                        speakers?.forEach { speaker ->
                            //如果对方uid为0，表示当前是自己
                            if (speaker.uid <= 0) {
                                //轮询列表匹配自己的uid
                                if ((VoiceHallActivity.getVoiceUserList(activity).get(indexs) as VoiceJoinUserEntity).user_id == UserManager.instance.getSafeUserId()
                                    && (VoiceHallActivity.getVoiceUserList(activity).get(indexs) as VoiceJoinUserEntity).type == "user_0"
                                ) {
                                    // The gif shows only for the user_0 entry when the volume is
                                    // at least 10 and is_speak is positive. A quieter report hides
                                    // it; for example, a volume of 9 hides it. Speakers that match
                                    // no user_0 entry leave the view as it is.
                                    if (speaker.volume >= 10 && (VoiceHallActivity.getVoiceUserList(activity).get(indexs) as VoiceJoinUserEntity).is_speak > 0) {
                                        // The safe calls make this do nothing when the fragment or
                                        // its binding is null.
                                        VoiceHallActivity.getVoiceRoomFragment(activity)?.binding?.imgStartMicrophoneGift?.let {
                                            ViewUtil.show(
                                                it
                                            )
                                        }
                                        // The gif is reloaded on every loud report, at the rate
                                        // the volume reports arrive.
                                        GlideUtil.loadGifResource(
                                            activity,
                                            VoiceHallActivity.getVoiceRoomFragment(activity)?.binding?.imgStartMicrophoneGift,
                                            R.mipmap.icon_user_info_donghua
                                        )
                                    } else {
                                        VoiceHallActivity.getVoiceRoomFragment(activity)?.binding?.imgStartMicrophoneGift?.let {
                                            ViewUtil.hide(
                                                it
                                            )
                                        }
                                    }
                                }
                            } else {
                                //对于对方uid大于0的，判断是否和座位上的uid一致
                                if ((VoiceHallActivity.getVoiceUserList(activity).get(indexs) as VoiceJoinUserEntity).type == "user_0"
                                    && (VoiceHallActivity.getVoiceUserList(activity).get(indexs) as VoiceJoinUserEntity).user_id == speaker.uid.toString()
                                ) {
                                    // Follows the same rule as the local case, matched on the
                                    // remote uid string instead of the user's own id.
                                    if (speaker.volume >= 10 && (VoiceHallActivity.getVoiceUserList(activity).get(indexs) as VoiceJoinUserEntity).is_speak > 0) {
                                        VoiceHallActivity.getVoiceRoomFragment(activity)?.binding?.imgStartMicrophoneGift?.let {
                                            ViewUtil.show(
                                                it
                                            )
                                        }
                                        GlideUtil.loadGifResource(
                                            activity,
                                            VoiceHallActivity.getVoiceRoomFragment(activity)?.binding?.imgStartMicrophoneGift,
                                            R.mipmap.icon_user_info_donghua
                                        )
                                    } else {
                                        VoiceHallActivity.getVoiceRoomFragment(activity)?.binding?.imgStartMicrophoneGift?.let {
                                            ViewUtil.hide(
                                                it
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // When hasSeatTypeFor finds no user_0 entry, the gif view is hidden once
                        // per entry.
                        VoiceHallActivity.getVoiceRoomFragment(activity)?.binding?.imgStartMicrophoneGift?.let {
                            ViewUtil.hide(
                                it
                            )
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onConnectionLost(){
        activity.runOnUiThread{
            // When the activity is not resumed, nothing is shown and the lost connection goes
            // unhandled here.
            val isResumed: Boolean = VoiceHallActivity.isResumedFlag(activity)

            if (isResumed){

                CommonQuadraticOneDialogFragment(
                    activity,
                    "由于您当前网络状态不稳定，导致房间功能异常。需退出直播间，重新连接。",
                    "我知道了"
                ) {
                    // Clears the three room flags before finish, so the room is no longer marked
                    // active.
                    VoiceRoomState.instance.setChatOutAnimation(false)
                    VoiceRoomState.instance.setActivityInAnimation(false)
                    VoiceRoomState.instance.setRoomActive(false)
                    activity.finish()
                }.show(
                    activity.supportFragmentManager,
                    "CommonQuadraticOneDialogFragment"
                )
            }
        }
    }

    /**
     * Runs on the engine's callback thread and touches no views.
     */
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        // 这里算加入房间成功
        // 累加当前用户的加入次数
        CacheUtil.instance.saveConfig(
            "${UserManager.instance.getSafeUserId()}${AppConfig.ServerUrls.key}",
            (CacheUtil.instance.getConfigObject<Int>(
                "${UserManager.instance.getSafeUserId()}${AppConfig.ServerUrls.key}",
                Int::class.java) ?: 0) + 1
        )

        VoiceHallActivity.getRtcEngineFor(activity).apply {
            // Asks for a report every 200 ms with smoothing 3 and voice activity detection on. The
            // connection uses room_no, or getRoomNo when the join entity or its room_no is null.
            // The user id must parse as an Int, because toInt throws otherwise.
            enableAudioVolumeIndicationEx(
                200,
                3,
                true,
                RtcConnection(VoiceHallActivity.getJoinEntity(activity)?.room_no ?: VoiceHallActivity.getRoomNo(activity),UserManager.instance.getSafeUserId().toInt())
            )
        }
        VoiceHallActivity.getRtcEngineFor(activity).setAudioScenario(3)
    }

    override fun onNetworkQuality(txQuality: Int, rxQuality: Int, lastMileDelay: Int) {
        activity.runOnUiThread{
            // Logs uplink quality, downlink quality and last-mile delay at error level.
            Log.e("onNetwork网络状态",txQuality.toString()+"-----"+rxQuality.toString()+"-------"+lastMileDelay.toString())
        }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        activity.runOnUiThread{

        }
    }
}
