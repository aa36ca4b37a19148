/*
 * Holds the state of a paged home list screen and loads it over the network. Each load method runs
 * its request through RxSchedulers.ioMain, registers the subscription in the inherited disposables
 * and publishes its result or a NetWorkMsgEntity error through its own LiveData. refreshData is
 * the paging path: it resets or advances pageNum, sends the last banner id, and flattens the
 * response with buildItems into itemList. buildItems also updates bannerId and appends a
 * HomeFootEntity on the final page. getItemViewType then reads that same list to classify each
 * row.
 */
package com.dl.show.ui.homepage.choiceness

import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.network.api.ApiProvider
import app.util.ToastUtil

import com.dl.show.ConfigPromoCodeEntity
import com.dl.show.network.model.ActivityBannerModel
import com.dl.show.network.model.ChoiceBaseModel
import com.dl.show.network.model.ChoiceNewModel
import com.dl.show.ui.homepage.entity.SuperListNewEntity
import com.dl.show.ui.homepage.voicetab.HomeVoiceListEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.enum_.RefreshDirection
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class ChoicenessViewModel : BaseViewModel() {
    /**
     * Overwritten from each successful refreshData response that carries data, on header and
     * footer loads alike.
     */
    var isShow: Int = 0
    var total: Int = 0

    /**
     * Set at the start of each refreshData call; it decides whether the response replaces or
     * extends itemList and whether a failure rolls pageNum back.
     */
    var refreshDirection: RefreshDirection = RefreshDirection.HEADER

    /**
     * Set to true after any successful refreshData response, even one with null data, and to false
     * after a failed one.
     */
    var loading: MutableLiveData<Boolean> = MutableLiveData()

    var itemList = MutableLiveData<ArrayList<Any>>()

    val items
        get() = itemList.value ?: arrayListOf()

    var choiceModels: MutableLiveData<ArrayList<ChoiceBaseModel>> = MutableLiveData()

    var choiceNew: MutableLiveData<ChoiceNewModel> = MutableLiveData()
    var choiceError: MutableLiveData<NetWorkMsgEntity> = MutableLiveData()

    var tag: String = ""

    // Id of the last banner received, sent back with the next page request
    var bannerId: String = ""

    var extraText: String = ""

    /**
     * Starts at 1; a header refresh resets it to 1, and a footer load increments it before the
     * request.
     */
    var pageNum = 1
    /**
     * Only a header refresh updates this, so footer pages are checked against the total reported
     * with page 1.
     */
    var totalPage = 1

    var promoCode = MutableLiveData<ConfigPromoCodeEntity>()
    var superList: MutableLiveData<SuperListNewEntity> = MutableLiveData()
    var superListError: MutableLiveData<NetWorkMsgEntity> = MutableLiveData()
    var codeResult: MutableLiveData<Any> = MutableLiveData()
    var voiceList: MutableLiveData<ArrayList<HomeVoiceListEntity>> = MutableLiveData()
    var voiceListError: MutableLiveData<NetWorkMsgEntity> = MutableLiveData()


    var banners: MutableLiveData<ArrayList<ActivityBannerModel>> = MutableLiveData()
    var bannerError: MutableLiveData<NetWorkMsgEntity> = MutableLiveData()

    fun loadSuperList(ctx: Context, pageNum: Int) {
        ApiProvider.getLiveApiService()
                .getSuperListNew(RequestBodyModel.getRequestBody(hashMapOf<String, Any>("pageNum" to pageNum)))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<SuperListNewEntity>(ctx, false) {
                    override fun onSuccess(t: SuperListNewEntity) {
                        // Set on the main thread (ioMain), so two pages answered together both arrive.
                        superList.value = t
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        // Errors are posted, while success is set directly, so the two setters
                        // differ in timing.
                        superListError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    fun loadVoiceList(ctx: Context, type: Int, loading: Boolean) {
        ApiProvider.getLiveApiService().getVoiceList(type)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<ArrayList<HomeVoiceListEntity>>(ctx, loading) {
                    override fun onSuccess(t: ArrayList<HomeVoiceListEntity>) {
                        voiceList.postValue(t)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        voiceListError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }


    /**
     * The new argument is sent unchanged as is_new.
     */
    fun refreshData(ctx: Context, refreshDirection: RefreshDirection, new: Int) {
        this.refreshDirection = refreshDirection
        if (refreshDirection == RefreshDirection.HEADER) {
            pageNum = 1
            // Resetting to "0" keeps the id non-empty, so page 1 always sends banner_id.
            bannerId = "0"
        } else {
            pageNum++
        }
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["is_new"] = new
        hashMap["pageNum"] = pageNum
        // The id is empty only if a footer load runs before any header refresh; the key is then
        // omitted.
        if (bannerId.isNotEmpty()) {
            hashMap["banner_id"] = bannerId
        }
        ApiProvider.getLiveApiService()
                .getSuperLiveList(RequestBodyModel.getRequestBody(hashMap))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe({
                    if (it != null && it.data != null) {
                        total = it.data!!.total
                        isShow = it.data!!.is_show
                        if (isHeaderRefresh()) {
                            totalPage = it.data!!.totalPage
                            itemList.value = buildItems(totalPage, pageNum, it.data!!.list)
                        } else {
                            // The page is appended in place. The same list is then reassigned so
                            // observers fire again. If itemList has no value yet, addAll is
                            // skipped and the value stays null.
                            itemList.value?.apply {
                                addAll(buildItems(totalPage, pageNum, it.data!!.list))
                            }
                            itemList.value = itemList.value
                        }
                    }
                    loading.value = true
                }, {
                    // Roll back the page that failed to load
                    if (this.refreshDirection == RefreshDirection.FOOTER) {
                        pageNum--
                    }
                    loading.value = false
                    ToastUtil.showToast(ctx, it.message ?: "请求异常")
                })
    }

    /**
     * Results and errors are delivered only through banners and bannerError.
     */
    fun loadBanners(position: Int, type: Int, ctx: Context) {
        ApiProvider.getV2LiveApiService()
                .getBannerListV2(position, type)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<ArrayList<ActivityBannerModel>>(ctx, false) {
                    override fun onSuccess(t: ArrayList<ActivityBannerModel>) {
                        banners.postValue(t)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        bannerError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    /**
     * Only success is handled here; a failure posts nothing to codeResult or any error LiveData.
     */
    fun redeemCode(ctx: Context, code: String, device: String) {
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["code"] = code
        hashMap["device"] = device
        ApiProvider.getLiveApiService().bindConfigCode(RequestBodyModel.getRequestBody(hashMap))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, false) {
                    override fun onSuccess(t: Any?) {
                        codeResult.postValue(t)
                    }
                })
    }

    fun loadPromoCode(ctx: Context) {
        ApiProvider.getLiveApiService().getPromoCodeConfig()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<ConfigPromoCodeEntity>(ctx, false) {
                    override fun onSuccess(t: ConfigPromoCodeEntity) {
                        promoCode.postValue(t)
                    }

                })
    }

    /**
     * When the list is not empty, position must be a valid index. For example, a footer or banner
     * group row gives 2, while an anchor or voice row gives 1. An empty list also gives 2.
     */
    fun getItemViewType(position: Int): Int {
        if (items.isEmpty()) {
            return 2
        }
        return when {
            items[position] is HomeFootEntity -> 2
            items[position] is ChoiceBaseModel.ChoiceBannerGroupModel -> 2
            else -> 1
        }
    }

    /**
     * Models of any other type are dropped, and so is a banner model whose list is null or empty.
     * Order is kept.
     */
    fun buildItems(totalPage: Int, pageNum: Int, models: ArrayList<ChoiceBaseModel>): ArrayList<Any> {
        val items = arrayListOf<Any>()
        models.forEach {
            when {
                it.type == "anchor" -> {
                    items.add(it.choiceAnchorModel)
                }
                it.type == "banner" -> {
                    if (!it.list.isNullOrEmpty()) {
                        // The id of the banner's last entry is stored. With entries having ids 7
                        // and 9, bannerId becomes 9 and is sent with the next refreshData call.
                        bannerId = it.list[it.list.lastIndex].id
                        items.add(it.choiceBannerGroupModel)
                    }

                }
                it.type == "voice" -> {
                    items.add(it.choiceVoiceModel)
                }

            }

        }
        // Append the footer once the last page has been reached
        if (totalPage <= 0 || pageNum == totalPage) {
            // For example, with totalPage 3 the footer is added only when pageNum is 3. With
            // totalPage 0 it is added on every page, even when no models produced items.
            items.add(HomeFootEntity(true))
        }
        return items
    }


    /**
     * Reflects the direction of the most recent refreshData call, not the one whose response is
     * being handled.
     */
    fun isHeaderRefresh(): Boolean {
        return refreshDirection == RefreshDirection.HEADER
    }
}
