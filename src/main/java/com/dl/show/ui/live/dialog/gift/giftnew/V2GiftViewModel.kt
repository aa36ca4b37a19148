/*
 * Backs a gift dialog used in live and voice rooms. It loads gift groups, backpack contents, prank
 * and recharge data, builds request maps for several gift-sending endpoints, and hands each result
 * to the screen through a LiveData field. Most send methods take the room's lid and groupId from
 * the user cache and fall back to the passed values. They also pick the run flag from the voice
 * settings when a voice id is present. A timed gift is kept in giftTime: loadGiftTime fills it and
 * starts startCountdown, which posts the remaining seconds on EventBus, and successful regular
 * sends of that gift lower its count.
 */
package com.dl.show.ui.live.dialog.gift.giftnew

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.dl.module.im.ui.entity.UserStartEntity
import com.dl.show.network.model.GiftGroupModel
import com.dl.show.network.model.GiftTimeModel
import com.dl.show.network.model.LivePackGroupModel
import com.dl.show.network.model.LiveSettingModel
import com.dl.show.network.model.LiveVoiceSettingModel
import com.dl.show.network.model.PrankModel
import com.dl.show.ui.mine.wallet.VoucherPayConfEntity
import com.dl.show.ui.mine.wallet.entity.PayWxPaymentEntity
import com.dl.show.ui.mine.wallet.entity.VoucherCenterEntity
import com.dl.show.ui.mine.wallet.entity.VoucherCenterItemEntity
import com.dl.show.ui.voice.dialog.manage.WheatSequenceListEntity
import com.hn.common.base.BaseAndroidViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

import app.network.api.ApiProvider
import app.notice.api.ImApiProvider
import app.common.core.AppConfig.ServerUrls
import app.util.CacheUtil
import app.util.GsonUtil
import app.util.ToastUtil
import app.user.UserManager
import app.live.entity.TimeHolder
import app.live.entity.TripleIdHolder

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

import java.util.concurrent.TimeUnit

