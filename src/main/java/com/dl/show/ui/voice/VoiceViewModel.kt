/*
 * Holds the state and server calls behind a voice room screen: seats, speaking rights, members,
 * admins, follow state, chat, banners, games and per-user display settings. Almost every method
 * builds a request body from a HashMap through RequestBodyModel, runs the call with an
 * RxSchedulers scheduler transformer, adds it to the inherited disposables so it ends with the
 * view model, and posts the result into one MutableLiveData that the screen observes. Some holders
 * are public fields, and others are private with getter functions that return the mutable holder
 * itself. A heartbeat loop alternates startHeartbeat and sendHeartbeat until the view model is
 * cleared. Display settings are read from CacheUtil under a key that includes the user id, then
 * changed in memory by onSettingEvent.
 */
package com.dl.show.ui.voice

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.dorberix.live.show.R
import com.dl.show.network.model.ActivityBannerModel
import com.dl.show.network.model.GiftGroupModel
import com.dl.show.network.model.LiveVoiceSettingModel
import com.dl.show.network.model.QuickChatModel
import com.dl.show.network.model.UserDetailModel
import com.dl.show.network.model.UserMsgNumModel
import com.dl.show.ui.live.LiveImgBgEntity
import com.dl.show.ui.live.dialog.game.GameTasksUnlockEntity
import com.dl.show.ui.voice.create.VoiceCheckRoomEntity
import com.dl.show.ui.voice.create.VoiceTagEntity
import com.dl.show.ui.voice.dialog.manage.WheatSequenceListEntity
import com.dl.show.ui.voice.entity.GranDanChorInfoEntity
import com.dl.show.ui.voice.entity.InviteToMaiListEntity
import com.dl.show.ui.voice.entity.JoinChannelEntity
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.dl.show.ui.voice.entity.VoiceOnlineCheckEntity
import com.dl.show.ui.voice.entity.VoiceOnlineListEntity
import com.dl.show.ui.voice.heartbeat.entity.ExcitingGuestsEntity
import com.hn.common.BaseApplication
import com.hn.common.ConfigInfoModel
import com.hn.common.base.BaseViewModel
import com.hn.common.network.ApiModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

import app.live.entity.CountFlagHolder
import app.live.entity.FlagPair
import app.network.api.ApiProvider
import app.util.CacheUtil
import app.util.DeviceIds
import app.util.ResourceUtil
import app.util.ToastUtil
import app.user.UserManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

/**
 * Results travel one way, from server callback to LiveData. Several holders, such as speakResult
 * and seatIndex, are filled by more than one method, so an observer sees only the number a caller
 * passed and not which call finished. postValue keeps only the latest value when two posts arrive
 * before the main thread runs, so rapid calls to the same method can deliver a single update.
 */
class VoiceViewModel : BaseViewModel() {
    //administrator ...
    val admin = MutableLiveData<VoiceAdminEntity>()
    /**
     * Both this holder and admin are public, so any observer that holds the view model can also
     * write to them.
     */
    val adminError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * Filled by fetchUserOnlineList. It is kept apart from onlineList, which fetchOnlineUsers
     * fills, so the two lists never overwrite each other.
     */
    val onlineListCache = MutableLiveData<ArrayList<VoiceOnlineListEntity>>()
    val granDan = MutableLiveData<GranDanChorInfoEntity>()

    /**
     * Filled by joinVoiceChannel. The entity carries the caller's room_id and the
     * isMsgUpdateChannel flag, both set on the client after the server answers.
     */
    val joinChannel = MutableLiveData<JoinChannelEntity>()
    /**
     * Filled by fetchGuests. A failed fetch posts to tagError, not to a holder of its own.
     */
    val guests =MutableLiveData<ArrayList<ExcitingGuestsEntity>>()
    //声专房基础信息
    val anchorRoom= MutableLiveData<VoiceAnchorRoomEntity>()
    /**
     * Filled by enterVoiceRoom, while anchorRoom above is filled by fetchAnchorRoom. Both carry
     * the same entity type, so observers must pick the holder that matches the call they made.
     */
    val anchorRoomStatus=MutableLiveData<VoiceAnchorRoomEntity>()
    val voiceId =MutableLiveData<String>()
    /**
     * Shared error channel: fetchGuests posts its failures here, so an observer of this holder
     * also sees heart-list errors.
     */
    val tagError =MutableLiveData<NetWorkMsgEntity>()
    /**
     * Written only by fetchConfig, after the same model has been saved with CacheUtil.saveApi;
     * read it through getConfig.
     */
    private val config= MutableLiveData<ConfigInfoModel>()
    /*
    * 检查房间
    * */
    val checkRoom =MutableLiveData<VoiceCheckRoomEntity>()//检查声音房
    /**
     * 邀请上坐列表
     */
    val inviteList = MutableLiveData<ArrayList<InviteToMaiListEntity>>()
    /**
     * Filled by fetchVoiceTags. Its observer has no onErrors override, so a failed fetch leaves
     * the last list in place.
     */
    val voiceTags =MutableLiveData<ArrayList<VoiceTagEntity>>()
    /**
     * Filled by setRoomType with the join result; exposed through getChatInAnimation.
     */
    private val chatInAnimation=MutableLiveData<VoiceJoinEntity>()
    private val chatOutAnimation=MutableLiveData<Any>()
    /**
     * Read by sendHeartbeat for the anchor id. When it holds no value, an empty string is sent
     * instead.
     */
    private val currentVoice=MutableLiveData<VoiceJoinEntity>()

    /**
     * The countdown that is running now. startHeartbeat disposes it and removes it from
     * disposables before it makes a new one, so at most one countdown is live at any time.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Set to true by fetchMsgNum once msgNum has been replaced with the server's counts.
     */
    val msgNumLoaded = MutableLiveData<Boolean>()
    /**
     * Set to true after each sendChat call that succeeds. Failures never post here;
     * SendErrorHandler shows a toast instead.
     */
    val chatSent = MutableLiveData<Boolean>()


    /**
     * Private store for fetchOnlineUsers results; observers reach it through getOnlineList.
     */
    private val onlineList = MutableLiveData<ArrayList<VoiceOnlineListEntity>>()//在线列表

