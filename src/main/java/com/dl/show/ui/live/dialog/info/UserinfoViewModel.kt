/*
 * Backs a user-info dialog in a live room by sending one network request per user action and
 * turning each reply into LiveData values, toasts or plain fields. Every method builds a parameter
 * map, wraps it with RequestBodyModel.getRequestBody, calls a live API endpoint, applies a
 * scheduler transformer and registers the subscription in the inherited disposables. Results reach
 * the UI in three ways: through per-request LiveData pairs for success and error, through the
 * shared actionSuccessLiveData for moderation actions, or through the fields followed,
 * forbiddenStatus, reportUsers and userNames, which callers read directly once the matching load
 * has finished.
 */
package com.dl.show.ui.live.dialog.info

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.live.entity.FlagPair
import app.network.api.ApiProvider
import app.user.UserManager
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.module.im.ui.entity.ReportUserEntity
import com.dl.show.network.model.ForbiddenStatusModel
import com.dl.show.network.model.UserDetailModel
import com.dl.show.ui.mine.report.ConfigReportEntity
import com.hn.common.base.BaseAndroidViewModel
import com.hn.common.network.ApiModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

/**
 * Each method can be called again while an earlier request is still running. Every call starts its
 * own request, and whichever reply arrives last overwrites the shared field or LiveData.
 */
class UserinfoViewModel(application: Application) : BaseAndroidViewModel(application) {


    // 针对于当前用户是否已被该房间禁言
    var forbiddenStatus: Int = 0

    //判断当前用户是否被关注
    var followed: Boolean = false

    /**
     * Filled only by loadReportUsers, which adds the name of each reportUsers entry in the same
     * order. It stays empty until that load succeeds.
     */
    val userNames: ArrayList<String> = arrayListOf()

    /**
     * Replaced as a whole by loadReportUsers with the list from the reply, which is the same list
     * object that reportUsersLiveData receives.
     */
    var reportUsers: ArrayList<ReportUserEntity> = arrayListOf()


    val blockFlagLiveData = MutableLiveData<Boolean>()

    //用户标签
   val userTagLiveData = MutableLiveData<UserTagEntity>()

    /**
     * Receives the code and message when loadUserTag fails. It is the error half of the pair with
     * userTagLiveData.
     */
    val userTagErrorLiveData = MutableLiveData<NetWorkMsgEntity>()
    /**
     * 权限检查
     */
    fun fetchForbiddenStatus(uid: String, anchorUid: String) {
        // Sends the user being checked as uid and the room owner as anchor_uid. The reply's
        // is_forbidden goes into forbiddenStatus, which keeps its default 0 until a reply arrives
        // and stays unchanged if the request fails.
        val map = HashMap<String, Any?>()
        map["uid"] = uid
        map["anchor_uid"] = anchorUid
        ApiProvider.getLiveApiService()
            .checkAnchorForbidden(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : Consumer<ApiModel<ForbiddenStatusModel>> {
                override fun accept(model: ApiModel<ForbiddenStatusModel>) {
                    forbiddenStatus = model.data.is_forbidden
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    // Errors arrive here as raw throwables rather than through RxObserver, so the
                    // toast uses the exception message and falls back to a fixed text when that
                    // message is null.
                    ToastUtil.showToast(getApplication<Application>(), throwable.message ?: "网络异常")
                }
            })
    }

