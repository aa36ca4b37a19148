package com.dl.show.ui.mine.activity

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.dl.show.network.model.ActivityBannerModel
import com.dl.show.network.model.ChoiceBaseModel
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

/**
 * Fetches the activity banner list and publishes either the result or the error through LiveData
 * that CenterActivity observes.
 */
class CenterActivityViewModel : BaseViewModel() {

    val messageLiveData = MutableLiveData<NetWorkMsgEntity>()
    val choiceBannersLiveData = MutableLiveData<ArrayList<ChoiceBaseModel.ChoiceBannerModel>>()
    val bannersLiveData = MutableLiveData<ArrayList<ActivityBannerModel>>()
    val errorLiveData = MutableLiveData<NetWorkMsgEntity>()

    fun loadActivities(position: Int, pageSize: Int, context: Context) {
        // ioMain runs the call off the main thread and delivers on it. The subscription joins
        // disposables so it can be disposed together with the view model's other subscriptions,
        // and postValue hands results to observers on the main thread.
        ApiProvider.getV2LiveApiService().getBannerListV2(position, pageSize)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<ArrayList<ActivityBannerModel>>(context, false) {
                    override fun onSuccess(datas: ArrayList<ActivityBannerModel>) {
                        bannersLiveData.postValue(datas)
                    }

                    // Errors are wrapped with their code and message so the screen can show the
                    // message text.
                    override fun onErrors(code: Int, msg: String?) {
                        errorLiveData.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

}
