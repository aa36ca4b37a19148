/*
 * Loads guard and true-love data from the live API and publishes each result through its own
 * LiveData for screens to observe. Each load sets its threading through RxSchedulers and registers
 * its subscription with the disposables container inherited from BaseViewModel. Results and errors
 * are posted with postValue. The two list loads each pair a result LiveData with an error LiveData
 * that carries the server message, while the guard configuration load posts only on success.
 */
package com.dl.show.ui.mine.guard

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dl.show.network.model.GuardGroupConfigModel
import com.dl.show.ui.mine.guard.entity.MyAnchorEntity
import com.dl.show.ui.mine.guard.entity.TrueLoveGroupEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import app.network.api.ApiProvider

class TrueLoveGuardViewModel : BaseViewModel() {

    val guardConfig: MutableLiveData<GuardGroupConfigModel> /*守护主播配置*/
            = MutableLiveData<GuardGroupConfigModel>()

    val groupError: MutableLiveData<String> /*真爱团错误信息*/
            = MutableLiveData<String>()

    val trueLoveGroups: MutableLiveData<List<TrueLoveGroupEntity>> /*真爱团列表*/
            = MutableLiveData<List<TrueLoveGroupEntity>>()

    val anchorError: MutableLiveData<String> /*守护主播错误信息*/
            = MutableLiveData<String>()

    val anchors: MutableLiveData<List<MyAnchorEntity>>/*守护主播列表*/
            = MutableLiveData<List<MyAnchorEntity>>()

    /**
     * The request body has a single entry, anchorId. showLoading is passed to RxObserver here,
     * while both list loads pass false.
     */
    fun loadGuardConfig(ctx: Context, anchorId: String, showLoading: Boolean) {

        ApiProvider.liveApiService.getGuardConfig(
            RequestBodyModel.getRequestBody(
                HashMap<String, Any>().apply {
                    put("anchorId", anchorId)
                }
            )
        )
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<GuardGroupConfigModel>(ctx, showLoading) {

                override fun onSuccess(t: GuardGroupConfigModel) {
                    // postValue may be called off the main thread. If several posts arrive before
                    // the main thread runs them, observers see only the last one.
                    guardConfig.postValue(t)
                }

            })

    }

    /*真爱团列表*/
    fun loadTrueLoveGroups(ctx: Context, uid: String?) {
        // uid goes to the API as given, null included, unlike loadAnchors, which builds it into a
        // request body.
        ApiProvider.liveApiService.getUserLove(uid)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<List<TrueLoveGroupEntity>>(ctx, false) {

                override fun onSuccess(t: List<TrueLoveGroupEntity>) {
                    trueLoveGroups.postValue(t)
                }

                override fun onErrors(code: Int, msg: String?) {
                    // Only the message is posted, so observers cannot see the code. A null message
                    // is posted as null.
                    groupError.postValue(msg)
                }

            })
    }

    /*守护主播列表*/
    fun loadAnchors(ctx: Context, uid: String?) {


        ApiProvider.liveApiService.getMyGuard(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
            // A null or empty uid leaves the body map empty instead of sending a blank uid.
            if (!uid.isNullOrEmpty()) {
                put("uid", uid)
            }
        }))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<List<MyAnchorEntity>>(ctx, false) {

                // The parameter is nullable, so anchors can receive null as well as a list.
                override fun onSuccess(t: List<MyAnchorEntity>?) {
                    anchors.postValue(t)
                }

                override fun onErrors(code: Int, msg: String?) {
                    anchorError.postValue(msg)
                }

            })

    }

}
