/*
 * Backs a live room screen: it calls the live APIs, keeps the answers in LiveData fields for the
 * screen to observe, and holds room state such as the anchor, the PK, follow flags and display
 * settings. Most reads depend on joinRoom, because anchorId comes from it, and on anchorRoom,
 * which fetchAnchorInfo fills. Several flows first fetch the stream setting and then choose
 * between the first and second API version; a stream value of 1 picks the first. Every request
 * chain is added to disposables. checkAnchorAndStart and startHeartbeat call each other so that
 * the anchor is reported again after each timer run.
 */
package com.dl.show.ui.live

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.user.UserManager
import app.util.CacheUtil
import app.util.DeviceIds
import app.util.ResourceUtil
import app.util.ToastUtil
import app.network.api.ApiProvider
import app.live.entity.CountFlagHolder
import app.live.entity.FlagPair
import app.live.pay.resultmap.dialog.LoveGroupInfo
import com.dorberix.live.show.R
import com.dl.show.network.model.ActivityBannerModel
import com.dl.show.network.model.AnchorRoomModel
import com.dl.show.network.model.GiftGroupModel
import com.dl.show.network.model.LiveSettingModel
import com.dl.show.network.model.QuickChatModel
import com.dl.show.network.model.RoomTopHeadModel
import com.dl.show.network.model.UserDetailModel
import com.dl.show.network.model.UserMsgNumModel
import com.dl.show.network.model.UserPowerModel
import com.dl.show.ui.RankDisplayEntity
import com.dl.show.ui.debut.playing.model.RoomPkMulInfoEntity
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.dl.show.ui.debut.playing.model.VideoMicrophoneEntity
import com.dl.show.ui.live.dialog.firstflush.LivePopModelEntity
import com.dl.show.ui.live.dialog.game.GameTasksUnlockEntity
import com.dl.show.ui.live.model.IM10034Event
import com.dl.show.ui.live.model.IM9001Event
import com.dl.show.ui.live.model.PKNowModel
import com.hn.common.ConfigInfoModel
import com.hn.common.base.BaseAndroidViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers.addObservableToCompositeDisposable
import com.hn.common.network.retrofit.RxSchedulers.ioMain
import com.hn.common.network.retrofit.RxSchedulers.ioMainHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * Each network callback here either posts a result into a LiveData field or shows a toast.
 * Callbacks that use setValue rather than postValue rely on running on the main thread, because
 * LiveData only allows setValue there.
 */
class LiveRoomViewModel(application: Application) : BaseAndroidViewModel(application) {
    var anchorRoom: MutableLiveData<AnchorRoomModel> = MutableLiveData()
    /**
     * Set only by fetchAnchorInfo for the main room (roomType 1), from the anchor's
     * is_black_house. It stays 0 until that answer arrives.
     */
    var blackHouse: Int = 0
    var bannerList: MutableLiveData<ArrayList<ActivityBannerModel>> = MutableLiveData()
    var bgImage: MutableLiveData<LiveImgBgEntity> = MutableLiveData()
    var configInfo: MutableLiveData<ConfigInfoModel> = MutableLiveData()
    var errorMsg: MutableLiveData<NetWorkMsgEntity> = MutableLiveData()
    var giftRunFlag: MutableLiveData<Boolean> = MutableLiveData()
    var giftSmallFlag: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Copied from the main anchor's hot value in fetchAnchorInfo when roomType is 1; 0 until then.
     */
    var hot: Int = 0
    var imEvent: MutableLiveData<IM9001Event> = MutableLiveData()
    var joinRoom: MutableLiveData<JoinRoomModel> = MutableLiveData()
    var lookAnimationFlag: MutableLiveData<Boolean> = MutableLiveData()
    var lookFlyScreenFlag: MutableLiveData<Boolean> = MutableLiveData()
    var lookMsgFlag: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts with both counters at "0" so it can be read before fetchMsgNum answers. That call
     * replaces the whole object, and sendChatMsg updates it through its own methods.
     */
    var msgNum: UserMsgNumModel = UserMsgNumModel().apply {
        feiping = "0"
        guangbo = "0"
    }
    /**
     * Set to true each time fetchMsgNum replaces msgNum. Observers then read msgNum directly,
     * since the flag carries no data.
     */
    var msgNumChanged: MutableLiveData<Boolean> = MutableLiveData()
    var pageErrorMsg: MutableLiveData<NetWorkMsgEntity> = MutableLiveData()
    var pkInfo: MutableLiveData<PKNowModel> = MutableLiveData()
    var pkInviteMsg: MutableLiveData<IM10034Event.IM10034Model> = MutableLiveData()
    var pkMulInfo: MutableLiveData<RoomPkMulInfoEntity> = MutableLiveData()
    var popModel: MutableLiveData<LivePopModelEntity> = MutableLiveData()
    var quickChats: MutableLiveData<ArrayList<QuickChatModel>> = MutableLiveData()
    var gameTasks: MutableLiveData<ArrayList<GameTasksUnlockEntity>> = MutableLiveData()
    var activityBanners: MutableLiveData<ArrayList<ActivityBannerModel>> = MutableLiveData()
    var microphone: MutableLiveData<VideoMicrophoneEntity> = MutableLiveData()
    var rankInfo: MutableLiveData<RankDisplayEntity> = MutableLiveData()
    var refreshSignal: MutableLiveData<Any> = MutableLiveData()
    var gameSignal: MutableLiveData<Any> = MutableLiveData()
    var sendSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Runs at construction, so the settings are loaded from the cache before any other method can
     * read them.
     */
    var settings: LiveSettingModel = loadSettings()
    /**
     * Holds the running heartbeat timer so that startHeartbeat can dispose of it before it starts
     * a new one.
     */
    private var timerDisposable: Disposable? = null
    var topHead: MutableLiveData<RoomTopHeadModel> = MutableLiveData()

