/*
 * Wraps the link endpoints of the live API service: each public method builds a small key/value
 * map, turns it into a request body with RequestBodyModel, subscribes to the call, and hands the
 * outcome to one of the LiveData fields below. Every chain composes RxSchedulers.ioMain() and
 * registers with the inherited disposables container, so callers only observe fields and never
 * hold a subscription. Results reach observers through postValue, so they may be set from any
 * thread, and two posts arriving before the main thread runs leave observers seeing only the later
 * one. Each failure takes one of three routes, chosen per method: a toast of the server message, a
 * NetWorkMsgEntity posted to a paired error field, or nothing at all. No method needs another to
 * have run first.
 */
package com.dl.show.ui.debut.connection

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import app.util.ToastUtil
import com.dl.show.ui.live.audiencecon.conmanag.ApplyConnectionInfoEntity
import com.dl.show.ui.live.audiencecon.conmanag.ApplyConnectionModel
import com.dl.show.ui.live.audiencecon.settings.ConnectionSettingsEntity
import com.dl.show.ui.live.rightmenu.SlurLinkHangupEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

/**
 * Keeps no request state besides these LiveData fields, so several calls may run at once and each
 * writes only to its own fields.
 */
class LiveConnectionViewModel : BaseViewModel() {

    /**
     * Fields typed Any carry the raw success payload, which can be null because those onSuccess
     * handlers take Any?, so an emission is best read only as a sign that the call succeeded.
     */
    val openResult = MutableLiveData<Any>()
    /**
     * Error fields of type NetWorkMsgEntity receive NetWorkMsgEntity(code, msg) built from the
     * failure code and message, and each pairs with the result field fed by the same request.
     */
    val settingsError = MutableLiveData<NetWorkMsgEntity>()
    val settings = MutableLiveData<ConnectionSettingsEntity>()
    val loveResult = MutableLiveData<Any>()
    val followResult = MutableLiveData<Any>()
    val closeResult = MutableLiveData<Any>()
    /**
     * Written only on success, so after a failed request it keeps whatever value it last held.
     */
    val applyInfo = MutableLiveData<ApplyConnectionInfoEntity>()
    val applyModelError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * applyModel, connectionModel and connectionInfo share the type ApplyConnectionModel but are
     * filled from getLinkWaitList, getLinkApplyList and getLinkInviteList respectively, so an
     * observer must watch the field tied to the list it wants.
     */
    val applyModel = MutableLiveData<ApplyConnectionModel>()
    val connectionError = MutableLiveData<NetWorkMsgEntity>()
    val connectionModel = MutableLiveData<ApplyConnectionModel>()
    val connectionInfoError = MutableLiveData<NetWorkMsgEntity>()
    val connectionInfo = MutableLiveData<ApplyConnectionModel>()
    /**
     * Carries the userId that was passed to requestUserNotice, not the response body.
     */
    val userNotice = MutableLiveData<String>()
    /**
     * Both are filled by requestRefuseLinkUser through the refuseLinkUser endpoint.
     */
    val muteResult = MutableLiveData<Any>()
    val muteError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * Both are filled by requestRemoveAction through the agreeLinkUser endpoint.
     */
    val removeResult = MutableLiveData<Any>()
    val removeError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * Filled by requestUserState through agreeLink, while userInfo below is filled by
     * requestUserInfo through refuseLink.
     */
    val userStateResult = MutableLiveData<Any>()
    val userInfo = MutableLiveData<Any>()
    /**
     * acceptResult and statusResult both come from hangupLink called with the same two keys, and
     * differ only in which method posts them.
     */
    val acceptResult = MutableLiveData<Any>()
    val statusResult = MutableLiveData<Any>()
    val statusError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * Built from caller-supplied linkId and anchorId rather than from the response, and
     * hangupError carries only the anchorId string with no code or message.
     */
    val hangupResult = MutableLiveData<SlurLinkHangupEntity>()
    val hangupError = MutableLiveData<String>()
    /**
     * Built from the arguments of requestSpeakUpdate once linkSpeak succeeds.
     */
    val speakInfo = MutableLiveData<LiveSlurLinkSpeakEntity>()

