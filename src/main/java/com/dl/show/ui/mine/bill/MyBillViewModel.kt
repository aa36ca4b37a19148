/*
 * Fetches one page of the user's bill records and publishes the result through LiveData. A success
 * sets billList, and a failure sets errorMessage to the server's message. The request runs on the
 * IO scheduler, delivers on the main thread, and its disposable is added to the base class's
 * disposables.
 */
package com.dl.show.ui.mine.bill

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.hn.common.base.BaseViewModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import app.network.api.ApiProvider

class MyBillViewModel : BaseViewModel() {

    val errorMessage = MutableLiveData<String>()
    val billList = MutableLiveData<List<MyBillListEntity>>()

    /**
     * Only reorders the arguments, type before page, and forwards them to fetchBills.
     */
    fun loadBillList(context: Context, type: Int, page: Int, pageSize: Int, showLoading: Boolean) =
        fetchBills(context, page, pageSize, type, showLoading)

    fun fetchBills(context: Context, page: Int, pageSize: Int, type: Int, showLoading: Boolean) {
        ApiProvider.liveApiService.getUserRecord(type, page, pageSize)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<List<MyBillListEntity>>(context, showLoading) {
                override fun onSuccess(responseBean: List<MyBillListEntity>) {
                    // Each response replaces the previous value, so billList holds only the latest
                    // page and not an accumulated list.
                    billList.postValue(responseBean)
                }

                override fun onErrors(code: Int, msg: String) {
                    errorMessage.postValue(msg)
                }
            })
    }
}
