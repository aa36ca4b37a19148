/*
 * Sends the two fan-card requests for this screen and hands each result to the UI through LiveData
 * rather than as return values. Both calls run on an io thread, deliver to the main thread, and
 * add their subscription to the inherited disposables. Each call passes its context and
 * showLoading flag to RxObserver.
 */
package com.dl.show.ui.mine.fancard

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class MyFanCardViewModel : BaseViewModel() {

    /**
     * Carries the raw success body of a mode change; the screen uses it only as a signal.
     */
    val updateLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<NetWorkMsgEntity?>()


    val confListLiveData = MutableLiveData<LoveConfListEntity?>()
    val confErrorLiveData = MutableLiveData<NetWorkMsgEntity?>()


    /**
     * type is the mode id 1 to 3, and love_id is sent only when loveId is positive. Example: type
     * 2 with loveId 15 sends both keys, while type 3 with 0 sends only type.
     */
    fun requestCardByType(ctx: Context, type: Int, loveId: Int, showLoading: Boolean) {
        val params: MutableMap<String, Any?> = HashMap()
        params["type"] = type
        if (loveId > 0) {
            params["love_id"] = loveId
        }
        val body = RequestBodyModel.getRequestBody(params)
        ApiProvider.getLiveApiService().setUserLoveConf(
            body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(data: Any?) {
                    // postValue keeps only the latest value if two arrive before the main thread
                    // dispatches, so one observer run can cover two successes.
                    updateLiveData.postValue(data)
                }

                override fun onErrors(code: Int, msg: String) {
                    errorLiveData.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    /**
     * Returns the current mode type and the owned cards with their is_check flags, posted to
     * confListLiveData.
     */
    fun requestConfList(ctx: Context, showLoading: Boolean) {

        ApiProvider.getLiveApiService().getUserLoveConfList()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<LoveConfListEntity>(ctx, showLoading) {
                override fun onSuccess(data: LoveConfListEntity) {
                    confListLiveData.postValue(data)
                }

                override fun onErrors(code: Int, msg: String) {
                    confErrorLiveData.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }



}
