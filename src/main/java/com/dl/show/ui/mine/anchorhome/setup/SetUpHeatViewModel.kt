/*
 * Wraps four live-service calls: two reads (hot info and anchor status info) and two writes (hot
 * switch and status). Each request is composed with RxSchedulers.ioMain and registered in the
 * BaseViewModel disposables. Results are published with postValue into LiveData that the activity
 * observes. Failures arrive as a code and message wrapped in NetWorkMsgEntity.
 */
package com.dl.show.ui.mine.anchorhome.setup

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import java.util.HashMap

class SetUpHeatViewModel : BaseViewModel() {
    /**
     * Carries the write response only as a signal that the hot change succeeded.
     */
    val hotSetLiveData = MutableLiveData<Any>()
    val hotSetErrorLiveData = MutableLiveData<NetWorkMsgEntity>()
    val hotInfoLiveData = MutableLiveData<AnchorHotEntity>()
    /**
     * Holds the status that was sent, not a value read back from the server.
     */
    val statusLiveData = MutableLiveData<Int>()
    /**
     * updateStatus also reports its failures here.
     */
    val hotInfoErrorLiveData = MutableLiveData<NetWorkMsgEntity>()
    val anchorInfoLiveData = MutableLiveData<AnchorHotEntity>()
    val infoErrorLiveData = MutableLiveData<NetWorkMsgEntity>()

    /**
     * Sends a body built from the map {"status": status}. On success it posts the requested value
     * back, so a call with 1 yields statusLiveData = 1.
     */
    fun updateStatus(ctx: Context,status: Int,showLoading: Boolean){
        val params = HashMap<String, Any>()
        params["status"] = status
        val body = RequestBodyModel.getRequestBody(params)
        ApiProvider.getLiveApiService()
            .setAnchorChatLevel(body).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx,showLoading) {
                override fun onSuccess(t: Any?) {
                   statusLiveData.postValue(status)
                }

                override fun onErrors(code: Int, msg: String?) {
                    hotInfoErrorLiveData.postValue(NetWorkMsgEntity(code,msg))
                }
            })
    }
    /**
     * The entity it posts supplies the status field that the activity toggles and later patches in
     * place.
     */
    fun getAnchorHot(ctx: Context,showLoading: Boolean){
        ApiProvider.getLiveApiService().getAnchorChatLevelInfo()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<AnchorHotEntity>(ctx,showLoading) {
                override fun onSuccess(t: AnchorHotEntity) {
                    anchorInfoLiveData.postValue(t)
                }

                override fun onErrors(code: Int, msg: String?) {
                    infoErrorLiveData.postValue(NetWorkMsgEntity(code,msg))
                }
            })
    }

    /**
     * This call has no onErrors override, so failures get only RxObserver's default handling.
     */
    fun getHotInfo(ctx: Context,showLoading: Boolean){
        ApiProvider.getLiveApiService().getAnchorHot().compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<AnchorHotEntity>(ctx,showLoading) {
                override fun onSuccess(t: AnchorHotEntity) {
                    hotInfoLiveData.postValue(t)
                }
            })
    }
    /**
     * Sends {"hot": hot} and posts the raw response, which may be null, as the success signal.
     */
    fun setHot(ctx: Context,hot: Int,showLoading: Boolean){
        val params = HashMap<String, Any>()
        params["hot"] = hot
        val body = RequestBodyModel.getRequestBody(params)
        ApiProvider.getLiveApiService()
            .switchAnchorHot(body).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx,showLoading) {
                override fun onSuccess(t: Any?) {
                    hotSetLiveData.postValue(t)
                }

                override fun onErrors(code: Int, msg: String?) {
                    hotSetErrorLiveData.postValue(NetWorkMsgEntity(code,msg))
                }
            })
    }

}
