/*
 * Loads wallet data and places payment orders through the live API service, publishing each result
 * into its own LiveData for the screen to observe. Every call runs on the io-to-main schedulers,
 * and its subscription is added to the inherited disposables. RxObserver takes the context and a
 * showLoading flag. Success and failure go to separate LiveData fields, so observers pick the ones
 * they need.
 */
package com.dl.show.ui.mine.wallet

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.dl.show.ui.mine.wallet.entity.PayWxPaymentEntity
import com.dl.show.ui.mine.wallet.entity.VoucherCenterEntity
import com.dl.show.ui.mine.wallet.friends.RechargeNameEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

import app.network.api.ApiProvider
import app.util.GsonUtil

class VoucherCenterViewModel : BaseViewModel() {
    val payWxLiveData = MutableLiveData<PayWxPaymentEntity>()
    val payErrorLiveData = MutableLiveData<NetWorkMsgEntity>()
    val configErrorLiveData = MutableLiveData<NetWorkMsgEntity>()
    /**
     * Both conf lists share one element type and are told apart only by the type argument of
     * loadVoucherPayConf.
     */
    val payConfListLiveData = MutableLiveData<ArrayList<VoucherPayConfEntity>>()
    val voucherConfListLiveData = MutableLiveData<ArrayList<VoucherPayConfEntity>>()
    val errorCodeLiveData = MutableLiveData<Int>()
    val rechargeNameLiveData = MutableLiveData<RechargeNameEntity>()
    val voucherCenterLiveData = MutableLiveData<VoucherCenterEntity>()

    /**
     * The same endpoint serves two lists. A type of 0 or below fills payConfListLiveData, and any
     * positive type fills voucherConfListLiveData. Errors from either list go to
     * configErrorLiveData.
     */
    fun loadVoucherPayConf(ctx: Context,type: Int, showLoading: Boolean){
        ApiProvider
                .getLiveApiService()
                .getPayConf(type)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<ArrayList<VoucherPayConfEntity>>(ctx, showLoading) {
                    override fun onSuccess(t: ArrayList<VoucherPayConfEntity>) {

                        if(type <= 0){
                            payConfListLiveData.postValue(t)
                        }else{
                            voucherConfListLiveData.postValue(t)
                        }
                    }

                    override fun onErrors(errorCode: Int, message: String?) {
                        configErrorLiveData.postValue(NetWorkMsgEntity(errorCode,message))
                    }
                })
    }


    /**
     * The body always holds money, type and pay_type. An extra data field carries a JSON string
     * with user_no or love_id. When both are given, the love_id put runs second and replaces the
     * user_no entry under the same key.
     */
    fun requestWxPayment(ctx: Context, money: String, payType: Int, type: Int, userNo: String?, loveId: String?,showLoading: Boolean) {
        ApiProvider
                .getLiveApiService()
                .applyPay(RequestBodyModel.getRequestBody(HashMap<String, Any?>().apply {
                    put("money", money)
                    put("type", type)
                    put("pay_type",payType)
                    if (!userNo.isNullOrEmpty()) {
                        val dataMap = HashMap<String, Any?>().apply {
                            put("user_no", userNo)
                        }
                        put("data",GsonUtil.toJsonSafe(dataMap))
                    }
                    if (!loveId.isNullOrEmpty()) {
                        val dataMap = HashMap<String, Any?>().apply {
                            put("love_id", loveId)
                        }
                        put("data",GsonUtil.toJsonSafe(dataMap))
                    }
                }))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<PayWxPaymentEntity>(ctx,showLoading) {
                    override fun onSuccess(t: PayWxPaymentEntity?) {
                        // The pay type used for the request is copied onto the response so the
                        // observer knows which channel to launch. A null response is still posted
                        // as null.
                        t?.pay_type = payType
                        payWxLiveData.postValue(t)
                    }

                    override fun onErrors(errorCode: Int, message: String?) {
                        payErrorLiveData.postValue(NetWorkMsgEntity(errorCode,message))
                    }
                })
    }

    /**
     * No onErrors override is present here, so a failure posts nothing to any LiveData of this
     * class.
     */
    fun loadVoucherCenter(ctx: Context,showLoading: Boolean){
        ApiProvider
                .getLiveApiService()
                .getRechargeList()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<VoucherCenterEntity>(ctx, showLoading) {
                    override fun onSuccess(t: VoucherCenterEntity) {
                        voucherCenterLiveData.postValue(t)
                    }
                })
    }

    fun loadRechargeName(ctx: Context,userNo: String,showLoading: Boolean){
        ApiProvider
                .getLiveApiService()
                .getSimpleUserInfo(userNo)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<RechargeNameEntity>(ctx, showLoading) {
                    override fun onSuccess(t: RechargeNameEntity) {
                        rechargeNameLiveData.postValue(t)
                    }

                    // Only the numeric code is kept, and the message is dropped.
                    override fun onErrors(errorCode: Int, message: String?) {
                        errorCodeLiveData.postValue(errorCode)
                    }
                })
    }




}
