/*
 * Holds the LiveData behind the heartbeat-round screens and issues their requests to the live API
 * service. Each request method puts its arguments into a map, turns the map into a request body,
 * runs the call through the ioMain scheduling transformer and registers it with the inherited
 * disposables container. It then publishes the outcome: results are posted to one LiveData per
 * request. Errors go either to a matching error LiveData as a code-and-message pair or, for
 * submitHeartbeat and quitHeartRate, straight to a toast.
 */
package com.dl.show.ui.voice.heartbeat

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import app.util.ToastUtil
import com.dl.show.ui.voice.heartbeat.entity.ExcitingGuestsEntity
import com.dl.show.ui.voice.heartbeat.entity.VoiceHeartStartEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class HeartRateViewModel: BaseViewModel() {

    /**
     * Filled by startHeartRate on success; heartStartError receives its failures.
     */
    val heartStart = MutableLiveData<VoiceHeartStartEntity>()
    val heartStartError = MutableLiveData<NetWorkMsgEntity>()

    /**
     * Raw payload of the earlyVoiceHeart call made by fetchCardiacState, kept untyped as Any.
     */
    val cardiacState = MutableLiveData<Any>()
    val cardiacStateError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * Success value of quitHeartRate. Its errors are only shown as a toast, and it has no error
     * LiveData.
     */
    val quitResult = MutableLiveData<Any>()

    /**
     * Guest list from loadExcitingGuests. The selection dialog replaces its adapter data with each
     * new value.
     */
    val guests = MutableLiveData<ArrayList<ExcitingGuestsEntity>>()
    val guestsError = MutableLiveData<NetWorkMsgEntity>()

    /**
     * Posted when submitHeartbeat succeeds; the selection dialog dismisses itself when it arrives.
     */
    val submitResult = MutableLiveData<Any>()

    /**
     * Filled by fetchHeartRateInfo, which calls the endHallBattleEarly endpoint.
     */
    val fetchResult = MutableLiveData<Any>()
    val fetchError = MutableLiveData<NetWorkMsgEntity>()

    /**
     * Sends only voice_id. Like every method here, it publishes through postValue, which may be
     * called from any thread. If several values are posted before the main thread dispatches them,
     * observers see only the last one.
     */
    fun fetchHeartRateInfo(ctx: Context, voice_id: String, isShowLoading: Boolean){
        val service = ApiProvider.liveApiService
        val body = HashMap<String, Any>()
        body["voice_id"] = voice_id
        val requestBody = RequestBodyModel.getRequestBody(body)

        service.endHallBattleEarly(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                override fun onSuccess(t: Any) {
                    fetchResult.postValue(t)
                }

                override fun onErrors(code: Int, msg: String) {
                    fetchError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    /**
     * Sends the seat number as a number and the chosen user id as a string under love_user_id; the
     * dialog passes getSelectedUserId converted with toString. Failures show the server message as
     * a toast instead of reaching any LiveData.
     */
    fun submitHeartbeat(ctx: Context, num: Int, voice_id: String,  love_user_id: String, isShowLoading: Boolean){
        val service = ApiProvider.liveApiService
        val body = HashMap<String, Any>()
        body["num"] = num
        body["voice_id"] = voice_id
        body["love_user_id"] = love_user_id
        val requestBody = RequestBodyModel.getRequestBody(body)

        service.chooseVoiceHeart(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                override fun onSuccess(t: Any) {
                    submitResult.postValue(t)
                }

                override fun onErrors(code: Int, msg: String) {
                    ToastUtil.showToast(ctx, msg)
                }
            })
    }

    fun fetchCardiacState(ctx: Context, voice_id: String, isShowLoading: Boolean){
        val service = ApiProvider.liveApiService

        val body = HashMap<String, Any>()
        body["voice_id"] = voice_id
        val requestBody = RequestBodyModel.getRequestBody(body)

        service.earlyVoiceHeart(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                override fun onSuccess(t: Any) {
                    cardiacState.postValue(t)
                }

                override fun onErrors(code: Int, msg: String) {
                    cardiacStateError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    /**
     * The typed observer delivers the response as an ArrayList of ExcitingGuestsEntity, ready for
     * the adapter. The dialog calls this with isShowLoading set to false.
     */
    fun loadExcitingGuests(ctx: Context, voice_id: String, isShowLoading: Boolean){
        val service = ApiProvider.liveApiService

        val body = HashMap<String, Any>()
        body["voice_id"] = voice_id
        val requestBody = RequestBodyModel.getRequestBody(body)

        service.getVoiceHeartList(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<ExcitingGuestsEntity>>(ctx, isShowLoading) {
                override fun onSuccess(t: ArrayList<ExcitingGuestsEntity>) {
                    guests.postValue(t)
                }

                override fun onErrors(code: Int, msg: String) {
                    guestsError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    /**
     * Calls the nextVoiceHeart endpoint with voice_id.
     */
    fun quitHeartRate(ctx: Context, voice_id: String, isShowLoading: Boolean){
        val service = ApiProvider.liveApiService

        val body = HashMap<String, Any>()
        body["voice_id"] = voice_id
        val requestBody = RequestBodyModel.getRequestBody(body)

        service.nextVoiceHeart(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                override fun onSuccess(t: Any) {
                    quitResult.postValue(t)
                }

                override fun onErrors(code: Int, msg: String) {
                    ToastUtil.showToast(ctx, msg)
                }
            })
    }

    /**
     * Apart from loadExcitingGuests, this is the only request whose success value is typed as an
     * entity instead of Any.
     */
    fun startHeartRate(ctx: Context, voice_id: String, isShowLoading: Boolean){
        val service = ApiProvider.liveApiService
        val body = HashMap<String, Any>()
        body["voice_id"] = voice_id
        val requestBody = RequestBodyModel.getRequestBody(body)

        service.startVoiceHeart(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<VoiceHeartStartEntity>(ctx, isShowLoading) {
                override fun onSuccess(t: VoiceHeartStartEntity) {
                    heartStart.postValue(t)
                }

                override fun onErrors(code: Int, msg: String) {
                    heartStartError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }
}
