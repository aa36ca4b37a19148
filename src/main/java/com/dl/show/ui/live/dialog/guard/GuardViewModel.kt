/*
 * Holds the guard (守护) purchase dialog's state and the server requests it needs. Each load method
 * builds a parameter map and turns it into a request body, except loadBalance (no parameters) and
 * loadGuardList (passes the anchor id directly). Results arrive in LiveData fields that the screen
 * observes through the getters. Two request styles are used: RxObserver calls, which take a
 * Context and a showLoading flag and post the result, and Consumer pairs, which set values
 * directly and show a toast on error. The benefit description lists are fixed local data built on
 * first use.
 */
package com.dl.show.ui.live.dialog.guard

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.user.UserManager
import app.util.ToastUtil
import app.network.api.ApiProvider
import app.guard.GuardDesItem
import app.live.entity.UserRoomInfo
import com.dorberix.live.show.R
import com.dl.show.network.model.GuardGroupConfigModel
import com.dl.show.network.model.GuardLevelModel
import com.dl.show.network.model.UserSortListModel
import com.dl.show.ui.live.dialog.newguard.GuardconListEntity
import com.dl.show.ui.live.dialog.newtowguard.GuardByTypeInfoEntity
import com.dl.show.ui.live.dialog.newtowguard.GuardInfoNumEntity
import com.dl.show.ui.mall.fragment.entity.UserBalanceEntity
import com.dl.show.ui.voice.dialog.manage.WheatSequenceListEntity
import com.hn.common.base.BaseAndroidViewModel
import com.hn.common.network.ApiModel
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

/**
 * All subscriptions go through addObservableToCompositeDisposable(disposables), so they are added
 * to the disposables container inherited from BaseAndroidViewModel rather than left unattached.
 */
class GuardViewModel(application: Application) : BaseAndroidViewModel(application) {
    /**
     * The JvmName renames the delegated property's generated getter, so it does not share the JVM
     * signature getDesList() with the explicit function of that name further down. The same
     * applies to the other four description lists.
     */
    @get:JvmName("desListLazy")
    private val desList by lazy {
        // Ten entries, each an icon resource, a label and an empty third argument. Because of
        // lazy, the list is built once, and getDesList returns that same ArrayList on every call,
        // so any change a caller makes is seen by later callers.
        arrayListOf(
            GuardDesItem(R.mipmap.icon_guard_desnew1, "排名靠前", ""),
            GuardDesItem(R.mipmap.icon_guard_desnew2, "守护席", ""),
            GuardDesItem(R.mipmap.icon_guard_desnew3, "守护身份标识", ""),
            GuardDesItem(R.mipmap.icon_guard_desnew4, "进场特效", ""),
            GuardDesItem(R.mipmap.icon_guard_desnew5, "专属气泡框", ""),
            GuardDesItem(R.mipmap.icon_guard_desnew6, "禁言特权", ""),
            GuardDesItem(R.mipmap.icon_guard_desnew7, "守护成长值", ""),
            GuardDesItem(R.mipmap.icon_guard_desnew8, "守护专属礼物", ""),
            GuardDesItem(R.mipmap.icon_guard_desnew9, "防禁言", ""),
            GuardDesItem(R.mipmap.icon_guard_desnew10, "防踢出", "")
        )
    }

    @get:JvmName("desOneListLazy")
    private val desOneList by lazy {
        // Nine entries. desTwoList, desThreeList and desForList have the same labels in the same
        // order and differ only in their icon resources, so an adapter can switch between them by
        // position.
        arrayListOf(
            GuardDesItem(R.mipmap.icon_shouhu_qingse_tb9, "守护标识", ""),
            GuardDesItem(R.mipmap.icon_shouhu_qingse_tb, "守护席", ""),
            GuardDesItem(R.mipmap.icon_shouhu_qingse_tb1, "进场特效", ""),
            GuardDesItem(R.mipmap.icon_shouhu_qingse_tb8, "排名靠前", ""),
            GuardDesItem(R.mipmap.icon_shouhu_qingse_tb2, "专属气泡框", ""),
            GuardDesItem(R.mipmap.icon_shouhu_qingse_tb4, "守护成长", ""),
            GuardDesItem(R.mipmap.icon_shouhu_qingse_tb5, "专属礼物", ""),
            GuardDesItem(R.mipmap.icon_shouhu_qingse_tb6, "防踢/防禁", ""),
            GuardDesItem(R.mipmap.icon_shouhu_qingse_tb3, "禁言特权", "")
        )
    }

