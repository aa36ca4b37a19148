/*
 * Fetches a streamer's earnings data from the live API service and publishes each result through
 * LiveData fields that a screen observes. Every load method follows the same pipeline: it calls
 * one endpoint, applies the RxSchedulers.ioMain transformer, registers the subscription in the
 * inherited disposables, and subscribes with an RxObserver built from the caller's Context and
 * loading flag. Successful results go to a data LiveData and failures to a matching error
 * LiveData, where one exists. No state is shared between requests, so the methods can be called in
 * any order.
 */
package com.dl.show.ui.mine.profit

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.dl.show.ui.mine.guildmanag.income.IncomeDetailEntity
import com.dl.show.ui.mine.guildmanag.income.IncomeStatisticsEntity
import com.dl.show.ui.mine.profit.entity.MyBalanceEntity
import com.dl.show.ui.mine.profit.entity.MyProfitListEntity
import com.dl.show.ui.mine.profit.entity.WithdrawalListEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class MyEarningsViewModel : BaseViewModel() {
    /**
     * Each request has its own error LiveData, so observers can tell a failed profit list apart
     * from a failed withdrawal or income load.
     */
    val profitListError = MutableLiveData<NetWorkMsgEntity>()
    val profitList = MutableLiveData<MyProfitListEntity>()
    /**
     * The date range and paging values go to getAnchorStatisticsList unchanged, with no checks, so
     * what counts as the first page is decided by the server.
     */
    fun loadProfitList(
        ctx: Context,
        date_start: String,
        date_end: String,
        page: Int,
        pageSize: Int,
        showLoading: Boolean
    ) {
                // Adding the subscription to disposables ties it to this view model's composite,
                // so it can be disposed together with the other pending requests.
                ApiProvider.getLiveApiService().getAnchorStatisticsList(
            date_start, date_end, page, pageSize
        )

            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            )
            .subscribe(object : RxObserver<MyProfitListEntity>(ctx, showLoading) {
                override fun onSuccess(t: MyProfitListEntity) {
                    // postValue can be called from any thread, but if two results arrive before
                    // the main thread runs, observers see only the last one.
                    profitList.postValue(t)
                }

                override fun onErrors(code: Int, message: String?) {
                    profitListError.postValue(NetWorkMsgEntity(code, message))
                }
            })
    }

    val withdrawalListError = MutableLiveData<NetWorkMsgEntity>()
    val withdrawalList = MutableLiveData<List<WithdrawalListEntity>>()
    /**
     * The month string is sent as it stands, and its format is whatever getWithdrawLog expects.
     */
    fun loadWithdrawalList(ctx: Context, month: String, showLoading: Boolean) {
                ApiProvider.getLiveApiService().getWithdrawLog(month)

            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            )
            .subscribe(object : RxObserver<List<WithdrawalListEntity>>(ctx, showLoading) {
                override fun onSuccess(t: List<WithdrawalListEntity>) {
                    withdrawalList.postValue(t)
                }

                override fun onErrors(code: Int, message: String?) {
                    withdrawalListError.postValue(NetWorkMsgEntity(code, message))
                }
            })
    }

    /**
     * The result is typed Any because only the arrival of a success matters here, and since
     * onSuccess takes Any? a null may be posted.
     */
    val withdrawResult = MutableLiveData<Any>()
    val withdrawError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * The amount stays a string and is not parsed, and it is sent as the single "money" entry of
     * the request body built by RequestBodyModel.
     */
    fun withdraw(ctx: Context, money: String, showLoading: Boolean) {
                ApiProvider.getLiveApiService().withdrawAnchor(
            RequestBodyModel.getRequestBody(
                HashMap<String, String>().apply {
                    this["money"] = money
                }
            )
        )

            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            )
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(t: Any?) {
                    withdrawResult.postValue(t)
                }

                override fun onErrors(code: Int, message: String?) {
                    withdrawError.postValue(NetWorkMsgEntity(code, message))
                }
            })
    }


    /**
     * Balance has no error LiveData: loadBalance does not override onErrors, so a failure leaves
     * balance unchanged and only RxObserver's own handling runs.
     */
    val balance = MutableLiveData<MyBalanceEntity>()
    fun loadBalance(ctx: Context, showLoading: Boolean) {

                ApiProvider.getLiveApiService().getAnchorBalance()

            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            )
            .subscribe(object : RxObserver<MyBalanceEntity>(ctx, showLoading) {
                override fun onSuccess(t: MyBalanceEntity) {
                    balance.postValue(t)
                }
            })
    }

    /**
     * Like balance, this has no error channel, and because onSuccess takes a nullable value,
     * observers may receive null.
     */
    val incomeStatistics = MutableLiveData<IncomeStatisticsEntity>()
    /**
     * 收益统计
     */
    fun loadIncomeStatistics(ctx: Context, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getAnchorVoiceIncomeStats()

            .compose(RxSchedulers.ioMain()).compose(
                RxSchedulers.addObservableToCompositeDisposable(
                    disposables
                )
            )
            .subscribe(object : RxObserver<IncomeStatisticsEntity>(ctx, showLoading) {
                override fun onSuccess(t: IncomeStatisticsEntity?) {
                    incomeStatistics.postValue(t)
                }
            })
    }

    /**
     * 收益明细
     */
    val incomeDetailList = MutableLiveData<ArrayList<IncomeDetailEntity>>()
    val incomeDetailError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * The month is passed unchanged to getAnchorVoiceIncomeDetail, and failures are posted to
     * incomeDetailError.
     */
    fun loadIncomeDetails(ctx: Context, month: String, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getAnchorVoiceIncomeDetail(month)

            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<IncomeDetailEntity>>(ctx, showLoading) {
                override fun onSuccess(t: ArrayList<IncomeDetailEntity>) {
                    incomeDetailList.postValue(t)
                }

                override fun onErrors(code: Int, message: String?) {
                    incomeDetailError.postValue(NetWorkMsgEntity(code, message))
                }
            })

    }

}
