/*
 * Backs the broadcaster's live-room screen: each fetch or update method builds a parameter map,
 * sends it through ApiProvider on an Rx chain added to the inherited disposables, and passes the
 * answer to one MutableLiveData that the screen observes, or toasts the error. fetchAnchorRoom
 * fills anchorRoom and the hot, black-house and zymt values that the getters read, so ids and
 * names stay empty until it lands. Follow state is split between followStatus for the room's
 * anchor and anchorFollowState for any other user. Display flags live in a LiveSettingModel cached
 * per user. A self-renewing countdown calls addGuard after each ten-minute run.
 */
package com.dl.show.ui.debut

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.dl.show.network.model.ActivityBannerModel
import com.dl.show.network.model.AnchorRoomModel
import com.dl.show.network.model.LiveSettingModel
import com.dl.show.network.model.QuickChatModel
import com.dl.show.network.model.RoomTopHeadModel
import com.dl.show.network.model.UserDetailModel
import com.dl.show.network.model.UserMsgNumModel
import com.dl.show.network.model.UserPowerModel
import com.dl.show.ui.RankDisplayEntity
import com.dl.show.ui.debut.ended.LiveEndedStopEntity
import com.dl.show.ui.debut.playing.model.RoomPkMulInfoEntity
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.dl.show.ui.debut.playing.model.VideoMicrophoneEntity
import com.dl.show.ui.live.LiveImgBgEntity
import com.dl.show.ui.live.dialog.firstflush.LivePopModelEntity
import com.dl.show.ui.live.model.IM10034Event
import com.dl.show.ui.live.model.IM9001Event
import com.dl.show.ui.live.model.PKNowModel
import com.dl.show.network.model.GiftGroupModel
import com.dorberix.live.show.R
import com.hn.common.BaseApplication
import com.hn.common.ConfigModel
import com.dl.show.ui.mine.fancard.LoveConfListEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.ApiModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

