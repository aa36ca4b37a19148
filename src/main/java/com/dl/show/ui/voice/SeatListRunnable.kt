package com.dl.show.ui.voice

import android.Manifest
import androidx.recyclerview.widget.GridLayoutManager
import com.dorberix.live.show.R
import com.dl.show.ui.login.LoginUtils
import com.dl.show.ui.voice.entity.VoiceConfInfoEntity
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.hn.common.base.BaseDialogFragment
import com.hn.common.purview.PurviewPopDialogFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import app.live.entity.VoiceJoinHolder
import app.ui.helper.ViewUtil
import app.util.CacheUtil
import app.util.ToastUtil
import app.web.prefs.PermissionUtils as PermissionChecker
import app.user.UserManager
import org.greenrobot.eventbus.EventBus

class SeatListRunnable(
    private val activity: VoiceHallActivity,
    private val entity: VoiceJoinEntity
) : Runnable {
    override fun run() {
        val list = activity.sortVoiceListFor(entity.voice_list)
        val adapter = SeatVoiceHallAdapter(activity, list)
        adapter.setOnItemClickedListener(SeatVoiceHallAdapter.OnItemClickListener { position ->
            val seatFree =  activity.findEmptySeatFor(position)
            if (seatFree ==  0) {
                //查看当前用户资料信息
                EventBus.getDefault()
                    .post(VoiceJoinHolder( activity.seatAdapter!!.getItem(position)))
            } else {
                if ( activity.voiceRoomFragment?.isPresenter() == true) {
                    if (adapter.getItem(position).user_id != null && adapter.getItem(position).user_id.isNotEmpty() && (adapter.getItem(position).userType != 1)) {
                        return@OnItemClickListener
                    }
                    activity.handleSeatClick(position)
                } else {
                    if ( adapter.getItem(position).is_lock == 1) {
                        ToastUtil.showToast( activity, "麦位已上锁！")
                        return@OnItemClickListener
                    } else if ( activity.voiceRoomFragment?.hasVoiceUser() != true) {
                        ToastUtil.showToast( activity, "主持不在麦位上，不可申请！")
                        return@OnItemClickListener
                    }
                    if (!PermissionChecker.checkPermissions(
                            arrayOf(),
                             activity
                        )
                    ) {
                        PurviewPopDialogFragment( activity, "麦克风：\n用于发送语音信息、开播上麦录制音频；")
                            .show( activity.supportFragmentManager, "PurviewPopDialogFragment")
                    }
                    RxPermissions( activity).request(Manifest.permission.RECORD_AUDIO)
                        .subscribe { granted: Boolean ->
                            val fragmentList =
                                 activity.supportFragmentManager.fragments
                            for (fragment in fragmentList) {
                                if (fragment is BaseDialogFragment) {
                                    fragment.dismiss()
                                }
                            }
                            if (granted) {
                                //是否在房间，
                                if (activity.isUserInRoomFor(UserManager.safeUserId)) {
                                    activity.viewModel.seatWheat(
                                         activity,
                                         activity.voiceId,
                                        UserManager.safeUserId,
                                        position + 1,
                                         activity.selfVoiceUserFor.is_speak,
                                        true
                                    )
                                } else {
                                    if (activity.joinEntity?.is_speak == 1) {
                                        activity.viewModel.seatWheat(
                                             activity,
                                             activity.voiceId,
                                            UserManager.safeUserId,
                                            position + 1,
                                            1, true
                                        )
                                    } else {
                                        activity.viewModel.muteUser(
                                             activity,
                                             activity.voiceId,
                                            UserManager.safeUserId,
                                            position + 1, true
                                        )
                                    }
                                }
                            } else {
                                LoginUtils.showCommentDialog(
                                     activity,
                                    "",
                                    "请给相对应的权限哦！",
                                    "",
                                    ""
                                )
                            }
                        }
                }
            }
        })
        activity.seatAdapter = adapter

        //批量回调直播间文字PK玩法标识
        if (entity.pk_id > 0) {
            if (entity.type == 1) {
                for (i in 0 until entity.voice_list.size) {
                    entity.voice_list[i].isStartGroup = true
                }
            } else {
                for (i in 0 until entity.voice_list.size) {
                    entity.voice_list[i].isStartHeartbeat = true
                }
            }
        } else {
            for (i in 0 until entity.voice_list.size) {
                entity.voice_list[i].isStartGroup = false
                entity.voice_list[i].isStartHeartbeat = false
            }
        }

        activity.voiceRoomFragment?.binding?.recyclerViewSeat?.setLayoutManager(GridLayoutManager( activity, 4))
        activity.voiceRoomFragment?.binding?.recyclerViewSeat?.setAdapter( activity.seatAdapter)
        activity.seatAdapter!!.replace( activity.sortVoiceListFor(entity.voice_list))
        activity.seatAdapter!!.setSeatUsers(activity.voiceUserList)
        //缓存男女配置信息
        CacheUtil.saveUser(VoiceHallActivity.brandGirlKey, activity.joinEntity?.girl_info ?: VoiceConfInfoEntity())
        CacheUtil.saveUser(VoiceHallActivity.brandBoyKey, activity.joinEntity?.boy_info ?: VoiceConfInfoEntity())
        //根据类型切换背景
        if (activity.joinEntity?.type == 2) {
            activity.binding.imgLiveBg.setImageResource(R.mipmap.voice_yuyin_xindong_beijing)
            activity.voiceRoomFragment?.binding?.tvGiftsNumber?.let { ViewUtil.setCompoundDrawable(it,R.mipmap.icon_fenzhi_maiwei_zhi,"LIFT") }
        } else {
            activity.binding.imgLiveBg.setImageResource(R.mipmap.icon_pk_voice_bg)
            activity.voiceRoomFragment?.binding?.tvGiftsNumber?.let { ViewUtil.setCompoundDrawable(it,R.mipmap.icon_yuyin_user_liwuheicon,"LIFT") }
        }
        activity.seatAdapter!!.notifyDataSetChanged()
        activity.voiceRoomFragment?.binding?.mLinVoiceHead?.let { ViewUtil.show(it) }

        //点击上麦按钮
        activity.voiceRoomFragment?.binding?.mLinHostUser?.let { seatButton ->
            ViewUtil.throttleClicks(
                seatButton
            ) {
                if (activity.voiceRoomFragment?.hasVoiceUser() ==  true) {
                    EventBus.getDefault().post(
                        VoiceJoinHolder(
                             activity.getVoiceUserAtFor(
                                0
                            )
                        )
                    )
                } else {
                    if (!PermissionChecker.checkPermissions(
                            arrayOf(),
                             activity
                        )
                    ) {
                        PurviewPopDialogFragment(
                             activity,
                            "麦克风：\n用于发送语音信息、开播上麦录制音频；。"
                        ).show( activity.supportFragmentManager, "PurviewPopDialogFragment")
                    }
                    RxPermissions( activity).request(Manifest.permission.RECORD_AUDIO)
                        .subscribe { granted: Boolean? ->
                            val fragmentList =
                                 activity.supportFragmentManager.fragments
                            for (fragment in fragmentList) {
                                if (fragment is BaseDialogFragment) {
                                    fragment.dismiss()
                                }
                            }
                            if (granted == true) {
                                activity.viewModel.seatWheat(
                                     activity,
                                     activity.voiceId,
                                    UserManager.safeUserId,
                                    0,
                                    1,true
                                )
                            } else {
                                LoginUtils.showCommentDialog(
                                     activity,
                                    "",
                                    "请给相对应的权限哦！",
                                    "",
                                    ""
                                )
                            }
                        }
                }
            }
        }
         activity.isOnWheat = true
    }
}
