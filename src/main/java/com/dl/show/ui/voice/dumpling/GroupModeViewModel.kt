/*
 * Wraps three live-API calls, and each reports through a pair of LiveData fields: one for the
 * success payload and one for a NetWorkMsgEntity built from the error code and message. Every call
 * goes through RxSchedulers.ioMain and adds its subscription to the inherited disposables
 * collection before subscribing with an RxObserver that receives the context and dialog flag.
 * Results are published with postValue, so an observer may see only the latest value when several
 * arrive before the main thread handles them.
 */
package com.dl.show.ui.voice.dumpling

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class GroupModeViewModel : BaseViewModel() {

    val sendResult = MutableLiveData<Any>()
    val sendError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * Builds a three-key body from type, content and voice_id, then sends it through
     * switchVoicePk; the raw response goes to sendResult and failures go to sendError.
     */
    fun sendMessage(ctx: Context, type: Int, voice_id: String, content: String, isShowDialog: Boolean) {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["content"] = content
        map["voice_id"] = voice_id
        ApiProvider.liveApiService.switchVoicePk(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isShowDialog) {
                override fun onSuccess(t: Any?) {
                    sendResult.postValue(t)
                }

                override fun onErrors(code: Int, msg: String) {
                    sendError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    val loadResult = MutableLiveData<Any>()
    val loadError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * Follows the same pattern as sendMessage, but the body holds only voice_id, and the outcome
     * goes to loadResult or loadError.
     */
    fun requestVoice(ctx: Context, voice_id: String, isShowDialog: Boolean) {
        val map = HashMap<String, Any>()
        map["voice_id"] = voice_id
        ApiProvider.liveApiService.earlyVoicePk(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isShowDialog) {
                override fun onSuccess(t: Any?) {
                    loadResult.postValue(t)
                }

                override fun onErrors(code: Int, msg: String) {
                    loadError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    private val extraResult = MutableLiveData<Any>()

    val listResult = MutableLiveData<ArrayList<String>>()
    val listError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * Sends no request body, and unlike the other two calls the payload is typed as a list of
     * strings rather than Any.
     */
    fun loadGroupList(ctx: Context, isShowDialog: Boolean) {
        ApiProvider.liveApiService.getTuanConfig()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<String>>(ctx, isShowDialog) {
                override fun onSuccess(t: ArrayList<String>) {
                    listResult.postValue(t)
                }

                override fun onErrors(code: Int, msg: String) {
                    listError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }
}