import app.live.entity.CountFlagHolder
import app.live.entity.FlagPair
import app.network.api.ApiProvider
import app.user.UserManager
import app.util.CacheUtil
import app.util.DeviceIds
import app.util.ResourceUtil
import app.util.ToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class MobileBroadcastingViewModel : BaseViewModel() {

    /**
     * Each request method below owns one of these holders. A successful answer arrives through
     * postValue. Where a method handles its error, the error goes to a NetWorkMsgEntity holder
     * that carries the server code and message.
     */
    var resultData = MutableLiveData<Any>()
    var typeError = MutableLiveData<NetWorkMsgEntity>()
    var liveEndedStop = MutableLiveData<LiveEndedStopEntity>()
    var updateToken = MutableLiveData<DebutLiveTokenEntity>()
    var notifyData = MutableLiveData<Any>()
    var popModel = MutableLiveData<LivePopModelEntity>()
    var anchorError = MutableLiveData<NetWorkMsgEntity>()
    var anchorRoom = MutableLiveData<AnchorRoomModel>()
    /**
     * Receives rooms fetched with retry 2, the PK sides loaded by checkPkParticipants, so those
     * answers never overwrite anchorRoom.
     */
    var anchorRoomBackup = MutableLiveData<AnchorRoomModel?>()
    var userPower = MutableLiveData<UserPowerModel>()
    var userPowerError = MutableLiveData<NetWorkMsgEntity?>()
    var pkNow = MutableLiveData<PKNowModel>()
    var im9001Event = MutableLiveData<IM9001Event>()
    var quickChats = MutableLiveData<ArrayList<QuickChatModel>>()
    var bannerList = MutableLiveData<ArrayList<ActivityBannerModel>?>()
    var roomTopHead = MutableLiveData<RoomTopHeadModel>()
    var liveImgBg = MutableLiveData<LiveImgBgEntity>()
    var microphoneResult = MutableLiveData<Any>()
    var relayResult = MutableLiveData<Any?>()
    var unlockResult = MutableLiveData<Any>()
    var pkNowBackup = MutableLiveData<PKNowModel?>()
    var userPowerBackup = MutableLiveData<UserPowerModel?>()
    /**
     * Holds "1" when the room's anchor is followed. isFollowed compares against exactly "1", so
     * any other string, or no value yet, reads as not followed.
     */
    var followStatus: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Follow state for a user other than the room's anchor. followUser and unfollowUser write it
     * when their state is not 1, and updateFollowState writes it when toUserId matches.
     */
    var anchorFollowState = MutableLiveData<String>()
    var msgNumLoaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Starts with both counters at "0" so readers have a value before loadUserMsgNum answers. That
     * method swaps in a new object rather than posting one, and msgNumLoaded tells observers when
     * to read it again.
     */
    var userMsgNum: UserMsgNumModel = UserMsgNumModel().apply {
        this.feiping = "0"
        this.guangbo = "0"

    }
    var lookMsgLive: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var lookAnimationLive: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var lookFlyScreenLive: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var giftSmallLive: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var giftRunLive: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var chatSentLive: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var userDetail: MutableLiveData<UserDetailModel> = MutableLiveData<UserDetailModel>()
    var userInfoError = MutableLiveData<NetWorkMsgEntity?>()
    var rankDisplay: MutableLiveData<RankDisplayEntity> = MutableLiveData<RankDisplayEntity>()
    var activityBanners = MutableLiveData<ArrayList<ActivityBannerModel>?>()
    var bannerError = MutableLiveData<NetWorkMsgEntity?>()
    var im10034Model = MutableLiveData<IM10034Event.IM10034Model>()
    var roleToken = MutableLiveData<DebutLiveTokenEntity>()
    var pkMulInfo = MutableLiveData<RoomPkMulInfoEntity?>()
    var microphone = MutableLiveData<VideoMicrophoneEntity?>()
    var groupResult = MutableLiveData<Any>()
    var musicId: MutableLiveData<String> = MutableLiveData<String>()
    var setUp = MutableLiveData<DebutLiveSetUpEntity>()
    var configInfo: MutableLiveData<ConfigModel> = MutableLiveData<ConfigModel>()

    /**
     * Loaded from the per-user cache at construction. handleLiveSettingEvent edits only this
     * in-memory copy, so reloadLiveSetting replaces those edits with whatever the cache holds.
     */
    private var liveSetting: LiveSettingModel = loadLiveSetting()
    /**
     * The current countdown, kept so that startTimer can dispose it before starting another and
     * two loops never run at once.
     */
    private var timerDisposable: Disposable? = null

    private var hot = 0
    private var blackHouse = 0
    /**
     * -1 until an own-room answer arrives; fetchAnchorRoom then replaces it with the room's
     * is_zymt.
     */
    private var zymt: Int = -1

    /**
     * Returns an empty string until anchorRoom has a value. sendChatMessage sends this as groupId,
     * so chat sent before the room loads carries an empty group.
     */
    fun getGroupId(): String {
        return anchorRoom.value?.group_id ?: ""
    }

    fun getAnchorImage(): String {
        return anchorRoom.value?.image ?: ""
    }

    fun getLiveId(): String {
        return anchorRoom.value?.live_id ?: ""
    }

    /**
     * Sends the anchor id list and one status to setPkRoom. A success posts the raw answer to
     * microphoneResult, while an error is only toasted, so observers of microphoneResult see
     * successes only.
     */
    fun updateMicrophoneStatus(
        context: Context,
        anchorIds: ArrayList<String>,
        microphoneStatus: Int,
        showLoading: Boolean
    ) {
        val map: MutableMap<String, Any> = HashMap()
        map["anchor_ids"] = anchorIds
        map["microphone_status"] = microphoneStatus
        val body: RequestBody = RequestBodyModel.getRequestBody(map)
        val observable = ApiProvider.getV2LiveApiService().setPkRoom(body)
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(context, showLoading) {
                override fun onSuccess(data: Any?) {
                    microphoneResult.postValue(data)
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(context, msg)
                }
            })
    }

    /**
     * The requested type is stamped onto the answer before posting because every caller shares the
     * one setUp holder and must tell whose answer arrived.
     */
    fun fetchLiveSetUp(context: Context, type: Int, showLoading: Boolean) {
        val observable = ApiProvider.getV2LiveApiService().getLiveSetup()
        observable
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<DebutLiveSetUpEntity>(context, showLoading) {
                override fun onSuccess(setUpEntity: DebutLiveSetUpEntity) {
                    setUpEntity.type = type
                    setUp.postValue(setUpEntity)
                }
            })
    }

    /**
     * Counts 1 to 5 each select one display flag, and any other count is ignored. Each case sets
     * the LiveData with setValue, so this must run on the main thread, and it also sets the
     * in-memory liveSetting that the is...Enabled getters read. Example: count 4 with isEnabled
     * false turns off giftSmallLive and makes isGiftSmallEnabled return false.
     */
    fun handleLiveSettingEvent(countFlagHolder: CountFlagHolder) {
        when (countFlagHolder.count) {
            1 -> {
                lookMsgLive.value = countFlagHolder.isEnabled
                liveSetting.lookMsg = countFlagHolder.isEnabled
            }
            2 -> {
                lookAnimationLive.value = countFlagHolder.isEnabled
                liveSetting.lookAnimation = countFlagHolder.isEnabled
            }
            3 -> {
                lookFlyScreenLive.value = countFlagHolder.isEnabled
                liveSetting.lookFlyScreen = countFlagHolder.isEnabled
            }
            4 -> {
                giftSmallLive.value = countFlagHolder.isEnabled
                liveSetting.giftsmall = countFlagHolder.isEnabled
            }
            5 -> {
                giftRunLive.value = countFlagHolder.isEnabled
                liveSetting.giftRun = countFlagHolder.isEnabled
            }
        }
    }

    /**
     * Read from UserManager on every access, so it follows the user who is logged in at that
     * moment.
     */
    val currentUserId: String
        get() = UserManager.safeUserId
    val isFollowed: Boolean
        get() = followStatus.value?.equals("1") ?: false

    fun setAnchorRoom(anchorRoom: AnchorRoomModel) {
        // Uses setValue, so it must be called on the main thread, and observers are notified
        // before it returns. fetchAnchorRoom posts instead.
        this.anchorRoom.value = anchorRoom
    }

    val roomId: String
        get() = anchorRoom.value?.room_id ?: ""

    /**
     * Scans the list in order and returns the index of the first entry whose user_id equals the
     * id. A missing id also returns 0, the same as a match in the first slot, so call
     * containsAnchor first when absence matters. Example: ids [x, y] give 1 for y, and 0 for both
     * x and z.
     */
    fun indexOfAnchor(
        anchorUserId: String,
        anchorList: ArrayList<VideoAnchorInfoEntity>
    ): Int {
        for (i in anchorList.indices) {
            if (anchorUserId == anchorList[i].user_id) {
                return i
            }
        }
        return 0
    }

    /**
     * Runs the same scan as indexOfAnchor but reports presence. An empty list gives false.
     */
    fun containsAnchor(
        anchorUserId: String,
        anchorList: ArrayList<VideoAnchorInfoEntity>
    ): Boolean {
        for (i in anchorList.indices) {
            if (anchorUserId == anchorList[i].user_id) {
                return true
            }
        }
        return false
    }

    /**
     * Does nothing for a logged-out user, leaving userMsgNum at its last value and msgNumLoaded
     * unset.
     */
    fun loadUserMsgNum() {
        if (!UserManager.isLoggedIn) {
            return
        }
        val observable = ApiProvider.getLiveApiService().getDanmuCount()

        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserMsgNumModel>() {
                override fun onSuccess(data: UserMsgNumModel) {
                    userMsgNum = data
                    msgNumLoaded.value = true
                }
            })
    }

    // Counts down ten minutes, then reports to the server, which restarts the timer.
    fun startTimer() {
        // Disposing the old countdown keeps its completion from calling
        // verifyAnchorThenStartTimer. Removing it from disposables keeps the container from
        // holding a dead entry.
        if (timerDisposable != null) {
            timerDisposable!!.dispose()
            disposables.remove(timerDisposable!!)
        }
        // Emits 600 ticks, numbered 0 to 599: the first at once, then one per second, so
        // completion comes about 599 seconds after the call. The tick consumers do nothing; only
        // completion matters. It calls verifyAnchorThenStartTimer, whose success calls startTimer
        // again. An error in the chain would go to TimerErrorConsumer and end the loop silently.
        timerDisposable = Observable.intervalRange(0, 10 * 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(TimerSkipConsumer)
            .doOnComplete(Action { verifyAnchorThenStartTimer() })
            .subscribe(TimerTickConsumer, TimerErrorConsumer)
        // Adding the countdown to disposables means that clearing that container also stops the
        // loop.
        disposables.add(timerDisposable!!)
    }

    /**
     * Logged-out users skip the join. The aid key is sent only when jumpSource is non-null and
     * non-empty; otherwise the body holds group_id alone.
     */
    fun notifyGroupId(groupId: String, jumpSource: String?, context: Context) {
        if (!UserManager.isLoggedIn) {
            return
        }
        val observable = ApiProvider.getLiveApiService().joinChatRoom(
            RequestBodyModel.getRequestBody(
                if (jumpSource != null && !jumpSource.isEmpty()) mapOf(
                    "aid" to jumpSource,
                    "group_id" to groupId
                ) else mapOf("group_id" to groupId)
            )
        )
        observable.compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    groupResult.postValue(data)
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(context, msg)
                }
            })
    }

    /**
     * Errors go to typeError with the server code, so the screen can react to specific codes,
     * unlike the methods that only toast.
     */
    fun fetchTypeResult(context: Context, type: Int, showLoading: Boolean) {
        val params: MutableMap<String, Any> = HashMap()
        params["type"] = type
        val observable = ApiProvider.getV2LiveApiService()
            .playLive(RequestBodyModel.getRequestBody(params))
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(context, showLoading) {
                override fun onSuccess(data: Any?) {
                    resultData.postValue(data)
                }

                override fun onErrors(code: Int, msg: String?) {
                    typeError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    /**
     * Sends an empty parameter map to stopLive. showDialog takes the place that showLoading fills
     * in the other RxObserver calls, and the summary entity arrives on liveEndedStop.
     */
    fun fetchLiveEndedStop(context: Context, showDialog: Boolean) {
        val params: MutableMap<String, Any> = HashMap()
        val observable = ApiProvider.getV2LiveApiService()
            .stopLive(RequestBodyModel.getRequestBody(params))
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<LiveEndedStopEntity>(context, showDialog) {
                override fun onSuccess(entity: LiveEndedStopEntity) {
                    liveEndedStop.postValue(entity)
                }
            })
    }

    /**
     * Requests the love configuration list and posts the answer to unlockResult. The callback's
     * type allows that answer to be null.
     */
    fun fetchUnlockInfo(context: Context, showLoading: Boolean) {
        val params: MutableMap<String?, Any?> =
            HashMap<String?, Any?>()
        val observable = ApiProvider.getV2LiveApiService()
            .getUserLoveConfList()
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<LoveConfListEntity>(context, showLoading) {
                override fun onSuccess(data: LoveConfListEntity?) {
                    unlockResult.postValue(data)
                }
            })
    }

    /**
     * Reports the current user as anchorId to addGuard at the end of each countdown. Only a
     * successful answer restarts the timer, so one failed call ends the cycle until startTimer is
     * called again from outside.
     */
    private fun verifyAnchorThenStartTimer() {
        val params: MutableMap<String, Any> = HashMap()
        params["anchorId"] = currentUserId
        val observable =
            ApiProvider.getLiveApiService().addGuard(RequestBodyModel.getRequestBody(params))
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(data: Any) {
                    startTimer()
                }
            })
    }

    /**
     * Sends type and from_id to startPk and posts the raw answer to relayResult. Errors are left
     * to RxObserver's own handling.
     */
    fun fetchRelayInfo(context: Context, type: Int, fromId: String, showLoading: Boolean) {
        val params: MutableMap<String, Any> = HashMap()
        params["type"] = type
        params["from_id"] = fromId
        val observable = ApiProvider.getV2LiveApiService()
            .startPk(RequestBodyModel.getRequestBody(params))
        observable
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(context, showLoading) {
                override fun onSuccess(data: Any?) {
                    relayResult.postValue(data)
                }
            })
    }

    fun setHot(hot: Int) {
        this.hot = hot
    }

    fun getHot(): Int {
        return hot
    }

    fun setBlackHouse(blackHouse: Int) {
        this.blackHouse = blackHouse
    }

    /**
     * Re-reads the cached settings for the current user and discards any in-memory changes made by
     * handleLiveSettingEvent.
     */
    fun reloadLiveSetting() {
        liveSetting = loadLiveSetting()
    }

    fun isGiftSmallEnabled(): Boolean {
        return liveSetting.giftsmall
    }

    fun isLookMsgEnabled(): Boolean {
        return liveSetting.lookMsg
    }

    fun isLookAnimationEnabled(): Boolean {
        return liveSetting.lookAnimation
    }

    fun isLookFlyScreenEnabled(): Boolean {
        return liveSetting.lookFlyScreen
    }

    /**
     * The group id comes from anchorRoom, and anchorId is the current user. The counters on
     * userMsgNum change only after a successful send, and only for type 2 or 3. Every success,
     * whatever its type, posts true to chatSentLive.
     */
    fun sendChatMessage(type: Int, chatMsg: String, words: String = "") {
        val params: MutableMap<String, Any> = HashMap()
        params["groupId"] = getGroupId()
        params["chatType"] = type
        params["chatMsg"] = chatMsg
        params["anchorId"] = currentUserId
        params["words"] = words

        val observable =
            ApiProvider.getLiveApiService().groupChat(RequestBodyModel.getRequestBody(params))
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(data: Any) {
                    when (type) {
                        2 -> userMsgNum.sendFeiping()
                        3 -> userMsgNum.sendGuangbo()
                    }
                    chatSentLive.postValue(true)
                }
            })
    }

    fun setZymt(zymt: Int) {
        this.zymt = zymt
    }

    /**
     * Returns one of two mipmap icons through ResourceUtil, chosen by hasLoved.
     */
    fun getDrawableFor(hasLoved: Boolean): Drawable {
        if (hasLoved) {
            return ResourceUtil.getDrawable(R.mipmap.zhibojian_zhenai01_icon)
        }
        return ResourceUtil.getDrawable(R.mipmap.zhibojian_weiguanzhu_icon)
    }

    fun fetchRankDisplay(context: Context, showLoading: Boolean) {
        val observable = ApiProvider.getLiveApiService().getRankDisplay()
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object :
                RxObserver<RankDisplayEntity>(context, showLoading) {
                override fun onSuccess(data: RankDisplayEntity) {
                    rankDisplay.postValue(data)
                }
            })
    }

    /**
     * uid must be a decimal integer string: it is parsed with toInt for the EventBus FlagPair, and
     * a non-number throws inside the success consumer. state 1 targets followStatus, and any other
     * value targets anchorFollowState. The success consumer runs for every ApiModel delivered and
     * does not inspect its contents; only a stream error reaches CancelFollowErrorConsumer.
     */
    fun unfollowUser(uid: String, state: Int) {
        val body =
            RequestBodyModel.getRequestBody(mapOf<String?, Any?>("unfollowedUid" to uid))
        val observable = ApiProvider.getLiveApiService().unfollowLive(body)
        observable.compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(
                Consumer<ApiModel<Any>> {
                    if (state == 1) {
                        followStatus.value = "0"
                    } else {
                        anchorFollowState.value = "0"
                    }
                    // Listeners on EventBus receive this numeric user id with false, the
                    // unfollowed state.
                    EventBus.getDefault().post(FlagPair(uid.toInt(), false))
                    ToastUtil.showSuccessToast(
                        BaseApplication.getInstance(),
                        "取消关注成功"
                    )
                }, CancelFollowErrorConsumer
            )
    }

    /**
     * The cache key joins a fixed prefix with the current user id, so each user keeps separate
     * settings. When the cache returns null, a default LiveSettingModel is used.
     */
    fun loadLiveSetting(): LiveSettingModel {
        val config = CacheUtil.getConfigObject<LiveSettingModel>(
            "LiveSettingModel" + UserManager.safeUserId,
            LiveSettingModel::class.java
        )
        return config ?: LiveSettingModel()
    }

    /**
     * "0" until anchorRoom loads, or while its is_guard is null.
     */
    val guardStatus: String
        get() = anchorRoom.value?.is_guard ?: "0"

    /**
     * Uses the same getLiveToken call as fetchLiveToken but posts to roleToken. It stamps role,
     * isUpdate, isLargeScreen and isMsgLiveRole onto the answer so the observer can tell which
     * request produced it. Defaults are isUpdate false, isLargeScreen 0 and isMsgLiveRole 0.
     */
    fun fetchRoleToken(
        context: Context,
        type: Int,
        isUpdate: Boolean = false,
        showLoading: Boolean,
        isLargeScreen: Int = 0,
        isMsgLiveRole: Int = 0
    ) {
        val observable = ApiProvider.getV2LiveApiService().getLiveToken(type)
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object :
                RxObserver<DebutLiveTokenEntity>(context, showLoading) {
                override fun onSuccess(entity: DebutLiveTokenEntity) {
                    entity.role = type
                    entity.isUpdate = isUpdate
                    entity.isLargeScreen = isLargeScreen
                    entity.isMsgLiveRole = isMsgLiveRole
                    roleToken.postValue(entity)
                }
            })
    }

    fun requestMusic(context: Context, musicId: String, showLoading: Boolean) {
        val params: MutableMap<String, Any> = HashMap()
        params["music_id"] = musicId
        val body: RequestBody = RequestBodyModel.getRequestBody(params)
        val observable = ApiProvider.getLiveApiService().editMusicSheet(body)
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(context, showLoading) {
                override fun onSuccess(data: Any?) {
                    // The this@ qualifier is needed because the musicId parameter shadows the
                    // LiveData field. The posted value is the requested id, not anything taken
                    // from the answer.
                    this@MobileBroadcastingViewModel.musicId.postValue(musicId)
                }
            })
    }

    /**
     * Only a non-empty list overwrites the cached GiftGroupModel entry, so an empty answer keeps
     * the previous cache. Nothing is posted to LiveData, and errors are left to RxObserver.
     */
    fun fetchGiftGroups() {
        val observable = ApiProvider.getLiveApiService().getGiftList()
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<GiftGroupModel>>() {
                override fun onSuccess(data: ArrayList<GiftGroupModel>) {
                    if (data.isNotEmpty()) {
                        CacheUtil.saveConfig("GiftGroupModel", data)
                    }
                }
            })
    }

    /**
     * Looks up the current user's PK chat info. A failure is toasted with the server message, and
     * microphone keeps its old value.
     */
    fun fetchVideoMicrophone(context: Context) {
        val params: MutableMap<String, Any> = HashMap()
        params["user_id"] = currentUserId
        val body: RequestBody = RequestBodyModel.getRequestBody(params)
        val observable = ApiProvider.getV2LiveApiService().getPkChatInfo(body)
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<VideoMicrophoneEntity>() {
                override fun onSuccess(entity: VideoMicrophoneEntity) {
                    microphone.postValue(entity)
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(context, msg)
                }
            })
    }

    /**
     * Sends the current user and the given pk_id. A failure is only toasted, so pkMulInfo keeps
     * its previous value.
     */
    fun fetchPkMulInfo(context: Context, pkId: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["user_id"] = currentUserId
        params["pk_id"] = pkId
        val body: RequestBody = RequestBodyModel.getRequestBody(params)
        val observable = ApiProvider.getV2LiveApiService().getPkMulInfo(body)
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<RoomPkMulInfoEntity>() {
                override fun onSuccess(entity: RoomPkMulInfoEntity) {
                    pkMulInfo.postValue(entity)
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(context, msg)
                }
            })
    }

    /**
     * When id is the current user, the room's is_follow flips: "1" becomes "0", and any other
     * value, including null, becomes "1". The room object is changed in place and anchorRoom is
     * not re-posted; only followStatus is. anchorRoom must already hold a value, or the !! throws.
     * The second check is independent, so both can fire when id matches both users.
     */
    fun updateFollowState(id: Int, toUserId: String, retry: Int) {
        if (currentUserId == id.toString()) {
            val room = anchorRoom.value!!
            val isFollow: String = if ("1" == room.is_follow) "0" else "1"
            room.is_follow = isFollow
            followStatus.postValue(isFollow)
        }
        if (toUserId == id.toString()) {
            // retry 1 posts "0"; any other value, such as 0 or 2, posts "1".
            val isFollow: String = if (retry != 1) "1" else "0"
            anchorFollowState.postValue(isFollow)
        }
    }

    /**
     * Loads the room of each PK side that is not the current user. Each answer is posted to
     * anchorRoomBackup.
     */
    fun checkPkParticipants() {
        if (pkNow.value == null) {
            return
        }
        if (currentUserId != pkNow.value?.from_user_id) {
            // A missing side id becomes an empty string and is still requested. When both sides
            // differ from the current user, two answers reach anchorRoomBackup, and postValue
            // delivers only the latest if both land before the main thread runs.
            fetchAnchorRoom(pkNow.value?.from_user_id ?: "", 2)
        }
        if (currentUserId != pkNow.value?.to_user_id) {
            fetchAnchorRoom(pkNow.value?.to_user_id ?: "", 2)
        }
    }

    /**
     * Requests the background image for the given anchor and posts it to liveImgBg. Errors are
     * left to RxObserver.
     */
    fun fetchLiveImgBg(anchorUserId: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["anchorUserId"] = anchorUserId
        val body: RequestBody = RequestBodyModel.getRequestBody(params)
        val observable = ApiProvider.getLiveApiService().getBackgroundImage(body)
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<LiveImgBgEntity>() {
                override fun onSuccess(entity: LiveImgBgEntity) {
                    liveImgBg.postValue(entity)
                }
            })
    }

    fun getUserName(): String {
        return anchorRoom.value?.user_name ?: ""
    }

    /**
     * A null uid is sent as an empty string and reported to EventBus as user 0, while a
     * non-numeric uid throws in toInt. state 1 sets followStatus to "1", and other states set
     * anchorFollowState. Any delivered ApiModel counts as success; stream errors go to
     * FollowErrorConsumer.
     */
    fun followUser(uid: String?, state: Int) {
        val body =
            RequestBodyModel.getRequestBody(mapOf<String?, Any?>("followedUid" to (uid ?: "")))
        val observable = ApiProvider.getLiveApiService().followLive(body)
        observable.compose(RxSchedulers.ioMainHandler())
            .compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            )
            .subscribe(
                Consumer<ApiModel<Any>> {
                    if (state == 1) {
                        followStatus.value = "1"
                    } else {
                        anchorFollowState.value = "1"
                    }
                    EventBus.getDefault().post(FlagPair((uid?.toInt() ?: 0), true))
                    ToastUtil.showSuccessToast(
                        BaseApplication.getInstance(),
                        "关注成功"
                    )
                }, FollowErrorConsumer
            )
    }

    /**
     * Builds a new list of every entry whose user_id differs from the id, keeping order and
     * leaving the input untouched. Example: [a, b, a] without a gives [b], and an empty list gives
     * an empty list.
     */
    fun filterOutAnchor(
        anchorUserId: String,
        anchorList: ArrayList<VideoAnchorInfoEntity>
    ): ArrayList<VideoAnchorInfoEntity> {
        val result = ArrayList<VideoAnchorInfoEntity>()
        result.clear()
        for (i in anchorList.indices) {
            if (anchorUserId != anchorList[i].user_id) {
                result.add(anchorList[i])
            }
        }
        return result
    }

    /**
     * isPlay is copied onto the answer as pkFinishEvent so the observer knows which caller asked.
     */
    fun fetchPkStatus(isPlay: Boolean) {
        val observable =
            ApiProvider.getV2LiveApiService().getPkNowV2(currentUserId)
        observable.compose(RxSchedulers.ioMain())
            .compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            )
            .subscribe(object : RxObserver<PKNowModel>() {
                // Example: if pkNow holds id 5 with msgType "8002", a later answer with id 5 and a
                // different msgType is dropped, while one with id 6, or another "8002", is kept.
                override fun onSuccess(pkNowModel: PKNowModel) {
                    // An answer that a PK runs, landing after the one that it ended, is older: its end stays drawn.
                    if (pkNowModel.msgType != "8002" && pkNow.value?.let { it.id == pkNowModel.id && it.msgType == "8002" } == true) return
                    pkNowModel.pkFinishEvent = isPlay
                    // Uses setValue rather than postValue, so pkNow.value is current at once and
                    // the check above sees it when the next answer arrives.
                    pkNow.value = pkNowModel
                }
            })
    }

    /**
     * Posts to updateToken with isR stored as isUpdate. Unlike fetchRoleToken, it leaves role and
     * the screen flags untouched.
     */
    fun fetchLiveToken(context: Context, type: Int, isR: Boolean, showLoading: Boolean) {
        val observable = ApiProvider.getV2LiveApiService().getLiveToken(type)
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<DebutLiveTokenEntity>(context, showLoading) {
                override fun onSuccess(entity: DebutLiveTokenEntity) {
                    entity.isUpdate = isR
                    updateToken.postValue(entity)
                }
            })
    }

    /**
     * Fires four requests with no order between them. User power is requested for the current user
     * without a code, so no device fields are sent. The own room is requested with retry 1, which
     * fills anchorRoom and the counters. Quick chats are fetched, and banners of type 3 for page
     * 0. Each answer lands in its own LiveData.
     */
    fun enterRoom(activity: AppCompatActivity) {
        fetchUserPower(activity, "", UserManager.safeUserId, false)
        fetchAnchorRoom(currentUserId, 1)
        fetchQuickChats()
        fetchActivityBanners(3, 0, activity)
    }

    fun getAvatarUrl(): String {
        return anchorRoom.value?.user_image ?: ""
    }

    /**
     * The loading UI is off. The list goes to activityBanners, and errors go with their code to
     * bannerError.
     */
    fun fetchActivityBanners(type: Int, pagePosition: Int, context: Context) {
        val observable = ApiProvider.getV2LiveApiService()
            .getBannerListV2(type, pagePosition)
        observable
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object :
                RxObserver<ArrayList<ActivityBannerModel>>(context, false) {
                override fun onSuccess(data: ArrayList<ActivityBannerModel>) {
                    activityBanners.postValue(data)
                }

                override fun onErrors(code: Int, msg: String?) {
                    bannerError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    /**
     * Shows the throwable's message, or a fixed fallback text when that message is null.
     */
    object FollowErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            ToastUtil.showToast(
                BaseApplication.getInstance(),
                throwable.message ?: "关注失败"
            )
        }
    }

    fun fetchQuickChats() {
        val observable = ApiProvider.getLiveApiService().getQuickChatList()
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<QuickChatModel>>() {
                override fun onSuccess(data: ArrayList<QuickChatModel>) {
                    quickChats.postValue(data)
                }
            })
    }

    /**
     * userId comes from UserManager.userId, while anchorId is the given id. A non-empty code adds
     * os, machine (brand and model joined by a space), a device id and the channel. A null or
     * empty code sends only the two ids.
     */
    fun fetchUserPower(
        ctx: Context,
        code: String?,
        anchorUserId: String,
        showLoading: Boolean
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["userId"] = UserManager.userId
        params["anchorId"] = anchorUserId
        if (!code.isNullOrEmpty()) {
            params["code"] = code
            params["os"] = "android"
            params["machine"] = Build.BRAND + " " + Build.MODEL
            params["device"] = DeviceIds.getShuMeiDeviceId(ctx)
            params["x-channel"] = UserManager.channel
        }
        val body: RequestBody = RequestBodyModel.getRequestBody(params)
        val observable = ApiProvider.getV2LiveApiService().checkLiveUserSort(body)
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserPowerModel>() {
                override fun onSuccess(entity: UserPowerModel) {
                    userPower.postValue(entity)
                }

                override fun onErrors(code: Int, msg: String?) {
                    userPowerError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    /**
     * Logged-out users get nothing posted. The body carries the group, the current user and the
     * where value, and the answer goes to popModel.
     */
    fun fetchLivePop(context: Context, where: String, groupId: String, showLoading: Boolean) {
        if (!UserManager.isLoggedIn) {
            return
        }
        val params: MutableMap<String, Any> = HashMap()
        params["groupId"] = groupId
        params["userId"] = UserManager.safeUserId
        params["where"] = where
        val body: RequestBody = RequestBodyModel.getRequestBody(params)
        val observable = ApiProvider.getLiveApiService().getJoinChatRoomNotice(body)
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<LivePopModelEntity>(context, showLoading) {
                override fun onSuccess(entity: LivePopModelEntity) {
                    popModel.postValue(entity)
                }
            })
    }

    /**
     * Fetches the app config and posts it to configInfo. Errors are left to RxObserver.
     */
    fun fetchConfigInfo(context: Context, showLoading: Boolean) {
        val observable = ApiProvider.getLiveApiService().getConfigInfo()
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ConfigModel>(context, showLoading) {
                override fun onSuccess(model: ConfigModel) {
                    configInfo.postValue(model)
                }
            })
    }

    // Timer callbacks that intentionally ignore ticks and errors.
    object TimerSkipConsumer : Consumer<Long> {
        override fun accept(tick: Long) {}
    }

    object TimerTickConsumer : Consumer<Long> {
        override fun accept(tick: Long) {}
    }

    object TimerErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    /**
     * Works like FollowErrorConsumer but with its own fallback text when the throwable carries no
     * message.
     */
    object CancelFollowErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            ToastUtil.showToast(
                BaseApplication.getInstance(),
                throwable.message ?: "取消失败"
            )
        }

    }

    /**
     * An answer for the own room replaces hot, black house, zymt, the follow state and anchorRoom.
     * A PK side's answer (retry 2) is posted to anchorRoomBackup only.
     */
    fun fetchAnchorRoom(anchorUserId: String, retry: Int) {
        // retry 2 marks a PK side: its answer goes to anchorRoomBackup and nothing else changes.
        // Any other retry value is handled as the own room.
        val observable = ApiProvider.getV2LiveApiService()
            .getAnchorInfoV2(anchorUserId, UserManager.userId)
        observable.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<AnchorRoomModel>() {
                override fun onSuccess(room: AnchorRoomModel) {
                    if (retry == 2) {
                        anchorRoomBackup.postValue(room)
                        return
                    }
                    setHot(room.hot)
                    setBlackHouse(room.is_black_house)
                    setZymt(room.is_zymt)
                    // followStatus is set with setValue before anchorRoom is posted, so observers
                    // see the new follow state before the queued room update is delivered.
                    followStatus.value = room.is_follow
                    anchorRoom.postValue(room)
                }

                override fun onErrors(code: Int, msg: String?) {
                    // Every error goes to anchorError, so a failed PK-side load looks the same as
                    // a failed own-room load.
                    anchorError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    /**
     * Returns -1 until the first own-room answer has set zymt.
     */
    fun isZymt(): Int {
        return zymt
    }
}
