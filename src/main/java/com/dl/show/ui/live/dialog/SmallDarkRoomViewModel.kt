/*
 * Wraps the two network calls of the small dark room dialog: one fetches the room entity and one
 * sends the rescue gift. Both run on an IO thread, deliver on the main thread, and are added to
 * the disposables container from the base class. Results are posted to LiveData fields that the
 * dialog observes, and only send errors are toasted here.
 */
package com.dl.show.ui.live.dialog

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.common.core.AppConfig
import app.util.CacheUtil
import app.util.ToastUtil
import app.network.api.ApiProvider
import com.hn.common.base.BaseViewModel
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class SmallDarkRoomViewModel : BaseViewModel() {

    /**
     * Holds the raw send response, posted on success; the dialog dismisses on any emission,
     * whatever the value.
     */
    val resultLiveData = MutableLiveData<Any>()

    val entityLiveData = MutableLiveData<SmallDarkRoomEntity>()

    fun loadRoomInfo(ctx: Context, userId: String, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getAnchorBlackInfo(userId)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<SmallDarkRoomEntity>(ctx, showLoading) {
                override fun onSuccess(t: SmallDarkRoomEntity) {
                    entityLiveData.postValue(t)
                }
            })
    }

    fun sendRescue(
        gid: String,
        uid: String,
        num: String,
        lid: String,
        groupId: String,
        ctx: Context,
        voiceId: String,
        showLoading: Boolean
    ) {
        // Live and group ids cached for the current user take precedence, and the passed values
        // are used only when the cached ones are null or empty; for example, a cached lid "88"
        // with the argument "0" sends "88".
        val lid_ = CacheUtil.getUserObject<String>(AppConfig.liveIdKey(), String::class.java)
        val gid_ = CacheUtil.getUserObject<String>(AppConfig.groupIdKey(), String::class.java)
        val requestBody = ApiProvider.getLiveApiService()
        val params = HashMap<String, Any>()
        params["groupId"] = if (gid_.isNullOrEmpty()) groupId else gid_
        params["gid"] = gid
        params["uid"] = uid
        params["num"] = num
        params["lid"] = if (lid_.isNullOrEmpty()) lid else lid_
        params["run"] = 1
        // voice_id is left out when the string is empty, which is what the dialog passes.
        if (voiceId.isNotEmpty()) {
            params["voice_id"] = voiceId
        }
        val body = RequestBodyModel.getRequestBody(params)
        requestBody.giveGiftByList(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(t: Any?) {
                    resultLiveData.postValue(t)
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(ctx, msg)
                }
            })
    }
}
