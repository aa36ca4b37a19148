/*
 * Fetches a voice anchor's earnings, gift, room-flow, authentication and withdrawal data from the
 * live API service and publishes each result through its own LiveData field. Every load method
 * follows one chain. It builds the request (a JSON body from a HashMap, no arguments, or plain
 * arguments), composes RxSchedulers.ioMain(), registers the subscription in the inherited
 * disposables, then subscribes with an RxObserver that gets the caller's context and loading flag.
 * Results reach observers through postValue, so if several values are posted before the main
 * thread runs, only the latest one is dispatched. Some requests post failures to a matching error
 * LiveData, one shows a toast, and the rest leave errors to RxObserver.
 */
package com.dl.show.ui.mine.voiceeanchor

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.dl.show.ui.mine.anchorhome.AnchorHomeInfoEntity
import com.dl.show.ui.mine.anchorhome.live.GiftAndRecordEntity
import com.dl.show.ui.mine.guildmanag.income.IncomeStatisticsEntity
import com.dl.show.ui.mine.profit.entity.MyProfitListEntity
import com.dl.show.ui.mine.voiceeanchor.room.VoiceAnchorRoomRevenueEntity
import com.dl.show.ui.mine.voiceguild.entity.GuildVoiceDetailEntity
import com.dl.show.ui.mine.voiceguild.water.VoiceRoomWaterEntity
import com.dl.show.ui.realname.AuthenticationStatusEntity
import com.dl.show.ui.withdrawal.VoiceDrawStatusEntity
import com.dl.show.ui.withdrawal.VoiceWithdrawEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

import app.network.api.ApiProvider
import app.util.ToastUtil

class VoiceAnchorViewModel: BaseViewModel() {

    /**
     * Success and error values live in separate LiveData fields, so a screen can observe them
     * independently. A field keeps its last posted value until the next post, and a new observer
     * receives that stored value at once.
     */
    val anchorHomeInfo = MutableLiveData<AnchorHomeInfoEntity>()
    val profitList = MutableLiveData<MyProfitListEntity>()
    val profitError = MutableLiveData<NetWorkMsgEntity>()
    val anchorError = MutableLiveData<NetWorkMsgEntity>()

    val roomRevenue = MutableLiveData<VoiceAnchorRoomRevenueEntity>()
    val guildVoiceDetail = MutableLiveData<GuildVoiceDetailEntity>()

    val waterError = MutableLiveData<NetWorkMsgEntity>()
    val waterList = MutableLiveData<ArrayList<VoiceRoomWaterEntity>>()

    val giftError = MutableLiveData<NetWorkMsgEntity>()
    val giftRecords = MutableLiveData<GiftAndRecordEntity>()

    val incomeStatistics = MutableLiveData<IncomeStatisticsEntity>()
    val authError = MutableLiveData<NetWorkMsgEntity>()
    val authStatus = MutableLiveData<AuthenticationStatusEntity>()

    val withdraw = MutableLiveData<VoiceWithdrawEntity>()
    val drawStatus = MutableLiveData<VoiceDrawStatusEntity>()


    /**
     * The month argument is sent under the start_day key, and end_day closes the range.
     * giftRecords holds only the latest page, so the caller must track page and decide whether to
     * append or replace rows.
     */
    fun loadGiftRecords(ctx: Context,month:String,end_day:String,page:Int,pageSize:Int, loading: Boolean) {
        var params = java.util.HashMap<String, Any>()
        params["start_day"] = month
        params["end_day"] = end_day
        params["page"] = page
        params["pageSize"] = pageSize
        var body = RequestBodyModel.getRequestBody(params)

        // Composing addObservableToCompositeDisposable with disposables ties this subscription to
        // that container, so disposing the container also cancels the request and its callbacks.
        ApiProvider.getLiveApiService()
            .getAnchorVoiceGiftLog(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<GiftAndRecordEntity>(ctx, loading) {
                override fun onSuccess(entity: GiftAndRecordEntity) {
                    giftRecords.postValue(entity)
                }

                override fun onErrors(code: Int, msg: String?) {
                    // The failure code and message are wrapped into giftError, so the screen can
                    // tell a failed request apart from an empty page.
                    giftError.postValue(NetWorkMsgEntity(code,msg))
                }
            })
    }