    var streamSet: MutableLiveData<LiveStreamSetEntity> = MutableLiveData()
    var anchorFollow: MutableLiveData<String> = MutableLiveData()
    var userFollow: MutableLiveData<String> = MutableLiveData()
    var targetRoom: MutableLiveData<AnchorRoomModel> = MutableLiveData()
    var userDetail: MutableLiveData<UserDetailModel> = MutableLiveData()
    var userPower: MutableLiveData<UserPowerModel> = MutableLiveData()
    /**
     * Starts at -1, so a loaded value can be told from "not loaded yet". It is overwritten from
     * is_zymt only for the main room.
     */
    var zymt: Int = -1
    var chatErrorMsg: MutableLiveData<NetWorkMsgEntity> = MutableLiveData()

    companion object {

        // Static entry that only forwards to checkAnchorAndStart. The heartbeat's completion
        // handler uses it to report the anchor again.
        fun refreshAnchor(vm: LiveRoomViewModel) {
            vm.checkAnchorAndStart()
        }
    }

    /**
     * Must run before any call that reads anchorId, since every such call takes the id from this
     * model. setValue means it must be called on the main thread.
     */
    fun setJoinRoomModel(model: JoinRoomModel) {
        joinRoom.setValue(model)
    }

    /**
     * Assumes streamSet has already been loaded, for example by loadStreamSet. If it is null, the
     * second branch runs with stream 0. Stream 1 enters the room through the first-version API,
     * and any other value goes through the second version, which also requires login. After that
     * it loads the main anchor, the quick chats and the banners. Type 3 and site 0 are passed as
     * they are.
     */
    fun startStream(activity: AppCompatActivity) {
        if (streamSet.value?.stream == 1) {
            requestRoomPower(activity, streamSet.value?.stream ?: 0)
        } else {
            requestStreamPower(activity, streamSet.value?.stream ?: 0)
        }
        fetchAnchorInfo(anchorId, 1)
        loadQuickChats()
        loadActivityBanners(3, 0, activity)
    }

    fun isLookMsg(): Boolean {
        return settings.lookMsg
    }

    fun isLookAnimation(): Boolean {
        return settings.lookAnimation
    }

    fun isLookFlyScreen(): Boolean {
        return settings.lookFlyScreen
    }

    fun isGiftSmall(): Boolean {
        return settings.giftsmall
    }

    /**
     * Compares against the string "1". Any other value, or no value yet, counts as not followed.
     */
    fun isAnchorFollowed(): Boolean {
        return anchorFollow.value == "1"
    }

    val anchorId: String
        get() = joinRoom?.value?.anchorUserId ?: ""

    /**
     * This and the getters below read anchorRoom, so each returns its default until
     * fetchAnchorInfo has loaded the main room.
     */
    fun getGroupId(): String {
        return anchorRoom?.value?.group_id ?: ""
    }

    fun getLiveId(): String {
        return anchorRoom?.value?.live_id ?: ""
    }

    fun getAnchorAvatar(): String {
        return anchorRoom?.value?.user_image ?: ""
    }

    fun getRoomId(): String {
        return anchorRoom?.value?.room_id ?: ""
    }

    /**
     * Defaults to "0" rather than empty, matching the string flags the server uses for this field.
     */
    fun getGuardStatus(): String {
        return anchorRoom?.value?.is_guard ?: "0"
    }

    /**
     * Returns whichever PK side is not the current anchor, checking from_user_id first. Example:
     * anchorId "10", from "10", to "20" gives "20". If both sides equal anchorId, or no PK is
     * loaded, it returns "".
     */
    fun getPkOpponentId(): String {
        if (pkInfo?.value == null) return ""
        return when {
            anchorId != pkInfo?.value?.from_user_id -> pkInfo?.value?.from_user_id ?: ""
            anchorId != pkInfo?.value?.to_user_id -> pkInfo?.value?.to_user_id ?: ""
            else -> ""
        }
    }