    /**
     * Filled by fetchJoinChannel. It takes the same token request as joinVoiceChannel but without
     * the message-update flag.
     */
    private val joinResult = MutableLiveData<JoinChannelEntity>()
    private val userDetail = MutableLiveData<UserDetailModel>()
    /**
     * Carries the status argument passed to setSeatLock, not a value from the server.
     */
    private val seatResult = MutableLiveData<Int>()
    private val whereResult = MutableLiveData<Any>()
    private val enterResult = MutableLiveData<Any>()
    val roomError = MutableLiveData<NetWorkMsgEntity>()
    val onlineListError = MutableLiveData<NetWorkMsgEntity>()
    private val joinUsers = MutableLiveData<ArrayList<VoiceJoinUserEntity>>()
    private val muteResult = MutableLiveData<Any>()
    private val speakResult = MutableLiveData<Int>()
    /**
     * Written by both seatWheat (its status argument) and setSeatNum (its index argument), so the
     * observer sees the last one of the two that succeeded.
     */
    private val seatIndex = MutableLiveData<Int>()
    private val joinUser = MutableLiveData<VoiceJoinUserEntity>()
    /**
     * Carries the num argument of setUserStatus; num is not part of the request.
     */
    private val sendResult = MutableLiveData<Int>()
    val anchorRoomResult = MutableLiveData<Any>()
    private val pwdResult = MutableLiveData<Any>()
    private val onlineCheck = MutableLiveData<VoiceOnlineCheckEntity>()
    val adminResult = MutableLiveData<Any>()
    val followResult = MutableLiveData<Any>()
    val updateInfoResult = MutableLiveData<Any>()
    val groupStatusResult = MutableLiveData<Any>()
    val leaveResult = MutableLiveData<Any>()
    val bannerError = MutableLiveData<NetWorkMsgEntity>()
    val bannerList = MutableLiveData<ArrayList<ActivityBannerModel>>()
    /**
     * Private and not exposed through a getter.
     */
    private val requestError = MutableLiveData<NetWorkMsgEntity>()


    //开出入场动画
    val lookAnimation = MutableLiveData<Boolean>()

    //开启飞屏
    private val lookFlyScreen = MutableLiveData<Boolean>()

    /**
     * Loaded once while the view model is built, under a cache key that includes
     * UserManager.safeUserId. onSettingEvent changes this copy in memory, and reloadSettings
     * replaces it from the cache.
     */
    private var settings: LiveVoiceSettingModel = loadSettings()
    private val giftSmall = MutableLiveData<Boolean>()
    private val giftRun = MutableLiveData<Boolean>()
    private val lookMsg = MutableLiveData<Boolean>()
    /**
     * Filled by fetchQuickChat only when the server returns a non-empty list, so an empty reply
     * keeps the previous phrases.
     */
    val quickChat = MutableLiveData<ArrayList<QuickChatModel>>()
    /**
     * Starts with both counters at "0" so readers have values before fetchMsgNum runs. fetchMsgNum
     * then replaces the whole object, not just these two fields.
     */
    var msgNum = UserMsgNumModel().apply {
        guangbo = "0"
        feiping = "0"
    }
    /**
     * Receives the raw joinChatRoom reply from joinGroupChat.
     */
    val activityQueue=MutableLiveData<Any>()
    val wheatSequence=MutableLiveData<WheatSequenceListEntity>()
    val kickResult=MutableLiveData<Any>()
    val wheatError=MutableLiveData<NetWorkMsgEntity>()

    //banner
    val activityBanners =MutableLiveData<ArrayList<ActivityBannerModel>>()
    //游戏
    val gameTasks = MutableLiveData<ArrayList<GameTasksUnlockEntity>>()

    /**
     * Stateless no-op consumers used by startHeartbeat. Being objects, one instance serves every
     * countdown.
     */
    private object TimerTickHandler : Consumer<Long> {
        override fun accept(l: Long) {
        }
    }

