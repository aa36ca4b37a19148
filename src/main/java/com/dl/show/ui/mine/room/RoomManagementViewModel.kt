/*
 * Loads the rooms the user administers and revokes an admin role through the live API, publishing
 * results in LiveData that the activity observes. Both requests subscribe on an IO scheduler,
 * deliver on the main thread and are added to the ViewModel's disposables.
 */
package com.dl.show.ui.mine.room

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class RoomManagementViewModel : BaseViewModel(){
    val revokeResult=MutableLiveData<Any>()
    val networkMsg=MutableLiveData<NetWorkMsgEntity>()
    val roomList=MutableLiveData<List<RoomManagementEntity>>()
    private val enterResult=MutableLiveData<Any>()

    /**
     * Success posts the list to roomList, and an error posts its code and message to networkMsg
     * instead.
     */
    fun loadRooms(ctx: Context,showLoading:Boolean){
        ApiProvider.getLiveApiService().getUserAdminList()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<List<RoomManagementEntity>>(ctx,showLoading){
                    override fun onSuccess(t: List<RoomManagementEntity>) {
                        roomList.postValue(t)
                    }

                    override fun onErrors(code: Int, message: String?) {
                        networkMsg.postValue(NetWorkMsgEntity(code,message))
                    }
                })
    }

    fun revokeRoom(ctx: Context, userId:String,showLoading:Boolean){
        // Sends the id as a user_id body field. Only success is posted, so a failed revoke leaves
        // the row in the grid.
        ApiProvider.getLiveApiService().cancelAdmin(RequestBodyModel.getRequestBody(hashMapOf(Pair("user_id",userId))))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx,showLoading){
                    override fun onSuccess(any: Any?) {
                        revokeResult.postValue(any)
                    }
                })
    }
}