class V2GiftViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Read once, on first use, from the config cache under a key that includes the user id. A
     * missing entry yields a default model, and later cache changes are not seen by this instance.
     */
    val liveSettingModel: LiveSettingModel by lazy { CacheUtil.instance.getConfigObject("LiveSettingModel" + UserManager.instance.getSafeUserId(), LiveSettingModel::class.java) ?: LiveSettingModel() }
    /**
     * Same lazy lookup for voice rooms; its isRun replaces the live-room one whenever a send
     * carries a non-empty voice id.
     */
    val liveVoiceSettingModel: LiveVoiceSettingModel by lazy { CacheUtil.instance.getConfigObject("LiveVoiceSettingModel" + UserManager.instance.getSafeUserId(), LiveVoiceSettingModel::class.java) ?: LiveVoiceSettingModel() }

    /**
     * Set true after a backpack send, single or batch, succeeds; nothing here sets it false.
     */
    val giftSent = MutableLiveData<Boolean>()
    /**
     * True after a regular list send succeeds. It is false only when the failure message contains
     * the second literal checked in the error branch.
     */
    val giftSendStatus = MutableLiveData<Boolean>()
    /**
     * The current timed gift. Its num is changed in place by countdown completion and by matching
     * sends, which does not notify observers, so those changes travel through TripleIdHolder
     * events instead.
     */
    val giftTime = MutableLiveData<GiftTimeModel>()
    val giftGroups = MutableLiveData<ArrayList<GiftGroupModel>>()
    val livePackGroups = MutableLiveData<LivePackGroupModel>()
    val prankList = MutableLiveData<ArrayList<PrankModel>>()
    val prankDetail = MutableLiveData<PrankModel>()
    val voucherCenter = MutableLiveData<VoucherCenterEntity>()
    /**
     * Replaced as a whole by loadVoucherCenter; selectVoucherItem flips isChecked on these items.
     */
    var voucherItems = ArrayList<VoucherCenterItemEntity>()
    private val voucherPayConfList = ArrayList<VoucherPayConfEntity>()
    /**
     * Kept so that a new startCountdown can stop the previous countdown before starting its own.
     */
    private var countdownDisposable: Disposable? = null
    val wheatSequenceUpdate = MutableLiveData<WheatSequenceListEntity>()
    val wheatSequenceLoad = MutableLiveData<WheatSequenceListEntity>()
    /**
     * Receives results of sendVoiceGift, while voiceGiftSendResult receives those of
     * sendVoiceGiftAlt.
     */
    val giftSendResult = MutableLiveData<Any>()
    val voiceGiftSendResult = MutableLiveData<Any>()
    val wxPayment = MutableLiveData<PayWxPaymentEntity>()
    val payError = MutableLiveData<NetWorkMsgEntity>()
    val userStart = MutableLiveData<UserStartEntity>()
    /**
     * Filled when loadVoucherPayConfs is called with a type of 0 or below; positive types go to
     * voucherPayConfsFiltered.
     */
    val voucherPayConfsUnfiltered = MutableLiveData<ArrayList<VoucherPayConfEntity>>()
    val voucherPayConfsFiltered = MutableLiveData<ArrayList<VoucherPayConfEntity>>()
    val voucherError = MutableLiveData<NetWorkMsgEntity>()

    fun startCountdown(time: Int) {
        // The 120 cancels out in the tick below, so the posted remaining value is time minus the
        // tick index. For example, time 30 gives startOffset 90, and ticks 0 to 30 post 30, 29,
        // down to 0.
        val startOffset = 120 - time
        // ticks once a second and reports the remaining seconds of the timed gift
        countdownDisposable?.dispose()
        // intervalRange emits time + 1 values one second apart, the first at once with no delay,
        // so the last tick reports 0 just before completion. Ticks are observed on the main
        // thread, where giftTime is read.
        disposables.add(Flowable.intervalRange(0L, time + 1L, 0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // giftTime is read on every tick, so a later send that changes its num shows up in
                // the next event. With no value, id "-1" and num 0 are posted.
                EventBus.getDefault().post(TripleIdHolder(giftTime.value?.id ?: "-1", (120 - (startOffset + it)).toInt(), giftTime.value?.num ?: 0))
            }
            .doOnComplete {
                // On completion a missing or zero count becomes 1: num 0 posts (id, 0, 1) and
                // stores 1 back into giftTime, while a positive num such as 4 is posted and kept
                // unchanged.
                var giftTimeNum = giftTime.value?.num
                if (giftTimeNum == null) {
                    giftTimeNum = 1
                }
                if (giftTimeNum == 0) {
                    giftTimeNum = 1
                }
                EventBus.getDefault().post(TripleIdHolder(giftTime.value?.id ?: "-1", 0, giftTimeNum))
                giftTime.value!!.num = giftTimeNum
            }
            .subscribe(CountdownTickIgnorer, CountdownErrorIgnorer).also { countdownDisposable = it })
    }

    fun selectVoucherItem(item: VoucherCenterItemEntity) {
        // Checks every item whose id equals item.id and unchecks all others. The passed item need
        // not be in the list, and an empty list leaves nothing to do.
        for (v in voucherItems) {
            v.isChecked = v.id == item.id
        }
    }

    fun loadInitialData() {
        // Gift groups come synchronously from the config cache before the two network loads start;
        // those two requests may finish in either order.
        giftGroups.value = CacheUtil.instance.getConfigList("GiftGroupModel", GiftGroupModel::class.java)
        loadLivePackGroups()
        loadGiftTime()
    }

    fun loadGiftTime() {
        // Failures are passed to GiftTimeErrorIgnorer, so giftTime keeps its previous value and no
        // event is posted.
        ApiProvider.getLiveApiService().getGiftTime()
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe({ m ->
                giftTime.value = m.data
                EventBus.getDefault().post(TimeHolder(m.data))
                // A time of 0 starts no countdown. giftTime is assigned before this point because
                // the countdown ticks read its id and num.
                if (m.data.time != 0) {
                    startCountdown(m.data.time)
                }
            }, GiftTimeErrorIgnorer)
    }

    fun sendGiftFromInfo(info: OpenGiftDialogModel, gid: String, giveNum: String) {
        // Unlike the ToOther variants, this sends without checking checkedUser. A null voiceId
        // becomes "", which leaves voice_id out of the request and selects the live-room run flag.
        sendGift(gid, info.anchorUserId, giveNum, info.liveLid, info.groupId, voice_id = info.voiceId ?: "")
    }

    fun sendGiftToOther(info: OpenGiftDialogModel, gid: String, giveNum: String) {
        Log.e("givebylistSelect", info.toString())
        Log.e("givebylistSelect1", info.checkedUser.toString())
        // Only checkedUser 1 sends, and the recipient is always info.anchorUserId. Any other value
        // shows a toast and makes no request.
        if (info.checkedUser == 1) {
            sendGift(gid, info.anchorUserId, giveNum, info.liveLid, info.groupId, voice_id = info.voiceId ?: "")
        } else {
            ToastUtil.showMessageToast(getApplication(), "他人送礼")
        }
    }

    fun sendBackpackGiftFromInfo(info: OpenGiftDialogModel, gid: String, giveNum: String) {
        // Sends through the backpack endpoint without a checkedUser check; a null voiceId is sent
        // as "".
        sendBackpackGift(gid, info.anchorUserId, giveNum, info.liveLid, info.groupId, info.voiceId ?: "")
    }

    fun sendBackpackGiftToOther(info: OpenGiftDialogModel, gid: String, giveNum: String) {
        // Same checkedUser rule as sendGiftToOther, but through the backpack endpoint.
        if (info.checkedUser == 1) {
            sendBackpackGift(gid, info.anchorUserId, giveNum, info.liveLid, info.groupId, info.voiceId ?: "")
        } else {
            ToastUtil.showMessageToast(getApplication(), "他人送礼背包")
        }
    }

    fun sendBatchBackpackGiftFromInfo(info: OpenGiftDialogModel, gid: ArrayList<String>, giveNum: ArrayList<Int>) {
        // The batch backpack path keeps the same rule: only checkedUser 1 sends.
        if (info.checkedUser == 1) {
            sendBatchBackpackGift(gid, info.anchorUserId, giveNum, info.liveLid, info.groupId, info.voiceId ?: "")
        } else {
            ToastUtil.showMessageToast(getApplication(), "他人送礼背包")
        }
    }

    /**
     * The gid and num lists go into the map as lists, not joined into strings. Success sets
     * giftSent, and failure toasts the error message.
     */
    fun sendBatchBackpackGift(gid: ArrayList<String>, uid: String, num: ArrayList<Int>, lid: String, groupId: String, voiceId: String?) {
        var resolvedLid = CacheUtil.instance.getUserObject(ServerUrls.getLidKey(), String::class.java) as String?
        if (resolvedLid.isNullOrEmpty()) {
            // A null or empty cached lid falls back to the argument; a non-empty cached one
            // overrides it.
            resolvedLid = lid
        }
        var resolvedGroup = CacheUtil.instance.getUserObject(ServerUrls.getGroupIdKey(), String::class.java) as String?
        if (resolvedGroup.isNullOrEmpty()) {
            resolvedGroup = groupId
        }
        val map = HashMap<String, Any?>()
        map["groupId"] = resolvedGroup
        map["gid"] = gid
        map["uid"] = uid
        map["num"] = num
        map["lid"] = resolvedLid
        // A non-empty voiceId switches the run flag to the voice-room settings.
        map["run"] = if (voiceId.isNullOrEmpty()) liveSettingModel.isRun else liveVoiceSettingModel.isRun
        if (!voiceId.isNullOrEmpty()) {
            // voice_id is only added when non-empty, so live-room requests carry no such key.
            map["voice_id"] = voiceId
        }
        val body = RequestBodyModel.getRequestBody(map)
        ApiProvider.getLiveApiService().giveGiftByPackMultiple(body)
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe({ m -> giftSent.value = true }, { e -> ToastUtil.showToast(getApplication(), e.message) })
    }

    /**
     * Single-item backpack send. It builds the same map as the batch version, with scalar gid and
     * num, and posts it to giveGiftByPack.
     */
    fun sendBackpackGift(gid: String, uid: String, num: String, lid: String, groupId: String, voiceId: String?) {
        var resolvedLid = CacheUtil.instance.getUserObject(ServerUrls.getLidKey(), String::class.java) as String?
        if (resolvedLid.isNullOrEmpty()) {
            resolvedLid = lid
        }
        var resolvedGroup = CacheUtil.instance.getUserObject(ServerUrls.getGroupIdKey(), String::class.java) as String?
        if (resolvedGroup.isNullOrEmpty()) {
            resolvedGroup = groupId
        }
        val map = HashMap<String, Any?>()
        map["groupId"] = resolvedGroup
        map["gid"] = gid
        map["uid"] = uid
        map["num"] = num
        map["lid"] = resolvedLid
        map["run"] = if (voiceId.isNullOrEmpty()) liveSettingModel.isRun else liveVoiceSettingModel.isRun
        if (!voiceId.isNullOrEmpty()) {
            map["voice_id"] = voiceId
        }
        val body = RequestBodyModel.getRequestBody(map)
        ApiProvider.getLiveApiService().giveGiftByPack(body)
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe({ m -> giftSent.value = true }, { e -> ToastUtil.showToast(getApplication(), e.message) })
    }

    fun sendGiftWithCountFromInfo(info: OpenGiftDialogModel, gid: String, giveNum: String, count: Int = 1) {
        if (info.checkedUser == 1) {
            // prank_id is always "" on this path, so the request has no prank_id. count defaults
            // to 1, which puts is_back into the request.
            sendGiftWithCount(gid, info.anchorUserId, giveNum, info.liveLid, info.groupId, "", info.voiceId ?: "", count)
        } else {
            ToastUtil.showMessageToast(getApplication(), "他人送礼")
        }
    }

    fun sendGiftWithCount(gid: String, uid: String, num: String, lid: String, groupId: String, prank_id: String, voice_id: String, count: Int) {
        var resolvedLid = CacheUtil.instance.getUserObject(ServerUrls.getLidKey(), String::class.java) as String?
        if (resolvedLid.isNullOrEmpty()) {
            resolvedLid = lid
        }
        var resolvedGroup = CacheUtil.instance.getUserObject(ServerUrls.getGroupIdKey(), String::class.java) as String?
        if (resolvedGroup.isNullOrEmpty()) {
            resolvedGroup = groupId
        }
        val map = HashMap<String, Any?>()
        map["groupId"] = resolvedGroup
        map["gid"] = gid
        map["uid"] = uid
        map["num"] = num
        // is_back is present only for a positive count; 0 or a negative count leaves the key out.
        if (count > 0) {
            map["is_back"] = count
        }
        map["lid"] = resolvedLid
        map["run"] = if (voice_id.isNullOrEmpty()) liveSettingModel.isRun else liveVoiceSettingModel.isRun
        if (!prank_id.isNullOrEmpty()) {
            map["prank_id"] = prank_id
        }
        if (!voice_id.isNullOrEmpty()) {
            map["voice_id"] = voice_id
        }
        val body = RequestBodyModel.getRequestBody(map)
        // Uses the same endpoint and success handling as sendGift; the two differ only in is_back.
        ApiProvider.getLiveApiService().giveGiftByList(body)
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe({ m ->
                if (giftTime.value != null && gid == (giftTime.value?.id ?: "")) {
                    // Only a send of the current timed gift changes its count. For num 5, sending
                    // "3" leaves 2, and sending "7" leaves 0 because the result is clamped.
                    val current = giftTime.value!!
                    val sentNum = num.toInt()
                    current.num = if (current.num > sentNum) (current.num - sentNum) else 0
                    if (giftTime.value!!.num == 0) {
                        // Once the count reaches 0, the next timed gift is requested, and
                        // loadGiftTime starts a countdown if that gift has a non-zero time.
                        loadGiftTime()
                    }
                    // Posts the new count with 0 seconds so listeners learn the reduced quantity.
                    EventBus.getDefault().post(TripleIdHolder(giftTime.value?.id ?: "-1", 0, giftTime.value?.num ?: 0))
                }
                giftSendStatus.value = true
            }, { e ->
                if (e.message?.contains("error") == true) {
                    // Messages are tested in order. One containing both "error" and the second
                    // literal gets only the generic toast and leaves giftSendStatus unchanged.
                    ToastUtil.showToast(getApplication(), "送礼失败")
                } else if (e.message?.contains("余额不足") == true) {
                    giftSendStatus.value = false
                    ToastUtil.showToast(getApplication(), "余额不足")
                } else {
                    // Any other failure shows its own message, or the fallback text when the
                    // message is null.
                    ToastUtil.showToast(getApplication(), e.message ?: "送礼失败")
                }
            })
    }

    /**
     * Same flow as sendGiftWithCount without is_back. prank_id and voice_id default to "", and
     * empty values are left out of the request.
     */
    fun sendGift(gid: String, uid: String, num: String, lid: String, groupId: String, prank_id: String = "", voice_id: String = "") {
        // a lid / groupId cached for the current room takes precedence over the passed one
        var resolvedLid = CacheUtil.instance.getUserObject(ServerUrls.getLidKey(), String::class.java) as String?
        if (resolvedLid.isNullOrEmpty()) {
            resolvedLid = lid
        }
        var resolvedGroup = CacheUtil.instance.getUserObject(ServerUrls.getGroupIdKey(), String::class.java) as String?
        if (resolvedGroup.isNullOrEmpty()) {
            resolvedGroup = groupId
        }
        val map = HashMap<String, Any?>()
        map["groupId"] = resolvedGroup
        map["gid"] = gid
        map["uid"] = uid
        map["num"] = num
        map["lid"] = resolvedLid
        // As in the other sends, a voice id selects the voice-room run flag.
        map["run"] = if (voice_id.isNullOrEmpty()) liveSettingModel.isRun else liveVoiceSettingModel.isRun
        if (!prank_id.isNullOrEmpty()) {
            map["prank_id"] = prank_id
        }
        if (!voice_id.isNullOrEmpty()) {
            map["voice_id"] = voice_id
        }
        val body = RequestBodyModel.getRequestBody(map)
        ApiProvider.getLiveApiService().giveGiftByList(body)
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe({ m ->
                if (giftTime.value != null && gid == (giftTime.value?.id ?: "")) {
                    val current = giftTime.value!!
                    val sentNum = num.toInt()
                    // Same clamped decrement of the timed gift as in sendGiftWithCount, again only
                    // when gid matches its id.
                    current.num = if (current.num > sentNum) (current.num - sentNum) else 0
                    if (giftTime.value!!.num == 0) {
                        loadGiftTime()
                    }
                    EventBus.getDefault().post(TripleIdHolder(giftTime.value?.id ?: "-1", 0, giftTime.value?.num ?: 0))
                }
                // Set on every successful send, whether or not the gift was the timed one.
                giftSendStatus.value = true
            }, { e ->
                if (e.message?.contains("error") == true) {
                    ToastUtil.showToast(getApplication(), "送礼失败")
                } else if (e.message?.contains("余额不足") == true) {
                    // Only this failure branch reports false, so observers can tell it apart from
                    // the other errors, which only toast.
                    giftSendStatus.value = false
                    ToastUtil.showToast(getApplication(), "余额不足")
                } else {
                    ToastUtil.showToast(getApplication(), e.message ?: "送礼失败")
                }
            })
    }

    fun loadLivePackGroups() {
        // The response data is stored as is; failures toast the message or a fallback text.
        ApiProvider.getLiveApiService().getLivePack()
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe({ m -> livePackGroups.value = m.data }, { e -> ToastUtil.showToast(getApplication(), e.message ?: "网络异常") })
    }

    fun loadPrankList(uid: String) {
        // Uses getPrankList for the list; loadPrankDetail uses getPrankNewList with the same uid.
        ApiProvider.getLiveApiService().getPrankList(uid)
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe({ m -> prankList.value = m.data }, { e -> ToastUtil.showToast(getApplication(), e.message ?: "网络异常") })
    }

    fun loadPrankDetail(uid: String) {
        ApiProvider.getLiveApiService().getPrankNewList(uid)
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe({ m -> prankDetail.value = m.data }, { e -> ToastUtil.showToast(getApplication(), e.message ?: "网络异常") })
    }

    fun loadVoucherCenter() {
        ApiProvider.getLiveApiService().getRechargeList()
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe({ m ->
                voucherItems = m.data.list as ArrayList<VoucherCenterItemEntity>
                // voucherItems is replaced before voucherCenter is set, so an observer of
                // voucherCenter sees the new list, and any earlier isChecked marks are gone.
                voucherCenter.value = m.data
            }, { e -> ToastUtil.showToast(getApplication(), e.message ?: "网络异常") })
    }

    fun loadUserStart(ctx: Context, imUid: String?, showLoading: Boolean) {
        val map = HashMap<String, Any?>()
        // A null IM uid is sent as an empty string rather than left out.
        map["tencentImUid"] = imUid ?: ""
        val body = RequestBodyModel.getRequestBody(map)
        ImApiProvider.v1Api.getUserStartInfo(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserStartEntity>(ctx, showLoading) {
                override fun onSuccess(d: UserStartEntity) {
                    // postValue hands the result to the main thread before observers see it.
                    userStart.postValue(d)
                }
            })
    }

    fun loadVoucherPayConfs(ctx: Context, type: Int, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getPayConf(type)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<VoucherPayConfEntity>>(ctx, showLoading) {
                override fun onSuccess(d: ArrayList<VoucherPayConfEntity>) {
                    // Type 0 or below goes to the unfiltered LiveData and any positive type to the
                    // filtered one. Both come from the same getPayConf call with that type.
                    if (type <= 0) {
                        voucherPayConfsUnfiltered.postValue(d)
                    } else {
                        voucherPayConfsFiltered.postValue(d)
                    }
                }

                override fun onErrors(code: Int, msg: String?) {
                    // Errors go to voucherError with their code and message rather than to a
                    // toast.
                    voucherError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    fun createWxPayment(ctx: Context, money: String, payType: Int, type: Int, userNo: String?, showLoading: Boolean) {
        val api = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any?>()
        map["money"] = money
        map["type"] = type
        map["pay_type"] = payType
        // user_no is sent only when given, and then as a JSON string nested under data, not as a
        // top-level field.
        if (!userNo.isNullOrEmpty()) {
            val inner = HashMap<String, Any?>()
            inner["user_no"] = userNo
            map["data"] = GsonUtil.toJsonSafe(inner)
        }
        val body = RequestBodyModel.getRequestBody(map)
        api.applyPay(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<PayWxPaymentEntity>(ctx, showLoading) {
                override fun onSuccess(d: PayWxPaymentEntity?) {
                    if (d != null) {
                        // The requested payType is copied onto the response so observers know
                        // which channel it is for. A null response is still posted.
                        d.pay_type = payType
                    }
                    wxPayment.postValue(d)
                }

                override fun onErrors(code: Int, msg: String?) {
                    // Failures are posted with code and message for the screen to handle.
                    payError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    fun loadVoiceWheatSequence(ctx: Context, voiceId: String, userId: String?, showLoading: Boolean) {
        val map = HashMap<String, Any?>()
        map["voice_id"] = voiceId
        // user_id is left out when null or empty.
        if (!userId.isNullOrEmpty()) {
            map["user_id"] = userId
        }
        val body = RequestBodyModel.getRequestBody(map)
        ApiProvider.getLiveApiService().getPresenterList(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<WheatSequenceListEntity>(ctx, showLoading) {
                override fun onSuccess(d: WheatSequenceListEntity) {
                    wheatSequenceLoad.postValue(d)
                }
            })
    }

    /**
     * Sends the same request as loadVoiceWheatSequence and differs only in the LiveData that
     * receives the result, so a screen can tell an initial load from a refresh.
     */
    fun loadVoiceWheatSequenceUpdate(ctx: Context, voiceId: String, userId: String?, showLoading: Boolean) {
        val map = HashMap<String, Any?>()
        map["voice_id"] = voiceId
        if (!userId.isNullOrEmpty()) {
            map["user_id"] = userId
        }
        val body = RequestBodyModel.getRequestBody(map)
        ApiProvider.getLiveApiService().getPresenterList(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<WheatSequenceListEntity>(ctx, showLoading) {
                override fun onSuccess(d: WheatSequenceListEntity) {
                    wheatSequenceUpdate.postValue(d)
                }
            })
    }

    /**
     * uid is a list of recipients. voice_id is always put into the map, even when empty, while run
     * still switches on whether it is empty. Success goes to giftSendResult, and errors toast the
     * server message.
     */
    fun sendVoiceGift(ctx: Context, uid: ArrayList<String>, num: String, lid: String, groupId: String, voiceId: String, gid: String, showLoading: Boolean) {
        var resolvedLid = CacheUtil.instance.getUserObject(ServerUrls.getLidKey(), String::class.java) as String?
        if (resolvedLid.isNullOrEmpty()) {
            resolvedLid = lid
        }
        var resolvedGroup = CacheUtil.instance.getUserObject(ServerUrls.getGroupIdKey(), String::class.java) as String?
        if (resolvedGroup.isNullOrEmpty()) {
            resolvedGroup = groupId
        }
        val map = HashMap<String, Any?>()
        map["num"] = num
        map["lid"] = resolvedLid
        map["uid"] = uid
        map["gid"] = gid
        map["groupId"] = resolvedGroup
        map["voice_id"] = voiceId
        map["run"] = if (voiceId.isNullOrEmpty()) liveSettingModel.isRun else liveVoiceSettingModel.isRun
        val body = RequestBodyModel.getRequestBody(map)
        ApiProvider.getLiveApiService().giveGiftToAllVoice(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(ctx, msg ?: "")
                }

                override fun onSuccess(d: Any) {
                    giftSendResult.postValue(d)
                }
            })
    }

    /**
     * Same request as sendVoiceGift, sent to giveGiftToAllVoicePack, with results on
     * voiceGiftSendResult.
     */
    fun sendVoiceGiftAlt(ctx: Context, uid: ArrayList<String>, num: String, lid: String, groupId: String, voiceId: String, gid: String, showLoading: Boolean) {
        var resolvedLid = CacheUtil.instance.getUserObject(ServerUrls.getLidKey(), String::class.java) as String?
        if (resolvedLid.isNullOrEmpty()) {
            resolvedLid = lid
        }
        var resolvedGroup = CacheUtil.instance.getUserObject(ServerUrls.getGroupIdKey(), String::class.java) as String?
        if (resolvedGroup.isNullOrEmpty()) {
            resolvedGroup = groupId
        }
        val map = HashMap<String, Any?>()
        map["num"] = num
        map["lid"] = resolvedLid
        map["uid"] = uid
        map["gid"] = gid
        map["groupId"] = resolvedGroup
        map["voice_id"] = voiceId
        map["run"] = if (voiceId.isNullOrEmpty()) liveSettingModel.isRun else liveVoiceSettingModel.isRun
        val body = RequestBodyModel.getRequestBody(map)
        ApiProvider.getLiveApiService().giveGiftToAllVoicePack(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onErrors(code: Int, msg: String?) {
                    // A null message shows an empty toast.
                    ToastUtil.showToast(ctx, msg ?: "")
                }

                override fun onSuccess(d: Any) {
                    voiceGiftSendResult.postValue(d)
                }
            })
    }
}
