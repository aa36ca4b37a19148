/*
 * Loads the broadcast reminder list and changes one followed user's live notice setting,
 * publishing every outcome through LiveData fields that a screen observes. Both requests go
 * through RxSchedulers.ioMain and are added to the base class's disposables before subscribing.
 * Results are sent with postValue, so the fields may be updated from any thread.
 */
package com.dl.show.ui.mine.remind

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.hn.common.base.BaseViewModel
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class BroadcastReminderViewModel : BaseViewModel() {
    var reminderList = MutableLiveData<List<BroadcastReminderEntity>>()
    var errorMessage = MutableLiveData<String>()
    var subscribeResult = MutableLiveData<Any>()
    var unsubscribeResult = MutableLiveData<Any>()


    fun loadReminders(ctx: Context) {
        ApiProvider.getLiveApiService().initLiveStatus()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<List<BroadcastReminderEntity>>(ctx, false) {
                    override fun onSuccess(entity: List<BroadcastReminderEntity>?) {
                        // A null list from the server is forwarded unchanged, so observers must
                        // handle null as well as an empty list.
                        reminderList.postValue(entity)
                    }

                    override fun onErrors(errorCode: Int, message: String?) {
                        errorMessage.postValue(message)
                    }
                })
    }

    /**
     * The type argument only decides which LiveData receives a success, while liveSub is the value
     * actually sent; for example, type 1 with liveSub 0 sends live_sub 0 and posts to
     * unsubscribeResult, and any type other than 1 posts to subscribeResult.
     */
    fun subscribeReminder(
        ctx: Context,
        type: Int,
        followed_id: String,
        liveSub: Int,
        showLoading: Boolean
    ) {

        // The body carries exactly two keys, followed_id and live_sub, with the caller's values.
        val requestBody = RequestBodyModel.getRequestBody(
            HashMap<String, Any>().apply {
                put("followed_id", followed_id)
                put("live_sub", liveSub)
            }
        )
        // A failed update also posts its message to errorMessage, which enables the switch again.
        ApiProvider.getLiveApiService().updateAllLiveNotice(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(entity: Any?) {
                    if(type == 1){
                        unsubscribeResult.postValue(entity)
                    }else {
                        subscribeResult.postValue(entity)
                    }
                }

                override fun onErrors(code: Int, msg: String?) {
                    errorMessage.postValue(msg)
                    // The inherited error handling still runs after the message has been posted.
                    super.onErrors(code, msg)
                }
            })
    }
}