    /**
     * Loads each PK side that is not the current anchor with roomType 2, so the answers fill
     * targetRoom and userFollow rather than the main room. If both sides differ from anchorId, two
     * requests run, and whichever answers last is left in targetRoom.
     */
    fun refreshPkFollow() {
        if (pkInfo?.value == null) return
        if (anchorId != pkInfo?.value?.from_user_id) {
            fetchAnchorInfo(pkInfo?.value?.from_user_id ?: "", 2)
        }
        if (anchorId != pkInfo?.value?.to_user_id) {
            fetchAnchorInfo(pkInfo?.value?.to_user_id ?: "", 2)
        }
    }

    /**
     * Uses targetRoom, which refreshPkFollow fills, and only while a PK is loaded. Otherwise it
     * returns "".
     */
    fun getPkOpponentName(): String {
        if (pkInfo?.value == null) return ""
        if (targetRoom?.value == null) return ""
        return targetRoom?.value?.user_name ?: ""
    }

    fun getLoveGroupName(): String {
        return anchorRoom?.value?.love_group_name ?: ""
    }

    fun getUserName(): String {
        return anchorRoom?.value?.user_name ?: ""
    }

    fun getAnchorImage(): String {
        return anchorRoom?.value?.image ?: ""
    }


    /**
     * The cache key includes the user id, so each user keeps separate display settings. A missing
     * or null cache entry gives a default LiveSettingModel.
     */
    fun loadSettings(): LiveSettingModel {
        return (CacheUtil.getConfigObject(
            "LiveSettingModel${UserManager.getSafeUserId()}",
            LiveSettingModel::class.java
        ) as LiveSettingModel?)
            ?: LiveSettingModel()
    }

    /**
     * Replaces the in-memory model, including any flags changed by onLiveEvent, with the cached
     * copy or a fresh default.
     */
    fun resetSettings() {
        settings = loadSettings()
    }


    /**
     * 0 when joinRoom is not set or carries no presenter flag.
     */
    fun getPresenterFlag(): Int {
        return joinRoom?.value?.isPresenter ?: 0
    }

    /**
     * Built from the main anchor's fields. Before anchorRoom loads, every field except anchorId is
     * "".
     */
    fun createShareParams(): LoveGroupInfo {
        return LoveGroupInfo(
            anchorId,
            getUserName(),
            getAnchorImage(),
            getLoveGroupName(),
        )
    }

    fun getRoomImageUrl(): String {
        return joinRoom?.value?.roomImageUrl ?: ""
    }

    /**
     * Chooses between two drawables only by the flag. No state of this class is read.
     */
    fun getFollowIcon(isMatched: Boolean): Drawable {
        return if (isMatched) {
            ResourceUtil.getDrawable2(R.mipmap.zhibojian_zhenai01_icon)
        } else {
            ResourceUtil.getDrawable2(R.mipmap.zhibojian_weiguanzhu_icon)
        }
    }

    /**
     * Results go to gameTasks. Errors are shown as a toast with the server's description.
     */
    fun loadGameTasks(ctx: Context, isShow: Boolean) {
        ApiProvider.getLiveApiService().getTaskRoom().compose(ioMain()).compose(
            addObservableToCompositeDisposable(disposables)
        ).subscribe(object :
            RxObserver<ArrayList<GameTasksUnlockEntity>>(ctx, isShow) {
            override fun onSuccess(t: ArrayList<GameTasksUnlockEntity>) {
                gameTasks.postValue(t)
            }

            override fun onErrors(errorCode: Int, desc: String?) {
                ToastUtil.showToast(ctx, desc)
            }
        })
    }


    /**
     * Saves the config to the cache before posting it, so code that reads the cache sees the new
     * config by the time observers run.
     */
    fun loadConfigInfo(ctx: Context, isShow: Boolean) {
        ApiProvider.getLiveApiService().getAppConfigInfo().compose(ioMain()).compose(
            addObservableToCompositeDisposable(disposables)
        ).subscribe(object :
            RxObserver<ConfigInfoModel>(ctx, isShow) {
            override fun onSuccess(t: ConfigInfoModel) {
                CacheUtil.saveApi(ConfigInfoModel.LIVECONFIGMODEL, t)
                configInfo.postValue(t)
            }
        })
    }

    /**
     * Unlike most loaders here, errors go to errorMsg for the screen to handle, not to a toast.
     * The context is passed with false as RxObserver's second argument.
     */
    fun loadActivityBanners(type: Int, show_site: Int, context: Context) {
        ApiProvider.getV2LiveApiService().getBannerListV2(type, show_site).compose(ioMain())
            .compose(
                addObservableToCompositeDisposable(disposables)
            ).subscribe(object :
                RxObserver<ArrayList<ActivityBannerModel>>(context, false) {
                override fun onSuccess(t: ArrayList<ActivityBannerModel>) {
                    activityBanners.postValue(t)
                }

                override fun onErrors(errorCode: Int, desc: String?) {
                    errorMsg.postValue(NetWorkMsgEntity(errorCode, desc))
                }
            })
    }