    @get:JvmName("desTwoListLazy")
    private val desTwoList by lazy {
        arrayListOf(
            GuardDesItem(R.mipmap.icon_shouhu_chese_tb10, "守护标识", ""),
            GuardDesItem(R.mipmap.icon_shouhu_chese_tb, "守护席", ""),
            GuardDesItem(R.mipmap.icon_shouhu_chese_tb1, "进场特效", ""),
            GuardDesItem(R.mipmap.icon_shouhu_chese_tb8, "排名靠前", ""),
            GuardDesItem(R.mipmap.icon_shouhu_chese_tb2, "专属气泡框", ""),
            GuardDesItem(R.mipmap.icon_shouhu_chese_tb4, "守护成长", ""),
            GuardDesItem(R.mipmap.icon_shouhu_chese_tb5, "专属礼物", ""),
            GuardDesItem(R.mipmap.icon_shouhu_chese_tb6, "防踢/防禁", ""),
            GuardDesItem(R.mipmap.icon_shouhu_chese_tb3, "禁言特权", "")
        )
    }

    @get:JvmName("desThreeListLazy")
    private val desThreeList by lazy {
        arrayListOf(
            GuardDesItem(R.mipmap.icon_shouhu_zise_tb9, "守护标识", ""),
            GuardDesItem(R.mipmap.icon_shouhu_zise_tb, "守护席", ""),
            GuardDesItem(R.mipmap.icon_shouhu_zise_tb1, "进场特效", ""),
            GuardDesItem(R.mipmap.icon_shouhu_zise_tb8, "排名靠前", ""),
            GuardDesItem(R.mipmap.icon_shouhu_zise_tb2, "专属气泡框", ""),
            GuardDesItem(R.mipmap.icon_shouhu_zise_tb4, "守护成长", ""),
            GuardDesItem(R.mipmap.icon_shouhu_zise_tb5, "专属礼物", ""),
            GuardDesItem(R.mipmap.icon_shouhu_zise_tb6, "防踢/防禁", ""),
            GuardDesItem(R.mipmap.icon_shouhu_zise_tb3, "禁言特权", "")
        )
    }

    @get:JvmName("desForListLazy")
    private val desForList by lazy {
        arrayListOf(
            GuardDesItem(R.mipmap.icon_zhuanshi_shouhu_cb, "守护标识", ""),
            GuardDesItem(R.mipmap.icon_shouhu_tubiao_xin1, "守护席", ""),
            GuardDesItem(R.mipmap.icon_shouhu_tubiao_xin3, "进场特效", ""),
            GuardDesItem(R.mipmap.icon_shouhu_tubiao_xin10, "排名靠前", ""),
            GuardDesItem(R.mipmap.icon_shouhu_tubiao_xin4, "专属气泡框", ""),
            GuardDesItem(R.mipmap.icon_shouhu_tubiao_xin6, "守护成长", ""),
            GuardDesItem(R.mipmap.icon_shouhu_tubiao_xin7, "专属礼物", ""),
            GuardDesItem(R.mipmap.icon_shouhu_tubiao_xin8, "防踢/防禁", ""),
            GuardDesItem(R.mipmap.icon_shouhu_tubiao_xin5, "禁言特权", "")
        )
    }
    /**
     * Stays -1 until setGuardType is called. The view model only stores the value for the UI to
     * read back; none of the load methods here sends it.
     */
    private var guardType: Int = -1

    /**
     * Each MutableLiveData below is filled by one load method and exposed as-is by a getter.
     * Observers therefore get the mutable object and could also write to it.
     */
    private val userSortList = MutableLiveData<ArrayList<UserSortListModel.UserSortModel>>()
    /**
     * Despite the name, guardAnchor sets this to true on a successful purchase and to false on
     * failure, so it reports the outcome rather than a spinner state.
     */
    private val loading = MutableLiveData<Boolean>()
    private val guardConfig = MutableLiveData<GuardGroupConfigModel>()
    private val guardConfigList = MutableLiveData<java.util.ArrayList<GuardGroupConfigModel.GuardConfigModel>>()
    private val guardLevel = MutableLiveData<GuardLevelModel>()
    private val guardList = MutableLiveData<List<GuardconListEntity>>()
    private val balance = MutableLiveData<UserBalanceEntity>()
    private val guardInfoNum = MutableLiveData<GuardInfoNumEntity>()
    private val guardByType = MutableLiveData<GuardByTypeInfoEntity>()
    private val wheatSequence = MutableLiveData<WheatSequenceListEntity>()

