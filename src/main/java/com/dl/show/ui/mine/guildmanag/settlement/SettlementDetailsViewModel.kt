package com.dl.show.ui.mine.guildmanag.settlement

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class SettlementDetailsViewModel: BaseViewModel(){
    val incomeLiveData: MutableLiveData<GuildIncomeDetailEntity> = MutableLiveData()
    val messageLiveData: MutableLiveData<NetWorkMsgEntity> = MutableLiveData()
    fun loadSettlement(ctx: Context, day: String, user_no: String, showLoading: Boolean) {
        ApiProvider.getLiveApiService()
            .getGuildIncomeDetail(day, user_no)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<GuildIncomeDetailEntity>(ctx, showLoading) {
                override fun onSuccess(data: GuildIncomeDetailEntity?) {
                    incomeLiveData.postValue(data)
                }

                override fun onErrors(code: Int, message: String?) {
                    messageLiveData.postValue(NetWorkMsgEntity(code, message))
                }
            })

    }
}
