/*
 * Wraps the two medal requests and publishes their results through LiveData for MyMedalActivity to
 * observe. loadMedals posts the list to medalList or the error message to errorMessage.
 * updateMedalStatus posts the response to actionResult only on success. Both requests run on the
 * io scheduler, deliver on the main thread and add their subscription to the shared disposables.
 */
package com.dl.show.ui.mine.medal

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.hn.common.base.BaseViewModel
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class MyMedalViewModel : BaseViewModel() {
    val errorMessage = MutableLiveData<String>()

    val medalList = MutableLiveData<List<MyMedalListEntity>>()
    val actionResult = MutableLiveData<Any>()
    val toast = MutableLiveData<String>()


    fun updateMedalStatus(
        ctx: Context,
        uid: String?,
        medalId: Int,
        status: Int,
        b: Boolean
    ) {
        val params = HashMap<String, Any>()
        // uid is sent only when non-empty, while mid and status are always set. The activity
        // passes status 1 to equip and 0 to take off.
        if (!uid.isNullOrEmpty()){
            params["uid"] = uid
        }
        params["mid"] = medalId
        params["status"] = status
        val requestBody = RequestBodyModel.getRequestBody(params)
        ApiProvider.liveApiService
            .setMedalEnable(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, b) {
                override fun onSuccess(entity: Any?) {
                    actionResult.postValue(entity)
                }
            })
    }

    /**
     * uid goes into the request as it is, even when null. status selects the tab, 0 or 1.
     */
    fun loadMedals(
        ctx: Context,
        uid: String?,
        status: Int,
        b: Boolean
    ) {
        ApiProvider.liveApiService
            .getMedalList(uid,status)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<List<MyMedalListEntity>>(ctx, b) {
                override fun onSuccess(entity: List<MyMedalListEntity>) {
                    medalList.postValue(entity)
                }
                // Only loads report errors to a LiveData; a failed toggle posts nothing, so the
                // activity neither reloads nor shows a toast.
                override fun onErrors(code: Int, msg: String) {
                    errorMessage.postValue(msg)
                }

            })
    }
}
