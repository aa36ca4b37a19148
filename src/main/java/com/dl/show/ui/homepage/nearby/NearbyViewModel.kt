/*
 * Backs a nearby-content screen by keeping the paging state, a mixed item list and the current
 * location, and by fetching several kinds of data from ApiProvider services. Every request runs
 * through RxSchedulers.ioMain() and is registered in the shared disposables container. Banner,
 * super-list and recommended results go only to their own data and error LiveData pairs.
 * loadNearbyList is the only method that changes pageNum, refreshDirection, totalPage and items.
 * updateLocation and updateLocationName change the location whose name is sent as "province",
 * cache it through AppBootstrap, and signal listUpdated and locationLiveData; getItemType reads
 * items to choose a row type.
 */
package com.dl.show.ui.homepage.nearby

import android.content.Context
import android.location.Address
import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.util.CacheUtil
import app.util.ToastUtil
import app.startup.AppBootstrap
import app.network.api.ApiProvider
import app.location.LocationHelper
import com.dl.show.network.model.ActivityBannerModel
import com.dl.show.network.model.AttentionModel
import com.dl.show.network.model.ChoiceBaseModel
import com.dl.show.network.model.LocationGpsModel
import com.dl.show.ui.homepage.choiceness.HomeFootEntity
import com.dl.show.ui.homepage.entity.SuperListNewEntity
import com.dl.show.ui.tabfollow.RecommendedPositionEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.enum_.RefreshDirection
import com.hn.common.network.ApiModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

/**
 * 同城 ViewModel
 * 负责同城 Tab 相关数据请求：同城列表、精选 Banner、活动 Banner、超级列表、推荐位
 */
class NearbyViewModel : BaseViewModel() {

    // ===== Pagination =====
    var totalPage = 0
    /**
     * Page counter for loadNearbyList, counted from 1; it moves before the request is sent and is
     * moved back when the page turns out empty or the call fails.
     */
    var pageNum = 1
    /**
     * Only loadNearbyList writes this, and its callbacks read it when the response arrives, so a
     * newer call changes how an older pending response is applied.
     */
    var refreshDirection = RefreshDirection.HEADER
        private set

    /**
     * Set to true once a response has been handled, even an empty one, and to false only when the
     * request fails.
     */
    val refreshing = MutableLiveData<Boolean>()

    // ===== Data List =====
    var items = ArrayList<Any?>()
    /**
     * Holds mixed rows, which is why the element type is Any?: after a header refresh, index 0 is
     * the LocationGpsModel and list entries follow.
     */
    val listUpdated = MutableLiveData<Boolean?>()

    // ===== Location =====
    val locationLiveData = MutableLiveData<String?>()
    /**
     * Starts from the cached object under the "LocationModel" key, or from an empty
     * LocationGpsModel when nothing is cached.
     */
    var location: LocationGpsModel = CacheUtil
            .getUserObject("LocationModel", LocationGpsModel::class.java)
            ?: LocationGpsModel()
        private set

    // ===== Error / Data LiveData =====
    val superListError = MutableLiveData<NetWorkMsgEntity?>()
    val superListData = MutableLiveData<SuperListNewEntity?>()

    /**
     * Banner results are published with postValue, so observers get them on the main thread
     * whatever thread onSuccess runs on.
     */
    val choiceBannerData = MutableLiveData<ArrayList<ChoiceBaseModel.ChoiceBannerModel>?>()
    val choiceBannerError = MutableLiveData<NetWorkMsgEntity?>()

    val activityBannerData = MutableLiveData<ArrayList<ActivityBannerModel>?>()
    val activityBannerError = MutableLiveData<NetWorkMsgEntity?>()

    val recommendedData = MutableLiveData<ArrayList<RecommendedPositionEntity>?>()
    val recommendedError = MutableLiveData<NetWorkMsgEntity?>()

    /** 判断当前是否为顶部刷新模式 */
    private val isHeaderRefresh: Boolean
        get() = refreshDirection == RefreshDirection.HEADER

    // =========================================================================
    //  Location
    // =========================================================================

