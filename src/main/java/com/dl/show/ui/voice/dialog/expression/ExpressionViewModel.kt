/*
 * Runs the network requests and view wiring for emotes and the hall battle in a voice room. Each
 * request method builds a parameter map, turns it into a body with RequestBodyModel, and sends it
 * through the live API service. The outcome goes into a pair of LiveData fields, one for data and
 * one for errors, which the screen observes. bindHallBattle inflates the battle screen into the
 * local video container and fills both score strips. updateWheatStatePic must run after it,
 * because it looks up views inside that screen. A room switch chains joinRoom, then confirmBattle,
 * then a new VoiceHallActivity, using observers on joinRoomResult and confirmAck.
 */
package com.dl.show.ui.voice.dialog.expression

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.user.UserManager
import bravilin.FloatingX
import app.util.DeviceIds
import app.util.ToastUtil
import app.ui.helper.ViewUtil
import app.network.api.ApiProvider
import app.barrage.HallBattleController
import app.listener.IntListener
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentVoiceRoomViewBinding
import com.dl.show.databinding.ViewHallBattleScreenBinding
import com.dl.show.ui.voice.VoiceAnchorRoomEntity
import com.dl.show.ui.voice.VoiceHallActivity
import com.dl.show.ui.voice.dialog.HallBattleConfirmDialogFragment
import com.dl.show.ui.voice.dialog.assistance.VoicePkHelpListDialogFragment
import com.dl.show.ui.voice.dialog.assistance.VoicePkHelpListEntity
import com.dl.show.ui.voice.dialog.cross.BallBattleScoreViewAdapter
import com.dl.show.ui.voice.dialog.cross.CrossRoomRecordDataEntity
import com.dl.show.ui.voice.dialog.crossroom.VoiceHallBattleEntity
import com.dl.show.ui.voice.dialog.inpk.VoiceInPkInfoEntity
import com.dl.show.ui.voice.dialog.inpk.VoiceWheatInfoEntity
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31033InfoEntity
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31037ListEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.glide.GlideUtil
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import com.makeramen.roundedimageview.RoundedImageView
import io.agora.beautyapi.faceunity.rtc.RtcEngineInstance

/**
 * Every result is written with postValue, so the callbacks may post from any thread. Most requests
 * pair a data field with a NetWorkMsgEntity error field, which is built from the error code and
 * message the observer receives.
 */
class ExpressionViewModel: BaseViewModel() {
    val emoteList = MutableLiveData<ArrayList<ExpressionEmoteEntity>>()
    val emoteError = MutableLiveData<NetWorkMsgEntity>()

    val emoteSent = MutableLiveData<Any>()
    val emoteSendError = MutableLiveData<NetWorkMsgEntity>()

    /**
     * Receives the state argument given to cancelHallBattle once that call succeeds. The value
     * does not come from the server response.
     */
    val wheatState = MutableLiveData<Int>()
    val cancelError = MutableLiveData<NetWorkMsgEntity>()

    val pkBattleDetail = MutableLiveData<VoiceHallBattleEntity>()
    val pkBattleDetailError = MutableLiveData<NetWorkMsgEntity>()

    val roomBattleInfo = MutableLiveData<VoiceHallBattleEntity>()
    val roomBattleInfoError = MutableLiveData<NetWorkMsgEntity>()

    val battleStartAck = MutableLiveData<Any>()
    val startBattleError = MutableLiveData<NetWorkMsgEntity>()

    val inviteAck = MutableLiveData<Any>()
    val inviteError = MutableLiveData<NetWorkMsgEntity>()

    val recordData = MutableLiveData<CrossRoomRecordDataEntity>()
    val recordError = MutableLiveData<NetWorkMsgEntity>()

    val pkInfo = MutableLiveData<VoiceInPkInfoEntity>()
    val pkInfoError = MutableLiveData<NetWorkMsgEntity>()

    val signalAck = MutableLiveData<Any>()
    val signalError = MutableLiveData<NetWorkMsgEntity>()

    val refuseAck = MutableLiveData<Any>()
    val refuseError = MutableLiveData<NetWorkMsgEntity>()

    val helpList = MutableLiveData<ArrayList<VoicePkHelpListEntity>>()
    val helpListError = MutableLiveData<NetWorkMsgEntity>()

    /**
     * Receives the is_wheat value that setWheatState sent, and only after the request succeeds.
     */
    val wheatResult = MutableLiveData<Int>()
    val wheatStateError = MutableLiveData<NetWorkMsgEntity>()

    val wheatInfo = MutableLiveData<VoiceWheatInfoEntity>()
    val wheatInfoError = MutableLiveData<NetWorkMsgEntity>()

