/*
 * Fetches one room's ranking for a given type and period. It publishes either the result or the
 * error through two LiveData fields, which a screen observes to draw the list or report the
 * failure.
 */
package com.dl.show.ui.voice.billboard

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.dl.show.ui.voice.billboard.entity.VoiceBillboardDataEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class VoiceBillboardDataModel : BaseViewModel() {
    val errorLiveData = MutableLiveData<NetWorkMsgEntity>()
    val dataLiveData = MutableLiveData<VoiceBillboardDataEntity>()
    /**
     * 加载榜单数据
     */
    fun loadBillboardData(
        ctx: Context,
        type: String,
        date: String,
        voiceId: String,
        showLoading: Boolean,
    ) {

        // The subscription joins the model's disposables, so clearing them cancels a request still
        // in flight.
        ApiProvider.liveApiService.getVoiceConsumeList(
            type,
            date,
            voiceId,
        ).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object :
                RxObserver<VoiceBillboardDataEntity>(ctx, showLoading) {
                override fun onSuccess(t: VoiceBillboardDataEntity) {
                    // postValue may be called from any thread and hands the value to observers on
                    // the main thread.
                    dataLiveData.postValue(t)
                }

                override fun onErrors(code: Int, message: String?) {
                    errorLiveData.postValue(NetWorkMsgEntity(code, message))
                }

            })
    }

}
