/*
 * Loads one page of visitors, 10 per page, off the main thread. It reports the outcome through two
 * LiveData: the list on success and the error message on failure.
 */
package com.dl.show.ui.mine.visitor

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.hn.common.base.BaseViewModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import app.network.api.ApiProvider

class VisitorViewModel : BaseViewModel() {
    val errorLiveData = MutableLiveData<String>()
    val listLiveData = MutableLiveData<List<VisitorListEntity>>()

    fun loadVisitors(ctx:Context ,page: Int, user_id:String) {
        ApiProvider.getLiveApiService()
            .getVisitorList(page, 10, user_id)
            .compose(RxSchedulers.ioMain())
            .compose(
                RxSchedulers.addObservableToCompositeDisposable(disposables)
            )
            .subscribe(object : RxObserver<List<VisitorListEntity>>(ctx, false) {
                override fun onSuccess(t: List<VisitorListEntity>) {
                    // postValue hands the value to the main thread. If two results are posted
                    // before it runs, observers see only the last one.
                    listLiveData.postValue(t)
                }

                override fun onErrors(code: Int, msg: String) {
                    errorLiveData.postValue(msg)
                }
            })
    }
}