    fun loadRankList(ctx: Context, isShow: Boolean) {
        ApiProvider.getLiveApiService().getRankDisplay().compose(ioMain()).compose(
            addObservableToCompositeDisposable(disposables)
        ).subscribe(object :
            RxObserver<RankDisplayEntity>(ctx, isShow) {
            override fun onSuccess(t: RankDisplayEntity) {
                rankInfo.postValue(t)
            }
        })
    }

    /**
     * Errors go to pageErrorMsg, which is kept apart from errorMsg. startStream reads the result
     * through streamSet.value.
     */
    fun loadStreamSet(ctx: Context, isShow: Boolean) {
        ApiProvider.getV2LiveApiService().getLiveStream().compose(ioMain())
            .compose(
                addObservableToCompositeDisposable(disposables)
            ).subscribe(object :
                RxObserver<LiveStreamSetEntity>(ctx, isShow) {
                override fun onSuccess(t: LiveStreamSetEntity) {
                    streamSet.postValue(t)
                }

                override fun onErrors(errorCode: Int, desc: String?) {
                    pageErrorMsg.postValue(NetWorkMsgEntity(errorCode, desc))
                }
            })
    }

    /**
     * Sends the id in a request body map. The result goes to bgImage with setValue, and an error
     * shows a toast with the description or "".
     */
    fun loadAnchorBg(anchorUserId: String) {
        val liveApiService = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any>()
        map["anchorUserId"] = anchorUserId
        liveApiService.getBackgroundImage(RequestBodyModel.getRequestBody(map))
            .compose(ioMain()).compose(
                addObservableToCompositeDisposable(disposables)
            ).subscribe(object : RxObserver<LiveImgBgEntity>() {
                override fun onSuccess(t: LiveImgBgEntity) {
                    bgImage.setValue(t)
                }

                override fun onErrors(errorCode: Int, desc: String?) {
                    ToastUtil.showToast(getApplication(), desc ?: "")
                }
            })
    }

    /**
     * Does nothing for a logged-out user. Errors are ignored, so popModel only changes when a
     * notice arrives.
     */
    fun loadPopModel(where: String, groupId: String) {
        if (!UserManager.isLoggedIn()) return
        val liveApiService = ApiProvider.getLiveApiService()
        val map: MutableMap<String, Any> = HashMap()
        map["groupId"] = groupId
        map["userId"] = UserManager.getSafeUserId()
        map["where"] = where
        liveApiService.getJoinChatRoomNotice(RequestBodyModel.getRequestBody(map))
            .compose(ioMain())
            .compose(addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<LivePopModelEntity>() {
                override fun onSuccess(model: LivePopModelEntity) {
                    popModel.postValue(model)
                }

                override fun onErrors(errorCode: Int, desc: String?) {
                }
            })
    }

    /**
     * Writes to the cache only when the list is not empty, so an empty answer keeps the previously
     * cached groups. Errors get RxObserver's default handling.
     */
    class GiftGroupObserver : RxObserver<ArrayList<GiftGroupModel>>() {
        override fun onSuccess(t: ArrayList<GiftGroupModel>) {
            if (t.isNotEmpty()) {
                CacheUtil.saveConfig("GiftGroupModel", t)
            }
        }
    }

    /**
     * Results are not exposed through LiveData. GiftGroupObserver only writes them to the cache.
     */
    fun loadGiftGroups() {
        ApiProvider.getLiveApiService().getGiftList()
            .compose(ioMain())
            .compose(addObservableToCompositeDisposable(disposables))
            .subscribe(GiftGroupObserver())
    }

    /**
     * Enters the room through the first-version API. The device fields are added only when
     * joinRoom carries a non-empty code; otherwise only the user and anchor ids are sent. The
     * stream value is stamped onto the answer before userPower publishes it, so observers know
     * which path was used. Any error closes the activity.
     */
    fun requestRoomPower(activity: AppCompatActivity, stream: Int) {
        val liveApiService = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any>()
        map["userId"] = UserManager.getSafeUserId()
        map["anchorId"] = anchorId
        if (!joinRoom.value?.code.isNullOrEmpty()) {
            map["code"] = joinRoom.value?.code ?: ""
            map["os"] = "android"
            map["machine"] = Build.BRAND + " " + Build.MODEL
            map["device"] = DeviceIds.getShuMeiDeviceId(activity)
            map["x-channel"] = UserManager.getChannel()
        }
        liveApiService.accessChatRoom(RequestBodyModel.getRequestBody(map))
            .compose(ioMain())
            .compose(addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserPowerModel>() {
                override fun onSuccess(t: UserPowerModel) {
                    // The server's model does not carry the stream choice, so it is copied in from
                    // the caller.
                    t.stream = stream
                    userPower.setValue(t)
                }

                override fun onErrors(errorCode: Int, desc: String?) {
                    ToastUtil.showToast(activity, desc)
                    // A failed room entry ends the screen instead of leaving it open without
                    // access.
                    activity.finish()
                }
            })
    }