    val leaveAck = MutableLiveData<Any>()
    /**
     * confirmAck and joinRoomResult have no matching error field. confirmBattle and joinRoom show
     * a toast on failure instead, so an observer of these fields sees nothing when a call fails.
     */
    val confirmAck = MutableLiveData<Any>()
    val joinRoomResult = MutableLiveData<Any>()

    /**
     * Overwritten by every bindHallBattle call, including with null when no battle info is given.
     */
    var hallBattleInfo: HallBattle31033InfoEntity? = null

    /**
     * This request reports failures as a toast instead of an error LiveData. A success posts the
     * room entity to joinRoomResult.
     */
    fun joinRoom(context: Context, voiceId: String, pwd: String?, code: String?) {
        // Uses the RxObserver constructor without a context or loading flag, unlike the other
        // requests.
        val api = ApiProvider.getLiveApiService()
        val params = java.util.HashMap<String, Any>()
        params["voice_id"] = voiceId
        // A null password and an empty one are treated alike; neither is sent.
        if (!pwd.isNullOrEmpty()) {
            params["pwd"] = pwd
        }
        // Only a non-empty code also sends os, brand and model joined by a space, the device id
        // and the channel from UserManager. Without a code the body holds voice_id and perhaps
        // pwd.
        if (!code.isNullOrEmpty()) {
            params["code"] = code
            params["os"] = "android"
            params["machine"] = "${Build.BRAND} ${Build.MODEL}"
            params["device"] = DeviceIds.getDeviceId(context)
            params["x-channel"] = UserManager.getChannel()
        }
        val requestBody = RequestBodyModel.getRequestBody(params)
        api.enterVoiceRoom(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<VoiceAnchorRoomEntity>() {
                override fun onSuccess(data: VoiceAnchorRoomEntity) {
                    joinRoomResult.postValue(data)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    // The fallback text is shown only when the server returns no message.
                    ToastUtil.show(context, message ?: "网络异常！")
                }
            })
    }

