/*
 * Sends the blacklist network requests and exposes their outcomes as LiveData. Each method puts
 * its ids in a string map and turns it into a request body with RequestBodyModel. It then applies
 * RxSchedulers.ioMain() and registers the subscription in disposables, and the RxObserver posts
 * the result to a LiveData.
 */
package com.dl.show.ui.mine.blacklist

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import app.notice.api.ImApiProvider
import app.user.UserManager
import com.hn.common.base.BaseViewModel
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class BlacklistViewModel : BaseViewModel() {
    val errorMessage = MutableLiveData<String>()
    val blacklist = MutableLiveData<List<BlacklistEntity>>()
    val removeResult = MutableLiveData<Any>()

    /**
     * Always queries the signed-in user's list through safeUserId, and showDialog is passed on to
     * RxObserver. Success posts the list; an error posts only the message and drops the code.
     */
    fun loadBlacklist(ctx: Context, showDialog: Boolean) {
        val hashMap = HashMap<String, String>().apply {
            put("userId", UserManager.instance.safeUserId)
        }

        val body = RequestBodyModel.getRequestBody(hashMap)
        ApiProvider.getLiveApiService().getBlackList(body)
            .compose(RxSchedulers.ioMain())
            .compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object : RxObserver<List<BlacklistEntity>>(ctx, showDialog) {
                override fun onSuccess(result: List<BlacklistEntity>) {
                    blacklist.postValue(result)
                }

                override fun onErrors(code: Int, msg: String) {
                    errorMessage.postValue(msg)
                }
            })
    }

    /**
     * Unlike loadBlacklist, the caller supplies userId here, and blackUid names the user to take
     * off the list. Only a success posts to removeResult.
     */
    fun removeFromBlacklist(
        ctx: Context,
        userId: String,
        blackUid: String,
        showDialog: Boolean
    ) {
        val hashMap = HashMap<String, String>().apply {
            put("userId", userId)
            put("blackUid", blackUid)
        }

        val body = RequestBodyModel.getRequestBody(hashMap)
        ImApiProvider.v1Api.unblockUser(body)
            .compose(RxSchedulers.ioMain())
            .compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            ).subscribe(object : RxObserver<Any>(ctx, showDialog) {
                override fun onSuccess(result: Any?) {
                    removeResult.postValue(result)
                }
            })
    }
}
