/*
 * Routes the user from a tap or a cached notification to a live room, a voice room or a personal
 * page. Each public entry point first checks login, then posts a request body built from a HashMap
 * to the live API service. The reply is delivered on the main thread to one of four private
 * RxObserver subclasses, which pick the destination from the returned type: 1 opens a live room, 2
 * starts a voice-room entry request, and anything else opens a personal page. Before
 * LiveRoomActivity.start or VoiceHallActivity is launched, the target id is compared with the room
 * id cached under AppConfig.currentRoomId(), and a match stops the launch. handleNotificationJump
 * takes a separate path that reads a JSON message cached in MMKV.
 */
package app.banner

import android.content.Context
import android.os.Build
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.dl.show.JumpInfoEntity
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.dl.show.ui.voice.VoiceAnchorRoomEntity
import com.dl.show.ui.voice.VoiceHallActivity
import com.dl.show.ui.voice.password.RoomPasswordDialogFragment
import com.hn.common.base.BaseActivity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import com.tencent.mmkv.MMKV
import app.im.ChatNavigator
import app.network.api.ApiProvider
import app.common.core.AppConfig
import app.user.UserManager
import app.util.ActivityChecker
import app.util.CacheUtil
import app.util.DeviceIds
import app.util.ToastUtil
import app.config.flags.FeatureFlags
import org.json.JSONException
import org.json.JSONObject

/**
 * 房间跳转统一入口
 *
 * 根据接口返回的 type 分发到直播间、语音房或个人主页。
 */
object RoomJumper {

    /**
     * 根据 userId 查询跳转信息，再根据 type 分发到
     * 直播间/语音房/个人主页。
     *
     * @param context 触发跳转的页面上下文
     * @param mainImg 不关闭当前页时：为 1 进入直播间，否则打开个人主页
     * @param end_at  未使用
     * @param userId  目标主播 id
     * @param close   是否 finish 当前页面
     * @param isLive  大于 0 时作为 is_live 字段上传
     * @param from    来源标记（可空串）
     */
    fun jumpToLive(
        context: AppCompatActivity,
        mainImg: Int,
        end_at: Int,
        userId: Int,
        close: Boolean = false,
        isLive: Int = 1,
        from: String? = ""
    ) {
        // Returns without sending any request when the user is not logged in.
        if (!UserManager.instance.checkLogin(context)) return

        // The reply goes to JumpObserver, which needs close, mainImg and the Int userId to choose
        // between finishing this page, entering a room and opening a profile.
        ApiProvider.liveApiService.getJumpInfo(
            RequestBodyModel.getRequestBody(
                HashMap<String, Any>().apply {
                    // is_live is left out for zero or negative values, so passing 0 queries jump
                    // info without that field, while the default of 1 always sends it.
                    if (isLive > 0) {
                        put("is_live", isLive)
                    }
                    put("user_id", userId)
                }
            )
        )
            .compose(RxSchedulers.ioMain<JumpInfoEntity>())
            .subscribe(JumpObserver(close, context, userId, from, mainImg))
    }