    /**
     * Sends {"user_id": userId} to agreeLink and posts the payload to userStateResult; on failure
     * the message is toasted with the passed context and no field changes. Both context and
     * showProgress go straight to RxObserver.
     */
    fun requestUserState(context: Context, userId: String, showProgress: Boolean) {
        val hashMap = HashMap<String, Any>()
        hashMap["user_id"] = userId

        ApiProvider.getLiveApiService()
                .agreeLink(RequestBodyModel.getRequestBody(hashMap))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(context, showProgress) {
                    override fun onSuccess(data: Any?) {
                        userStateResult.postValue(data)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        ToastUtil.showToast(context, msg)
                    }
                })
    }

    /**
     * Sends {"aid": aid} to applyLink and posts the payload to followResult; failures are only
     * toasted.
     */
    fun requestFollow(context: Context, aid: String, showProgress: Boolean) {
        val hashMap = HashMap<String, Any>()
        hashMap["aid"] = aid

        ApiProvider.getLiveApiService()
                .applyLink(RequestBodyModel.getRequestBody(hashMap))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(context, showProgress) {
                    override fun onSuccess(data: Any?) {
                        followResult.postValue(data)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        ToastUtil.showToast(context, msg)
                    }
                })
    }

    /**
     * Sends {"aid": aid} to getLinkApplyInfo; unlike the Any? handlers, this onSuccess receives a
     * non-null ApplyConnectionInfoEntity.
     */
    fun requestApplyInfo(context: Context, aid: String, showProgress: Boolean) {
        val hashMap = HashMap<String, Any>()
        hashMap["aid"] = aid

        ApiProvider.getLiveApiService()
                .getLinkApplyInfo(RequestBodyModel.getRequestBody(hashMap))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<ApplyConnectionInfoEntity>(context, showProgress) {
                    override fun onSuccess(t: ApplyConnectionInfoEntity) {
                        applyInfo.postValue(t)
                    }

                    // Empty, so a failed call posts nothing and shows no toast.
                    override fun onErrors(code: Int, msg: String?) {

                    }
                })
    }

    /**
     *   获取用户申请连麦接口
     */
    fun requestConnectionModel(context: Context, showProgress: Boolean) {
        // Sends no body; failures go to connectionError rather than a toast, so nothing appears on
        // screen unless an observer handles that field.
        ApiProvider.getLiveApiService()
                .getLinkApplyList()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<ApplyConnectionModel>(context, showProgress) {
                    override fun onSuccess(t: ApplyConnectionModel) {
                        connectionModel.postValue(t)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        connectionError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    /**
     *   修改连麦设置
     */
    fun requestLoveUpdate(context: Context, linkNum: Int, isLove: Int, showProgress: Boolean) {
        // Example: linkNum 3 and isLove 1 give the map {"num"=3, "is_love"=1} for setLinkConf, and
        // values are passed on without any range check.
        val hashMap = HashMap<String, Any>()
        hashMap["num"] = linkNum
        hashMap["is_love"] = isLove

        ApiProvider.getLiveApiService()
                .setLinkConf(RequestBodyModel.getRequestBody(hashMap))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(context, showProgress) {
                    override fun onSuccess(data: Any?) {
                        loveResult.postValue(data)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        ToastUtil.showToast(context, msg)
                    }
                })
    }

    /**
     *   获取连麦配置
     */
    fun requestSettings(context: Context, showProgress: Boolean) {
        // Sends no body, and this onSuccess takes a nullable entity, so settings may be posted
        // null and observers must allow for that.
        ApiProvider.getLiveApiService()
                .getLinkConf()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<ConnectionSettingsEntity>(context, showProgress) {
                    override fun onSuccess(entity: ConnectionSettingsEntity?) {
                        settings.postValue(entity)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        settingsError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    /**
     * Sends aid and user_id to hangupLink; for example aid "12" and userID "7" give {"aid"="12",
     * "user_id"="7"}, and success posts the payload to acceptResult.
     */
    fun requestAcceptConnection(context: Context, aid: String, userID: String, showProgress: Boolean) {
        val hashMap = HashMap<String, Any>()
        hashMap["aid"] = aid
        hashMap["user_id"] = userID

        ApiProvider.getLiveApiService()
                .hangupLink(RequestBodyModel.getRequestBody(hashMap))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(context, showProgress) {
                    override fun onSuccess(data: Any?) {
                        acceptResult.postValue(data)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        ToastUtil.showToast(context, msg)
                    }
                })
    }

    /**
     * Same endpoint and same two keys as requestAcceptConnection, but success lands in
     * statusResult and failure is posted to statusError instead of toasted.
     */
    fun requestConnectionStatus(context: Context, aid: String, userID: String, showProgress: Boolean) {
        val hashMap = HashMap<String, Any>()
        hashMap["aid"] = aid
        hashMap["user_id"] = userID

        ApiProvider.getLiveApiService()
                .hangupLink(RequestBodyModel.getRequestBody(hashMap))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(context, showProgress) {
                    override fun onSuccess(data: Any?) {
                        statusResult.postValue(data)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        statusError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    /**
     *  挂断
     */
    fun requestSlurLinkHangup(context: Context, aid: String, userID: String, linkId: Int, anchorId: String, showProgress: Boolean) {
        // Only aid and user_id go into the body; linkId and anchorId are never sent and only label
        // the outcome. Example: linkId 2 and anchorId "a1" give SlurLinkHangupEntity(2, "a1") on
        // success, or "a1" in hangupError on failure, so observers know which anchor the result
        // belongs to.
        val hashMap = HashMap<String, Any>()
        hashMap["aid"] = aid
        hashMap["user_id"] = userID

        ApiProvider.getLiveApiService()
                .hangupLink(RequestBodyModel.getRequestBody(hashMap))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(context, showProgress) {
                    override fun onSuccess(data: Any?) {
                        hangupResult.postValue(SlurLinkHangupEntity(linkId, anchorId))
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        hangupError.postValue(anchorId)
                    }
                })
    }

    /**
     *   邀请连麦
     */
    fun requestUserNotice(context: Context, userId: String, showProgress: Boolean) {
        // Sends user_id to inviteLink; on success it posts the same userId to userNotice, so
        // observers learn who was invited without reading the response.
        val hashMap = HashMap<String, Any>()
        hashMap["user_id"] = userId

        ApiProvider.getLiveApiService()
                .inviteLink(RequestBodyModel.getRequestBody(hashMap))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(context, showProgress) {
                    override fun onSuccess(data: Any?) {
                        userNotice.postValue(userId)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        ToastUtil.showToast(context, msg)
                    }
                })
    }

    /**
     *   获取直播间连麦列表&邀请列表
     */
    fun requestConnectionInfo(context: Context, showProgress: Boolean) {
        // Sends no body; the list goes to connectionInfo and failures to connectionInfoError.
        ApiProvider.getLiveApiService()
                .getLinkInviteList()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<ApplyConnectionModel>(context, showProgress) {
                    override fun onSuccess(t: ApplyConnectionModel) {
                        connectionInfo.postValue(t)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        connectionInfoError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    /**
     *   主播开启
     */
    fun requestOpenState(context: Context, isOpen: Int, showProgress: Boolean) {
        // Whatever Int is passed is sent as is_open unchanged, and the payload goes to openResult;
        // failures are toasted.
        val hashMap = HashMap<String, Any>()
        hashMap["is_open"] = isOpen

        ApiProvider.getLiveApiService()
                .openLink(RequestBodyModel.getRequestBody(hashMap))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(context, showProgress) {
                    override fun onSuccess(data: Any?) {
                        openResult.postValue(data)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        ToastUtil.showToast(context, msg)
                    }
                })
    }

    /**
     * Sends user_id to refuseLink and posts the raw payload to userInfo; failures are toasted.
     */
    fun requestUserInfo(context: Context, userId: String, showProgress: Boolean) {
        val hashMap = HashMap<String, Any>()
        hashMap["user_id"] = userId

        ApiProvider.getLiveApiService()
                .refuseLink(RequestBodyModel.getRequestBody(hashMap))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(context, showProgress) {
                    override fun onSuccess(data: Any?) {
                        userInfo.postValue(data)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        ToastUtil.showToast(context, msg)
                    }
                })
    }

    /**
     * Sends aid to revokeLink and posts the payload to closeResult; failures are toasted.
     */
    fun requestCloseState(context: Context, aid: String, showProgress: Boolean) {
        val hashMap = HashMap<String, Any>()
        hashMap["aid"] = aid

        ApiProvider.getLiveApiService()
                .revokeLink(RequestBodyModel.getRequestBody(hashMap))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(context, showProgress) {
                    override fun onSuccess(data: Any?) {
                        closeResult.postValue(data)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        ToastUtil.showToast(context, msg)
                    }
                })
    }

    /**
     *   闭麦&静音
     */
    fun requestSpeakUpdate(context: Context, aid: String, userId: String, isSpeak: Int, userName: String, userState: Int, showProgress: Boolean) {
        // Only aid, user_id and is_speak go to linkSpeak, and userName and userState are held only
        // to build the success entity. Example: userId "7", isSpeak 0, userName "x", userState 1
        // post LiveSlurLinkSpeakEntity("7", 0, "x", 1), which reflects the requested values, not
        // the server reply.
        val hashMap = HashMap<String, Any>()
        hashMap["aid"] = aid
        hashMap["user_id"] = userId
        hashMap["is_speak"] = isSpeak

        ApiProvider.getLiveApiService()
                .linkSpeak(RequestBodyModel.getRequestBody(hashMap))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(context, showProgress) {
                    override fun onSuccess(data: Any?) {
                        speakInfo.postValue(LiveSlurLinkSpeakEntity(userId, isSpeak, userName, userState))
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        ToastUtil.showToast(context, msg)
                    }
                })
    }

    /**
     * Sends aid to agreeLinkUser, posting the payload to removeResult or the failure to
     * removeError.
     */
    fun requestRemoveAction(context: Context, aid: String, showProgress: Boolean) {
        val hashMap = HashMap<String, Any>()
        hashMap["aid"] = aid

        ApiProvider.getLiveApiService()
                .agreeLinkUser(RequestBodyModel.getRequestBody(hashMap))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(context, showProgress) {
                    override fun onSuccess(data: Any?) {
                        removeResult.postValue(data)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        removeError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    /**
     *   拒绝用户请求
     */
    fun requestRefuseLinkUser(context: Context, aid: String, showProgress: Boolean) {
        // Sends aid to refuseLinkUser, posting to muteResult or muteError.
        val hashMap = HashMap<String, Any>()
        hashMap["aid"] = aid

        ApiProvider.getLiveApiService()
                .refuseLinkUser(RequestBodyModel.getRequestBody(hashMap))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(context, showProgress) {
                    override fun onSuccess(data: Any?) {
                        muteResult.postValue(data)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        muteError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    /**
     *   等待列表&断流列表
     */
    fun requestApplyModel(context: Context, aid: String, showProgress: Boolean) {
        // Sends aid to getLinkWaitList, posting the list to applyModel or the failure to
        // applyModelError.
        val hashMap = HashMap<String, Any>()
        hashMap["aid"] = aid

        ApiProvider.getLiveApiService()
                .getLinkWaitList(RequestBodyModel.getRequestBody(hashMap))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<ApplyConnectionModel>(context, showProgress) {
                    override fun onSuccess(t: ApplyConnectionModel) {
                        applyModel.postValue(t)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        applyModelError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }
}
