/*
 * Loads the side menu's followed-anchor list and recommended-anchor list from the live API. Each
 * call sends its result to one of two LiveData channels: one for the list on success and one for a
 * NetWorkMsgEntity on failure. A screen therefore needs to observe both channels of the list it
 * loads. Each subscription is added to the model's disposables, and the showLoad flag is passed
 * straight to RxObserver.
 */
package com.dl.show.ui.live.rightmenu

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.dl.show.network.model.MenuFollowModel
import com.dl.show.network.model.MenuRecommendModel
import com.hn.common.base.BaseAndroidViewModel
import com.hn.common.enum_.RefreshDirection
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import java.util.ArrayList

class RightMenuViewModel (application: Application) : BaseAndroidViewModel(application) {

    private var page = 1
    private var refreshDirection: RefreshDirection = RefreshDirection.HEADER
    private var followList = ArrayList<MenuFollowModel>()

    private var recommendLiveData = MutableLiveData<ArrayList<MenuRecommendModel>>()
    private var followLiveData = MutableLiveData<ArrayList<MenuFollowModel>>()
    private var loadingLiveData = MutableLiveData<Boolean>()

    /**
     * The private setter fixes which LiveData instance observers are attached to. New values are
     * still posted only from this class's load callbacks.
     */
    var recommendErrorLiveData: MutableLiveData<NetWorkMsgEntity> = MutableLiveData()
        private set
    var recommendListLiveData: MutableLiveData<java.util.ArrayList<MenuRecommendModel>> = MutableLiveData()
        private set

    var followErrorLiveData: MutableLiveData<NetWorkMsgEntity> = MutableLiveData()
        private set
    var followListLiveData: MutableLiveData<java.util.ArrayList<MenuFollowModel>> = MutableLiveData()
        private set

    fun loadFollowList(ctx: Context, showLoad: Boolean) {
        // Composes the request with RxSchedulers.ioMain and then registers it with disposables, so
        // the subscription is tracked alongside the model's other work.
        ApiProvider.getLiveApiService().getAnchorFollow().compose(RxSchedulers.ioMain())
            .compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object :
                RxObserver<java.util.ArrayList<MenuFollowModel>>(ctx, showLoad) {
                override fun onSuccess(t: java.util.ArrayList<MenuFollowModel>) {
                    // postValue can be called from any thread. If several values are posted before
                    // the main thread handles them, only the last one reaches observers.
                    followListLiveData.postValue(t)
                }

                override fun onErrors(code: Int, msg: String) {
                    // Wraps the code and message so that one LiveData value can carry both.
                    followErrorLiveData.postValue(NetWorkMsgEntity(code, msg))
                }
            })

    }

    /**
     * A null userId is sent as an empty string. page is forwarded unchanged; for example, (ctx,
     * null, 2, 20, true) requests ("", 2, 6).
     */
    fun loadRecommendList(ctx: Context, userId: String?, page: Int, pageSize: Int, showLoad: Boolean) {
        // pageSize is not used; a page size of 6 is always requested
        ApiProvider.getLiveApiService().getAnchorRecommend(userId ?: "", page, 6).compose(RxSchedulers.ioMain())
            .compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object :
                RxObserver<java.util.ArrayList<MenuRecommendModel>>(ctx, showLoad) {
                override fun onSuccess(t: java.util.ArrayList<MenuRecommendModel>) {
                    recommendListLiveData.postValue(t)
                }

                override fun onErrors(code: Int, msg: String) {
                    recommendErrorLiveData.postValue(NetWorkMsgEntity(code, msg))
                }
            })

    }

}
