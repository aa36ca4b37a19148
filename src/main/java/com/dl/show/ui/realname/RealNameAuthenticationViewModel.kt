/*
 * Wraps the live API's real-name endpoints, and each method issues exactly one request. Every call
 * runs on an IO thread, delivers its result on the main thread through RxSchedulers.ioMain(), and
 * adds its subscription to the shared disposables. Results come back only as LiveData: onSuccess
 * posts the payload to the method's data field, and onErrors wraps the code and message in a
 * NetWorkMsgEntity for the matching error field. Screens observe these fields rather than
 * receiving return values, and postValue delivers only the latest value if several arrive before
 * the main thread runs. cancelAuthentication and loadCancelStatus override only onSuccess, so
 * their failures post nothing here.
 */
package com.dl.show.ui.realname

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class RealNameAuthenticationViewModel :BaseViewModel(){
    /**
     * Each request has a success LiveData, and most also have a NetWorkMsgEntity error LiveData.
     * Typed fields carry parsed entities, and Any fields carry whatever body the endpoint returns.
     */
    val cancelAuthenticationData =MutableLiveData<Any>()
    val cancelStatusData =MutableLiveData<Any>()
    val cancelStatusErrorData =MutableLiveData<NetWorkMsgEntity>()
    val authenticationInfoErrorData =MutableLiveData<NetWorkMsgEntity>()
    val authenticationInfoData =MutableLiveData<AuthenticationInfoEntity>()
    val submitCardData =MutableLiveData<Any>()
    val submitCardErrorData =MutableLiveData<NetWorkMsgEntity>()
    val faceInfoErrorData =MutableLiveData<NetWorkMsgEntity>()
    val faceInfoData =MutableLiveData<AuthenticationFaceInfoEntity>()
    private val authenticationErrorData =MutableLiveData<NetWorkMsgEntity>()
    private val authenticationStatusData =MutableLiveData<AuthenticationStatusEntity>()
    val completeData =MutableLiveData<Any>()
    val completeErrorData =MutableLiveData<NetWorkMsgEntity>()
    val _realNameInfoData=MutableLiveData<RealNameInformationEntity>()
    val _realNameInfoErrorData=MutableLiveData<NetWorkMsgEntity>()
    val numData = MutableLiveData<Any>()
    val numErrorData = MutableLiveData<NetWorkMsgEntity>()
    /**
     * Fetches the real-name record. It posts to _realNameInfoData on success and to
     * _realNameInfoErrorData with the code and message on failure.
     */
    fun loadAuthentication(ctx: Context, isDialog: Boolean) {
        ApiProvider.getLiveApiService()
            .getAuthentication()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<RealNameInformationEntity>(ctx, isDialog) {
                override fun onSuccess(value: RealNameInformationEntity) {
                    _realNameInfoData.postValue(value)
                }

                override fun onErrors(code: Int, message: String?) {
                    _realNameInfoErrorData.postValue(NetWorkMsgEntity(code, message))
                }

            })
    }
    /**
     * Sends the cancel request and posts the raw response to cancelAuthenticationData. No failure
     * branch is handled here.
     */
    fun cancelAuthentication(ctx: Context, isDialog: Boolean){
        ApiProvider.getLiveApiService()
            .cancelAuthentication()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isDialog) {
                override fun onSuccess(value: Any?) {
                    cancelAuthenticationData.postValue(value)
                }
            })
    }
    /**
     * Fetches the cancel status into cancelStatusData. Failures are not routed to
     * cancelStatusErrorData by this method.
     */
    fun loadCancelStatus(ctx: Context, isDialog: Boolean){
        ApiProvider.getLiveApiService()
            .getAuthenticationCancelStatus()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isDialog) {
                override fun onSuccess(value: Any?) {
                    cancelStatusData.postValue(value)
                }
            })
    }
    /**
     * Posts the ID-card details as a request body built from a map. The map keys repeat the
     * parameter names exactly, and sex stays an Int. Success goes to submitCardData and failure to
     * submitCardErrorData.
     */
    fun submitAuthenticationCard(ctx: Context,name:String,sex:Int,address:String,idcrad_no:String,idcard_day:String,idcard_front:String,idcard_back:String,isDialog:Boolean ){
        val map = hashMapOf<String, Any>()
        map["name"] = name
        map["sex"] = sex
        map["address"] = address
        map["idcrad_no"] = idcrad_no
        map["idcard_day"] = idcard_day
        map["idcard_front"] = idcard_front
        map["idcard_back"] = idcard_back
        // RequestBodyModel turns the map into the body the service method expects. The map is
        // rebuilt on each call, so no values carry over between submissions.
        val body = RequestBodyModel.getRequestBody(map)
        ApiProvider.getLiveApiService()
            .submitAuthenticationCard(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isDialog)  {
                override fun onSuccess(value: Any?) {
                    submitCardData.postValue(value)
                }

                override fun onErrors(code: Int, message: String?) {
                    submitCardErrorData.postValue(NetWorkMsgEntity(code, message))
                }

            })
    }

    /**
     * Sends order_no and nonce in the body to complete the authentication. Results arrive on
     * completeData, and failures arrive on completeErrorData.
     */
    fun completeAuthentication(ctx: Context,order_no:String,nonce:String,isDialog:Boolean ){
        val map = hashMapOf<String, Any>()
        map["nonce"] = nonce
        map["order_no"] = order_no
        val body = RequestBodyModel.getRequestBody(map)
        ApiProvider.getLiveApiService()
            .completeAuthentication(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isDialog)  {

                override fun onSuccess(value: Any?) {
                    completeData.postValue(value)
                }

                override fun onErrors(code: Int, message: String?) {
                    completeErrorData.postValue(NetWorkMsgEntity(code, message))
                }

            })
    }
    /**
     * LiveCertificationActivity calls this from loadData. The postValue into faceInfoData is what
     * triggers that activity's observer and, through its Handler, the face-verification start.
     */
    fun loadAuthenticationFaceInfo(ctx: Context, isDialog: Boolean) {
        ApiProvider.getLiveApiService()
            .getAuthenticationFaceInfo()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<AuthenticationFaceInfoEntity>(ctx, isDialog) {
                override fun onSuccess(value:AuthenticationFaceInfoEntity) {
                   faceInfoData.postValue(value)
                }

                // On failure only faceInfoErrorData changes, so faceInfoData keeps any earlier
                // value and no new verification attempt is triggered.
                override fun onErrors(code: Int, message: String?) {
                    faceInfoErrorData.postValue(NetWorkMsgEntity(code, message))
                }
            })
    }
    /**
     * Fetches the stored authentication details into authenticationInfoData, or a NetWorkMsgEntity
     * into authenticationInfoErrorData.
     */
    fun loadAuthenticationInfo(ctx: Context, isDialog: Boolean) {
        ApiProvider.getLiveApiService()
            .getAuthenticationInfo()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<AuthenticationInfoEntity>(ctx, isDialog) {
                override fun onSuccess(value:AuthenticationInfoEntity) {
                    authenticationInfoData.postValue(value)
                }

                override fun onErrors(code: Int, message: String?) {
                    authenticationInfoErrorData.postValue(NetWorkMsgEntity(code, message))
                }
            })
    }
    /**
     * Fetches a count-type response as an untyped body into numData, with failures going to
     * numErrorData.
     */
    fun loadAuthenticationNum(ctx: Context,isDialog: Boolean){
        ApiProvider.getLiveApiService()
            .getAuthenticationNum()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isDialog) {

                override fun onSuccess(value: Any?) {
                    numData.postValue(value)
                }

                override fun onErrors(code: Int, message: String?) {
                    numErrorData.postValue(NetWorkMsgEntity(code, message))
                }

            })
    }
}