    private object TimerErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
        }
    }

    private object TimerStartHandler : Consumer<Long> {
        override fun accept(l: Long) {
        }
    }


    //600秒倒计时结束后发送心跳，心跳成功后重新计时
    fun startHeartbeat() {
        timerDisposable?.let {
            it.dispose()
            disposables.remove(it)
        }
        // intervalRange(0, 600, 0, 1, SECONDS) emits the values 0 to 599, the first at once and
        // then one each second. The last value comes at about 599 seconds, and completion then
        // triggers sendHeartbeat. Results are observed on the Android main thread.
        timerDisposable = Observable.intervalRange(0, 600L, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(TimerTickHandler)
            .doOnComplete {
                // Completion runs only when the countdown finishes, not when it is disposed early.
                // Restarting the heartbeat therefore skips the pending heartbeat and begins a full
                // new countdown.
                sendHeartbeat()
            }.subscribe(TimerStartHandler, TimerErrorHandler)
        // Adding the timer to the shared disposables makes it end when the view model's
        // disposables are cleared. The non-null assertion holds because the field was assigned on
        // the line above.
        disposables.add(timerDisposable!!)
    }


    /**
     * Shows a toast on the application context, so it needs no activity. It uses the exception
     * message, or a fixed fallback text when the message is null.
     */
    private object QuickChatErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            ToastUtil.showToast(BaseApplication.getInstance(), e.message ?: "网络异常")
        }
    }

    /**
     * Caches the gift groups under "GiftGroupModel" only when the list is non-empty, so a null or
     * empty reply leaves any earlier cached list untouched.
     */
    private object GiftGroupHandler : Consumer<ApiModel<ArrayList<GiftGroupModel>>> {
        override fun accept(model: ApiModel<ArrayList<GiftGroupModel>>) {
            if (!model.data.isNullOrEmpty()) {
                CacheUtil.saveConfig("GiftGroupModel", model.data)
            }
        }
    }

    /**
     * Observer whose onSuccess ignores the reply. requestGroupMembers uses it when only the side
     * effect of the call matters. Context and the loading flag go straight to RxObserver.
     */
    class VoiceRoomObserver(context: Context, loadingVisibility: Boolean) :
        RxObserver<Any>(context, loadingVisibility) {
        override fun onSuccess(t: Any?) {
        }
    }


    /**
     * Handler for failed sendChat calls. It toasts the error message on the application context,
     * with a fixed fallback when the message is null.
     */
    private object SendErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            ToastUtil.showToast(
                BaseApplication.getInstance(), e.message ?: "发送失败"
            )
        }
    }

    /**
     * Swallows every error. fetchBlockList and fetchMsgNum use it, so their failures leave the
     * cache and msgNum unchanged without a message.
     */
    private object IgnoreErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
        }
    }


    /**
     * Fetches the heart list for voice_id into guests. The loading flag is not forwarded; the
     * observer is built with false.
     */
    fun fetchGuests(context: Context,voiceId: String,loadingVisibility:Boolean){
        ApiProvider.liveApiService.getVoiceHeartList(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<ArrayList<ExcitingGuestsEntity>>(context, false){
            override fun onSuccess(data: ArrayList<ExcitingGuestsEntity>) {
                guests.postValue(data)
            }

            override fun onErrors(code: Int, message: String?) {
                tagError.postValue(NetWorkMsgEntity(code, message))
            }

        })
    }
    /**
     * Reports where the user is in the room. The observer is built with false for loading, and the
     * reply is stored in whereResult without being read.
     */
    fun updateWhere(context: Context,voiceId: String,where:String,loadingVisibility: Boolean){
        ApiProvider.liveApiService.noticeVoiceJoin(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
            // "where" is sent only when non-empty, so an empty string means the server gets
            // voice_id alone.
            if(where.isNotEmpty())put("where",where)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object :
            RxObserver<Any>(context, false){
                override fun onSuccess(data: Any) {
                    whereResult.postValue(data)
                }
        })
    }
    /**
     * Asks the server to join the chat group and posts the raw reply to activityQueue. Failures
     * toast the message on the given context.
     */
    fun joinGroupChat(groupId: String,aid: String?,context: Context) {
        // Logged-out users return here before any request is made, so neither activityQueue nor a
        // toast fires.
        if(!UserManager.isLoggedIn) return
        ApiProvider.liveApiService.joinChatRoom(
            RequestBodyModel.getRequestBody(
                HashMap<String, Any?>().apply {
                    // aid is sent only when it is non-null and non-empty, while group_id is always
                    // sent.
                    if(aid.isNullOrEmpty().not()) put("aid",aid)
                    put("group_id",groupId)
                }
            )
        ).compose(RxSchedulers.ioMainHandler()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(){
                override fun onSuccess(model: Any?) {
                    activityQueue.postValue(model)
                }
                override fun onErrors(code: Int, message: String?) {
                    ToastUtil.showToast(context,message)
                }
            })
    }

    //上座列表
    fun fetchWheatList(context: Context,voiceId: String,loadingVisibility:Boolean){
        // Fetches the seat queue for the room into wheatSequence; failures are posted as
        // NetWorkMsgEntity to wheatError.
        ApiProvider.liveApiService.getPresenterList(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<WheatSequenceListEntity>(context, false){
            override fun onSuccess(data: WheatSequenceListEntity) {
                wheatSequence.postValue(data)
            }

            override fun onErrors(code: Int, message: String?) {
                wheatError.postValue(NetWorkMsgEntity(code, message))
            }

        })
    }
    /**
     * Sends only the fields the caller filled in, so a blank argument leaves that room setting
     * unchanged. On success the raw reply goes to updateInfoResult; on failure the message is
     * toasted.
     */
    fun updateVoiceInfo(context: Context,voiceId: String,title:String?,cover_url:String?,tagId:String,is_speak:String,is_open:String,passwd:String?,description:String?,loadingVisibility:Boolean){
        ApiProvider.liveApiService.editVoiceRoom(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            if(voiceId.isEmpty().not())put("voice_id",voiceId)
            if(tagId.isEmpty().not())put("tag_id",tagId)
            if(title.isNullOrEmpty().not())put("title",title)
            if(cover_url.isNullOrEmpty().not()) put("image",cover_url)
            if(passwd.isNullOrEmpty().not())put("passwd",passwd)
            // description uses "-1" to mean leave it out, unlike the other fields. For example,
            // null sends "description":"", "-1" sends no description key, and "hi" sends "hi". An
            // empty string is sent as empty, so it can clear the text.
            if(description!="-1")put("description",description?:"")
            if(is_speak.isEmpty().not())put("is_speak",is_speak)
            if(is_open.isEmpty().not())put("is_open",is_open)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(context,loadingVisibility){
                override fun onSuccess(model: Any?) {
                    updateInfoResult.postValue(model)
                }
                override fun onErrors(code: Int, message: String?) {
                    ToastUtil.showToast(context,message)
                }
            })
    }

    //banner
    fun fetchBanners(type:Int,location:Int,context: Context) {
        // Uses the v2 service, with type and location as call arguments instead of a JSON body.
        // Results go to activityBanners and errors to bannerError; the bannerList holder is not
        // touched.
        ApiProvider.v2LiveApiService.getBannerListV2(type,location).compose(RxSchedulers.ioMain()).compose(
            RxSchedulers.addObservableToCompositeDisposable(disposables)
        ).subscribe(object : RxObserver<ArrayList<ActivityBannerModel>>(context, false) {
            override fun onSuccess(model: ArrayList<ActivityBannerModel>) {
                activityBanners.postValue(model)
            }

            override fun onErrors(code: Int, message: String?) {
                bannerError.postValue(NetWorkMsgEntity(code, message))
            }
        })
    }
    //获得可玩游戏
    fun fetchGameTasks(context: Context,loadingVisibility: Boolean) {
        (ApiProvider.liveApiService.getTaskRoom()).compose(RxSchedulers.ioMain())
            .compose(
                RxSchedulers.addObservableToCompositeDisposable(disposables)
            ).subscribe(object : RxObserver<ArrayList<GameTasksUnlockEntity>>(context, loadingVisibility) {

                // Replaces gameTasks with the server's list; failures only toast, so the last list
                // stays.
                override fun onSuccess(data: ArrayList<GameTasksUnlockEntity>) {
                    gameTasks.postValue(data)
                }

                override fun onErrors(code: Int, message: String?) {
                    ToastUtil.showToast(context,message)
                }
            })
    }
    /**
     * Used by followUser. It toasts the error message on the application context, or a fixed
     * fallback.
     */
    private object FollowErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            ToastUtil.showToast(BaseApplication.getInstance(), e.message ?: "关注失败")
        }
    }
    /**
     * Calls getVoiceAdminList with user_id and posts the list to onlineListCache. Errors go to
     * onlineUsersError, which is declared further down. This works because methods run only after
     * every property has been initialised.
     */
    fun fetchUserOnlineList(context: Context,userId: String,loadingVisibility:Boolean){
        ApiProvider.liveApiService.getVoiceAdminList(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("user_id",userId)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<ArrayList<VoiceOnlineListEntity>>(context, loadingVisibility){
            override fun onSuccess(data: ArrayList<VoiceOnlineListEntity>) {
                onlineListCache.postValue(data)
            }

            override fun onErrors(code: Int, message: String?) {
                // onlineUsersError here is the public field declared after fetchOnlineUsers, not
                // onlineListError, which fetchOnlineUsers uses.
                onlineUsersError.postValue(NetWorkMsgEntity(code, message))
            }

        })
    }

    /**
     * Fetches the room's base information into anchorRoom. With no onErrors override, a failure
     * gets only what RxObserver does by default, and anchorRoom keeps its old value.
     */
    fun fetchAnchorRoom(context: Context,voiceId: String,loadingVisibility:Boolean){
        ApiProvider.liveApiService.getAnchorVoiceRoom(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<VoiceAnchorRoomEntity>(context, loadingVisibility){
            override fun onSuccess(data: VoiceAnchorRoomEntity) {
                anchorRoom.postValue(data)
            }
        })
    }

    /**
     * Unlike most requests here, the keys are camelCase (userId, anchorId). status is an Int and
     * goes into the body as a number. The loading flag is not forwarded.
     */
    fun updateAnchorStatus(context: Context,userId: String,anchorId:String,status:Int,loadingVisibility:Boolean){
        ApiProvider.liveApiService.playVoice(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("userId",userId)
            put("anchorId",anchorId)
            put("status",status)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<Any>(context, false){
            override fun onSuccess(data: Any) {
                anchorRoomResult.postValue(data)
            }
        })
    }

    //成员列表
    fun fetchJoinUsers(context: Context,voiceId: String,userId: String?,loadingVisibility:Boolean){
        ApiProvider.liveApiService.getVoiceApplyList(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
            // user_id is optional. When it is null or empty the server gets only voice_id, which
            // is the unfiltered member list.
            if(userId.isNullOrEmpty().not())put("user_id",userId)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<ArrayList<VoiceJoinUserEntity>>(context, false){
            override fun onSuccess(data: ArrayList<VoiceJoinUserEntity>) {
                joinUsers.postValue(data)
            }

            override fun onErrors(code: Int, message: String?) {
                roomError.postValue(NetWorkMsgEntity(code, message))
            }

        })
    }
    //查询成员
    fun fetchJoinUser(context: Context,voiceId: String,userId: String,loadingVisibility:Boolean){
        // Looks up a single member's seat entry; the result is available through getJoinUser.
        ApiProvider.liveApiService.getPresenterByUser(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
            put("user_id",userId)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<VoiceJoinUserEntity>(context, false){
            override fun onSuccess(data: VoiceJoinUserEntity) {
                joinUser.postValue(data)
            }
        })
    }
    /**
     * type defaults to 0 and done defaults to null, so existing callers that pass neither still
     * compile. done runs only on success, after speakResult has been posted, and is never run on
     * failure.
     */
    fun setSpeakStatus(context: Context,voiceId: String,userId: String,num:Int,status:Int,loadingVisibility:Boolean,type: Int=0,done: (() -> Unit)? = null){
        ApiProvider.liveApiService.operateVoiceSpeak(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
            put("user_id",userId)
            put("num",num)
            // type is always sent, even when the caller leaves it at its default of 0.
            put("type",type)
            put("is_speak",status)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<Any>(context, false){
            override fun onSuccess(data: Any) {
                // A successful speak-status change is reported on speakResult, with the seat.
                speakResult.postValue(num)
                done?.invoke()
            }

            override fun onErrors(code: Int, message: String?) {
                ToastUtil.showToast(context,message?:"")
            }
        })
    }

    /**
     * Makes the user a room admin and posts the raw reply to adminResult. Failures get only
     * RxObserver's default handling.
     */
    fun setVoiceAdmin(context: Context,voiceId: String,userId:String,loadingVisibility: Boolean){
        ApiProvider.liveApiService.setVoiceAdmin(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
            put("user_id",userId)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<Any>(context, loadingVisibility){
            override fun onSuccess(data: Any) {
                adminResult.postValue(data)
            }
        })
    }

    /**
     * 申请上坐
     */
    fun seatWheat(context: Context,voiceId: String,userId: String,num:Int,status:Int,loadingVisibility: Boolean){
        // status is not sent. On success it is posted to seatIndex, so the observer receives the
        // caller's own value, for example seatWheat(..., num = 3, status = 1) sends num 3 and
        // posts 1.
        ApiProvider.liveApiService.applyVoiceSpeak(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
            put("user_id",userId)
            put("num",num)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<Any>(context, false){
            override fun onSuccess(data: Any) {
                // Shares seatIndex with setSeatNum, so observers must know which request they
                // started.
                seatIndex.postValue(status)
            }

            override fun onErrors(code: Int, message: String?) {
                    ToastUtil.showToast(context,message)
            }
        })
    }
    //心跳
    fun sendHeartbeat(){
        // A successful heartbeat calls startHeartbeat again, so heartbeats repeat for as long as
        // the server answers. A failed heartbeat also calls startHeartbeat, so the next countdown
        // still starts. anchorId falls back to an empty string when currentVoice holds no
        // value.
        ApiProvider.liveApiService.setInOnlineGuardPoint(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            // A null currentVoice or a null user_id both end as an empty anchorId.
            put("anchorId",currentVoice.value?.user_id?:"")
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe({ _ ->
            startHeartbeat() }, { startHeartbeat() })
    }

    /**
     * Follows the user and marks the room as followed in memory. status is not used by the request
     * body. Errors go to FollowErrorHandler.
     */
    fun followUser(followedUid:String?,status:Int=1){
        ApiProvider.liveApiService.followLive(
            RequestBodyModel.getRequestBody(
                HashMap<String, Any?>(
                    mapOf(
                        "followedUid" to (followedUid?:"")
                    )
                )
            )
        )
            .compose(RxSchedulers.ioMainHandler()).compose(
            RxSchedulers.addObservableToCompositeDisposable(disposables)
            ).subscribe({ model ->
            this.followedUid.setValue("1")
            // The followed id is sent on the EventBus as an Int with true. A null id becomes 0,
            // and the id must be numeric for toInt to succeed. setValue on the line above needs
            // the main thread, so this callback relies on ioMainHandler delivering there.
            EventBus.getDefault().post(FlagPair(followedUid?.toInt()?:0,true))
            ToastUtil.showSuccessToast(BaseApplication.getInstance(), "关注成功")
                    }, FollowErrorHandler)
    }

    /**
     * 坐位加锁
     */
    fun setSeatLock(context: Context,voiceId: String,seat:Int,status:Int,isLock:Int,loadingVisibility:Boolean){
        // seat is sent as "num" and isLock as "is_lock". status stays on the client and is echoed
        // into seatResult on success.
        ApiProvider.liveApiService.lockVoiceRoom(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
            put("num",seat)
            put("is_lock",isLock)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<Any>(context, false){
            override fun onSuccess(data: Any) {
                seatResult.postValue(status)
            }
        })
    }

    /**
     * Sends the entered password as "pwd". Only success is reported, through pwdResult; a wrong
     * password gets RxObserver's default handling.
     */
    fun checkAdmin(context: Context,voiceId: String,pwd: String,loadingVisibility:Boolean){
        ApiProvider.liveApiService.checkVoicePassword(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
            put("pwd",pwd)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<Any>(context, loadingVisibility){
            override fun onSuccess(data: Any) {
                pwdResult.postValue(data)
            }
        })
    }

    /**
     * Requests the voice token and posts it to joinResult. This is the same endpoint as
     * joinVoiceChannel, which posts to joinChannel instead.
     */
    fun fetchJoinChannel(context: Context,voiceId: String,roomId:String?,loadingVisibility: Boolean){
        ApiProvider.liveApiService.getVoiceToken(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<JoinChannelEntity>(context, loadingVisibility){
            override fun onSuccess(data: JoinChannelEntity) {
                // room_id is overwritten with the caller's roomId, including null, so observers
                // see the room the caller asked for rather than any value the server sent.
                data.room_id=roomId
                joinResult.postValue(data)
            }
        })
    }

    fun fetchOnlineUsers(context: Context,voiceId: String,loadingVisibility: Boolean){
        // voiceId is passed as a call argument, not in a JSON body. Results go to onlineList,
        // which is separate from onlineListCache filled by fetchUserOnlineList.
        ApiProvider.liveApiService.getVoiceOnline(voiceId).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<ArrayList<VoiceOnlineListEntity>>(context, loadingVisibility){
            override fun onSuccess(data: ArrayList<VoiceOnlineListEntity>) {
                onlineList.postValue(data)
            }

            override fun onErrors(code: Int, message: String?) {
                onlineListError.postValue(NetWorkMsgEntity(code, message))
            }
        })
    }

    /**
     * Declared after fetchOnlineUsers but filled by fetchUserOnlineList. fetchOnlineUsers itself
     * reports to onlineListError.
     */
    val onlineUsersError = MutableLiveData<NetWorkMsgEntity>()

    /**
     * 加入房间
     */
    fun joinVoiceChannel(context: Context, voiceId:String, roomId:String?,loadingVisibility: Boolean,msgUpdate:Boolean){
        // Same token request as fetchJoinChannel; only the target holder and the extra flag
        // differ.
        ApiProvider.liveApiService.getVoiceToken(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<JoinChannelEntity>(context, loadingVisibility){
            override fun onSuccess(data: JoinChannelEntity) {
                data.room_id=roomId
                // msgUpdate is only marked on the result for the observer; it is not sent to the
                // server.
                data.isMsgUpdateChannel=msgUpdate
                joinChannel.postValue(data)
            }
        })
    }

    /**
     * 声音房检查
     */
    fun fetchCheckRoom(context: Context,loadingVisibility: Boolean){
        // Checks the user's voice room into checkRoom. With no onErrors override, failures are not
        // posted anywhere; fetchCheckRoomWithErrors is the variant that reports them.
        ApiProvider.liveApiService.checkVoiceRoom().compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<VoiceCheckRoomEntity>(context, loadingVisibility){
            override fun onSuccess(data: VoiceCheckRoomEntity) {
                checkRoom.postValue(data)
            }
        })
    }

    //房间在线状态
    fun getOnlineCheck(): MutableLiveData<VoiceOnlineCheckEntity> =onlineCheck
    /**
     * Posts the online-check result for the room to onlineCheck, which is read through
     * getOnlineCheck.
     */
    fun checkVoiceOnline(voiceId: String,context: Context){
        ApiProvider.liveApiService.checkVoiceOnline(RequestBodyModel.getRequestBody(
            HashMap<String, Any?>().apply {
                put("voice_id",voiceId)
            }
        )).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object :
            RxObserver<VoiceOnlineCheckEntity>(context, false){
                override fun onSuccess(entity: VoiceOnlineCheckEntity) {
                    onlineCheck.postValue(entity)
                }

                // Errors are dropped on purpose here: no toast and no post, so onlineCheck keeps
                // its previous value.
                override fun onErrors(code: Int, message: String?) {
                }

            })
    }
    /**
     * 声音房检查
     */
    fun fetchCheckRoomWithErrors(context: Context,loadingVisibility: Boolean){
        // Same endpoint as fetchCheckRoom, but results go to checkRoomResult and failures to
        // checkRoomError, so the two variants never share observers.
        ApiProvider.liveApiService.checkVoiceRoom().compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<VoiceCheckRoomEntity>(context, loadingVisibility){
            override fun onSuccess(data: VoiceCheckRoomEntity) {
                checkRoomResult.postValue(data)
            }

            override fun onErrors(code: Int, message: String?) {
                checkRoomError.postValue(NetWorkMsgEntity(code, message))
            }
        })
    }
    /**
     * These two holders are declared after the method that fills them; they are initialised before
     * any method call because construction finishes first.
     */
    val checkRoomResult = MutableLiveData<VoiceCheckRoomEntity>()
    val checkRoomError = MutableLiveData<NetWorkMsgEntity>()

    /**
     * Tells the server the user leaves the room (/v1/voice/leave); called when the user exits the
     * room or cancels the password prompt. The result is not observed.
     */
    fun setUserAdmin(context: Context,voiceId: String,userId: String,loadingVisibility: Boolean){
        // Only voice_id and user_id are sent; success is ignored by the empty onSuccess.
        ApiProvider.liveApiService.leaveVoice(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
            put("user_id",userId)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<Any>(context, loadingVisibility){
            override fun onSuccess(data: Any) {
            }
        })
    }

    /**
     * Posts the server's reply to leaveResult. A null voiceId is sent as an empty string rather
     * than being left out.
     */
    fun leaveVoiceRoom(context: Context,voiceId: String?,loadingVisibility:Boolean){
        ApiProvider.liveApiService.clearVoiceScore(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId?:"")
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<Any>(context, false){
            override fun onSuccess(data: Any) {
                leaveResult.postValue(data)
            }
        })
    }

    /**
     * Fills inviteList with users who can be invited to a seat. The loading flag is not forwarded,
     * and failures get RxObserver's default handling.
     */
    fun fetchInviteList(context: Context,voiceId: String,loadingVisibility: Boolean){
        ApiProvider.liveApiService.getVoiceInviteList(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<ArrayList<InviteToMaiListEntity>>(context, false){
            override fun onSuccess(data: ArrayList<InviteToMaiListEntity>) {
                inviteList.postValue(data)
            }
        })
    }

    //请求失败时关闭当前页面
    fun setRoomType(context: Context,voiceId:String,type:Int,remarks:String?,open: Boolean){
        // context must be an Activity, because the failure path casts it to Activity to finish it,
        // and any other Context would throw ClassCastException there. open is passed to RxObserver
        // as its loading flag.
        ApiProvider.liveApiService.joinVoice(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id", voiceId)
            put("type", type)
            // remarks is sent under the key "where", and only when non-empty.
            if (remarks.isNullOrEmpty().not()) put("where", remarks)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object: RxObserver<VoiceJoinEntity>(context, open){
            override fun onSuccess(data: VoiceJoinEntity) {
                // The join reply's is_follow seeds followedUid, so isFollowed is true only when
                // the server sends "1". The same entity then drives the entry animation.
                followedUid.postValue(data.is_follow)
                chatInAnimation.postValue(data)
            }
            // finish runs before the toast. The toast still uses the same context, which has
            // already been told to finish.
            override fun onErrors(code: Int, message: String?) {
                (context as Activity).finish()
                ToastUtil.showToast(context, message)
            }
        })
    }

    /**
     * 进入房间
     */
    fun enterVoiceRoom(context: Context, voiceId:Int,passwd: String?,room_code: String?){
        // voiceId is an Int here, unlike the String ids used elsewhere. Results go to
        // anchorRoomStatus, and failures toast the message or a fixed fallback. RxObserver is
        // built without a context.
        ApiProvider.liveApiService.accessVoiceRoom(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
            if(passwd.isNullOrEmpty().not())put("pwd",passwd)
            // The device fields are sent only with a non-empty room code. Entering with just a
            // password sends voice_id and pwd alone; the null check after isNullOrEmpty adds
            // nothing but smart-casting.
            if(room_code.isNullOrEmpty().not()&&room_code!=null){
                put("code",room_code)
                put("os","android")
                put("machine",Build.BRAND +" "+ Build.MODEL)
                put("device",DeviceIds.getShuMeiDeviceId(context))
                put("x-channel",UserManager.channel)
            }
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<VoiceAnchorRoomEntity>(){
            override fun onSuccess(data: VoiceAnchorRoomEntity) {
                anchorRoomStatus.postValue(data)
            }
            override fun onErrors(code: Int, message: String?) {
                ToastUtil.showToast(context, message?:"网络异常！")
            }
        })
    }

    /**
     * Sends the same applyVoiceSpeak request, with the same fields, as seatWheat. The raw reply
     * goes to muteResult instead of a seat index. The loading flag is not forwarded.
     */
    fun muteUser(context: Context,voiceId: String,userId: String,num:Int,loadingVisibility:Boolean){
        ApiProvider.liveApiService.applyVoiceSpeak(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
            put("user_id",userId)
            put("num",num)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<Any>(context, false){
            override fun onSuccess(data: Any) {
                muteResult.postValue(data)
            }
        })
    }
    /**
     * Takes the user off the seat (/v1/voice/kickspeak). seatIndex receives the caller's index,
     * which is not sent.
     */
    fun setSeatNum(context: Context,voiceId: String,userId: String,num:Int,index:Int,loadingVisibility:Boolean){
        // loadingVisibility is forwarded here, unlike most seat calls. Failures toast the server
        // message.
        ApiProvider.liveApiService.kickSpeak(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
            put("user_id",userId)
            put("num",num)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<Any>(context, loadingVisibility){
            override fun onSuccess(data: Any) {
                seatIndex.postValue(index)
            }
            override fun onErrors(code: Int, message: String?) {
                ToastUtil.showToast(context,message)
            }
        })
    }
    //是否开启入场动画
    fun isLookAnimationOn(): Boolean {
        // Reads the in-memory settings, so it reflects onSettingEvent changes at once, even those
        // not yet stored in the cache.
        return settings.lookAnimation
    }

    //是否开启飞屏
    fun isLookFlyScreenOn(): Boolean {
        return settings.lookFlyScreen
    }

    //是否开启礼物小窗口
    fun isGiftSmallOn(): Boolean {
        return settings.giftsmall
    }

    //是否开启聊天区
    fun isLookMsgOn(): Boolean {
        return settings.lookMsg
    }

    /**
     * Returns the holder that onSettingEvent writes for case 3; observers get toggles, not the
     * value loaded at start-up.
     */
    fun getLookFlyScreen(): MutableLiveData<Boolean> {
        return lookFlyScreen
    }

    /**
     * is_speak carries status, and operate is never sent. On success operate is posted to
     * speakResult, the same holder setSpeakStatus posts its seat number to.
     */
    fun setSpeakState(context: Context, voiceId: String, userId: String, num:Int, status:Int, operate:Int,loadingVisibility:Boolean){
        ApiProvider.liveApiService.speakInVoice(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
            put("user_id",userId)
            put("num",num)
            put("is_speak",status)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<Any>(context, false){
            override fun onSuccess(data: Any) {
                    // For example, setSpeakState(num = 2, status = 0, operate = 5) sends num 2
                    // with is_speak 0 and posts 5.
                    speakResult.postValue(operate)
            }
            override fun onErrors(code: Int, message: String?) {
                ToastUtil.showToast(context,message)
            }
        })
    }

    /**
     * Shared by setSpeakStatus, which posts num, and setSpeakState, which posts operate.
     */
    fun getSpeakResult(): MutableLiveData<Int> {
       return speakResult
    }

    fun getSeatIndex(): MutableLiveData<Int> {
        return seatIndex
    }

    fun getJoinUser(): MutableLiveData<VoiceJoinUserEntity> {
        return joinUser
    }

    /**
     * status is sent and num is not. On success num is posted to sendResult, so the observer
     * learns which entry was handled, while the server decides by user_id.
     */
    fun setUserStatus(context: Context,voiceId: String,userId: String,num:Int,status:Int,loadingVisibility:Boolean){
        ApiProvider.liveApiService.operateVoiceApply(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id",voiceId)
            put("user_id",userId)
            put("status",status)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object: RxObserver<Any>(context, false){
            override fun onSuccess(response: Any) {
                // Failures get RxObserver's default handling, and sendResult keeps its old value.
                sendResult.postValue(num)
            }
        })
    }

    fun getSendResult(): MutableLiveData<Int> {
        return sendResult
    }

    fun getUserDetail(): MutableLiveData<UserDetailModel> {
        return userDetail
    }

    fun getJoinUsers(): MutableLiveData<ArrayList<VoiceJoinUserEntity>> {
        return joinUsers
    }

    fun getJoinResult(): MutableLiveData<JoinChannelEntity> {
        return joinResult
    }

    fun getEnterResult(): MutableLiveData<Any> {
        return enterResult
    }

    fun getWhereResult(): MutableLiveData<Any> {
        return whereResult
    }

    fun getSeatResult(): MutableLiveData<Int> {
        return seatResult
    }

    fun getMuteResult(): MutableLiveData<Any> {
        return muteResult
    }

    fun getPwdResult(): MutableLiveData<Any> {
        return pwdResult
    }

    fun getOnlineList(): MutableLiveData<ArrayList<VoiceOnlineListEntity>> {
        return onlineList
    }

    /**
     * The raw reply goes to roomActionResult, which is declared just below this method.
     */
    fun setVoiceRate(context: Context,operateVoiceId: String,loadingVisibility: Boolean){
        ApiProvider.liveApiService.voiceRate(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id", operateVoiceId)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<Any>(context, loadingVisibility){
            override fun onSuccess(data: Any) {
                    roomActionResult.postValue(data)
            }
        })
    }
    /**
     * Filled only by setVoiceRate.
     */
    val roomActionResult =MutableLiveData<Any>()

    /**
     * Counts 1 to 5 each set one LiveData and the matching settings field to isEnabled; any other
     * count is ignored. .value is setValue, so this must run on the main thread. The change stays
     * in memory, and reloadSettings would bring back the cached values.
     */
    fun onSettingEvent(countFlagHolder: CountFlagHolder) {
        // 根据事件类型更新settings中的值
         when (countFlagHolder.count) {
            // Each branch updates the LiveData first and then settings. Observers that read
            // isLookMsgOn and friends inside their callback therefore still see the old value.
            1 -> {/*聊天区*/lookMsg.value = countFlagHolder.isEnabled;settings.lookMsg = countFlagHolder.isEnabled}
            2 -> {/*开出入场动画*/lookAnimation.value = countFlagHolder.isEnabled;settings.lookAnimation = countFlagHolder.isEnabled}
            3 -> {/*开启飞屏*/lookFlyScreen.value = countFlagHolder.isEnabled;settings.lookFlyScreen = countFlagHolder.isEnabled}
            4 -> {/* 打开礼物小窗口 */giftSmall.value = countFlagHolder.isEnabled;settings.giftsmall = countFlagHolder.isEnabled}
            5 -> {/* 打开礼物播放动画 */giftRun.value = countFlagHolder.isEnabled;settings.giftRun = countFlagHolder.isEnabled}
        }
    }


    /**
     * Sends a group chat message. On success, chatType picks which msgNum counter method runs: 2
     * calls sendFeiping, 3 calls sendGuangbo, and any other type changes no counter. chatSent is
     * set to true in every successful case.
     */
    fun sendChat(chatType:Int,chatMsg:String,words:String,groupID:String,anchorId:String) {
        ApiProvider.liveApiService.groupChat(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("groupId",groupID)
            put("chatType",chatType)
            put("chatMsg",chatMsg)
            put("anchorId",anchorId)
            put("words",words)
        })).compose(RxSchedulers.ioMainHandler()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe({ model ->
                when (chatType) {
                    // The counter changes only after the server confirms the send, so a failed
                    // send leaves msgNum as it was.
                    2 -> msgNum.sendFeiping()
                    3 -> msgNum.sendGuangbo()
                }
                chatSent.postValue(true)
            }, SendErrorHandler)
    }


    /**
     * Picks one of two mipmap drawables by follow status. ResourceUtil loads a fresh drawable on
     * each call, so callers should not compare them by identity.
     */
    fun getFollowIcon(followStatus: Boolean): Drawable {
       return if(followStatus){ResourceUtil.getDrawable2(R.mipmap.zhibojian_zhenai01_icon)}else{
           ResourceUtil.getDrawable2(R.mipmap.zhibojian_weiguanzhu_icon)
       }
    }


    /**
     * Fetches the gift list and hands it to GiftGroupHandler for caching. Nothing is posted to
     * LiveData, and errors are swallowed by IgnoreErrorHandler.
     */
    fun fetchBlockList() {
        (ApiProvider.liveApiService.getGiftList()).compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(GiftGroupHandler, IgnoreErrorHandler)
    }
    //设置
    fun reloadSettings() {
        // Call this when the cached settings or the logged-in user changes; the cache key is built
        // from UserManager.safeUserId at call time.
        settings = loadSettings()
    }

    /**
     * A missing or unreadable cache entry falls back to a default LiveVoiceSettingModel, so
     * settings is never null. It runs during construction through the settings initialiser, before
     * the fields declared after settings exist, and it reads only CacheUtil and UserManager.
     */
    fun loadSettings(): LiveVoiceSettingModel =
        CacheUtil.getConfigObject("LiveVoiceSettingModel" + UserManager.safeUserId, LiveVoiceSettingModel::class.java) ?: LiveVoiceSettingModel()

    /**
     * Logged-out users return early and keep the zeroed msgNum. On success msgNum is replaced by
     * model.data and msgNumLoaded is set with setValue, which needs the main thread.
     */
    fun fetchMsgNum() {
        if (!UserManager.isLoggedIn) return
        ApiProvider.liveApiService.getDanmuCount().compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe({ model ->
                msgNum = model.data
                // Observers should read msgNum after this fires; the flag carries no counts of its
                // own.
                msgNumLoaded.setValue(true)
            }, IgnoreErrorHandler)
    }

    fun fetchQuickChat() {
        ApiProvider.liveApiService.getQuickChatList().compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe({ model ->
                if (model.data.isNullOrEmpty()) return@subscribe
                // Reached only for non-empty lists. setValue here requires main-thread delivery
                // from ioMainHandler.
                quickChat.setValue(model.data)
            }, QuickChatErrorHandler)
    }

    /**
     * Sends room_id wrapped in a one-element list under "group_ids" to quitVoiceGroup. For
     * example, "88" becomes {"group_ids":["88"]}. The reply is dropped by VoiceRoomObserver, and
     * nothing is posted.
     */
    fun requestGroupMembers(context: Context, room_id: String, loadingVisibility: Boolean) {
        val list =ArrayList<String>()
        list.add(room_id)
        ApiProvider.liveApiService.quitVoiceGroup(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("group_ids",list)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(VoiceRoomObserver(context, loadingVisibility))
    }

    /**
     * Returns the private holder so observers can watch the latest fetched configuration.
     */
    fun getConfig(): MutableLiveData<ConfigInfoModel> =config
    fun fetchConfig(context: Context,loadingVisibility: Boolean){
        ApiProvider.liveApiService.getAppConfigInfo().compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object  : RxObserver<ConfigInfoModel>(context, loadingVisibility) {
                override fun onSuccess(model: ConfigInfoModel) {
                    // The model is cached before it is posted, so an observer that reads the cache
                    // when notified already sees the new values.
                    CacheUtil.saveApi(ConfigInfoModel.LIVECONFIGMODEL, model)
                    config.postValue(model)
                }
            })
    }

    /**
     * Replaces voiceTags with the server's tag list; the loading flag is forwarded.
     */
    fun fetchVoiceTags(context: Context,loadingVisibility: Boolean){
        ApiProvider.liveApiService.getVoiceTags().compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object  : RxObserver<ArrayList<VoiceTagEntity>>(context, loadingVisibility) {
                override fun onSuccess(data: ArrayList<VoiceTagEntity>) {
                    voiceTags.postValue(data)
                }
            })
    }
    /**
     * The holder is declared after this getter. It is still initialised before any call, because
     * property initialisers run while the object is built.
     */
    fun getLiveImg(): MutableLiveData<LiveImgBgEntity> {
        return liveImg
    }

    private val liveImg=MutableLiveData<LiveImgBgEntity>()
    /**
     * Fetches the anchor's background image into liveImg. RxObserver is built without a context,
     * and the body key is camelCase anchorUserId.
     */
    fun fetchLiveImage(anchorUserId: String){
        ApiProvider.liveApiService.getBackgroundImage(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("anchorUserId", anchorUserId)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object : RxObserver<LiveImgBgEntity>() {
            override fun onSuccess(data: LiveImgBgEntity) {
                liveImg.postValue(data)
            }
        })
    }

    /**
     * Exposes the join result posted by setRoomType for entry effects.
     */
    fun getChatInAnimation(): MutableLiveData<VoiceJoinEntity> {
        return chatInAnimation
    }

    /**
     * Compares the follow value with "1": a null or unset value, or any other string, counts as
     * not followed.
     */
    fun isFollowed(): Boolean {
        return followedUid.value?.equals("1") ?: false
    }
    fun getFollowedUid(): MutableLiveData<String> {
        return followedUid
    }

    //关注状态，"1"为已关注
    private val followedUid = MutableLiveData<String>()
    /**
     * Follows the voice room itself, not a user. The raw reply goes to followResult, and
     * followedUid is not updated here.
     */
    fun updateFollowStatus(context: Context,voiceId: String,loadingVisibility: Boolean){
        ApiProvider.liveApiService.voiceFollow(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("voice_id", voiceId)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<Any>(context, loadingVisibility){
            override fun onSuccess(data: Any) {
                followResult.postValue(data)
            }
        })
    }

    /**
     * status and group_id go with user_id and anchor_id, and the raw reply is posted to
     * groupStatusResult. The loading flag is not forwarded.
     */
    fun setUserGroup(context: Context,userId: String,anchorId:String,status:Int,groupID:String,loadingVisibility:Boolean){
        ApiProvider.liveApiService.setRoomAdmin(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
            put("user_id",userId)
            put("anchor_id",anchorId)
            put("status",status)
            put("group_id",groupID)
        })).compose(RxSchedulers.ioMain()).compose(RxSchedulers.addObservableToCompositeDisposable(disposables)).subscribe(object:
            RxObserver<Any>(context, false){
            override fun onSuccess(data: Any) {
                groupStatusResult.postValue(data)
            }
        })
    }

}