    /**
     * There is no onErrors override here, so a failure is not posted to anchorError or to any
     * other field, and anchorHomeInfo keeps its previous value.
     */
    fun loadAnchorHomeInfo(ctx: Context,loading: Boolean) {
        ApiProvider.getLiveApiService().getAnchorVoiceInfo()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<AnchorHomeInfoEntity>(ctx,loading) {
                override fun onSuccess(entity: AnchorHomeInfoEntity) {
                    anchorHomeInfo.postValue(entity)
                }
            })
    }

    /**
     * Only the two day bounds go into the body, and the returned list replaces waterList as a
     * whole.
     */
    fun loadWaterList(ctx: Context,startDay:String,endDay:String,roomNo:String, loading: Boolean) {
        var params = java.util.HashMap<String, Any>()
        params["start_day"] = startDay
        params["end_day"] = endDay
        var body = RequestBodyModel.getRequestBody(params)

        ApiProvider.getLiveApiService()
            .getAnchorVoiceWater(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<VoiceRoomWaterEntity>>(ctx, loading) {
                override fun onSuccess(t: ArrayList<VoiceRoomWaterEntity>) {
                    waterList.postValue(t)
                }
                override fun onErrors(code: Int, msg: String?) {
                    waterError.postValue(NetWorkMsgEntity(code,msg))
                }
            })
    }

    fun loadAuthStatus(ctx: Context,  loading: Boolean) {

        ApiProvider.getLiveApiService()
            .getAuthenticationStatus()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<AuthenticationStatusEntity>(ctx, loading) {
                override fun onSuccess(t: AuthenticationStatusEntity) {
                    authStatus.postValue(t)
                }
                override fun onErrors(code: Int, msg: String?) {
                    authError.postValue(NetWorkMsgEntity(code,msg))
                }
            })
    }


    fun loadIncomeStatistics(ctx: Context, loading: Boolean) {
        ApiProvider.getLiveApiService().getAnchorVoiceIncomeStats()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<IncomeStatisticsEntity>(ctx, loading) {
                // The success parameter is nullable here, so incomeStatistics can be posted null
                // and its observers must handle that.
                override fun onSuccess(entity: IncomeStatisticsEntity?) {
                    incomeStatistics.postValue(entity)
                }
            })
    }

    fun loadGuildVoiceDetail(
        ctx: Context,
        startDay: String,
        endDay: String,
        loading: Boolean
    ) {
        var params = java.util.HashMap<String, Any>()

        params["start_day"] = startDay
        params["end_day"] = endDay

        var body = RequestBodyModel.getRequestBody(params)

        ApiProvider.getLiveApiService()
            .getAnchorVoiceDetail(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<GuildVoiceDetailEntity>(ctx, loading) {
                override fun onSuccess(entity: GuildVoiceDetailEntity) {
                    guildVoiceDetail.postValue(entity)
                }
            })
    }

    /**
     * The type argument is not sent to the server. It is written into the returned entity before
     * posting, so the observer can tell which caller asked. For example, loadDrawStatus(ctx, 2,
     * true) posts an entity whose type is 2, whatever the server put in that field.
     */
    fun loadDrawStatus(ctx: Context, type:Int, loading: Boolean) {
        ApiProvider.getLiveApiService().getDrawStatus()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<VoiceDrawStatusEntity>(ctx, loading) {
                override fun onSuccess(entity: VoiceDrawStatusEntity) {
                    entity.type = type
                    drawStatus.postValue(entity)
                }

                override fun onErrors(code: Int, msg: String?) {
                    // Errors are shown as a toast through ctx instead of a LiveData, so drawStatus
                    // gets nothing on failure, and ctx must still be usable when the response
                    // arrives.
                    ToastUtil.showToast(ctx, msg)
                }
            })
    }


    fun loadProfitList(
        ctx: Context,
        date_start: String,
        date_end: String,
        page:Int,
        pageSize:Int,
        loading: Boolean
    ) {

        // Unlike the body-based calls, the dates and paging values go straight to the API method
        // as separate arguments.
        ApiProvider.getLiveApiService().getAnchorVoiceIncomeList(date_start,date_end,page,pageSize)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<MyProfitListEntity>(ctx, loading) {
                override fun onSuccess(t: MyProfitListEntity) {
                    profitList.postValue(t)
                }

                override fun onErrors(code: Int, msg: String?) {
                    profitError.postValue(NetWorkMsgEntity(code,msg))
                }
            })
    }

    fun loadWithdraw(ctx: Context,  loading: Boolean) {
        // As in loadAnchorHomeInfo, there is no onErrors override, so withdraw is updated only on
        // success.
        ApiProvider.getLiveApiService().getVoiceWithdraw()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<VoiceWithdrawEntity>(ctx, loading) {
                override fun onSuccess(t: VoiceWithdrawEntity) {
                    withdraw.postValue(t)
                }
            })
    }
}
