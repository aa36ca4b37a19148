/*
 * Holds the data for the user's own tab. Each load or update method sends one request through the
 * live API service, composes it with RxSchedulers.ioMain(), and registers it in the shared
 * disposables. It then posts the outcome to a LiveData field that the screen observes. Successes
 * and failures go to separate fields. Calls with no onErrors override post nothing on failure, so
 * their observers keep the previous value. For the write calls, the posted value is the caller's
 * own argument, not data read from the response.
 */
package com.dl.show.ui.mine

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ui.helper.ViewUtil
import app.network.api.ApiProvider
import com.dl.show.databinding.TabNewFragmentMineBinding
import com.dl.show.ui.RankDisplayEntity
import com.dl.show.ui.mine.room.RoomManagementEntity
import com.dl.show.ui.mine.sign.entity.SignListEntity
import com.dl.show.ui.personal.entity.PersonalPageInfoEntity
import com.dl.show.ui.realname.AuthenticationStatusEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class MineViewModel : BaseViewModel() {
    /**
     * postValue is used throughout, so each field changes asynchronously and observers may see
     * only the last of several quick posts.
     */
    var userTip = MutableLiveData<UserTipEntity>()
    /**
     * Only the message is kept here, so the error code is lost; most other error fields wrap both
     * code and message in NetWorkMsgEntity.
     */
    var tipError = MutableLiveData<String>()
    var personalPage = MutableLiveData<PersonalPageInfoEntity>()
    var personalError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * Receives the status argument passed to updateStatus once the request succeeds, not a value
     * returned by the server.
     */
    var statusValue = MutableLiveData<Int>()
    var stealthCard = MutableLiveData<StealthCardEntity>()
    var rankDisplay = MutableLiveData<RankDisplayEntity>()
    var roomList = MutableLiveData<List<RoomManagementEntity>>()
    var roomError = MutableLiveData<NetWorkMsgEntity>()
    var authStatus = MutableLiveData<AuthenticationStatusEntity>()
    /**
     * Echoes the amount argument of loadCashAmount after addSign succeeds; the response body is
     * ignored.
     */
    var cashAmount = MutableLiveData<Double>()
    var authError = MutableLiveData<NetWorkMsgEntity>()
    var cashError = MutableLiveData<NetWorkMsgEntity>()
    var dayError = MutableLiveData<NetWorkMsgEntity>()

    /**
     * Echoes the amount argument of loadDayAmount after patchSign succeeds.
     */
    var dayAmount = MutableLiveData<Double>()
    var signList = MutableLiveData<SignListEntity>()
    /**
     * Carries only the message string, like tipError.
     */
    var signError = MutableLiveData<String>()

    /**
     * The loading flag is handed unchanged to RxObserver together with ctx.
     */
    fun loadSignList(ctx: Context, loading: Boolean) {
        ApiProvider.getLiveApiService().getSignList()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<SignListEntity>(ctx, loading) {
                override fun onSuccess(response: SignListEntity) {
                    signList.postValue(response)
                }

                override fun onErrors(errorCode: Int, errorMsg: String?) {
                    signError.postValue(errorMsg)
                }
            })
    }

    /**
     * Only day goes into the request body, and amount never reaches the server. For example,
     * loadDayAmount(ctx, 3, 5.0, true) sends {day: 3} and, on success, posts 5.0 to dayAmount.
     */
    fun loadDayAmount(ctx: Context, day: Int, amount: Double, loading: Boolean) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["day"] = day
        val data = RequestBodyModel.getRequestBody(paramsMap)
        ApiProvider.getLiveApiService().patchSign(data).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, loading) {
                override fun onSuccess(response: Any?) {
                    dayAmount.postValue(amount)
                }

                override fun onErrors(errorCode: Int, errorMsg: String?) {
                    dayError.postValue(NetWorkMsgEntity(errorCode, errorMsg))
                }
            })
    }

    /**
     * Sends no body; amount is only posted to cashAmount when the request succeeds, while a
     * failure goes to cashError.
     */
    fun loadCashAmount(ctx: Context, amount: Double, loading: Boolean) {
        ApiProvider.getLiveApiService().addSign().compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, loading) {
                override fun onSuccess(response: Any?) {
                    cashAmount.postValue(amount)
                }

                override fun onErrors(errorCode: Int, errorMsg: String?) {
                    cashError.postValue(NetWorkMsgEntity(errorCode, errorMsg))
                }
            })
    }

    fun loadAuthStatus(ctx: Context, loading: Boolean) {
        ApiProvider.getLiveApiService().getAuthenticationStatus()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<AuthenticationStatusEntity>(ctx, loading) {
                override fun onSuccess(response: AuthenticationStatusEntity) {
                    authStatus.postValue(response)
                }

                override fun onErrors(errorCode: Int, errorMsg: String?) {
                    authError.postValue(NetWorkMsgEntity(errorCode, errorMsg))
                }
            })
    }

    /**
     * The response list is posted as received, so an empty list reaches observers as an empty list
     * rather than as an error.
     */
    fun loadRoomList(ctx: Context, loading: Boolean) {
        ApiProvider.getLiveApiService().getUserAdminList()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<List<RoomManagementEntity>>(ctx, loading) {
                override fun onSuccess(response: List<RoomManagementEntity>) {
                    roomList.postValue(response)
                }

                override fun onErrors(errorCode: Int, errorMsg: String?) {
                    roomError.postValue(NetWorkMsgEntity(errorCode, errorMsg))
                }
            })
    }

    /**
     * No onErrors override, so a failed request leaves stealthCard unchanged.
     */
    fun loadStealthCard(ctx: Context, loading: Boolean) {
        ApiProvider.getLiveApiService().getInvisibleCard()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<StealthCardEntity>(ctx, loading) {
                override fun onSuccess(response: StealthCardEntity) {
                    stealthCard.postValue(response)
                }
            })
    }

    /**
     * Like loadStealthCard, a failure posts nothing and rankDisplay keeps its previous value.
     */
    fun loadRankDisplay(ctx: Context, loading: Boolean) {
        ApiProvider.getLiveApiService().getRankDisplay()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<RankDisplayEntity>(ctx, loading) {
                override fun onSuccess(response: RankDisplayEntity) {
                    rankDisplay.postValue(response)
                }
            })
    }

    fun loadUserTip(ctx: Context, loading: Boolean) {
        ApiProvider.getLiveApiService().getUserTip()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserTipEntity>(ctx, loading) {
                override fun onSuccess(response: UserTipEntity) {
                    userTip.postValue(response)
                }

                override fun onErrors(errorCode: Int, errorMsg: String?) {
                    tipError.postValue(errorMsg)
                }

            })
    }

    /**
     * The body holds only pid and status. For example, updateStatus(ctx, 7, 1, 0, false) sends
     * {pid: 7, status: 1} and posts 1 on success; a failure posts nothing.
     */
    fun updateStatus(ctx: Context, pid: Int, status: Int, ts: Int, loading: Boolean) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["pid"] = pid
        paramsMap["status"] = status
        val data = RequestBodyModel.getRequestBody(paramsMap)
        ApiProvider.getLiveApiService().editUserPack(data).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, loading) {
                override fun onSuccess(response: Any?) {
                    statusValue.postValue(status)
                }
            })
    }

    /**
     * Shares personalPage and personalError with loadPersonalPageWithBinding, so an observer
     * cannot tell which of the two calls produced a value.
     */
    fun loadPersonalPageInfo(ctx: Context, uid: String, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getUserInfo(uid)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<PersonalPageInfoEntity>(ctx, showLoading) {
                override fun onSuccess(response: PersonalPageInfoEntity) {
                    personalPage.postValue(response)
                }

                override fun onErrors(errorCode: Int, errorMsg: String?) {
                    personalError.postValue(NetWorkMsgEntity(errorCode, errorMsg))
                }
            })
    }

    /**
     * Switches the views itself before the request starts. The observer is built with no context
     * or loading flag, unlike the other methods. It keeps a reference to binding until the call
     * ends.
     */
    fun loadPersonalPageWithBinding(
        ctx: Context,
        id: String?,
        binding: TabNewFragmentMineBinding,
        startInt: Int,
        showLoading: Boolean
    ) {
        // While loading, the skeleton placeholder is shown instead of the content
        if (showLoading) {
            // With showLoading true, the skeleton stays visible until the request finishes in
            // either callback.
            ViewUtil.hide(binding.refreshLayout)
            ViewUtil.show(binding.tabViewSkeleton.rootAlias)
        } else {
            // With showLoading false, content is shown at once and neither callback touches the
            // views.
            ViewUtil.show(binding.refreshLayout)
            ViewUtil.hide(binding.tabViewSkeleton.rootAlias)
        }
        // id may be null here, whereas loadPersonalPageInfo takes a non-null uid.
        ApiProvider.getLiveApiService().getUserInfo(id)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<PersonalPageInfoEntity>() {
                override fun onSuccess(response: PersonalPageInfoEntity) {
                    // The data is posted first, then the skeleton is swapped back for the content.
                    personalPage.postValue(response)
                    if (showLoading) {
                        ViewUtil.show(binding.refreshLayout)
                        ViewUtil.hide(binding.tabViewSkeleton.rootAlias)
                    }
                }

                override fun onErrors(errorCode: Int, errorMsg: String?) {
                    personalError.postValue(NetWorkMsgEntity(errorCode, errorMsg))
                    // The error path also restores the content view, so a failed load does not
                    // leave the skeleton on screen.
                    if (showLoading) {
                        ViewUtil.show(binding.refreshLayout)
                        ViewUtil.hide(binding.tabViewSkeleton.rootAlias)
                    }
                }
            })
    }
}
