/*
 * Holds the LiveData and network calls behind a multi-player PK setup screen. Each request method
 * optionally builds a map body through RequestBodyModel, calls one ApiProvider live-service
 * endpoint, and routes the reply into one of the LiveData fields below, which the screen observes.
 * Every request is switched through RxSchedulers.ioMain and registered in the disposables
 * container inherited from BaseViewModel, and each reply is delivered with postValue. Errors are
 * handled in one of three ways: posted as a NetWorkMsgEntity, shown as a toast, or, for code -106
 * on the start, invite and random-match calls, decoded into a Code403Entity and shown in a
 * CommonQuadraticOneDialogFragment. filterAnchors and getTypeName are pure helpers that touch no
 * state.
 */
package com.dl.show.ui.debut.playing

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import app.util.GsonUtil
import app.util.ToastUtil
import com.dl.show.ui.debut.dialog.PkStatusModelEntity
import com.dl.show.ui.debut.playing.model.CompetitionOpensEntity
import com.dl.show.ui.debut.playing.model.MulMultiPlayerInfoEntity
import com.dl.show.ui.debut.playing.model.PkMulInviteEvent
import com.dl.show.ui.debut.playing.model.PkMulLogInfoEntity
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.dl.show.ui.debut.playing.model.VideoMicrophoneEntity
import com.dl.show.ui.login.Code403Entity
import com.hn.common.base.BaseViewModel
import com.hn.common.dialog.CommonQuadraticOneDialogFragment
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import org.greenrobot.eventbus.EventBus

class PkMulConfViewModel : BaseViewModel() {
    /**
     * Set only by requestAuth, with the untyped success payload of the auth call.
     */
    val resultData = MutableLiveData<Any>()
    /**
     * Set by requestPkStatus from the V2 service; nothing in this class posts to it on failure.
     */
    val pkStatus = MutableLiveData<PkStatusModelEntity>()

    /**
     * Filled by requestConfInfo; a failed request leaves the previous value in place because that
     * call overrides only onSuccess.
     */
    val confInfo = MutableLiveData<PkMulConfInfoEntity>()

    /**
     * Invite-list and search each pair a result LiveData with an error LiveData carrying code and
     * message, so an observer has to watch both to learn that a request finished.
     */
    val inviteError = MutableLiveData<NetWorkMsgEntity>()
    val inviteList = MutableLiveData<ArrayList<PkMulInviteListEntity>>()

    val searchError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * Search results share the element type of inviteList.
     */
    val searchResults = MutableLiveData<ArrayList<PkMulInviteListEntity>>()

    /**
     * Receives the user_id passed to invite, echoed back only after the call succeeded; it is not
     * taken from the response.
     */
    val inviteTarget = MutableLiveData<String>()
    /**
     * Set by requestUserAction, which calls acceptMulPkInvite, with the raw response body.
     */
    val kickResult = MutableLiveData<Any>()
    /**
     * Set by requestUserStatus, which calls cancelMulPkInvite, with the raw response body.
     */
    val startData = MutableLiveData<Any>()

    /**
     * Only requestMicrophone posts here; its success counterpart is microphone.
     */
    val checkError = MutableLiveData<NetWorkMsgEntity>()
    val microphone = MutableLiveData<VideoMicrophoneEntity>()
    /**
     * Set by requestStatus after leaveMulPk succeeds; statusError receives that call's failures.
     */
    val inviteResult = MutableLiveData<Any>()
    val statusError = MutableLiveData<NetWorkMsgEntity>()

    /**
     * These Int fields echo back an argument the caller passed, not server data: randomResult gets
     * randomMatch's result, checkResult gets requestRoomStatus's result, and closeResult gets
     * updateCloseState's isClose. Because postValue may coalesce, two quick calls can surface only
     * the later value.
     */
    val randomResult = MutableLiveData<Int>()
    val checkResult = MutableLiveData<Int>()
    val closeResult = MutableLiveData<Int>()
    /**
     * Set by competitionStart with the response of startMulPk.
     */
    val competitionData = MutableLiveData<Any>()

    /**
     * Posted by checkStart with the type it was given once checkMulPkStart succeeds, so the
     * observer learns which game type passed the check; failures never post here.
     */
    val competitionType = MutableLiveData<Int>()