    /**
     * 取消拉黑
     */
    fun removeFromBlacklist(userId: String, blackUid: String, voiceId: String?) {
        val map = HashMap<String, Any?>()
        map["userId"] = userId
        map["blackUid"] = blackUid
        // voice_id is sent only for a non-empty id. Both null and "" leave the key out, so the
        // request then carries just userId and blackUid.
        if (!voiceId.isNullOrEmpty()) map["voice_id"] = voiceId

        ApiProvider.getLiveApiService()
            .removeBlack(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(result: Any) {
                    // setValue is allowed only on the main thread, so this callback must be
                    // delivered there. Success is reported only through the shared
                    // actionSuccessLiveData.
                    actionSuccessLiveData.value = true
                    ToastUtil.showMessageToast(getApplication<Application>(), "取消拉黑成功")
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(getApplication<Application>(), msg ?: "取消拉黑失败")
                }
            })
    }

    /**
     * 取消禁言
     */
    fun unmuteUser(forbiddenUid: String, groupId: String) {
        val map = HashMap<String, Any>()
        // The acting user is taken from UserManager.safeUserId, not from the caller. Only the
        // target and the group are passed in.
        map["uid"] = UserManager.safeUserId
        map["forbiddenUid"] = forbiddenUid
        map["groupId"] = groupId

        ApiProvider.getLiveApiService()
            .resumeSpeak(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(result: Any) {
                    actionSuccessLiveData.value = true
                    ToastUtil.showMessageToast(getApplication<Application>(), "恢复禁言成功")
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(getApplication<Application>(), msg ?: "恢复禁言失败")
                }
            })
    }

    /**
     * 检查私聊
     */
    val followStatusLiveData = MutableLiveData<Boolean>()

    fun updateFollowStatus(uid: String) {
        val map = HashMap<String, Any?>()
        map["uid"] = uid

        // Calls checkPrivateChat and reduces the reply to a flag: any success posts true, and any
        // error posts false and shows the server message, or an empty text when msg is null. The
        // followed field is not touched here.
        ApiProvider.getLiveApiService()
            .checkPrivateChat(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(result: Any) {
                    followStatusLiveData.value = true
                }

                override fun onErrors(code: Int, msg: String?) {
                    followStatusLiveData.value = false
                    ToastUtil.showToast(getApplication<Application>(), msg ?: "")
                }
            })
    }

    /**
     * 提交详细举报
     */
    fun submitDetailedReport(
        ctx: Context,
        toUserId: String,
        scene: String,
        reason: String,
        image: ArrayList<String>,
        tel: String,
        description: String,
        showLoading: Boolean
    ) {
        // Unlike submitReport, this sends to reportConfig and answers through reportLiveData and
        // reportErrorLiveData instead of actionSuccessLiveData and toasts. ctx and showLoading are
        // passed on to RxObserver.
        val map = HashMap<String, Any>()
        map["to_user_id"] = toUserId
        map["scene"] = scene
        map["reason"] = reason
        map["image"] = image
        map["tel"] = tel
        map["description"] = description

        ApiProvider.getLiveApiService()
            .reportConfig(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(result: Any) {
                    // postValue hands the value to the main thread later, so observers see it
                    // after this callback returns. If several posts happen before delivery, only
                    // the last one is kept.
                    reportLiveData.postValue(result)
                }

                override fun onErrors(code: Int, msg: String?) {
                    reportErrorLiveData.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    /**
     * 加载举报配置
     */
    val reportConfigLiveData = MutableLiveData<ConfigReportEntity>()
    val reportConfigErrorLiveData = MutableLiveData<NetWorkMsgEntity>()

    fun loadReportConfig(ctx: Context, showLoading: Boolean) {
        // Only success is handled here, posting to reportConfigLiveData. A failure goes to
        // RxObserver's own error handling, and this method never writes reportConfigErrorLiveData.
        ApiProvider.getLiveApiService()
            .getReportConf()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ConfigReportEntity>(ctx, showLoading) {
                override fun onSuccess(t: ConfigReportEntity) {
                    reportConfigLiveData.postValue(t)
                }
            })
    }

    /**
     * 加载用户标签
     */
    fun loadUserTag(ctx: Context, uid: String?, showLoading: Boolean) {
        // uid must not be null here: the API takes a non-null id.
        ApiProvider.getLiveApiService().getUserTag(uid!!)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserTagEntity>(ctx, showLoading) {
                // Success and failure each post to their own LiveData. A screen that observes only
                // userTagLiveData gets no signal when the request fails.
                override fun onSuccess(t: UserTagEntity) {
                    userTagLiveData.postValue(t)
                }

                override fun onErrors(code: Int, msg: String?) {
                    userTagErrorLiveData.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    /**
     * 添加拉黑
     */
    fun addToBlacklist(userId: String, blackUid: String, voiceId: String?) {
        val map = HashMap<String, Any?>()
        map["userId"] = userId
        map["blackUid"] = blackUid
        // Builds the same map as removeFromBlacklist, including leaving out voice_id when it is
        // null or empty, but sends it to blackUser.
        if (!voiceId.isNullOrEmpty()) map["voice_id"] = voiceId

        ApiProvider.getLiveApiService()
            .blackUser(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(result: Any) {
                    actionSuccessLiveData.value = true
                    ToastUtil.showMessageToast(getApplication<Application>(), "拉黑成功")
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(getApplication<Application>(), msg ?: "拉黑失败")
                }
            })
    }

    /**
     * 关注与取消关注用户
     */
    val followLiveData = MutableLiveData<Any>()
    val unfollowLiveData = MutableLiveData<Any>()

    fun followUser(uid: String) {
        val map = HashMap<String, Any?>()
        // The target uid is sent under followedUid, while unfollowUser sends the same value under
        // unfollowedUid.
        map["followedUid"] = uid

        ApiProvider.getLiveApiService()
            .followLive(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(result: Any) {
                    // followed is set to true before the post, the toast and the event, so any
                    // later read of followed already agrees with this reply.
                    followed = true
                    followLiveData.postValue(result)
                    ToastUtil.showMessageToast(getApplication<Application>(), "关注成功！")
                    // uid.toInt() throws NumberFormatException for a non-numeric uid such as
                    // "abc". By that point followed and followLiveData have already been updated.
                    EventBus.getDefault().post(FlagPair(uid.toInt(), true))
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(getApplication<Application>(), msg ?: "频次太快,请稍后操作...")
                }
            })
    }

    /**
     * Takes a Context so that the toasts and the RxObserver use the caller's context instead of
     * the application. It passes false where other methods pass showLoading.
     */
    fun unfollowUser(uid: String, ctx: Context) {
        val map = HashMap<String, Any?>()
        map["unfollowedUid"] = uid

        ApiProvider.getLiveApiService()
            .unfollowLive(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, false) {
                override fun onSuccess(result: Any) {
                    ToastUtil.showMessageToast(ctx, "取消关注成功！")
                    followed = false
                    unfollowLiveData.postValue(result)
                    // Posts FlagPair with false for the same uid that followUser posts true for.
                    // The same toInt conversion applies, so uid must be a decimal integer string.
                    EventBus.getDefault().post(FlagPair(uid.toInt(), false))
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(ctx, msg ?: "频次太快,请稍后操作...")
                }
            })
    }

    /**
     * 加载举报用户
     */
    val reportUsersLiveData = MutableLiveData<ArrayList<ReportUserEntity>>()

    fun loadReportUsers() {
        // This is the only request that uses ioMainHandler instead of ioMain. Like
        // fetchForbiddenStatus, it subscribes with plain Consumers and reads the reply from
        // ApiModel.data directly.
        ApiProvider.getLiveApiService()
            .getIllegalReportTypes()
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : Consumer<ApiModel<ArrayList<ReportUserEntity>>> {
                override fun accept(model: ApiModel<ArrayList<ReportUserEntity>>) {
                    // The list is posted, stored in reportUsers, and its names replace those in
                    // userNames in list order, so userNames[i] matches reportUsers[i].
                    reportUsersLiveData.postValue(model.data)
                    reportUsers = model.data

                    // Each call replaces; names from an earlier load are removed first.
                    userNames.clear()
                    for (report in reportUsers) {
                        userNames.add(report.name)
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    // Every failure shows the same fixed text and ignores the throwable.
                    // reportUsers and userNames keep their previous contents.
                    ToastUtil.showToast(getApplication<Application>(), "取消失败")
                }
            })
    }


    /**
     * 加载用户详情
     */
    val userDetailLiveData = MutableLiveData<UserDetailModel>()
    val userDetailErrorLiveData = MutableLiveData<NetWorkMsgEntity>()

    /**
     * Besides ctx, this RxObserver receives the root view, the dialog_fragment_user_info_default
     * layout id and the dialog flag, which no other request here passes.
     */
    fun loadUserDetail(ctx: Context, root: View, uid: String, dialog: Boolean) {
        val map = HashMap<String, Any?>()
        map["uid"] = uid

        ApiProvider.getLiveApiService()
            .getAnchorDetail(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserDetailModel>(
                ctx, root, R.layout.dialog_fragment_user_info_default, dialog
            ) {
                override fun onSuccess(t: UserDetailModel) {
                    // followed is true unless is_follow is exactly 0. For example, null gives
                    // true, 0 gives false, and 1 or any other number gives true.
                    followed = t.is_follow == null || t.is_follow != 0
                    // setValue delivers synchronously, so observers of userDetailLiveData already
                    // see followed updated from this reply.
                    userDetailLiveData.value = t
                }

                override fun onErrors(code: Int, msg: String?) {
                    // Errors use postValue, so unlike the success path they reach observers
                    // asynchronously.
                    userDetailErrorLiveData.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    /**
     * 操作成功通知
     */
    val actionSuccessLiveData = MutableLiveData<Boolean>()

    /**
     * 提交举报
     */
    val reportLiveData = MutableLiveData<Any>()
    /**
     * Written only by submitDetailedReport; submitReport does not use this pair.
     */
    val reportErrorLiveData = MutableLiveData<NetWorkMsgEntity>()

    /**
     * Like the blacklist, unblacklist, kick, mute and unmute methods, a successful report only
     * sets actionSuccessLiveData to true. Nothing here ever sets it back to false, so observers
     * cannot tell which action succeeded, and a new observer receives the last true.
     */
    fun submitReport(beReportdUId: String, reportUserId: String, reason: String) {
        val map = HashMap<String, Any?>()
        // The keys beReportdUId and reportUserId are sent exactly as written. The reporter id is
        // used as the caller gives it rather than taken from UserManager.
        map["beReportdUId"] = beReportdUId
        map["reportUserId"] = reportUserId
        map["reason"] = reason

        ApiProvider.getLiveApiService()
            .reportIm(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(result: Any) {
                    actionSuccessLiveData.value = true
                    ToastUtil.showMessageToast(getApplication<Application>(), "举报成功")
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(getApplication<Application>(), msg ?: "举报失败")
                }
            })
    }

    /**
     * 踢人
     */
    fun kickUser(kickId: String, groupId: String) {
        val map = HashMap<String, Any?>()
        // As in muteUser and unmuteUser, the acting uid comes from UserManager.safeUserId, and the
        // target goes under its own key, here kickUid.
        map["uid"] = UserManager.safeUserId
        map["kickUid"] = kickId
        map["groupId"] = groupId

        ApiProvider.getLiveApiService()
            .kickUser(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(result: Any) {
                    actionSuccessLiveData.value = true
                    ToastUtil.showMessageToast(getApplication<Application>(), "踢人成功")
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(getApplication<Application>(), msg ?: "踢人失败")
                }
            })
    }

    /**
     * 禁言用户
     */
    fun muteUser(forbiddenUid: String, groupId: String) {
        // Same map shape as unmuteUser, sent to forbidSpeak instead of resumeSpeak. Neither call
        // updates forbiddenStatus, which only fetchForbiddenStatus sets.
        val map = HashMap<String, Any>()
        map["uid"] = UserManager.safeUserId
        map["forbiddenUid"] = forbiddenUid
        map["groupId"] = groupId

        ApiProvider.getLiveApiService()
            .forbidSpeak(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(result: Any) {
                    actionSuccessLiveData.value = true
                    ToastUtil.showMessageToast(getApplication<Application>(), "禁言成功")
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(getApplication<Application>(), msg ?: "禁言失败")
                }
            })
    }

    /**
     * 加载用户权限
     */
    val userPowerLiveData = MutableLiveData<UserPowerEntity>()

    fun loadUserPower(ctx: Context, uid: String, roomId: String?, groupId: String, showLoading: Boolean) {
        val map = HashMap<String, Any>()
        map["uid"] = uid
        // A null roomId is sent as an empty room_uid rather than leaving the key out, because this
        // map holds only non-null values.
        map["room_uid"] = roomId ?: ""
        map["group_id"] = groupId

        ApiProvider.getLiveApiService()
            .getUserPower(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserPowerEntity>(ctx, showLoading) {
                // Only success is handled, so userPowerLiveData keeps its previous value when the
                // request fails.
                override fun onSuccess(t: UserPowerEntity) {
                    userPowerLiveData.postValue(t)
                }
            })
    }
}
