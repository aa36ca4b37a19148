/*
 * Runs the network requests for the love/guardian screens: loading a user's love info, loading the
 * presenter list of a voice room, and sending the guardian join request. Each call builds its
 * request through ApiProvider, switches threads with RxSchedulers.ioMain, and reports through an
 * RxObserver. Results go to LiveData that screens read through the getters. Only joinGuardian
 * routes failures to netWorkMsgData, while the other calls leave errors to RxObserver. The getters
 * hand out the MutableLiveData itself, so any holder can also post to it.
 */
package com.dl.show.ui.live.dialog.love.newlove

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.common.core.AppConfig
import app.util.CacheUtil
import app.network.api.ApiProvider
import com.dl.show.ui.voice.dialog.manage.WheatSequenceListEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

/**
 * Each request posts its result to its own LiveData with postValue. Each subscription is added to
 * disposables so they can be disposed together.
 */
class LoveThreeViewModel : BaseViewModel() {
    /**
     * Receives the raw, untyped response of joinGuardian, which may be null.
     */
    private var objectData: MutableLiveData<Any> = MutableLiveData()
    fun getObjectData(): MutableLiveData<Any> = objectData

    /**
     * Filled only by joinGuardian failures, carrying the error code and message.
     */
    private var netWorkMsgData: MutableLiveData<NetWorkMsgEntity> = MutableLiveData()
    fun getNetWorkMsgData(): MutableLiveData<NetWorkMsgEntity> = netWorkMsgData

    private var userLoveInfoData = MutableLiveData<UserLoveInfoEntity>()
    fun getUserLoveInfoData(): MutableLiveData<UserLoveInfoEntity> = userLoveInfoData

    private var wheatSequenceData: MutableLiveData<WheatSequenceListEntity> = MutableLiveData()
    fun getWheatSequenceData(): MutableLiveData<WheatSequenceListEntity> = wheatSequenceData


    /**
     * loveType is forwarded unchanged, and isDialog is passed to RxObserver.
     */
    fun loadUserLoveInfo(ctx: Context, uid: String,loveType:Int, isDialog: Boolean) {
        ApiProvider.getLiveApiService().getUserLoveInfoNew(uid,loveType)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserLoveInfoEntity>(ctx, isDialog) {
                override fun onSuccess(t: UserLoveInfoEntity) {
                    // Because postValue is used, results posted faster than the main thread runs
                    // collapse, and observers see only the last one.
                    userLoveInfoData.postValue(t)
                }
            })
    }

    /**
     * Example: with user_id null or "", the body carries only voice_id. With user_id "7", it
     * carries both keys.
     */
    fun loadWheatSequence(ctx: Context, voiceId: String, user_id: String?, isDialog: Boolean) {
        ApiProvider.getLiveApiService().getPresenterList(
            RequestBodyModel.getRequestBody(
                hashMapOf<String, Any?>(
                    "voice_id" to voiceId
                ).apply {
                    if (!user_id.isNullOrEmpty()) this.put("user_id", user_id)
                }
            )
        ).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<WheatSequenceListEntity>(ctx, isDialog) {
                override fun onSuccess(t: WheatSequenceListEntity) {
                    wheatSequenceData.postValue(t)
                }
            })
    }

    fun joinGuardian(
        ctx: Context,
        gid: String,
        uid: String,
        num: String,
        groupId: String,
        voice_id: String,
        lid: String?
    ) {
        // A cached lid wins when it is non-null and non-empty. Otherwise the lid argument is used,
        // with null sent as "".
        var assignLid =
            CacheUtil.getUserObject<String>(AppConfig.lidKey, String::class.java)
        // The cached group id likewise overrides the groupId argument whenever it is non-empty.
        val cacheGroupId = CacheUtil
            .getUserObject<String>(AppConfig.groupIdKey, String::class.java)

        ApiProvider.getLiveApiService().giveGiftByList(
            RequestBodyModel.getRequestBody(
                hashMapOf<String, Any?>(
                    "groupId" to (cacheGroupId.takeIf { !it.isNullOrEmpty() } ?: groupId),
                    "gid" to gid,
                    "uid" to uid,
                    "num" to num,
                    "run" to 0,
                    "lid" to if (assignLid.isNullOrEmpty()) lid ?: "" else assignLid
                ).apply {
                    // voice_id is left out of the body when it is empty.
                    if (voice_id.isNotEmpty()) this.put("voice_id", voice_id)
                }
            )
        ).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, false) {
                override fun onSuccess(t: Any?) {
                    objectData.postValue(t)
                }

                // Errors are posted as a NetWorkMsgEntity so observers can show errCode and
                // errMsg.
                override fun onErrors(errCode: Int, errMsg: String?) {
                    netWorkMsgData.postValue(NetWorkMsgEntity(errCode, errMsg))
                }
            })
    }
}
