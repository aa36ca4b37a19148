/*
 * Wraps six withdrawal and signing requests, each a one-shot call on the live API service whose
 * result is posted into one of the view model's own LiveData fields for screens to observe. Every
 * method composes the same two transformers, one for scheduling and one that registers the
 * subscription in the view model's disposables, and then subscribes an RxObserver built from the
 * caller's context and showLoading flag. Only the real-name, cancel and withdraw-list calls
 * override onErrors, which post the code and message into a matching error field; the other three
 * publish success only. A screen observes the fields it needs before calling the methods, and
 * signContract depends on a contract id that an earlier requestSignCode left in signCode.
 */
package com.dl.show.ui.withdrawal

import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.network.api.ApiProvider

import com.dl.show.ui.realname.RealNameInformationEntity
import com.dl.show.ui.withdrawal.signing.SignCodeEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class MaleCatWithdrawalViewModel : BaseViewModel() {
    /**
     * Holds the last sign code response; the signing screen reads its contractId back from value
     * when it signs, so requestSignCode has to succeed first.
     */
    val signCode = MutableLiveData<SignCodeEntity>()
    /**
     * Receives the untyped success body of signContract; observers react to the arrival, not to
     * the content.
     */
    val contractResult = MutableLiveData<Any>()
    val voiceWithdraw = MutableLiveData<VoiceWithdrawEntity>()

    val realName = MutableLiveData<RealNameInformationEntity>()
    /**
     * This and the other error fields pair the server code with its message, both taken from
     * RxObserver's onErrors.
     */
    val realNameError = MutableLiveData<NetWorkMsgEntity>()

    val cancelResult = MutableLiveData<Any>()
    val cancelError = MutableLiveData<NetWorkMsgEntity>()
    val withdrawList = MutableLiveData<ArrayList<WithdrawListEntity>>()
    val withdrawListError = MutableLiveData<NetWorkMsgEntity>()


    fun loadRealName(context: Context, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getAuthentication()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<RealNameInformationEntity>(context, showLoading) {
                override fun onSuccess(t: RealNameInformationEntity) {
                    // postValue can be called from any thread; if several posts land before the
                    // main thread runs, observers see only the last value.
                    realName.postValue(t)
                }

                override fun onErrors(code: Int, msg: String) {
                    realNameError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    fun signContract(context: Context, contractId: String, captcha: String, showLoading: Boolean) {
        // The body is a two-key map of contract_id and captcha, turned into a request body by
        // RequestBodyModel; the captcha is the one the user received after requestSignCode.
        ApiProvider.getLiveApiService().confirmGm(RequestBodyModel.getRequestBody(HashMap<String, String>().apply {
            put("contract_id", contractId)
            put("captcha", captcha)
        }))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(context, showLoading) {
                override fun onSuccess(t: Any) {
                    contractResult.postValue(t)
                }
            })
    }

    fun requestSignCode(context: Context, accountName: String, showLoading: Boolean) {
        // Sends only the account name typed on screen; the returned entity starts the countdown in
        // the signing screen and supplies the contract id for signing.
        ApiProvider.getLiveApiService().gmSign(
            RequestBodyModel.getRequestBody(HashMap<String, String>().apply {
                put("account_name", accountName)
            })
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<SignCodeEntity>(context, showLoading) {
                override fun onSuccess(t: SignCodeEntity) {
                    signCode.postValue(t)
                }
            })
    }




    fun loadCancelResult(context: Context, showLoading: Boolean) {
        // Calls gmWithdraw with no request body; success and failure go to the separate
        // cancelResult and cancelError fields.
        ApiProvider.getLiveApiService().gmWithdraw()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(context, showLoading) {
                override fun onErrors(code: Int, msg: String) {
                    cancelError.postValue(NetWorkMsgEntity(code, msg))
                }

                override fun onSuccess(o: Any) {
                    cancelResult.postValue(o)
                }
            })
    }

    fun loadWithdrawList(context: Context, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getWithdrawList()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<WithdrawListEntity>>(context, showLoading) {
                override fun onSuccess(t: ArrayList<WithdrawListEntity>) {
                    withdrawList.postValue(t)
                }

                override fun onErrors(code: Int, msg: String) {
                    withdrawListError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }

    fun loadVoiceWithdraw(context: Context, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getVoiceWithdraw()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<VoiceWithdrawEntity>(context, showLoading) {
                override fun onSuccess(t: VoiceWithdrawEntity) {
                    voiceWithdraw.postValue(t)
                }
            })
    }

}