    /**
     * requestMultiPlayerInfo may post null here, since its onSuccess takes a nullable entity.
     */
    val multiPlayerInfo = MutableLiveData<MulMultiPlayerInfoEntity>()

    /**
     * Filled by requestLogInfo; each reply replaces the previous page rather than adding to it.
     */
    val logInfo = MutableLiveData<PkMulLogInfoEntity>()
    val logError = MutableLiveData<NetWorkMsgEntity>()

    /**
     * Sends user_id as a one-field body to cancelMulPkInvite; success posts the raw body to
     * startData, and failures are only toasted, so observers of startData never hear of an error.
     */
    fun requestUserStatus(ctx: Context, user_id: String, showLoading: Boolean) {
        var map = HashMap<String, Any>()
        map["user_id"] = user_id
        ApiProvider.getLiveApiService().cancelMulPkInvite(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(t: Any?) {
                    startData.postValue(t)
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(ctx, msg)
                }
            })
    }

    /**
     * Calls cancelRandomMulPk with no body; the result argument is not sent, it is only echoed
     * into checkResult on success, so the observer receives whatever value the caller chose.
     */
    fun requestRoomStatus(ctx: Context, result: Int, showLoading: Boolean) {
        ApiProvider.getLiveApiService().cancelRandomMulPk()
            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(t: Any?) {
                    checkResult.postValue(result)
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(ctx, msg)
                }
            })
    }

    /**
     * Fetches getMulPkChatList; success goes to microphone and failure to checkError as a
     * NetWorkMsgEntity, so the observer can branch on the code.
     */
    fun requestMicrophone(ctx: Context, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getMulPkChatList()
            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object : RxObserver<VideoMicrophoneEntity>(ctx, showLoading) {
                override fun onSuccess(t: VideoMicrophoneEntity) {
                    microphone.postValue(t)
                }

                override fun onErrors(code: Int, msg: String?) {
                    checkError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }


    /**
     * Asks checkMulPkStart whether a game of the given type may begin for the listed users; the
     * list is converted with GsonUtil.toJsonSafe and sent under user_id as a single value, unlike
     * updateCloseState, which puts its ids list into the map unchanged.
     */
    fun checkStart(ctx: Context, type: Int, listInfo: ArrayList<String>, showLoading: Boolean) {
        var map = HashMap<String, Any>()
        map["type"] = type
        map["user_id"] = GsonUtil.toJsonSafe(listInfo)
        ApiProvider.getLiveApiService().checkMulPkStart(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(t: Any?) {
                    // Success carries no data onward; only the requested type is posted, e.g.
                    // checkStart(ctx, 2, ...) posts 2 to competitionType.
                    competitionType.postValue(type)
                }

                override fun onErrors(code: Int, msg: String?) {
                    // -106: the feature is restricted, msg carries a Code403Entity as JSON
                    if (code == -106) {
                        // Only expired_at from the parsed entity is used in this dialog, whereas
                        // competitionStart also uses user_name.
                        val code403 = GsonUtil.fromJson(msg,Code403Entity::class.java)
                        // The body is FONT-tag markup with getTypeName(type) inserted as the
                        // blocked mode and expired_at in the highlight colour; the newlines split
                        // it into three lines.
                        val content =
                            "<FONT color=#333333>因直播涉嫌违规，【</FONT>" +
                                    "<FONT color=#333333>${getTypeName(type)}</FONT><FONT color=#333333>】玩法禁止使用</FONT>\n" +
                                    "<FONT color=#333333>解禁时间: </FONT><FONT color=#FF3059>${code403.expired_at}</FONT>\n" +
                                    "<FONT color=#333333>如有疑问请联系在线客服</FONT>"
                        var dialog = CommonQuadraticOneDialogFragment(ctx,content,"知道了",{
                        })
                        // The cast requires ctx to be an AppCompatActivity; any other Context,
                        // such as an application context, throws ClassCastException here when a
                        // -106 arrives.
                        dialog.show((ctx as AppCompatActivity).supportFragmentManager,"CommonQuadraticOneDialogFragment")
                    } else {
                        ToastUtil.showToast(ctx, msg)
                    }
                }
            })
    }


    /**
     * Starts the game via startMulPk with type, num and the participant list converted by
     * GsonUtil.toJsonSafe under info; the response body goes to competitionData.
     */
    fun competitionStart(ctx: Context, type: Int, num:String,listInfo: ArrayList<CompetitionOpensEntity>, showLoading: Boolean) {
        var map = HashMap<String, Any>()
        map["type"] = type
        map["num"] = num
        map["info"] = GsonUtil.toJsonSafe(listInfo)
        ApiProvider.getLiveApiService().startMulPk(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(t: Any?) {
                    competitionData.postValue(t)
                }

                override fun onErrors(code: Int, msg: String?) {
                    if (code == -106) {
                        val code403 = GsonUtil.fromJson(msg,Code403Entity::class.java)
                        // Type 1 and any type outside 1 to 3 produce the same text, naming
                        // code403.user_name as the restricted party, while types 2 and 3 leave the
                        // name out. For example, type 4 takes the else branch, and getTypeName(4)
                        // falls back to the type-1 label.
                        val content = when(type){
                            1 -> {
                                "<FONT color=#333333>因</FONT><FONT color=#FF3059>${code403.user_name}</FONT>" +
                                        "<FONT color=#333333>直播涉嫌违规，【</FONT>" +
                                        "<FONT color=#333333>${getTypeName(type)}</FONT><FONT color=#333333>】玩法禁止使用</FONT>\n" +
                                        "<FONT color=#333333>解禁时间: </FONT><FONT color=#FF3059>${code403.expired_at}</FONT>\n" +
                                        "<FONT color=#333333>如有疑问请联系在线客服</FONT>"
                            }
                            2,3 -> {
                                "<FONT color=#333333>因直播涉嫌违规，【</FONT>" +
                                        "<FONT color=#333333>${getTypeName(type)}</FONT><FONT color=#333333>】玩法禁止使用</FONT>\n" +
                                        "<FONT color=#333333>解禁时间: </FONT><FONT color=#FF3059>${code403.expired_at}</FONT>\n" +
                                        "<FONT color=#333333>如有疑问请联系在线客服</FONT>"
                            }
                            else -> {
                                "<FONT color=#333333>因</FONT><FONT color=#FF3059>${code403.user_name}</FONT>" +
                                        "<FONT color=#333333>直播涉嫌违规，【</FONT>" +
                                        "<FONT color=#333333>${getTypeName(type)}</FONT><FONT color=#333333>】玩法禁止使用</FONT>\n" +
                                        "<FONT color=#333333>解禁时间: </FONT><FONT color=#FF3059>${code403.expired_at}</FONT>\n" +
                                        "<FONT color=#333333>如有疑问请联系在线客服</FONT>"
                            }
                        }
                        var dialog = CommonQuadraticOneDialogFragment(ctx,content,"知道了",{
                        })
                        dialog.show((ctx as AppCompatActivity).supportFragmentManager,"CommonQuadraticOneDialogFragment")
                    } else {
                        ToastUtil.showToast(ctx, msg)
                    }
                }
            })
    }

    /**
     * Loads the configuration into confInfo; there is no onErrors override, so no LiveData in this
     * class reports a failed load.
     */
    fun requestConfInfo(ctx: Context, showLoading: Boolean
    ) {
        ApiProvider.getLiveApiService().getMulPkConf()
            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object : RxObserver<PkMulConfInfoEntity>(ctx, showLoading) {
                override fun onSuccess(t: PkMulConfInfoEntity) {
                    confInfo.postValue(t)
                }
            })
    }


    /**
     * Sends an invite to user_id via inviteMulPk. On success it does three things in order: posts
     * a PkMulInviteEvent with that id on the default EventBus, shows a fixed confirmation toast,
     * then posts the id to inviteTarget.
     */
    fun invite(ctx: Context, user_id: String, showLoading: Boolean) {
        var map = HashMap<String, Any>()
        map["user_id"] = user_id
        ApiProvider.getLiveApiService().inviteMulPk(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(data: Any?) {
                    EventBus.getDefault().post(PkMulInviteEvent(user_id))
                    ToastUtil.showToast(ctx, "已发送邀请，等待对方接受！")
                    inviteTarget.postValue(user_id)
                }

                override fun onErrors(code: Int, msg: String?) {
                    if (code == -106) {
                        // For -106 the text states the user's own restriction rather than a
                        // blocked mode, and expired_at is parsed from msg inline within the
                        // template.
                        val content =
                            "<FONT color=#333333>您已被限制连麦，无法发起邀请;</FONT>\n<FONT color=#333333>解禁时间: </FONT>" +
                                    "<FONT color=#FF3059>${GsonUtil.fromJson(
                                        msg,
                                        Code403Entity::class.java
                                    ).expired_at}</FONT>\n" +
                                    "<FONT color=#333333>如有疑问请联系在线客服</FONT>"
                        var dialog = CommonQuadraticOneDialogFragment(ctx,content,"知道了",{
                        })
                        dialog.show((ctx as AppCompatActivity).supportFragmentManager,"CommonQuadraticOneDialogFragment")
                    } else {
                        ToastUtil.showToast(ctx, msg)
                    }
                }
            })
    }

    /**
     * Loads getMulPkInviteList into inviteList; failures go to inviteError as code and message.
     */
    fun requestInviteList(ctx: Context, showLoading: Boolean

    ) {
        ApiProvider.getLiveApiService().getMulPkInviteList()
            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object :
                RxObserver<ArrayList<PkMulInviteListEntity>>(ctx, showLoading) {
                override fun onSuccess(t: ArrayList<PkMulInviteListEntity>) {
                    inviteList.postValue(t)
                }

                override fun onErrors(code: Int, msg: String?) {
                    inviteError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    /**
     * Calls leaveMulPk with no body; success posts the raw response to inviteResult and failure
     * posts to statusError.
     */
    fun requestStatus(ctx: Context, showLoading: Boolean) {

        ApiProvider.getLiveApiService().leaveMulPk()
            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onErrors(code: Int, msg: String?) {
                    statusError.postValue(NetWorkMsgEntity(code, msg))
                }

                override fun onSuccess(t: Any?) {
                    inviteResult.postValue(t)
                }
            })
    }

    /**
     * page and pageSize are passed straight to getMulPkLog without checks; each reply replaces
     * logInfo rather than appending, so combining pages is left to the observer.
     */
    fun requestLogInfo(
        ctx: Context, page: Int,pageSize: Int, showLoading: Boolean
    ) {
        ApiProvider.getLiveApiService().getMulPkLog(page,pageSize)
            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object : RxObserver<PkMulLogInfoEntity>(ctx, showLoading) {
                override fun onSuccess(t: PkMulLogInfoEntity) {
                    logInfo.postValue(t)
                }

                override fun onErrors(code: Int, msg: String?) {
                    logError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    /**
     * Sends pk_id in a one-field body to getMulPkInfoV1; errors are only toasted, so
     * multiPlayerInfo stays unchanged on failure.
     */
    fun requestMultiPlayerInfo(ctx: Context, pk_id: String, showLoading: Boolean) {
        var map = HashMap<String, Any>()
        map["pk_id"] = pk_id
        ApiProvider.getLiveApiService().getMulPkInfoV1(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object : RxObserver<MulMultiPlayerInfoEntity>(ctx, showLoading) {
                override fun onSuccess(entity: MulMultiPlayerInfoEntity?) {
                    multiPlayerInfo.postValue(entity)
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(ctx, msg)
                }
            })
    }

    /**
     * Calls randomMulPk with no body and echoes result into randomResult on success; a -106 shows
     * the same restriction dialog as invite, with the same AppCompatActivity requirement on ctx.
     */
    fun randomMatch(ctx: Context, result: Int, showLoading: Boolean) {
        ApiProvider.getLiveApiService().randomMulPk()
            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(t: Any?) {
                    randomResult.postValue(result)
                }

                override fun onErrors(code: Int, msg: String?) {
                    if (code == -106) {
                        val content =
                            "<FONT color=#333333>您已被限制连麦，无法发起邀请;</FONT>\n<FONT color=#333333>解禁时间: </FONT>" +
                                    "<FONT color=#FF3059>${GsonUtil.fromJson(
                                        msg,
                                        Code403Entity::class.java
                                    ).expired_at}</FONT>\n" +
                                    "<FONT color=#333333>如有疑问请联系在线客服</FONT>"
                        var dialog = CommonQuadraticOneDialogFragment(ctx,content,"知道了",{
                        })
                        dialog.show((ctx as AppCompatActivity).supportFragmentManager,"CommonQuadraticOneDialogFragment")
                    } else {
                        ToastUtil.showToast(ctx, msg)
                    }
                }
            })
    }

    /**
     * Sends user_id to acceptMulPkInvite and posts the raw response to kickResult; errors are only
     * toasted.
     */
    fun requestUserAction(ctx: Context, user_id: String, showLoading: Boolean
    ) {
        var map = HashMap<String, Any>()
        map["user_id"] = user_id
        ApiProvider.getLiveApiService().acceptMulPkInvite(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(ctx, msg)
                }

                override fun onSuccess(t: Any?) {
                    kickResult.postValue(t)
                }
            })
    }

    /**
     * Looks users up by user_no through searchMulPk; results and failures go to searchResults and
     * searchError.
     */
    fun search(
        ctx: Context,
        user_no: String,
        showLoading: Boolean
    ) {
        var map = HashMap<String, Any>()
        map["user_no"] = user_no
        ApiProvider.getLiveApiService().searchMulPk(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object :
                RxObserver<ArrayList<PkMulInviteListEntity>>(ctx, showLoading) {
                override fun onSuccess(t: ArrayList<PkMulInviteListEntity>) {
                    searchResults.postValue(t)
                }

                override fun onErrors(code: Int, msg: String?) {
                    searchError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    /**
     * Sends the ids list as-is together with is_close to setMulPkWheatAll; on success closeResult
     * receives the isClose value that was sent, e.g. 1, not anything from the response.
     */
    fun updateCloseState(ctx: Context, ids: ArrayList<String>,isClose:Int, showLoading: Boolean) {
        var map = HashMap<String, Any>()
        map["ids"] = ids
        map["is_close"] = isClose
        ApiProvider.getLiveApiService().setMulPkWheatAll(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(t: Any?) {
                   closeResult.postValue(isClose)
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(ctx, msg)
                }
            })
    }


    /**
     * Uses the V2 live service, unlike most calls here; only success is handled, filling pkStatus.
     */
    fun requestPkStatus(ctx: Context, showLoading: Boolean) {
        ApiProvider.getV2LiveApiService().getPkStatus()
            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            )
            .subscribe(object : RxObserver<PkStatusModelEntity>(ctx, showLoading) {
                override fun onSuccess(t: PkStatusModelEntity) {
                    pkStatus.postValue(t)
                }
            })
    }

    /**
     * Sends an empty map as the body to the V2 auth endpoint; the success payload goes to
     * resultData, and failures post nothing.
     */
    fun requestAuth(ctx: Context, showLoading: Boolean) {
        var map = HashMap<Any, Any>()
        ApiProvider.getV2LiveApiService()
            .auth(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            )
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(t: Any?) {
                    resultData.postValue(t)
                }
            })
    }

    // Puts the anchor with the given id first, followed by all other anchors
    fun filterAnchors(
        anchorUserId:String,
        anchorList:ArrayList<VideoAnchorInfoEntity>
    ):ArrayList<VideoAnchorInfoEntity>{
        var showAnchorList = ArrayList<VideoAnchorInfoEntity>()
        showAnchorList.clear()
        // An empty list gives the empty range 0..-1, so the result is empty; if no entry matches
        // the id, every anchor is returned in its original order.
        for (position in 0..anchorList.size-1) {
            // With duplicate ids each match repeats the whole sequence: for [A, B, A] and id A,
            // the loops add A, B, then A, B again, giving [A, B, A, B].
            if (anchorUserId == anchorList[position].user_id){
                showAnchorList.add(anchorList[position])
                // The inner pass skips every entry with the chosen id, so a single match appears
                // exactly once, at the front.
                for (index in 0..anchorList.size-1){
                    if (anchorUserId != anchorList[index].user_id){
                        showAnchorList.add(anchorList[index])
                    }
                }
            }
        }

        if (showAnchorList.isEmpty()) {
            showAnchorList.addAll(anchorList)
        }
        return showAnchorList
    }

    /**
     * Maps a game type to the label used inside the restriction dialogs; 1 and any unknown value
     * share the same label, so only 2 and 3 get their own text.
     */
    fun getTypeName(type:Int):String = when(type){
        1 -> "比拼"
        2 -> "斗地主"
        3 -> "团战2v2"
        else -> "比拼"
    }
}
