/*
 * Sends guild prop requests through the live API service and hands each reply to observers through
 * the MutableLiveData fields of this class. Every request goes through the same chain: ioMain
 * scheduling, registration in the inherited disposables, then an RxObserver whose onSuccess or
 * onErrors posts to a success or error field. Error fields hold a NetWorkMsgEntity built from the
 * server's code and message. Only loadUserInfo keeps state across calls, in userNoAsked, which
 * lets it discard replies to lookups that a newer lookup has replaced.
 */
package com.dl.show.ui.mine.guildmanag.propertymaster

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.dl.show.ui.mine.wallet.friends.RechargeNameEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class LivePropertyMasterViewModel : BaseViewModel() {
    var goodsListError = MutableLiveData<NetWorkMsgEntity>()
    var goodsList = MutableLiveData<ArrayList<LiveGuildGoodsEntity>>()
    var logError = MutableLiveData<NetWorkMsgEntity>()
    var logList = MutableLiveData<ArrayList<GuildGoodsLogEntity>>()
    /**
     * Typed Any because the body of a successful giveGuildGoods is passed on unchanged; the dialog
     * in this document reacts to its arrival and ignores the value.
     */
    var useResult = MutableLiveData<Any>()
    var useError = MutableLiveData<NetWorkMsgEntity>()
    var userError = MutableLiveData<NetWorkMsgEntity>()
    var userInfo = MutableLiveData<RechargeNameEntity>()
    /**
     * The user_no of the latest loadUserInfo. A reply to an earlier lookup (the ID typed so far)
     * that comes in after it is dropped, so it can't stand for the ID as typed.
     */
    private var userNoAsked = ""
    /**
     * Each inner list is one row of strings exactly as getTopTime returns it; loadDates overrides
     * no onErrors, so a failure posts to no field of this class.
     */
    var dateList = MutableLiveData<List<List<String>>>()


    /**
     * Wraps a one-entry map keyed "date" into a request body, and posts the reply to dateList.
     */
    fun loadDates(ctx : Context, date : String, showLoading: Boolean) {
        val params = HashMap<String, Any>()
        params["date"] = date
        ApiProvider.getLiveApiService().getTopTime(RequestBodyModel.getRequestBody(params))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<List<List<String>>>(ctx, showLoading) {
                override fun onSuccess(data: List<List<String>>) {
                    // postValue works from any thread, so the update does not depend on which
                    // scheduler delivers the reply.
                    dateList.postValue(data)
                }
            })
    }


    /**
     * Takes no request parameters; each success replaces the whole list held in goodsList rather
     * than appending to it.
     */
    fun loadGoodsList(ctx : Context, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getGuildGoods(
        ).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<LiveGuildGoodsEntity>>(ctx, showLoading) {
                override fun onSuccess(data: ArrayList<LiveGuildGoodsEntity>) {
                    goodsList.postValue(data)
                }

                override fun onErrors(code: Int, msg: String) {
                    goodsListError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }


    /**
     * All seven values go into one map whose keys match the parameter names, with type and
     * goods_type as Int and the rest as strings; for example, the dialog sends type 2 and num "1".
     */
    fun useProp(ctx : Context,
        to_user_id : String,
        type : Int,
        goods_type : Int,
        num : String,
        attribute : String,
        time : String,
        showLoading: Boolean
    ) {
        val params = HashMap<String, Any>()
        params["to_user_id"] = to_user_id
        params["type"] = type
        params["goods_type"] = goods_type
        params["num"] = num
        params["attribute"] = attribute
        params["time"] = time
        ApiProvider.getLiveApiService().giveGuildGoods(RequestBodyModel.getRequestBody(params))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                    override fun onErrors(code: Int, msg: String) {
                        useError.postValue(NetWorkMsgEntity(code, msg))
                    }
                    override fun onSuccess(data: Any) {
                        useResult.postValue(data)
                    }
                })
    }

    /**
     * Like loadGoodsList, this sends no parameters, and each reply replaces logList as a whole.
     */
    fun loadLogs(ctx : Context, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getGuildGoodsLog(
        ).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<GuildGoodsLogEntity>>(ctx, showLoading) {
                override fun onSuccess(data: ArrayList<GuildGoodsLogEntity>) {
                    logList.postValue(data)
                }

                override fun onErrors(code: Int, msg: String) {
                    logError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    fun loadUserInfo(ctx : Context, user_no: String, showLoading: Boolean) {
        // Set before subscribing, so a reply to an earlier call compares against this newer value;
        // after lookups for "12" then "123", a late reply for "12" fails the check and is not
        // posted.
        userNoAsked = user_no
        ApiProvider.getLiveApiService().getSimpleUserInfo(user_no
        ).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<RechargeNameEntity>(ctx, showLoading) {
                override fun onSuccess(data: RechargeNameEntity) {
                    // user_no is the value captured by this call's observer, so each reply is
                    // checked against the ID it was requested for.
                    if (user_no == userNoAsked) userInfo.postValue(data)
                }

                override fun onErrors(code: Int, msg: String) {
                    if (user_no == userNoAsked) userError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

}