    fun loadBalance(ctx: Context, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getUserBalance()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<UserBalanceEntity>(ctx, showLoading) {
                override fun onSuccess(t: UserBalanceEntity) {
                    // postValue is used because RxObserver callbacks are not assumed to run on the
                    // main thread. The value is delivered to observers on the main thread later.
                    balance.postValue(t)
                }
            })
    }

    /**
     * 获取当前麦序列表接口
     */
    fun loadWheatSequence(ctx: Context, voiceId: String, userId: String?, showLoading: Boolean) {
        val apiService = ApiProvider.getLiveApiService()
        // voice_id is always sent. user_id is added only when userId is neither null nor empty:
        // for example, ("v1", null) sends {voice_id=v1}, and ("v1", "u9") sends {voice_id=v1,
        // user_id=u9}. These keys use snake_case, while the guard methods use camelCase.
        val map = HashMap<String, Any>()
        map["voice_id"] = voiceId
        if (!userId.isNullOrEmpty()) {
            map["user_id"] = userId
        }
        val requestBody = RequestBodyModel.getRequestBody(map)
        apiService.getPresenterList(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<WheatSequenceListEntity>(ctx, showLoading) {
                override fun onSuccess(t: WheatSequenceListEntity) {
                    wheatSequence.postValue(t)
                }
            })
    }

    /**
     * 守护主播
     */
    fun guardAnchor(anchorId: String, guardId: Int, num: Int, voiceId: String = "") {
        // The purchase is sent as one request with the current user id. The UI learns the result
        // from loading, an EventBus event and a toast, not from a LiveData holding the response.
        val apiService = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any>()
        // The default empty voiceId means the key is left out entirely. For example,
        // guardAnchor("a1", 3, 2) sends {userId=<current>, guardId=3, anchorId="a1", num=2} with
        // no voiceId.
        if (voiceId.isNotEmpty()) {
            map["voiceId"] = voiceId
        }
        map["userId"] = UserManager.safeUserId
        map["guardId"] = guardId
        map["anchorId"] = anchorId
        map["num"] = num

        val requestBody = RequestBodyModel.getRequestBody(map)
        apiService.addGuard(requestBody)
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(Consumer { model: ApiModel<Any> ->
                loading.value = true
                // The steps run in this order: loading is set first, then a UserRoomInfo event
                // with the same userId, guardId, anchorId and num is broadcast to any EventBus
                // subscriber, and finally the success toast is shown. The response body in model
                // is not read.
                EventBus.getDefault().post(UserRoomInfo(UserManager.safeUserId, guardId, anchorId, num))
                ToastUtil.showMessageToast(getApplication(), "守护成功")
            }, Consumer<Throwable> { throwable: Throwable ->
                loading.value = false
                // If the throwable has no message, the fixed network-error text is shown instead,
                // so the toast is never blank. The same fallback is used in every Consumer error
                // handler in this class.
                ToastUtil.showToast(getApplication(), throwable.message ?: "网络异常")
            })
    }

    fun getLoading():MutableLiveData<Boolean> {
        return this.loading;
    }

    fun getGuardByType(): MutableLiveData<GuardByTypeInfoEntity> {
        return guardByType
    }

    fun getGuardConfigList():MutableLiveData<java.util.ArrayList<GuardGroupConfigModel.GuardConfigModel>> {
        return this.guardConfigList;
    }

    fun getGuardConfig():MutableLiveData<GuardGroupConfigModel> {
        return this.guardConfig;
    }

    fun getGuardType(): Int {
        return guardType
    }

    fun getGuardLevel(): MutableLiveData<GuardLevelModel> {
        return this.guardLevel;
    }

    fun getUserSortList(): MutableLiveData<ArrayList<UserSortListModel.UserSortModel>> {
        return this.userSortList;
    }

    fun getGuardInfoNum(): MutableLiveData<GuardInfoNumEntity> {
        return guardInfoNum
    }

    fun getGuardList(): MutableLiveData<List<GuardconListEntity>> {
        return guardList
    }

    fun getBalance(): MutableLiveData<UserBalanceEntity> {
        return balance
    }

    fun getWheatSequence(): MutableLiveData<WheatSequenceListEntity> {
        return wheatSequence
    }

    fun loadGuardByType(ctx: Context, type: Int, showLoading: Boolean) {
        val apiService = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any>()
        map["type"] = type
        val requestBody = RequestBodyModel.getRequestBody(map)
        apiService.getGuardByType(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<GuardByTypeInfoEntity>(ctx, showLoading) {
                // Unlike the other RxObserver callbacks, this one accepts a nullable result, so a
                // null response would be posted to guardByType as-is.
                override fun onSuccess(t: GuardByTypeInfoEntity?) {
                    getGuardByType().postValue(t)
                }
            })
    }

    fun loadGuardInfoNum(ctx: Context, anchorId: String, showLoading: Boolean) {
        val apiService = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any>()
        map["anchor_id"] = anchorId
        val requestBody = RequestBodyModel.getRequestBody(map)
        apiService.getGuardNum(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<GuardInfoNumEntity>(ctx, showLoading) {
                override fun onSuccess(t: GuardInfoNumEntity) {
                    getGuardInfoNum().postValue(t)
                }
            })
    }

    /**
     * This and the other Consumer-based loaders set .value, which LiveData allows only on the main
     * thread. They therefore rely on ioMainHandler delivering results there.
     */
    fun loadGuardConfig(anchorId:String) {
        val apiService = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any>()
        map["anchorId"] = anchorId
        val requestBody = RequestBodyModel.getRequestBody(map)
        apiService.getGuardConfig(requestBody)
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(Consumer { model: ApiModel<GuardGroupConfigModel> ->
                getGuardConfigList().value = model.data.guard
                // The guard list is set before the whole config. An observer of guardConfig can
                // therefore assume guardConfigList already holds the matching model.data.guard.
                getGuardConfig().value = model.data
            }, Consumer<Throwable> { throwable: Throwable ->
                ToastUtil.showToast(getApplication(), throwable.message ?: "网络异常")
            })
    }

    fun loadGuardList(anchorId: String) {
        // anchorId is passed as a direct argument to getGuardConfigList, not wrapped in a request
        // body. Note that this endpoint name fills guardList, while getGuardList (in
        // loadUserSortList) fills userSortList.
        ApiProvider.getLiveApiService().getGuardConfigList(anchorId)
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(Consumer { model ->
                getGuardList().value = model.data as List<GuardconListEntity>
            }, Consumer<Throwable> { throwable: Throwable ->
                ToastUtil.showToast(getApplication(), throwable.message ?: "网络异常")
            })
    }

    fun loadUserSortList(anchorId:String) {
        val apiService = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any>()
        map["anchorId"] = anchorId
        val requestBody = RequestBodyModel.getRequestBody(map)
        apiService.getGuardList(requestBody)
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : Consumer<ApiModel<UserSortListModel>> {
                override fun accept(model: ApiModel<UserSortListModel>) {
                    // On success the observers get model.data.list, the list nested inside the
                    // response model.
                    getUserSortList().value = model.data.list
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    // Only this loader writes a value on failure: an empty list. Its observers
                    // therefore always get a result and can clear a stale ranking. The other
                    // loaders leave their LiveData unchanged on error.
                    getUserSortList().value = arrayListOf()
                    ToastUtil.showToast(getApplication(), throwable.message ?: "网络异常")
                }
            })
    }

    fun setGuardType(guardType: Int) {
        this.guardType = guardType
    }

    /**
     * This loader calls the guardToAnchor endpoint with the anchor id and puts the returned
     * GuardLevelModel into guardLevel. Any previous value stays in place if the call fails.
     */
    fun loadGuardLevel(anchorId: String) {
        val apiService = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any>()
        map["anchorId"] = anchorId
        val requestBody = RequestBodyModel.getRequestBody(map)
        apiService.guardToAnchor(requestBody)
                .compose(RxSchedulers.ioMainHandler())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(Consumer { model: ApiModel<GuardLevelModel> ->
                    getGuardLevel().value = model.data
                }, Consumer<Throwable> { throwable: Throwable ->
                    ToastUtil.showToast(getApplication(), throwable.message ?: "网络异常")
                })
    }

    /**
     * The five description getters return the lazily built lists without copying them. The first
     * call to each getter builds its list, and later calls return the same instance.
     */
    fun getDesForList(): ArrayList<GuardDesItem> {
        return desForList
    }

    fun getDesList(): ArrayList<GuardDesItem> {
        return desList
    }

    fun getDesOneList(): ArrayList<GuardDesItem> {
        return desOneList
    }

    fun getDesThreeList(): ArrayList<GuardDesItem> {
        return desThreeList
    }

    fun getDesTwoList(): ArrayList<GuardDesItem> {
        return desTwoList
    }
}
