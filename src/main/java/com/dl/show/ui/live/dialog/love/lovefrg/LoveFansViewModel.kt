/*
 * Fetches one page of a room's love-group list and publishes the result through two LiveData
 * fields. loadFans runs the request on the IO scheduler, delivers it on the main thread and adds
 * it to disposables. Success posts the entity to listLiveData; failure posts its code and message
 * to errorLiveData.
 */
package com.dl.show.ui.live.dialog.love.lovefrg

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.dl.show.ui.live.dialog.love.UserLoveListEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class LoveFansViewModel : BaseViewModel() {
    val listLiveData = MutableLiveData<UserLoveListEntity>()
    val errorLiveData = MutableLiveData<NetWorkMsgEntity>()

    /**
     * rid is sent as the list's id; isCash is only passed on to RxObserver.
     */
    fun loadFans(ctx: Context, rid: String, page: Int,size : Int,isCash: Boolean) {
        ApiProvider
            .liveApiService
            .getUserLoveList(rid,page,size)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserLoveListEntity>(ctx,isCash) {
                override fun onSuccess(red: UserLoveListEntity) {
                    listLiveData.postValue(red);
                }

                override fun onErrors(code: Int, msg: String) {
                    errorLiveData.postValue(NetWorkMsgEntity(code, msg))
                }
            });
    }
}
