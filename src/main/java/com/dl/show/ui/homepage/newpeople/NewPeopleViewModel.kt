/*
 * Loads the paged list of new anchors and turns each page into rows for the grid. refresh decides
 * the page number from the direction, requests it, and then either replaces or appends dataList
 * before setting loadState. The state shared between calls is page, totalPage and
 * refreshDirection, and the result callbacks read it back. hasMorePages compares the last two
 * fields and decides both the end footer and whether load-more stays on. The banner and new-people
 * loaders are separate one-shot requests that post into their own success and error LiveData.
 */
package com.dl.show.ui.homepage.newpeople

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dl.show.network.model.ActivityBannerModel
import com.dl.show.network.model.AnchorModel
import com.dl.show.network.model.AttentionModel
import com.dl.show.network.model.ChoiceBaseModel
import com.dl.show.network.model.EmptyModel
import com.dl.show.network.model.TitleModel
import com.dl.show.ui.homepage.choiceness.HomeFootEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.enum_.RefreshDirection
import com.hn.common.network.ApiModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import app.network.api.ApiProvider
import app.util.ToastUtil
import io.reactivex.functions.Consumer

class NewPeopleViewModel : BaseViewModel() {
    /**
     * Comes from the last successful response and stays 0 until the first one arrives.
     */
    var totalPage = 0
    var page = 1
    var refreshDirection = RefreshDirection.HEADER
    val loadState = MutableLiveData<Boolean>()
    val dataList = MutableLiveData<ArrayList<Any>>()
    val homeNewPeople = MutableLiveData<HomeNewPeopleEntity>()
    val homeError = MutableLiveData<NetWorkMsgEntity>()
    val choiceBanners = MutableLiveData<ArrayList<ChoiceBaseModel.ChoiceBannerModel>>()
    val choiceError = MutableLiveData<NetWorkMsgEntity>()
    val activityBanners = MutableLiveData<ArrayList<ActivityBannerModel>>()
    val activityError = MutableLiveData<NetWorkMsgEntity>()

    /**
     * Returns a new empty list when dataList has no value, so anything added to it is not kept.
     */
    val safeDataList: ArrayList<Any>
        get() = dataList.value ?: ArrayList()

    /**
     * On success it posts the result to activityBanners and on failure it posts the code and
     * message to activityError.
     */
    fun loadActivityBanners(pageNo: Int, pageSize: Int, context: Context) {
        ApiProvider.v2LiveApiService.getBannerListV2(pageNo, pageSize)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<ActivityBannerModel>>(context, false) {
                override fun onSuccess(t: ArrayList<ActivityBannerModel>) {
                    activityBanners.postValue(t)
                }

                override fun onErrors(code: Int, message: String?) {
                    activityError.postValue(NetWorkMsgEntity(code, message))
                }

            })
    }

    /**
     * An empty list makes every position full width.
     */
    fun spanSizeAt(position: Int): Int {
        if (safeDataList.isEmpty()) {
            return 2
        }
        if (safeDataList[position] is EmptyModel || safeDataList[position] is TitleModel || safeDataList[position] is HomeFootEntity) {
            return 2
        }
        return 1
    }

    /**
     * Whether a footer is added depends on the fields page and totalPage, read through
     * hasMorePages, and not on the parameters. For example, page 2 of 3 adds no footer, while page
     * 3 of 3 adds HomeFootEntity(true) after the anchors.
     */
    fun buildDataList(totalPage: Int, page: Int, data: ArrayList<AnchorModel>): ArrayList<Any> {
        val dataList: ArrayList<Any> = ArrayList<Any>()
        //主要数据
        dataList.addAll(data)
        //尾部加载footer
        if (!hasMorePages()) {
            dataList.add(HomeFootEntity(true))
        }
        return dataList
    }

    /**
     * Posts the whole response to homeNewPeople, or the error code and message to homeError.
     */
    fun loadHomeNewPeople(context: Context) {
        ApiProvider.liveApiService.getNewLiveListAll()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<HomeNewPeopleEntity>(context, false) {
                override fun onSuccess(t: HomeNewPeopleEntity) {
                    homeNewPeople.postValue(t)
                }

                override fun onErrors(code: Int, message: String?) {
                    homeError.postValue(NetWorkMsgEntity(code, message))
                }

            })
    }

    fun hasMorePages(): Boolean {
        return page < totalPage
    }

    @SuppressLint("CheckResult")
    fun refresh(context: Context, refreshDirection: RefreshDirection) {
        // Saved so the callbacks below know whether to replace or append the list, and whether to
        // roll back page.
        this.refreshDirection = refreshDirection
        if (refreshDirection != RefreshDirection.HEADER) {
            page++
        } else {
            page = 1
        }
        ApiProvider.liveApiService.getNewLiveList(RequestBodyModel.getRequestBody(hashMapOf<String, Any>().apply {
            // Only the page number is sent, so page must already hold its new value at this point.
            put("pageNum", page)
        }))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : Consumer<ApiModel<AttentionModel>> {
                @Throws(Exception::class)
                override fun accept(t: ApiModel<AttentionModel>) {
                    val dataList: ArrayList<Any> = ArrayList<Any>()
                    // Set before buildDataList so that hasMorePages sees this response's page
                    // count.
                    totalPage = t.data!!.totalPage
                    dataList.addAll(t.data!!.list?: ArrayList<AnchorModel>())
                    if (this@NewPeopleViewModel.refreshDirection == RefreshDirection.HEADER) {
                        // An empty first page gives an empty list, which leads the fragment to
                        // show its empty state.
                        this@NewPeopleViewModel.dataList.value = if (t.data != null && !t.data!!.list.isNullOrEmpty()) {
                            buildDataList(totalPage, page, t.data!!.list)
                        } else {
                            ArrayList<Any>()
                        }
                    } else {
                        // Appends this page's rows, plus the footer on the last page, to the
                        // existing list.
                        this@NewPeopleViewModel.dataList.value!!.addAll(buildDataList(totalPage, page, t.data!!.list))
                        // Reassigning the same list notifies observers, which an in-place addAll
                        // alone would not do.
                        this@NewPeopleViewModel.dataList.value = this@NewPeopleViewModel.dataList.value
                    }
                    // Set after dataList, so the fragment's empty check runs after the new list
                    // has been delivered.
                    loadState.value = true
                }
            }, object : Consumer<Throwable> {
                @Throws(Exception::class)
                override fun accept(t: Throwable) {
                    if (this@NewPeopleViewModel.refreshDirection == RefreshDirection.FOOTER) {
                        // Undoes the increment so the next load-more asks for the same page again.
                        // For example, a failed page 2 brings page back to 1, and the next
                        // load-more requests 2.
                        page--
                    }
                    loadState.value = false
                    // Shows the throwable's message, or a fixed text when the message is null.
                    ToastUtil.showToast(context, t.message ?: "请求异常")
                }
            })
    }
}
