/*
 * Fetches the big-event data on an IO thread and publishes each successful result to majorEvents
 * on the main thread. The subscription is registered with the view model's disposables. RxObserver
 * gets the context and showLoading flag, and only its success path is overridden here.
 */
package com.dl.show.ui.majorevents

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.hn.common.base.BaseViewModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class MajorEventsViewModel : BaseViewModel() {

    val majorEvents = MutableLiveData<MajorEventsEntity>()

    fun loadMajorEvents(context: Context, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getBigEvent()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<MajorEventsEntity>(context, showLoading) {
                override fun onSuccess(data: MajorEventsEntity) {
                    majorEvents.postValue(data)
                }
            })
    }

}