    /**
     * Sends no parameters, so every call asks for the same list, and each success replaces
     * emoteList's previous value.
     */
    fun fetchEmotes(ctx: Context, showLoading: Boolean) {
        val api = ApiProvider.getLiveApiService()
        api.getVoiceEmotes()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<ExpressionEmoteEntity>>(ctx, showLoading) {
                override fun onErrors(errorCode: Int, message: String?) {
                    emoteError.postValue(NetWorkMsgEntity(errorCode, message))
                }

                override fun onSuccess(t: ArrayList<ExpressionEmoteEntity>) {
                    emoteList.postValue(t)
                }
            })
    }

    /**
     * The server's reply body is posted to emoteSent as is. Because the observer is typed Any,
     * that value may be null.
     */
    fun sendEmote(ctx: Context,voiceId: String, userId: String, emoteId: String, showLoading: Boolean) {
        val api = ApiProvider.getLiveApiService()
        val params = java.util.HashMap<String, Any>()
        params["voice_id"] = voiceId
        params["user_id"] = userId
        params["emote_id"] = emoteId
        val requestBody = RequestBodyModel.getRequestBody(params)
        api.showVoiceEmote(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onErrors(errorCode: Int, message: String?) {
                    emoteSendError.postValue(NetWorkMsgEntity(errorCode, message))
                }

                override fun onSuccess(t: Any?) {
                    emoteSent.postValue(t)
                }
            })
    }

    /**
     * Sends only voice_id to the endHallBattleEarly endpoint and reports through signalAck or
     * signalError.
     */
    fun requestSignal(ctx: Context, voiceId: String, showLoading: Boolean) {
        val api = ApiProvider.getLiveApiService()
        val params = java.util.HashMap<String, Any>()
        params["voice_id"] = voiceId
        val requestBody = RequestBodyModel.getRequestBody(params)
        api.endHallBattleEarly(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onErrors(errorCode: Int, message: String?) {
                    signalError.postValue(NetWorkMsgEntity(errorCode, message))
                }

                override fun onSuccess(t: Any?) {
                    signalAck.postValue(t)
                }
            })
    }

    /**
     * pk_id is sent as an Int while voice_id is a string. The reply goes to pkInfo, or to
     * pkInfoError on failure.
     */
    fun fetchPkInfo(ctx: Context, voiceId: String, pkId:Int, showLoading: Boolean) {
        val api = ApiProvider.getLiveApiService()
        val params = HashMap<String, Any>()
        params["voice_id"] = voiceId
        params["pk_id"] = pkId
        val requestBody = RequestBodyModel.getRequestBody(params)
        api.getHallBattleInfo(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<VoiceInPkInfoEntity>(ctx, showLoading) {
                override fun onSuccess(t: VoiceInPkInfoEntity) {
                    pkInfo.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    pkInfoError.postValue(NetWorkMsgEntity(errorCode, message))
                }
            })
    }

    /**
     * Calls getHallBattleList with just voice_id and posts one VoiceHallBattleEntity to
     * pkBattleDetail.
     */
    fun fetchPkBattleDetail(ctx: Context, voiceId:String, showLoading: Boolean) {
        val api = ApiProvider.getLiveApiService()
        val params = java.util.HashMap<String, Any>()
        params["voice_id"] = voiceId
        val requestBody = RequestBodyModel.getRequestBody(params)
        api.getHallBattleList(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<VoiceHallBattleEntity>(ctx, showLoading) {
                override fun onErrors(errorCode: Int, message: String?) {
                    pkBattleDetailError.postValue(NetWorkMsgEntity(errorCode, message))
                }

                override fun onSuccess(t: VoiceHallBattleEntity) {
                    pkBattleDetail.postValue(t)
                }
            })
    }

    /**
     * page is passed through unchanged, so the caller keeps track of paging. Each page replaces
     * recordData's value rather than adding to it.
     */
    fun fetchRecords(ctx: Context, voiceId: String, page:Int, showLoading: Boolean) {
        val api = ApiProvider.getLiveApiService()
        val params = HashMap<String, Any>()
        params["voice_id"] = voiceId
        params["page"] = page
        val requestBody = RequestBodyModel.getRequestBody(params)
        api.getHallBattleLog(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<CrossRoomRecordDataEntity>(ctx, showLoading) {
                override fun onErrors(errorCode: Int, message: String?) {
                    recordError.postValue(NetWorkMsgEntity(errorCode, message))
                }

                override fun onSuccess(t: CrossRoomRecordDataEntity) {
                    recordData.postValue(t)
                }
            })
    }

    /**
     * Sends the same keys as startBattle plus from_user_id, but to receiveHallBattle, and reports
     * through inviteAck or inviteError. num travels as a string.
     */
    fun receiveHallBattle(ctx: Context, fromVoiceId: String, toVoiceId: String, num: String, fromUserId: String, showLoading: Boolean) {
        val api = ApiProvider.getLiveApiService()
        val params = java.util.HashMap<String, Any>()
        params["from_voice_id"] = fromVoiceId
        params["to_voice_id"] = toVoiceId
        params["num"] = num
        params["from_user_id"] = fromUserId

        val requestBody = RequestBodyModel.getRequestBody(params)
        api.receiveHallBattle(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onErrors(errorCode: Int, message: String?) {
                    inviteError.postValue(NetWorkMsgEntity(errorCode, message))
                }

                override fun onSuccess(t: Any?) {
                    inviteAck.postValue(t)
                }
            })
    }

    /**
     * Sends both room ids under operate_voice_id and refuse_voice_id to refuseHallBattle.
     */
    fun refuseCrossRoom(ctx: Context, operateVoiceId: String, refuseVoiceId : String, showLoading: Boolean) {
        val api = ApiProvider.getLiveApiService()
        val params = java.util.HashMap<String, Any>()
        params["operate_voice_id"] = operateVoiceId
        params["refuse_voice_id"] = refuseVoiceId
        val requestBody = RequestBodyModel.getRequestBody(params)
        api.refuseHallBattle(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onErrors(errorCode: Int, message: String?) {
                    refuseError.postValue(NetWorkMsgEntity(errorCode, message))
                }

                override fun onSuccess(t: Any?) {
                    refuseAck.postValue(t)
                }
            })
    }

    /**
     * Sends the id under voice_id to removeHallBattleSide. The room switch in updateWheatStatePic
     * waits for confirmAck before it closes the activity, so when this call fails the switch stops
     * after the toast.
     */
    fun confirmBattle(ctx: Context, operateVoiceId: String, showLoading: Boolean) {
        val api = ApiProvider.getLiveApiService()
        val params = java.util.HashMap<String, Any>()
        params["voice_id"] = operateVoiceId
        val requestBody = RequestBodyModel.getRequestBody(params)
        api.removeHallBattleSide(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(t: Any?) {
                    confirmAck.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    ToastUtil.show(ctx, message ?: "网络异常！")
                }
            })
    }

    /**
     * Calls getHallBattleScore and posts the returned list of VoicePkHelpListEntity rows to
     * helpList.
     */
    fun fetchHelpList(ctx: Context, voiceId: String, showLoading: Boolean) {
        val api = ApiProvider.getLiveApiService()
        val params = HashMap<String, Any>()
        params["voice_id"] = voiceId
        val requestBody = RequestBodyModel.getRequestBody(params)
        api.getHallBattleScore(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<VoicePkHelpListEntity>>(ctx, showLoading) {
                override fun onErrors(errorCode: Int, message: String?) {
                    helpListError.postValue(NetWorkMsgEntity(errorCode, message))
                }

                override fun onSuccess(t: ArrayList<VoicePkHelpListEntity>) {
                    helpList.postValue(t)
                }
            })
    }

    fun fetchRoomBattle(ctx: Context, voiceId: String, roomNo: String?,showLoading: Boolean) {
        val api = ApiProvider.getLiveApiService()
        val params = java.util.HashMap<String, Any>()
        params["voice_id"] = voiceId
        // A null or empty roomNo leaves room_no out, so the search is made by voice_id alone.
        if (!roomNo.isNullOrEmpty()) {
            params["room_no"] = roomNo
        }
        val requestBody = RequestBodyModel.getRequestBody(params)
        api.searchHallBattle(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<VoiceHallBattleEntity>(ctx, showLoading) {
                override fun onErrors(errorCode: Int, message: String?) {
                    roomBattleInfoError.postValue(NetWorkMsgEntity(errorCode, message))
                }

                override fun onSuccess(t: VoiceHallBattleEntity) {
                    roomBattleInfo.postValue(t)
                }
            })
    }

    /**
     * num is sent as a string. Success posts the raw reply to battleStartAck.
     */
    fun startBattle(ctx: Context, fromVoiceId: String, toVoiceId: String, num: String, showLoading: Boolean) {
        val api = ApiProvider.getLiveApiService()
        val params = java.util.HashMap<String, Any>()
        params["from_voice_id"] = fromVoiceId
        params["to_voice_id"] = toVoiceId
        params["num"] = num
        val requestBody = RequestBodyModel.getRequestBody(params)
        api.startHallBattle(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onErrors(errorCode: Int, message: String?) {
                    startBattleError.postValue(NetWorkMsgEntity(errorCode, message))
                }

                override fun onSuccess(t: Any?) {
                    battleStartAck.postValue(t)
                }
            })
    }

    /**
     * is_wheat is sent exactly as given. updateWheatStatePic passes 0 when the current value is
     * above 0 and 1 otherwise, so a current value of 2 also becomes 0.
     */
    fun setWheatState(ctx: Context, operateVoiceId:String, wheatVoiceId : String, isWheat : Int,showLoading: Boolean) {
        val api = ApiProvider.getLiveApiService()
        val params = java.util.HashMap<String, Any>()
        params["operate_voice_id"] = operateVoiceId
        params["wheat_voice_id"] = wheatVoiceId
        params["is_wheat"] = isWheat
        val requestBody = RequestBodyModel.getRequestBody(params)
        api.setHallBattleWheat(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onErrors(errorCode: Int, message: String?) {
                    wheatStateError.postValue(NetWorkMsgEntity(errorCode, message))
                }

                override fun onSuccess(t: Any?) {
                    // Posts the requested value instead of the response body, so observers get the
                    // new state without reading t.
                    wheatResult.postValue(isWheat)
                }
            })
    }

    fun leaveWheat(ctx: Context, operateVoiceId: String, wheatVoiceId: String, showLoading: Boolean) {
        // Returns before any request when either id is empty, so no LiveData changes in that case.
        if (operateVoiceId.isEmpty() || wheatVoiceId.isEmpty()) return
        val api = ApiProvider.getLiveApiService()
        val params = java.util.HashMap<String, Any>()
        params["operate_voice_id"] = operateVoiceId
        params["wheat_voice_id"] = wheatVoiceId
        val requestBody = RequestBodyModel.getRequestBody(params)
        // Calls getHallBattleWheatInfo and delivers a VoiceWheatInfoEntity to wheatInfo, or the
        // error to wheatInfoError.
        api.getHallBattleWheatInfo(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<VoiceWheatInfoEntity>(ctx, showLoading) {
                override fun onSuccess(t: VoiceWheatInfoEntity) {
                    wheatInfo.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    wheatInfoError.postValue(NetWorkMsgEntity(errorCode, message))
                }
            })
    }

    /**
     * Sends type, plus id when it is non-empty. state is never sent; it is only echoed into
     * wheatState after success.
     */
    fun cancelHallBattle(ctx: Context, type : Int, id : String?, state : Int, showLoading: Boolean) {
        val api = ApiProvider.getLiveApiService()
        val params = java.util.HashMap<String, Any>()
        params["type"] = type
        if (!id.isNullOrEmpty()) {
            params["id"] = id
        }
        val requestBody = RequestBodyModel.getRequestBody(params)
        api.getPopConf(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onErrors(errorCode: Int, message: String?) {
                    cancelError.postValue(NetWorkMsgEntity(errorCode, message))
                }

                override fun onSuccess(t: Any?) {
                    wheatState.postValue(state)
                }
            })
    }

    /**
     * Rebuilds the battle screen from infoEntity, or empties the local video container when
     * infoEntity is null. The viewer's own room always goes on the left. If the current voice_id
     * equals from_voice_id, the from side fills the left and the to side the right; otherwise the
     * two swap. A null voiceJoinEntity gives an empty current id, so the to side lands on the left
     * unless from_voice_id is also empty.
     */
    fun bindHallBattle(
        activity: AppCompatActivity,
        isWheat: Int,
        voiceJoinEntity: VoiceJoinEntity?,
        infoEntity: HallBattle31033InfoEntity?,
        leftBallScoreAdapter: BallBattleScoreViewAdapter,
        rightBallScoreAdapter: BallBattleScoreViewAdapter,
        battlePKControl: HallBattleController,
        binding: FragmentVoiceRoomViewBinding
    ) {
        hallBattleInfo = infoEntity
        infoEntity?.let {
            // A fresh screen is inflated on every call, so no view from an earlier bind is reused.
            val pkBinding = ViewHallBattleScreenBinding.inflate(LayoutInflater.from(activity))
            // The controls are copied into a list before each is cancelled, so the loop does not
            // walk the live map while cancelling.
            FloatingX.getControls().values.toList().forEach { it.cancel() }
            // The closed-mic icon starts hidden; updateWheatStatePic decides later whether to show
            // it.
            ViewUtil.makeInvisible(pkBinding.imgClosedWheatState)
            // Each adapter is cleared before its new layout manager and data are set, so stale
            // rows from the previous battle are not shown.
            leftBallScoreAdapter.clear()
            pkBinding.recyclerViewLeft.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            pkBinding.recyclerViewLeft.adapter = leftBallScoreAdapter
            rightBallScoreAdapter.clear()
            pkBinding.recyclerViewRight.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            pkBinding.recyclerViewRight.adapter = rightBallScoreAdapter
            // Both strips open the same help list dialog when a button is pressed, whatever index
            // the adapter reports.
            leftBallScoreAdapter.setButtonListener(BallScorePkHelpClickListener(activity, voiceJoinEntity, it))
            rightBallScoreAdapter.setButtonListener(BallScoreHelpClickListener(activity, voiceJoinEntity, it))

            val currentVoiceId = voiceJoinEntity?.voice_id ?: ""
            if (currentVoiceId.equals(it.from_voice_id)) {
                pkBinding.tvLeftHallTitle.text = it.from_title
                GlideUtil.loadMapImageWithOptions(activity, pkBinding.imgLeftHallPic, it.from_image)
                pkBinding.tvRightHallTitle.text = it.to_title
                GlideUtil.loadMapImageWithOptions(activity, pkBinding.imgRightHallPic, it.to_image)
                // A missing side list becomes an empty one, which the fill functions turn into
                // three placeholders.
                leftBallScoreAdapter.replace(fillLeftScores(it.from_list ?: ArrayList()))
                rightBallScoreAdapter.replace(fillRightScores(it.to_list ?: ArrayList()))
            } else {
                pkBinding.tvLeftHallTitle.text = it.to_title
                GlideUtil.loadMapImageWithOptions(activity, pkBinding.imgLeftHallPic, it.to_image)
                pkBinding.tvRightHallTitle.text = it.from_title
                GlideUtil.loadMapImageWithOptions(activity, pkBinding.imgRightHallPic, it.from_image)
                leftBallScoreAdapter.replace(fillLeftScores(it.to_list ?: ArrayList()))
                rightBallScoreAdapter.replace(fillRightScores(it.from_list ?: ArrayList()))
            }
            // Removing the old children first keeps the container at a single child, which
            // updateWheatStatePic reads as child 0.
            binding.localVideoViewContainer.removeAllViews()
            binding.localVideoViewContainer.addView(pkBinding.root)
            // Touches on the container are forwarded to its drag methods, so the whole battle
            // screen can be moved.
            binding.localVideoViewContainer.setOnTouchListener(LocalVideoTouchListener(binding))

            // The stage and score bar are updated only after the new screen is attached, from the
            // same info entity and current room id.
            battlePKControl.updateBattleStage(isWheat, currentVoiceId, infoEntity)
            battlePKControl.updateScoreBar(
                infoEntity.from_score,
                infoEntity.to_score,
                currentVoiceId,
                infoEntity.to_voice_id
            )
        } ?: run {
            // With no battle info the screen is removed, and the score adapters and controller are
            // left as they were.
            binding.localVideoViewContainer.removeAllViews()
        }
    }

    /**
     * 填充左侧分数列表，不够的补足
     * @param list ArrayList<HallBattle31037ListEntity>
     */
    fun fillLeftScores(list: ArrayList<HallBattle31037ListEntity>?): ArrayList<HallBattle31037ListEntity> {
        // Always returns a new list of at least three entries, with real entries first and
        // placeholder entries (four "-1" fields) filling positions 1 to 3. For example, two
        // entries A and B get positions 1 and 2, and the result is A, B, placeholder 3.
        val newList = ArrayList<HallBattle31037ListEntity>()
        newList.clear()
        if (list?.size ?: 0 <= 0) {
            newList.add(HallBattle31037ListEntity("-1", "-1", "-1", "-1", 1))
            newList.add(HallBattle31037ListEntity("-1", "-1", "-1", "-1", 2))
            newList.add(HallBattle31037ListEntity("-1", "-1", "-1", "-1", 3))
        }
        if (list?.size ?: 0 == 1) {
            // Positions are written onto the caller's entries, so the passed list is changed as
            // well.
            list?.get(0)?.position = 1
            newList.addAll(list ?: ArrayList())
            newList.add(HallBattle31037ListEntity("-1", "-1", "-1", "-1", 2))
            newList.add(HallBattle31037ListEntity("-1", "-1", "-1", "-1", 3))
        }
        if (list?.size ?: 0 == 2) {
            list?.get(0)?.position = 1
            list?.get(1)?.position = 2
            newList.addAll(list ?: ArrayList())
            newList.add(HallBattle31037ListEntity("-1", "-1", "-1", "-1", 3))
        }
        // Longer lists are not cut. Entries after the third keep their own positions, and all of
        // them are appended.
        if (list?.size ?: 0 >= 3) {
            list?.get(0)?.position = 1
            list?.get(1)?.position = 2
            list?.get(2)?.position = 3
            newList.addAll(list ?: ArrayList())
        }
        return newList
    }

    /**
     * 填充右侧分数列表，不够的补足
     * @param list ArrayList<HallBattle31037ListEntity>
     */
    fun fillRightScores(list: ArrayList<HallBattle31037ListEntity>?): ArrayList<HallBattle31037ListEntity> {
        // Mirror of fillLeftScores: placeholders come first and real entries last. One entry A
        // gets position 3, giving placeholder 2, placeholder 1, A. Two entries A and B get 3 and
        // 2, giving placeholder 1, A, B.
        val newList = ArrayList<HallBattle31037ListEntity>()
        newList.clear()
        if (list?.size ?: 0 <= 0) {
            newList.add(HallBattle31037ListEntity("-1", "-1", "-1", "-1", 3))
            newList.add(HallBattle31037ListEntity("-1", "-1", "-1", "-1", 2))
            newList.add(HallBattle31037ListEntity("-1", "-1", "-1", "-1", 1))
        }
        if (list?.size ?: 0 == 1) {
            list?.get(0)?.position = 3
            newList.add(HallBattle31037ListEntity("-1", "-1", "-1", "-1", 2))
            newList.add(HallBattle31037ListEntity("-1", "-1", "-1", "-1", 1))
            newList.addAll(list ?: ArrayList())
        }
        if (list?.size ?: 0 == 2) {
            list?.get(0)?.position = 3
            list?.get(1)?.position = 2
            newList.add(HallBattle31037ListEntity("-1", "-1", "-1", "-1", 1))
            newList.addAll(list ?: ArrayList())
        }
        // With three or more entries the first three get 3, 2 and 1, and the caller's list is
        // reversed in place. A, B, C therefore yields C(1), B(2), A(3); with a fourth entry D the
        // result starts with D.
        if (list?.size ?: 0 >= 3) {
            list?.get(0)?.position = 3
            list?.get(1)?.position = 2
            list?.get(2)?.position = 1
            list?.reverse()
            newList.addAll(list ?: ArrayList())
        }
        return newList
    }

    /**
     * Does nothing unless bindHallBattle has already put the battle screen into the local video
     * container. checkLoginUserCharge selects one of two flows for a click on the right hall
     * picture: toggling the other room's mic, or leaving for the other room. Requests go to
     * sionViewModel rather than this instance, so results land in that model's LiveData.
     */
    fun updateWheatStatePic(
        activity: AppCompatActivity,
        isWheat: Int,
        checkLoginUserCharge: Boolean,
        voiceJoinEntity: VoiceJoinEntity?,
        modelInfo: HallBattle31033InfoEntity?,
        sionViewModel: ExpressionViewModel,
        binding : FragmentVoiceRoomViewBinding
    ) {
        val hallScreenLayout: FrameLayout = binding.localVideoViewContainer
        if (hallScreenLayout.childCount > 0) {
            val imgClosedWheatState = binding.localVideoViewContainer[0].findViewById<RoundedImageView>(R.id.imgClosedWheatState)
            val imgRightHallPic = hallScreenLayout[0].findViewById<RoundedImageView>(R.id.imgRightHallPic)
            // Only when checkLoginUserCharge is true can isWheat above 0 show the icon; otherwise
            // the icon stays hidden whatever isWheat is.
            if (checkLoginUserCharge) {
                if (isWheat > 0) {
                    ViewUtil.show(imgClosedWheatState)
                } else {
                    ViewUtil.makeInvisible(imgClosedWheatState)
                }
            } else {
                //都显示开麦
                ViewUtil.makeInvisible(imgClosedWheatState)
            }
            // The click handler uses the isWheat, voiceJoinEntity and modelInfo passed to this
            // call, not any later values.
            ViewUtil.throttleClicks(imgRightHallPic) {
                if (checkLoginUserCharge) {//确认闭麦或恢复闭麦
                    // The message names the room opposite the viewer: to_title when the viewer's
                    // id equals from_voice_id, otherwise from_title. isWheat above 0 selects the
                    // first wording, any other value the second.
                    val stringBuilder = StringBuilder().apply {
                        append("确认将房间【")
                        if (isWheat > 0) {
                            // A null or empty voice_id becomes "" before the comparison. If
                            // from_voice_id is null the comparison is false, and from_title is
                            // used.
                            voiceJoinEntity?.voice_id.let {
                                if (it.isNullOrEmpty()) "" else it
                            }.equals(modelInfo?.from_voice_id).let {
                                if (it) {
                                    append("${modelInfo?.to_title}】恢复闭麦？")
                                } else {
                                    append("${modelInfo?.from_title}】恢复闭麦？")
                                }
                            }
                        } else {
                            voiceJoinEntity?.voice_id.let {
                                if (it.isNullOrEmpty()) "" else it
                            }.equals(modelInfo?.from_voice_id).let {
                                if (it) {
                                    append("${modelInfo?.to_title}】闭麦？")
                                } else {
                                    append("${modelInfo?.from_title}】闭麦？")
                                }
                            }
                        }
                    }
                    // The dialog is created with type 2, and a request is sent only when its
                    // callback reports 2.
                    HallBattleConfirmDialogFragment(activity, 2, stringBuilder.toString(), voiceJoinEntity, {}, { confirm ->
                        if (confirm == 2) {
                            voiceJoinEntity?.voice_id.let {
                                if (it.isNullOrEmpty()) "" else it
                            }.equals(modelInfo?.from_voice_id).let {
                                if (it) {
                                    // The viewer's room goes out as operate_voice_id and the other
                                    // room as wheat_voice_id: from then to when the viewer is the
                                    // from side, to then from otherwise. Either id becomes "" when
                                    // it is null.
                                    sionViewModel.setWheatState(
                                        activity,
                                        modelInfo?.from_voice_id.let { if (it.isNullOrEmpty()) "" else it },
                                        modelInfo?.to_voice_id.let { if (it.isNullOrEmpty()) "" else it },
                                        if (isWheat > 0) 0 else 1,
                                        false
                                    )
                                } else {
                                    sionViewModel.setWheatState(
                                        activity,
                                        modelInfo?.to_voice_id.let { if (it.isNullOrEmpty()) "" else it },
                                        modelInfo?.from_voice_id.let { if (it.isNullOrEmpty()) "" else it },
                                        if (isWheat > 0) 0 else 1,
                                        false
                                    )
                                }
                            }
                        }

                    }).show(activity.supportFragmentManager, "HallBattleConfirmDialogFragment")
                } else {
                    val stringBuilder = StringBuilder().apply {//确认切换房间
                        append("是否离开当前房间，进入【")
                        voiceJoinEntity?.voice_id.let {
                            if (it.isNullOrEmpty()) "" else it
                        }.equals(modelInfo?.from_voice_id).let {
                            if (it) {
                                append("${modelInfo?.to_title}】的房间？")
                            } else {
                                append("${modelInfo?.from_title}】的房间？")
                            }
                        }
                    }
                    // The dialog is created with type 1, and the switch starts only when the
                    // callback reports 1.
                    HallBattleConfirmDialogFragment(activity, 1, stringBuilder.toString(), voiceJoinEntity, {}, { confirm ->
                        if (confirm == 1) {
                            //切换房间
                            voiceJoinEntity?.voice_id.let {
                                if (it.isNullOrEmpty()) "" else it
                            }.equals(modelInfo?.from_voice_id).let {
                                // The target is always the side that does not match the viewer's
                                // id. An empty target still goes through to joinRoom.
                                var voiceId = if (it) modelInfo?.to_voice_id else modelInfo?.from_voice_id
                                voiceId = if (voiceId.isNullOrEmpty()) "" else voiceId
                                // LiveData replays its last value to a new observer. The value
                                // held before this join is kept and skipped by identity, so an
                                // earlier join result cannot start the switch at once.
                                val staleJoin = sionViewModel.joinRoomResult.value
                                // Empty pwd and code mean joinRoom sends neither of them nor the
                                // device fields.
                                sionViewModel.joinRoom(
                                    activity,
                                    voiceId,
                                    "",
                                    ""
                                )
                                // lateinit lets the observer refer to itself, so it can unregister
                                // after the first fresh result.
                                lateinit var joinObserver: Observer<Any>
                                joinObserver = Observer { joined ->
                                    if (joined === staleJoin) return@Observer
                                    // Unregistering first means later join results, from this call
                                    // or another one, do not run the switch again. If the join
                                    // fails, the observer stays registered until a value arrives.
                                    sionViewModel.joinRoomResult.removeObserver(joinObserver)
                                    val originVoiceId = voiceJoinEntity?.voice_id.let { if (it.isNullOrEmpty()) "" else it }
                                    // confirmBattle is sent with the viewer's original room id,
                                    // not the target id.
                                    sionViewModel.confirmBattle(activity, originVoiceId, false)
                                    // Earlier confirmAck observers owned by this activity are
                                    // dropped, so a repeated switch does not stack several
                                    // handlers.
                                    sionViewModel.confirmAck.removeObservers(activity)
                                    sionViewModel.confirmAck.observe(activity, Observer {
                                        // The RTC engine is destroyed before the activity finishes
                                        // and the new hall is started.
                                        RtcEngineInstance.destroy()
                                        voiceJoinEntity?.voice_id.let {
                                            if (it.isNullOrEmpty()) "" else it
                                        }.equals(modelInfo?.from_voice_id).let {
                                            if (it) {
                                                // finish is called before startVoiceHall, and the
                                                // finishing activity is still used to start the new
                                                // one.
                                                activity.finish()
                                                val toVoiceId = modelInfo?.to_voice_id.let { if (it.isNullOrEmpty()) "" else it }
                                                VoiceHallActivity.startVoiceHall(activity, toVoiceId, "0", 1,"")
                                            } else {
                                                activity.finish()
                                                val fromVoiceId = modelInfo?.from_voice_id.let { if (it.isNullOrEmpty()) "" else it }
                                                VoiceHallActivity.startVoiceHall(activity, fromVoiceId, "0", 1,"")
                                            }
                                        }
                                    })
                                }
                                sionViewModel.joinRoomResult.observe(activity, joinObserver)
                            }
                        }
                    }).show(activity.supportFragmentManager, "HallBattleConfirmDialogFragment")
                }
            }
        }
    }

    /**
     * 分数点击
     */
    class BallScorePkHelpClickListener(
        private val activity: AppCompatActivity,
        private val entity: VoiceJoinEntity?,
        private val entity1: HallBattle31033InfoEntity,
    ) : IntListener {
        /**
         * The reported index is ignored. Every press opens the help list dialog with the viewer's
         * room id, empty when the entity or its voice_id is missing, and the stored battle info.
         */
        override fun onChanged(index: Int) {
            VoicePkHelpListDialogFragment(activity, entity?.voice_id.let { if (it.isNullOrEmpty()) "" else it }, entity1)
                .show(activity.supportFragmentManager, "VoicePkHelpListDialogFragment")
        }
    }
    /**
     * 分数点击
     */
    class BallScoreHelpClickListener(
        private val activity: AppCompatActivity,
        private val entity: VoiceJoinEntity?,
        private val entity1: HallBattle31033InfoEntity,
    ) : IntListener {
        /**
         * Opens the same dialog with the same arguments as BallScorePkHelpClickListener; only the
         * adapter it is attached to differs.
         */
        override fun onChanged(index: Int) {
            VoicePkHelpListDialogFragment(activity, entity?.voice_id.let { if (it.isNullOrEmpty()) "" else it }, entity1)
                .show(activity.supportFragmentManager, "VoicePkHelpListDialogFragment")
        }
    }

    /**
     * Turns raw touch events on the local video container into its drag start, move and end calls.
     */
    class LocalVideoTouchListener(private val binding : FragmentVoiceRoomViewBinding) : View.OnTouchListener {
        /**
         * Returning true for every event keeps the gesture with this listener, so MOVE and UP
         * follow the DOWN. Other actions are consumed and do nothing.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> binding.localVideoViewContainer.onDragStart(event)
                MotionEvent.ACTION_MOVE -> binding.localVideoViewContainer.onDragMove(event)
                MotionEvent.ACTION_UP -> binding.localVideoViewContainer.onDragEnd()
            }
            return true
        }
    }
}
