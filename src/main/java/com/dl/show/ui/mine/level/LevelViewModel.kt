/*
 * Fetches level lists and a user's profile from the live API service and publishes each result
 * through its own LiveData field. Every load method runs its request on an IO thread, delivers the
 * result on the main thread, and registers the subscription in the view model's disposables.
 * Anchor levels and wealth levels share one entity type but land in separate fields. Both level
 * requests report failures through errorMessage, while the profile request does not.
 */
package com.dl.show.ui.mine.level

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.dl.show.ui.personal.entity.PersonalPageInfoEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

/**
 *  FileName    :   LevelViewModel
 */
class LevelViewModel : BaseViewModel() {

    /**
     * Shared by loadLevelList and loadWealthLevels, so an observer cannot tell which request
     * failed; the posted message may be null.
     */
    var errorMessage = MutableLiveData<String>()
    var personalInfo = MutableLiveData<PersonalPageInfoEntity>()
    var wealthLevels = MutableLiveData<List<WealthLevelEntity>>()
    /**
     * Holds the anchor level list; wealthLevels holds the user's levels.
     */
    var levelList = MutableLiveData<List<WealthLevelEntity>>()


    /**
     * 请求 level 列表
     */
    fun loadLevelList(ctx: Context, showLoading: Boolean){
        ApiProvider.getLiveApiService()
            .getAnchorLevel()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<List<WealthLevelEntity>>(
                ctx,
                showLoading
            ) {
                override fun onSuccess(t: List<WealthLevelEntity>) {
                    // postValue works from any thread; if several values are posted before
                    // dispatch, observers see only the last.
                    levelList.postValue(t)
                }

                override fun onErrors(code: Int, message: String?) {
                    errorMessage.postValue(message)
                }
            })
    }


    /**
     * Failures here are left to the observer's own handling via rootView, loadingMode and
     * showErrorToast; nothing is posted to errorMessage.
     */
    fun loadPersonalInfo(ctx: Context, userId: String?, rootView: View, loadingMode: Int, showErrorToast: Boolean){
        ApiProvider.getLiveApiService()
            .getUserInfo(userId)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<PersonalPageInfoEntity>(ctx, rootView,
                loadingMode, showErrorToast) {
                override fun onSuccess(t: PersonalPageInfoEntity) {
                    personalInfo.postValue(t)
                }
            })
    }


    fun loadWealthLevels(ctx: Context, showLoading: Boolean){
        ApiProvider.getLiveApiService()
            .getUserLevel()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<List<WealthLevelEntity>>(
                ctx,
                showLoading
            ) {
                override fun onSuccess(t: List<WealthLevelEntity>) {
                    wealthLevels.postValue(t)
                }

                override fun onErrors(code: Int, message: String?) {
                    errorMessage.postValue(message)
                }
            })
    }
}