    /**
     * 根据定位结果更新 GPS 坐标和位置名称。
     * @param list      逆地理编码结果
     * @param mLocation 原始定位对象
     */
    fun updateLocation(list: List<Address>, mLocation: Location) {
        // Replaces the location object instead of changing it, so a header row already in items
        // keeps the previous instance until the next header refresh.
        val locationModel: LocationGpsModel = LocationHelper.toGpsModel(list, mLocation)
        this.location = locationModel
        locationModel.updateGpsLocationGpsModel()

        // 缓存位置信息
        AppBootstrap.cacheLocation(this.location)

        // 通知位置更新
        listUpdated.setValue(true)
        // Publishes gpsLocationGpsModel, the same string that list requests send as "province".
        locationLiveData.setValue(this.location.gpsLocationGpsModel)
    }

    // =========================================================================
    //  Choice Banner
    // =========================================================================

    /**
     * 请求精选页 Banner 数据。
     * @param type    Banner 类型
     * @param context 用于构造 RxObserver 的上下文
     */
    fun loadChoiceBanners(type: Int, context: Context) {
        // ioMain() switches threads for the request and its callbacks, and the second compose adds
        // the subscription to the ViewModel's disposables.
        ApiProvider.getLiveApiService()
                .getBannerList(type.toString())
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<ArrayList<ChoiceBaseModel.ChoiceBannerModel>>(context, false) {
                    override fun onSuccess(model: ArrayList<ChoiceBaseModel.ChoiceBannerModel>) {
                        choiceBannerData.postValue(model)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        choiceBannerError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    // =========================================================================
    //  Nearby Recommend List (同城推荐直播间 + 头部地址)
    // =========================================================================

    /**
     * 加载同城推荐直播间列表（分页拉取）。
     * - 顶部刷新时把 LocationGpsModel 作为列表第一项
     * - 加载更多时追加数据
     * - 无数据或请求失败时回退 pageNum
     *
     * @param context 上下文
     * @param refresh 刷新方向
     */
    fun loadNearbyList(context: Context, refresh: RefreshDirection) {
        // Example: with pageNum 3, a non-HEADER direction requests page 4, while HEADER always
        // resets to page 1.
        this.refreshDirection = refresh
        if (this.refreshDirection != RefreshDirection.HEADER) {
            pageNum += 1
        } else {
            pageNum = 1
        }
        val map = HashMap<String?, Any?>()
        map.put("pageNum", pageNum)
        // The request is filtered by the current location's name, so it should run after a
        // location is known.
        map.put("province", this.location.gpsLocationGpsModel)

        ApiProvider.getLiveApiService()
                .getNeighborLiveList(RequestBodyModel.getRequestBody(map))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(
                        { model: ApiModel<AttentionModel> ->
                            if (model.getData() == null || model.getData().list == null
                                            || model.getData().list.isEmpty()) {
                                // totalPage is updated only here, and only when the empty response
                                // still carries data; example of the rollback: an empty page 4
                                // sets pageNum back to 3, so the next load-more asks for page 4
                                // again, and page 1 stays at 1.
                                model.getData()?.let { totalPage = it.totalPage }
                                pageNum = if (pageNum != 1) pageNum - 1 else 1
                                // An empty header refresh still leaves the location as the only
                                // row, while an empty load-more leaves items unchanged.
                                if (refreshDirection == RefreshDirection.HEADER) {
                                    val list = ArrayList<Any?>()
                                    list.add(this.location)
                                    items = list
                                    listUpdated.setValue(true)
                                }
                                // Signals that the refresh or load-more has finished, even when
                                // nothing was added.
                                refreshing.setValue(true)
                                return@subscribe
                            }
                            // 顶部刷新时把地址作为列表第一项
                            if (isHeaderRefresh) {
                                val newItems = ArrayList<Any?>()
                                newItems.add(this.location)
                                newItems.addAll(model.getData().list)
                                // Assigns a new list instead of clearing the old one, so anything
                                // still holding the old reference keeps the old rows.
                                items = newItems
                                listUpdated.setValue(true)
                            } else {
                                // Load-more appends in place to the current list, after the
                                // location row and earlier pages.
                                items.addAll(model.getData().list)
                                listUpdated.setValue(true)
                            }
                            refreshing.setValue(true)
                        },
                        { throwable: Throwable ->
                            refreshing.setValue(false)
                            // Uses the same rollback rule as the empty case, and the toast falls
                            // back to a fixed text when the throwable has no message.
                            pageNum = if (pageNum != 1) pageNum - 1 else 1
                            ToastUtil.showToast(context, throwable.message ?: "请求异常")
                        }
                )
    }

    // =========================================================================
    //  Activity Banner
    // =========================================================================

    /**
     * 请求同城活动 Banner 数据。
     * @param bannerType   第一个请求参数
     * @param banner_type  第二个请求参数
     * @param context      上下文
     */
    fun loadActivityBanners(bannerType: Int, banner_type: Int, context: Context) {
        ApiProvider.getV2LiveApiService()
                .getBannerListV2(bannerType, banner_type)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<ArrayList<ActivityBannerModel>>(context, false) {
                    override fun onSuccess(model: ArrayList<ActivityBannerModel>) {
                        activityBannerData.postValue(model)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        activityBannerError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    // =========================================================================
    //  Item View Type
    // =========================================================================

    /**
     * 获取指定位置 Item 的视图类型。
     * @param position 位置
     * @return 1 = 普通 Item, 2 = 位置或底部 Item（列表为空时也返回 2）
     */
    fun getItemType(position: Int): Int {
        // An empty list reports type 2, the same type as the location and footer rows.
        if (items.isEmpty()) return 2
        try {
            // Example: after a header refresh, position 0 holds the LocationGpsModel and gives 2,
            // while positions 1 and onward give 1 unless a HomeFootEntity is found there.
            if (items.get(position) is LocationGpsModel || items.get(position) is HomeFootEntity) {
                return 2
            } else {
                return 1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when the lookup throws, for example for an index past the end, and that
        // case falls back to the ordinary type 1.
        return 1
    }

    // =========================================================================
    //  Super List
    // =========================================================================

    /**
     * 请求超级列表数据。
     * @param context  上下文
     * @param pageNum  页码
     * @param loading  传给 RxObserver 的加载标志
     */
    fun loadSuperList(context: Context, pageNum: Int, loading: Boolean) {
        // Uses the pageNum parameter, which shadows the field, and leaves the paging state and
        // items untouched.
        val map = HashMap<String?, Any?>()
        map.put("pageNum", pageNum)
        map.put("province", this.location.gpsLocationGpsModel)

        ApiProvider.getLiveApiService()
                .getNeighborSuperList(RequestBodyModel.getRequestBody(map))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<SuperListNewEntity>(context, loading) {
                    override fun onSuccess(model: SuperListNewEntity) {
                        superListData.postValue(model)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        superListError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    // =========================================================================
    //  Location Name Update
    // =========================================================================

    /**
     * 手动更新位置名称（如用户手动选择区域）。
     * 更新 LiveData 并触发页面刷新。
     * @param name 新位置名称
     */
    fun updateLocationName(name: String) {
        // Changes the existing location object in place, so a header row that holds the same
        // instance shows the new name once listUpdated fires.
        location.gpsLocationGpsModel = name
        AppBootstrap.cacheLocation(location)
        listUpdated.setValue(true)
        locationLiveData.setValue(name)
    }

    /**
     * Asks for recommended rooms with an empty request body, and the result or error goes only to
     * recommendedData or recommendedError.
     */
    fun loadRecommendedList(context: Context, loading: Boolean) {
        val map = HashMap<String?, Any?>()
        ApiProvider.getLiveApiService()
                .likeNewLive(RequestBodyModel.getRequestBody(map))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<ArrayList<RecommendedPositionEntity>>(context, loading) {
                    override fun onSuccess(model: ArrayList<RecommendedPositionEntity>) {
                        recommendedData.postValue(model)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        recommendedError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }


}