    /**
     * Results go to quickChats with a direct value assignment. On error the server's description
     * is shown, or a fixed fallback text when there is none.
     */
    fun loadQuickChats() {
        ApiProvider.getLiveApiService().getQuickChatList().compose(ioMain()).compose(
            addObservableToCompositeDisposable(disposables)
        )
            .subscribe(object : RxObserver<ArrayList<QuickChatModel>>() {
                override fun onSuccess(t: ArrayList<QuickChatModel>) {
                    quickChats.value = t
                }

                override fun onErrors(errorCode: Int, desc: String?) {
                    ToastUtil.showToast(getApplication(), desc ?: "网络异常")
                }
            })
    }

    /**
     * Skipped for logged-out users. Only success is handled, so msgNum keeps its old counts on
     * failure.
     */
    fun fetchMsgNum() {
        if (!UserManager.isLoggedIn()) return
        ApiProvider.getLiveApiService().getDanmuCount().compose(ioMain())
            .compose(addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserMsgNumModel>() {
                override fun onSuccess(t: UserMsgNumModel) {
                    msgNum = t
                    msgNumChanged.setValue(true)
                }
            })
    }

    /**
     * Type 1 marks the main room's anchor as followed, and any other type marks targetRoom. The
     * room used must already be loaded, or the !! throws. A null uid is sent as "" and posted as
     * 0, and a non-numeric uid throws in toInt.
     */
    fun followAnchor(uid: String?, type: Int = 1) {
        val liveApiService = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any>()
        map["followedUid"] = uid ?: ""
        liveApiService.followLive(RequestBodyModel.getRequestBody(map))
            .compose(ioMain())
            .compose(addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    if (type == 1) {
                        // Changes the cached model in place and then sets the flag, so readers of
                        // either one agree.
                        anchorRoom.value!!.is_follow = "1"
                        anchorFollow.setValue("1")
                    } else {
                        targetRoom.value!!.is_follow = "1"
                        userFollow.setValue("1")
                    }
                    // Lets other subscribers know the user id and its new followed state (true).
                    EventBus.getDefault().post(FlagPair(uid?.toInt() ?: 0, true))
                    ToastUtil.showMessageToast(getApplication(), "关注成功")
                }

                override fun onErrors(errorCode: Int, desc: String?) {
                    ToastUtil.showToast(getApplication(), desc ?: "关注失败")
                }
            })
    }

    /**
     * Mirror of followAnchor that writes "0". uid must parse as an Int for the EventBus post, or
     * toInt throws.
     */
    fun unfollowAnchor(uid: String, type: Int) {
        val liveApiService = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any>()
        map["unfollowedUid"] = uid
        liveApiService.unfollowLive(RequestBodyModel.getRequestBody(map))
            .compose(ioMain())
            .compose(addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    if (type == 1) {
                        anchorRoom.value!!.is_follow = "0"
                        anchorFollow.setValue("0")
                    } else {
                        targetRoom.value!!.is_follow = "0"
                        userFollow.setValue("0")
                    }
                    EventBus.getDefault().post(FlagPair(uid.toInt(), false))
                    ToastUtil.showMessageToast(getApplication(), "取消关注成功")
                }

                override fun onErrors(errorCode: Int, desc: String?) {
                    ToastUtil.showToast(getApplication(), desc ?: "取消失败")
                }
            })
    }

    /**
     * The current follow flag of the chosen room decides the direction. A room that has not loaded
     * counts as not followed, so a follow is sent. A null uid is passed on as "".
     */
    fun toggleFollow(uid: String?, type: Int) {
        if (type == 1) {
            if (anchorRoom?.value?.is_follow == "1") {
                unfollowAnchor(uid ?: "", type)
            } else {
                followAnchor(uid ?: "", type)
            }
        } else {
            if (targetRoom?.value?.is_follow == "1") {
                unfollowAnchor(uid ?: "", type)
            } else {
                followAnchor(uid ?: "", type)
            }
        }

    }

    // Flips the local follow state of the room anchor and/or the other room's anchor when they match the given user
    fun syncFollowState(uid: Int, toUserId: String) {
        // Runs only when the given user is the main anchor, and anchorRoom must then be loaded for
        // the !!. postValue lets this be called from any thread.
        if (anchorId == uid.toString()) {
            val state = if (anchorRoom.value!!.is_follow == "1") "0" else "1"
            anchorRoom.value!!.is_follow = state
            anchorFollow.postValue(state)
        }
        // The same check is made independently for toUserId, so one call can flip both rooms when
        // both ids match.
        if (toUserId == uid.toString()) {
            val state = if (targetRoom.value!!.is_follow == "1") "0" else "1"
            targetRoom.value!!.is_follow = state
            userFollow.postValue(state)
        }
    }

    /**
     * Reads the top info for the given anchor id, not anchorId, and posts it as a PK invite model.
     * Only success is handled.
     */
    fun fetchPkInvite(ctx: Context, aid: String, isShow: Boolean) {
        ApiProvider.getV2LiveApiService().getLiveTopInfo(aid).compose(ioMain()).compose(
            addObservableToCompositeDisposable(disposables)
        ).subscribe(object :
            RxObserver<IM10034Event.IM10034Model>(ctx, isShow) {
            override fun onSuccess(t: IM10034Event.IM10034Model) {
                pkInviteMsg.postValue(t)
            }
        })
    }

    /**
     * Second-version room entry. It first requires login: when checkLogin returns false the
     * activity closes and no request is sent. The rest matches requestRoomPower, including the
     * device fields that are sent only with a code, the stream stamp and finishing on error.
     */
    fun requestStreamPower(activity: AppCompatActivity, stream: Int) {
        if (!UserManager.checkLogin(activity)) {
            activity.finish()
            return
        }
        val liveApiService = ApiProvider.getV2LiveApiService()
        val map = HashMap<String, Any>()
        map["userId"] = UserManager.getSafeUserId()
        map["anchorId"] = anchorId
        if (!joinRoom.value?.code.isNullOrEmpty()) {
            map["code"] = joinRoom.value?.code ?: ""
            map["os"] = "android"
            map["machine"] = Build.BRAND + " " + Build.MODEL
            map["device"] = DeviceIds.getShuMeiDeviceId(activity)
            map["x-channel"] = UserManager.getChannel()
        }
        liveApiService.accessChatRoomV2(RequestBodyModel.getRequestBody(map))
            .compose(ioMain())
            .compose(addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserPowerModel>() {
                override fun onSuccess(t: UserPowerModel) {
                    t.stream = stream
                    userPower.setValue(t)
                }

                override fun onErrors(errorCode: Int, desc: String?) {
                    ToastUtil.showToast(activity, desc)
                    activity.finish()
                }
            })
    }

    /**
     * Asks for the current anchor's microphone data, with the id sent as user_id. Errors show a
     * toast on the given context.
     */
    fun fetchMicrophone(ctx: Context) {
        val liveApiService = ApiProvider.getV2LiveApiService()
        val map = HashMap<String, Any>()
        map["user_id"] = anchorId
        liveApiService.getPkChatInfo(RequestBodyModel.getRequestBody(map)).compose(ioMain())
            .compose(addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<VideoMicrophoneEntity>() {
                override fun onSuccess(t: VideoMicrophoneEntity) {
                    microphone.postValue(t)
                }

                override fun onErrors(errorCode: Int, desc: String?) {
                    ToastUtil.showToast(ctx, desc)
                }
            })
    }

    /**
     * Pairs the current anchor with the given pk_id. The result goes to pkMulInfo.
     */
    fun fetchPkMulInfo(ctx: Context, pk_id: String) {
        val liveApiService = ApiProvider.getV2LiveApiService()
        val map = HashMap<String, Any>()
        map["user_id"] = anchorId
        map["pk_id"] = pk_id
        liveApiService.getPkMulInfo(RequestBodyModel.getRequestBody(map)).compose(ioMain())
            .compose(addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<RoomPkMulInfoEntity>() {
                override fun onSuccess(t: RoomPkMulInfoEntity) {
                    pkMulInfo.postValue(t)
                }

                override fun onErrors(errorCode: Int, desc: String?) {
                    ToastUtil.showToast(ctx, desc)
                }
            })
    }

    /**
     * Reports the current anchor, and only a successful answer starts the heartbeat. A failed
     * report therefore ends the report-and-wait loop until something calls this again.
     */
    fun checkAnchorAndStart() {
        val liveApiService = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any>()
        map["anchorId"] = anchorId
        liveApiService.setInOnlineGuardPoint(RequestBodyModel.getRequestBody(map)).compose(
            ioMain()
        ).compose(
            addObservableToCompositeDisposable(disposables)
        ).subscribe(object : RxObserver<Any>() {
            override fun onSuccess(t: Any?) {
                startHeartbeat()
            }
        })

    }

    // Ticks once a second for 600 seconds, then reports the anchor again, which restarts the timer
    fun startHeartbeat() {
        // Disposing and removing the old timer first ensures only one heartbeat runs at a time.
        // Without this, a second start would leave two timers, each reporting on completion.
        timerDisposable?.let {
            it.dispose()
            disposables.remove(it)
        }
        // intervalRange(0, 600, 0, 1, SECONDS) emits 600 values, 0 through 599. The first comes at
        // once and then one follows each second, so completion comes about 599 seconds after
        // start.
        timerDisposable = Observable.intervalRange(0, 600, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(TickConsumer())
            .doOnComplete { refreshAnchor(this) }
            .subscribe(TickDoneConsumer(), TickErrorConsumer())

        // Tracked in disposables together with the request chains.
        disposables.add(timerDisposable!!)
    }

    /**
     * Fetches the stream setting again instead of reading streamSet, and then uses the
     * first-version anchor API for stream 1 and the second version otherwise. roomType 1 fills the
     * main room fields, and any other value fills targetRoom and userFollow. If the stream request
     * fails, nothing is loaded and nothing is shown.
     */
    fun fetchAnchorInfo(anchorUserId: String, roomType: Int) {
        ApiProvider.getV2LiveApiService().getLiveStream().compose(ioMainHandler())
            .compose(
                addObservableToCompositeDisposable(disposables)
            ).subscribe(object : RxObserver<LiveStreamSetEntity>() {
                override fun onSuccess(t: LiveStreamSetEntity) {
                    if (t.stream == 1) {
                        ApiProvider.getLiveApiService().getAnchorInfo(
                            anchorUserId,
                            UserManager.getUserId()
                        ).compose(ioMain())
                            .compose(
                                addObservableToCompositeDisposable(disposables)
                            ).subscribe(object : RxObserver<AnchorRoomModel>() {
                                override fun onSuccess(t: AnchorRoomModel) {
                                    if (roomType == 1) {
                                        // Scalar fields are copied before the LiveData updates, so
                                        // observers that read them already see the new values.
                                        hot = t.hot
                                        blackHouse = t.is_black_house
                                        zymt = t.is_zymt
                                        // anchorFollow is set before anchorRoom. Its observers
                                        // therefore run while anchorRoom still holds the previous
                                        // model.
                                        anchorFollow.setValue(t.is_follow)
                                        anchorRoom.setValue(t)
                                    } else {
                                        userFollow.setValue(t.is_follow)
                                        targetRoom.setValue(t)
                                    }
                                }

                                override fun onErrors(errorCode: Int, desc: String?) {
                                    ToastUtil.showToast(getApplication(), desc ?: "网络异常")
                                }
                            })
                    } else {
                        // Same handling as the first-version branch; only the endpoint differs.
                        ApiProvider.getV2LiveApiService().getAnchorInfoV2(anchorUserId, UserManager.getUserId()).compose(ioMain())
                            .compose(
                                addObservableToCompositeDisposable(disposables)
                            ).subscribe(object : RxObserver<AnchorRoomModel>() {
                                override fun onSuccess(t: AnchorRoomModel) {
                                    if (roomType == 1) {
                                        hot = t.hot
                                        blackHouse = t.is_black_house
                                        zymt = t.is_zymt
                                        anchorFollow.setValue(t.is_follow)
                                        anchorRoom.setValue(t)
                                    } else {
                                        userFollow.setValue(t.is_follow)
                                        targetRoom.setValue(t)
                                    }
                                }

                                override fun onErrors(errorCode: Int, desc: String?) {
                                    ToastUtil.showToast(getApplication(), desc ?: "网络异常")
                                }
                            })
                    }
                }

                override fun onErrors(errorCode: Int, desc: String?) {
                }
            })
    }

    /** An answer that a PK runs, landing after the one that it ended, is older: its end stays drawn; so is one of an older PK (a lower id) than the one drawn. */
    private fun staleAfterEnd(t: PKNowModel) = pkInfo.value?.let { t.msgType != "8002" && it.id == t.id && it.msgType == "8002"
            || (t.id?.toLongOrNull() ?: Long.MAX_VALUE) < (it.id?.toLongOrNull() ?: 0) } == true

    /**
     * Chooses the PK endpoint from a freshly fetched stream setting. It tags the answer with
     * stream 1 or 2 depending on which endpoint replied, and passes the caller's pkFinishEvent
     * through to observers. Errors from the stream request are ignored, so pkInfo stays as it was.
     */
    fun fetchStreamCheck(pkFinishEvent: Boolean) {
        ApiProvider.getV2LiveApiService().getLiveStream().compose(ioMainHandler())
            .compose(
                addObservableToCompositeDisposable(disposables)
            ).subscribe(object : RxObserver<LiveStreamSetEntity>() {
                override fun onSuccess(t: LiveStreamSetEntity) {
                    if (t.stream == 1) {
                        ApiProvider.getLiveApiService().getPkNow(anchorId).compose(ioMain())
                            .compose(
                                addObservableToCompositeDisposable(disposables)
                            ).subscribe(object : RxObserver<PKNowModel>() {
                                override fun onSuccess(t: PKNowModel) {
                                    // Example: the drawn PK has id "7" and msgType "8002". An
                                    // answer with id "7" and another msgType is dropped, and so is
                                    // any answer with id "6". With no PK drawn yet, nothing is
                                    // dropped. A non-numeric answer id counts as Long.MAX_VALUE
                                    // and is never older.
                                    if (staleAfterEnd(t)) return
                                    t.stream = 1
                                    t.pkFinishEvent = pkFinishEvent
                                    pkInfo.setValue(t)
                                }
                            })
                    } else {
                        ApiProvider.getV2LiveApiService().getPkNowV2(anchorId).compose(ioMain())
                            .compose(
                                addObservableToCompositeDisposable(disposables)
                            ).subscribe(object : RxObserver<PKNowModel>() {
                                override fun onSuccess(t: PKNowModel) {
                                    if (staleAfterEnd(t)) return
                                    // Tagged 2 for the second-version endpoint, even if the stream
                                    // value itself was not 2.
                                    t.stream = 2
                                    t.pkFinishEvent = pkFinishEvent
                                    pkInfo.setValue(t)
                                }
                            })
                    }
                }

                override fun onErrors(errorCode: Int, desc: String?) {
                }
            })
    }

    /**
     * Does nothing with each tick; the heartbeat acts only on completion.
     */
    class TickConsumer : Consumer<Long> {
        override fun accept(t: Long) {
        }
    }

    class TickDoneConsumer : Consumer<Long> {
        override fun accept(t: Long) {
        }
    }

    /**
     * Handles timer errors by doing nothing, which also stops the timer without a restart.
     */
    class TickErrorConsumer : Consumer<Throwable> {

        override fun accept(t: Throwable?) {
        }

    }

    /**
     * Returns true on the first entry whose user_id equals the id. An empty list gives false.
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
     * Returns the index of the first entry whose user_id matches.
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
     * Builds a new list and leaves the argument unchanged. Every entry with the given id is left
     * out, not only the first. Example: ids [1, 2, 1] with id 1 give [2].
     */
    fun removeAnchor(
        anchorUserId: String,
        anchorList: ArrayList<VideoAnchorInfoEntity>
    ): ArrayList<VideoAnchorInfoEntity> {
        val res = ArrayList<VideoAnchorInfoEntity>()
        res.clear()
        for (i in anchorList.indices) {
            if (anchorUserId != anchorList[i].user_id) {
                res.add(anchorList[i])
            }
        }
        return res
    }

    // Applies the display setting selected by event.count and keeps it in the settings model
    fun onLiveEvent(event: CountFlagHolder) {
        // Counts 1 to 5 each drive one flag. Any other count changes nothing. Each branch
        // publishes the flag before storing it in settings.
        when (event.count) {
            1 -> {
                lookMsgFlag.setValue(event.isEnabled)
                settings.lookMsg = event.isEnabled
            }
            2 -> {
                lookAnimationFlag.setValue(event.isEnabled)
                settings.lookAnimation = event.isEnabled
            }
            3 -> {
                lookFlyScreenFlag.setValue(event.isEnabled)
                settings.lookFlyScreen = event.isEnabled
            }
            4 -> {
                giftSmallFlag.setValue(event.isEnabled)
                settings.giftsmall = event.isEnabled
            }
            5 -> {
                giftRunFlag.setValue(event.isEnabled)
                settings.giftRun = event.isEnabled
            }
        }

    }

    /**
     * groupId comes from anchorRoom, so it is "" before the main room has loaded. On success, chat
     * types 2 and 3 update the matching counter in msgNum before sendSuccess fires. Other types
     * only signal success.
     */
    fun sendChatMsg(chatType: Int, chatMsg: String, words: String = "") {
        val liveApiService = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any>()
        map["groupId"] = getGroupId()
        map["chatType"] = chatType
        map["chatMsg"] = chatMsg
        map["anchorId"] = anchorId
        map["words"] = words
        liveApiService.groupChat(RequestBodyModel.getRequestBody(map))
            .compose(ioMain())
            .compose(addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    when (chatType) {
                        2 -> msgNum.sendFeiping()
                        3 -> msgNum.sendGuangbo()
                    }
                    sendSuccess.postValue(true)
                }

                override fun onErrors(errorCode: Int, desc: String?) {
                    ToastUtil.showToast(getApplication(), desc ?: "发送失败")
                }
            })
    }

    /**
     * Does nothing for logged-out users. aid is left out of the body when null or empty, and
     * group_id is always sent. The raw answer, which may be null, is posted to gameSignal, and
     * errors are shown on the given context.
     */
    fun sendGroupAction(group_id: String, aid: String?, ctx: Context) {
        if (!UserManager.isLoggedIn()) return
        val liveApiService = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any>()
        if (!aid.isNullOrEmpty())
            map["aid"] = aid
        map["group_id"] = group_id
        liveApiService.rollDice(RequestBodyModel.getRequestBody(map)).compose(
            ioMain()
        ).compose(
            addObservableToCompositeDisposable(disposables)
        ).subscribe(object : RxObserver<Any>() {
            override fun onSuccess(t: Any?) {
                gameSignal.postValue(t)
            }

            override fun onErrors(errorCode: Int, desc: String?) {
                ToastUtil.showToast(ctx, desc)
            }
        })
    }
}