    /**
     * 读取缓存的通知消息，action 为 jumproom 时延迟 1200ms 进入直播间。
     */
    fun handleNotificationJump(context: Context) {
        // The default of "" together with the isNullOrEmpty check below means a missing key simply
        // ends the method.
        val notificationMessage = MMKV.defaultMMKV()
            .getString("NotificationMessage", "")
        if (notificationMessage.isNullOrEmpty()) return
        // This outer catch covers a message that cannot be parsed and an action value that is not
        // a string; both catches only print the stack trace.
        try {
            val message = JSONObject(notificationMessage)
            // isNull is true both for an absent key and for an explicit JSON null, so either case
            // ends here before getString could throw.
            if (message.isNull("action")) return
            // Only "jumproom" is handled; any other action falls through silently.
            when (message.getString("action")) {
                "jumproom" -> {
                    // The inner catch logs malformed params or a missing uid without passing
                    // control to the outer handler.
                    try {
                        val params = message.getString("params")
                        val paramsJson = JSONObject(params)
                        // The room is launched only when this activity check passes; otherwise
                        // nothing is shown.
                        if (ActivityChecker.isMainActivityRunning(context, BaseActivity::class.java)) {
                            val uid = paramsJson.getString("uid")
                            // Handler() binds to the calling thread's Looper, so this method must
                            // run on a thread that has one, normally the main thread.
                            Handler().postDelayed({
                                LiveRoomActivity.launchLiveRoom(
                                    JoinRoomModel(
                                        uid,
                                        "",
                                        "",
                                        ""
                                    )
                                )
                            }, 1200)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 以不关闭当前页、is_live 为 1 的方式调用 [jumpToLive]。
     *
     * @param context   触发跳转的页面上下文（必须是 AppCompatActivity）
     * @param imgUrl    同 [jumpToLive] 的 mainImg
     * @param otherInfo 同 [jumpToLive] 的 end_at
     * @param userId    目标主播 id
     * @param from      来源标记（可空串）
     */
    fun jumpToUser(context: Context, imgUrl: Int, otherInfo: Int, userId: Int, from: String? = "") {
        // The cast throws ClassCastException if context is not an AppCompatActivity. close stays
        // false and isLive stays 1, so for type 1 a mainImg of 1 enters the live room and any
        // other value opens the profile.
        jumpToLive(context as AppCompatActivity, imgUrl, otherInfo, userId, from = from)
    }

    /**
     * 根据【字符串】userId 查询跳转信息，再根据 type 分发。
     */
    fun jumpToUserId(
        context: AppCompatActivity,
        mainImg: Int,
        end_at: Int,
        userId: String,
        reservedText: String? = "",
        reservedExtra: String? = "",
        isLive: Int = 1,
        from: String? = "",
        flag: Int = 0
    ) {
        // This sends the same request as jumpToLive, but user_id carries the string as given.
        // UserJumpObserver receives only userId, from and flag.
        if (!UserManager.instance.checkLogin(context)) return

        ApiProvider.liveApiService.getJumpInfo(
            RequestBodyModel.getRequestBody(
                HashMap<String, Any>().apply {
                    if (isLive > 0) {
                        put("is_live", isLive)
                    }
                    put("user_id", userId)
                }
            )
        )
            .compose(RxSchedulers.ioMain<JumpInfoEntity>())
            .subscribe(UserJumpObserver(userId, context, from, flag))
    }

    /**
     * 根据 voiceId + password + inviteCode 进入语音房。
     *
     * @param context      触发跳转的页面上下文
     * @param voiceId      语音房 id
     * @param roomPassword 房间密码（可空串）
     * @param source       传给语音房页面及密码弹窗的参数，null 时按 "0" 传入语音房
     * @param inviteCode   邀请码，非空时附带设备信息上传
     * @param from         来源标记（可空串）
     */
    fun enterVoiceRoom(
        context: AppCompatActivity,
        voiceId: Int,
        roomPassword: String?,
        source: String? = "",
        inviteCode: String? = "",
        from: String? = ""
    ) {
        if (!UserManager.instance.checkLogin(context)) return

        // The reply goes to VoiceEnterObserver, which keeps the calling page open unless a voice
        // hall is already active.
        ApiProvider.liveApiService.enterVoiceRoom(
            RequestBodyModel.getRequestBody(
                HashMap<String, Any>().apply {
                    put("voice_id", voiceId)
                    // pwd is sent only when non-empty. The observers in this object pass "", so
                    // the first attempt goes without a password, and a 3001 reply then opens the
                    // password dialog.
                    if (!roomPassword.isNullOrEmpty()) {
                        put("pwd", roomPassword)
                    }
                    // Device fields are sent only with an invite code. For example, an inviteCode
                    // of "" sends just voice_id, plus pwd if one is given.
                    if (!inviteCode.isNullOrEmpty()) {
                        put("code", inviteCode)
                        put("os", "android")
                        put("machine", "${Build.BRAND} ${Build.MODEL}")
                        put("device", DeviceIds.getShuMeiDeviceId(context))
                        put("x-channel", UserManager.instance.channel)
                    }
                }
            )
        )
            .compose(RxSchedulers.ioMain<VoiceAnchorRoomEntity>())
            .subscribe(VoiceEnterObserver(voiceId, context, source, from, inviteCode))
    }

        /**
         * 根据 voiceId + password 进入语音房，成功后 finish 当前页面。
         *
         * @param context      触发跳转的页面上下文
         * @param roomPassword 房间密码（可空串）
         * @param source       传给语音房页面及密码弹窗的参数，null 时按 "0" 传入语音房
         * @param inviteCode   邀请码，非空时附带设备信息上传
         * @param userId       未使用
         * @param from         来源标记（可空串）
         */
        fun enterVoiceRoomFinish(
            context: AppCompatActivity,
            voiceId: Int,
            roomPassword: String?,
            source: String? = "",
            inviteCode: String? = "",
            userId: String? = "",
            from: String? = ""
        ) {
            if (!UserManager.instance.checkLogin(context)) return

            // The request body is identical to the one in enterVoiceRoom; the two methods differ
            // only in the observer, and userId is not placed in the request.
            ApiProvider.liveApiService.enterVoiceRoom(
                RequestBodyModel.getRequestBody(
                    HashMap<String, Any>().apply {
                        put("voice_id", voiceId)
                        if (!roomPassword.isNullOrEmpty()) {
                            put("pwd", roomPassword)
                        }
                        if (!inviteCode.isNullOrEmpty()) {
                            put("code", inviteCode)
                            put("os", "android")
                            put("machine", "${Build.BRAND} ${Build.MODEL}")
                            put("device", DeviceIds.getShuMeiDeviceId(context))
                            put("x-channel", UserManager.instance.channel)
                        }
                    }
                )
            )
                .compose(RxSchedulers.ioMain<VoiceAnchorRoomEntity>())
                .subscribe(VoiceEnterFinishObserver(voiceId, context, source, from, inviteCode))
        }

    // ─── Observer 内部类 ─────────────────────────────────────────────

    private class VoiceEnterObserver(
        private val voiceId: Int,
        private val activity: AppCompatActivity,
        private val source: String?,
        private val from: String?,
        private val inviteCode: String?
    ) : RxObserver<VoiceAnchorRoomEntity>() {
        /**
         * The cached room id is read as a String and compared with voiceId's decimal text, so 1024
         * matches "1024". A match means the user is already in this room, and nothing happens.
         */
        override fun onSuccess(data: VoiceAnchorRoomEntity) {
            if (CacheUtil.instance.getUserObject<String>(
                    AppConfig.currentRoomId(),
                    String::class.java
                ) == voiceId.toString()
            ) {
                return
            }
            // If a VoiceHallActivity is running, the calling page is finished first.
            // startVoiceHall still uses this activity as its context after finish().
            if (VoiceHallActivity.isActive) {
                activity.finish()
            }
            // A null source becomes "0" and a null from becomes "".
            VoiceHallActivity.startVoiceHall(activity, voiceId.toString(), source ?: "0", 0, from ?: "")
        }

        override fun onErrors(code: Int, message: String?) {
            // Any other code shows the server message, or the fallback text when message is null.
            if (code == 3001) { //输入房间密码
                // The dialog is built with voiceId, source and inviteCode and shown on this
                // activity's supportFragmentManager.
                RoomPasswordDialogFragment(activity, voiceId, source,inviteCode).show(activity.supportFragmentManager, "BottomChairDialogFragment")
            } else {
                ToastUtil.showToast(activity, message ?: "网络异常！")
            }
        }
    }

    /**
     * This works the same as VoiceEnterObserver, except that a successful entry always finishes
     * the calling page, not only when a voice hall is active.
     */
    private class VoiceEnterFinishObserver(
        private val voiceId: Int,
        private val activity: AppCompatActivity,
        private val source: String?,
        private val from: String?,
        private val inviteCode: String?
    ) : RxObserver<VoiceAnchorRoomEntity>() {
        override fun onSuccess(data: VoiceAnchorRoomEntity) {
            if (CacheUtil.instance.getUserObject<String>(
                    AppConfig.currentRoomId(),
                    String::class.java
                ) == voiceId.toString()
            ) {
                return
            }
            // finish() comes after the current-room check, so asking for the room the user is
            // already in leaves the page open.
            activity.finish()
            VoiceHallActivity.startVoiceHall(activity, voiceId.toString(), source ?: "0", 0, from ?: "")
        }

        /**
         * Errors never finish the page, so the user stays where they were to enter a password or
         * read the toast.
         */
        override fun onErrors(code: Int, message: String?) {
            if (code == 3001) { //输入房间密码
                RoomPasswordDialogFragment(activity,voiceId, source,inviteCode).show(activity.supportFragmentManager, "BottomChairDialogFragment")
            } else {
                ToastUtil.showToast(activity, message ?: "网络异常！")
            }
        }
    }

    /**
     * 字符串 userId 跳转的 Observer。
     */
    private class UserJumpObserver(
        private val userId: String,
        private val activity: AppCompatActivity,
        private val from: String?,
        private val flag: Int
    ) : RxObserver<JumpInfoEntity>() {
        override fun onSuccess(data: JumpInfoEntity) {
            when (data.type) {
                1 -> {
                    // For type 1 the cached room id is compared directly with the string userId.
                    if (CacheUtil.instance.getUserObject<String>(
                            AppConfig.currentRoomId(),
                            String::class.java
                        ) == userId
                    ) {
                        return
                    }
                    LiveRoomActivity.start(activity, JoinRoomModel(userId, "", "", from))
                }
                2 -> {
                   // room_no is passed in the source position, with an empty password. The
                   // finishing variant closes this page on success.
                   enterVoiceRoomFinish(activity,data.voice_id,"",data.room_no ?: "", userId = userId, from = from)
                }
                else -> {
                    // With a positive flag, the profile opens only when FeatureFlags.isAppGame()
                    // is true; with flag 0 it always opens.
                    if (flag > 0 && !FeatureFlags.isAppGame()) {
                        return
                    }
                    ChatNavigator.openPersonalPage(userId, 1)
                }
            }
        }

        /**
         * Errors only show a toast; no page is finished.
         */
        override fun onErrors(code: Int, message: String?) {
            ToastUtil.showToast(activity, message ?: "网络异常！")
        }
    }

    /**
     * This observer handles the Int userId path, where close decides whether the calling page is
     * finished.
     */
    private class JumpObserver(
        private val close: Boolean,
        private val activity: AppCompatActivity,
        private val userId: Int,
        private val from: String?,
        private val mainImg: Int
    ) : RxObserver<JumpInfoEntity>() {
        override fun onSuccess(data: JumpInfoEntity) {
            when (data.type) {
                1 -> {
                    // With close set, the page is finished even when the cached room id equals
                    // userId and the live room is not started.
                    if (close) {
                      activity.finish()
                      if (CacheUtil.instance.getUserObject<String>(
                              AppConfig.currentRoomId(),
                              String::class.java
                          ) == userId.toString()
                      ) {
                        return
                      }
                      LiveRoomActivity.start(
                        activity,
                        JoinRoomModel(userId.toString(), "", "", from)
                      )
                    } else {
                      // Without close, mainImg picks the destination: 1 enters the live room,
                      // subject to the same-room check, and any other value opens the personal
                      // page although the user is live.
                      if (mainImg == 1) {
                        if (CacheUtil.instance.getUserObject<String>(
                                AppConfig.currentRoomId(),
                                String::class.java
                            ) == userId.toString()
                        ) {
                          return
                        }
                        LiveRoomActivity.start(
                            activity,
                            JoinRoomModel(userId.toString(), "", "", from)
                        )
                      } else {
                        ChatNavigator.openPersonalPage(userId.toString(), 1)
                      }
                    }
                }
                2 -> {
                    // With close set, the page is finished here only when the user is already in
                    // that voice room. Otherwise it stays open, and VoiceEnterObserver may finish
                    // it later if a voice hall is active. Both branches make the same
                    // enterVoiceRoom call, with room_no as source and an empty password.
                    if (close) {
                        if (CacheUtil.instance.getUserObject<String>(
                                AppConfig.currentRoomId(),
                                String::class.java
                            ) == data.voice_id.toString()
                        ) {
                            activity.finish()
                        }
                       enterVoiceRoom(activity,data.voice_id,"",data.room_no ?: "", from = from)
                    } else {
                       enterVoiceRoom(activity,data.voice_id,"",data.room_no ?: "", from = from)
                    }
                }
                else -> {
                    // Types other than 1 and 2 open the profile whatever close and mainImg are,
                    // and the page is not finished.
                    ChatNavigator.openPersonalPage(userId.toString(), 1)
                }
                }
            }

            /**
             * A failed jump-info request finishes the page when close is set and shows no message
             * to the user.
             */
            override fun onErrors(code: Int, message: String?) {
                if (close) {
                    activity.finish()
                }
            }
        }

}
