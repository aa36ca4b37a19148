/*
 * Fetches the user's attributes and sends is_chat updates over Rx, publishing the results through
 * LiveData that PrivacySettingsActivity observes. Both subscriptions are added to the inherited
 * disposables.
 */
package com.dl.show.ui.mine.setup

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.hn.common.base.BaseViewModel
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import java.util.HashMap

class PrivacySettingsViewModel : BaseViewModel() {

    val updateResult = MutableLiveData<Any>()
    val userAttr = MutableLiveData<UserAttrEntity>()

    fun updateChatSetting(
        ctx: Context,
        isChat: Int,
        isShowDialog: Boolean
    ) {
        // The request body carries only is_chat, for example {"is_chat": 0}.
        val map = HashMap<String, Any>()
        map["is_chat"] = isChat
        ApiProvider.liveApiService.editUserAttr(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isShowDialog) {
                // Only success posts. On error, updateResult stays silent, so the activity does
                // not flip its local is_chat.
                override fun onSuccess(t: Any?) {
                    updateResult.postValue(t)
                }
            })
    }

    fun fetchUserAttr(ctx: Context) {
        ApiProvider.liveApiService.getUserAttr().compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserAttrEntity>(ctx, false) {
                override fun onSuccess(t: UserAttrEntity) {
                    userAttr.postValue(t)
                }
            })
    }

}
