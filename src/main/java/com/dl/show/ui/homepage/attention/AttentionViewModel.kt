/*
 * Holds the state behind the attention page and fetches it through ApiProvider's liveApiService
 * with RxJava, adding each subscription to the inherited disposables. Four loaders (choice, super
 * list, watch history, recommended) each post either a result or an error entity into their own
 * pair of LiveData and keep no other state. The followed list is paged: loadAttentionList moves
 * pageNum, stores totalPage, and either replaces or extends listData, and a sequence number lets
 * only the newest request's callbacks take effect. getItemViewType and hasMorePages read that same
 * list and page state.
 */
package com.dl.show.ui.homepage.attention

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.util.ToastUtil
import app.network.api.ApiProvider
import com.dl.show.network.model.AnchorModel
import com.dl.show.network.model.AttentionModel
import com.dl.show.network.model.ChoiceNewModel
import com.dl.show.network.model.EmptyModel
import com.dl.show.network.model.TitleModel
import com.dl.show.network.model.WatchHistoryModel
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
import io.reactivex.functions.Consumer

class AttentionViewModel : BaseViewModel(){

    /**
     * Set to true when a loadAttentionList response is applied and to false when its request
     * fails.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Mixed rows: AnchorModel entries from each loaded page, plus a HomeFootEntity once the last
     * page arrives.
     */
    private val listData = MutableLiveData<ArrayList<Any>>()
    private val choiceLiveData = MutableLiveData<ChoiceNewModel>()
    private val choiceErrorLiveData = MutableLiveData<NetWorkMsgEntity>()
    private val superListLiveData = MutableLiveData<SuperListNewEntity>()
    private val superListErrorLiveData = MutableLiveData<NetWorkMsgEntity>()

    fun getChoiceErrorLiveData(): MutableLiveData<NetWorkMsgEntity> {
        return choiceErrorLiveData
    }

    fun getChoiceLiveData(): MutableLiveData<ChoiceNewModel> {
        return choiceLiveData
    }

    fun getSuperListErrorLiveData(): MutableLiveData<NetWorkMsgEntity> {
        return superListErrorLiveData
    }

    fun getSuperListLiveData(): MutableLiveData<SuperListNewEntity> {
        return superListLiveData
    }

    /**
     * Watch history
     */
    private val watchHistoryLiveData = MutableLiveData<ArrayList<WatchHistoryModel>>()
    private val watchHistoryErrorLiveData = MutableLiveData<NetWorkMsgEntity>()

    fun getWatchHistoryErrorLiveData(): MutableLiveData<NetWorkMsgEntity> {
        return watchHistoryErrorLiveData
    }

    fun getWatchHistoryLiveData(): MutableLiveData<ArrayList<WatchHistoryModel>> {
        return watchHistoryLiveData
    }

    private val recommendedLiveData = MutableLiveData<ArrayList<RecommendedPositionEntity>>()
    private val recommendedErrorLiveData = MutableLiveData<NetWorkMsgEntity>()
    fun getRecommendedErrorLiveData(): MutableLiveData<NetWorkMsgEntity> {
        return recommendedErrorLiveData
    }
    fun getRecommendedLiveData(): MutableLiveData<ArrayList<RecommendedPositionEntity>> {
        return recommendedLiveData
    }

    /**
     * 加载状态
     */
    fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    /**
     * 刷新状态
     */
    private var refreshDirection = RefreshDirection.HEADER

    /**
     * Incremented by each loadAttentionList call; a callback whose captured number no longer
     * matches returns without touching any state.
     */
    private var attentionRequestSeq = 0

    fun getRefreshDirection(): RefreshDirection {
        return refreshDirection
    }

    /**
     * 当前页码
     */
    private var pageNum = 1

    fun getPageNum(): Int {
        return pageNum
    }

    /**
     * 总页码
     */
    private var totalPage = 0

    fun getTotalPage(): Int {
        return totalPage
    }

    /**
     * Returns 2 for an empty list and for EmptyModel, TitleModel and HomeFootEntity rows, and 1
     * for every other row; the empty check runs first, so position is never used to index an empty
     * list.
     */
    fun getItemViewType(position: Int): Int {
        return if (getList().isNullOrEmpty() || (getList()[position] is EmptyModel) || (getList()[position] is TitleModel) || (getList()[position] is HomeFootEntity)) {
            2
        } else {
            1
        }
    }

    /**
     * 列表数据
     */
    fun getListLiveData(): MutableLiveData<ArrayList<Any>> {
        return listData
    }

    /**
     * A null listData yields a new empty list that is not stored, so adding to the returned list
     * changes nothing.
     */
    fun getList(): ArrayList<Any> {
        val list = listData.value
        if (list == null) {
            return arrayListOf()
        } else {
            return list
        }
    }

    /**
     * The footer is added only when page equals totalPage: with totalPage 3, page 3 gives the
     * models plus HomeFootEntity(true), while page 2 gives the models alone.
     */
    fun buildItems(totalPage: Int, page: Int, models: ArrayList<AnchorModel>): ArrayList<Any> {
        val items: ArrayList<Any> = arrayListOf()
        items.addAll(models)
        if (page == totalPage) {
            items.add(HomeFootEntity(true))
        }
        return items
    }

    /**
     * Keeps no page state of its own, so the caller supplies page, which is sent under the pageNum
     * key.
     */
    fun loadChoiceNews(ctx: Context, page: Int) {
        ApiProvider.liveApiService.getAttentionLiveList(
            RequestBodyModel.getRequestBody(hashMapOf<String, Any>().apply {
                put("pageNum", page)
            })
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ChoiceNewModel>(ctx, false) {
                override fun onSuccess(t: ChoiceNewModel) {
                    choiceLiveData.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String) {
                    choiceErrorLiveData.postValue(NetWorkMsgEntity(errorCode, message))
                }
            })
    }

    fun loadSuperList(ctx: Context, page: Int) {
        ApiProvider.liveApiService.getAttentionLiveListNew(
            RequestBodyModel.getRequestBody(hashMapOf<String, Any>().apply {
                put("pageNum", page)
            }))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<SuperListNewEntity>(ctx, false) {
                override fun onSuccess(t: SuperListNewEntity) {
                    superListLiveData.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String) {
                    superListErrorLiveData.postValue(NetWorkMsgEntity(errorCode, message))
                }
            })
    }

    fun loadWatchHistory(ctx: Context, page: Int) {
        // Here the page goes straight into getWatchHistory instead of into a request body.
        ApiProvider.liveApiService.getWatchHistory(page)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<WatchHistoryModel>>(ctx, false) {
                override fun onSuccess(t: ArrayList<WatchHistoryModel>) {
                    watchHistoryLiveData.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String) {
                    watchHistoryErrorLiveData.postValue(NetWorkMsgEntity(errorCode, message))
                }
            })
    }

    /**
     * 加载分页列表
     */
    fun loadAttentionList(context: Context, refreshDirection: RefreshDirection) {
        // Stored in the field because both callbacks read this.refreshDirection. A response
        // from an older call is ignored once a newer call has started.
        this.refreshDirection = refreshDirection
        val seq = ++attentionRequestSeq

        /**
         * 当前页码：如果刷新类型是HEADER，当前页码为1，否则表示加载更多
         */
        pageNum = if (refreshDirection == RefreshDirection.HEADER) {
            1
        } else {
            pageNum + 1
        }

        /**
         * 获取数据
         */
        ApiProvider.liveApiService.getFollowedAttentionList(
            RequestBodyModel.getRequestBody(hashMapOf<String, Any>().apply {
                // Sends the already advanced pageNum, for example 3 when a FOOTER call follows a
                // loaded page 2, and 1 after any HEADER call.
                put("pageNum", pageNum)
            })
        ).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(
                Consumer<ApiModel<AttentionModel>> { model ->
                    if (seq != attentionRequestSeq) return@Consumer
                    /**
                     * 生成列表
                     */
                    val list = arrayListOf<Any>()
                    // Each response replaces totalPage, and a null list in the response is treated
                    // as empty.
                    totalPage = model.data.totalPage
                    list.addAll(model.data.list ?: arrayListOf())
                    // HEADER replaces the list with the new page. FOOTER appends to the existing
                    // list, which must already hold a value from an earlier load or the !! throws,
                    // then assigns the same list back so that observers are notified.
                    if (this.refreshDirection == RefreshDirection.HEADER) {
                        listData.value = buildItems(totalPage, pageNum, model.data.list ?: arrayListOf())
                    } else {
                        listData.value!!.addAll(buildItems(totalPage, pageNum, model.data.list ?: arrayListOf()))
                        listData.value = listData.value
                    }

                    /**
                     * 加载结束
                     */
                    loadingLiveData.value = true
                },
                Consumer<Throwable> {
                    if (seq != attentionRequestSeq) return@Consumer
                    /**
                     * 如果是上拉加载更多需要把当前页码减1
                     */
                    if (this.refreshDirection == RefreshDirection.FOOTER) {
                        // Winding pageNum back lets the next FOOTER call ask for the same page
                        // again: with page 2 loaded, a failed request for 3 returns pageNum to 2,
                        // so the retry asks for 3 again.
                        pageNum--
                    }

                    /**
                     * 加载失败
                     */
                    loadingLiveData.value = false
                    // The toast shows the throwable's message, or a fixed request-error text when
                    // there is none.
                    ToastUtil.showToast(context, it.message ?: "请求异常")
                }
            )
    }

    fun hasMorePages(): Boolean {
        // True while the last fetched page is below totalPage, for example 2 of 3; while totalPage
        // is still 0, before any response, it is false.
        return pageNum < totalPage
    }

    fun loadRecommended(ctx: Context, isShow: Boolean) {
        // Sends an empty request body; isShow is passed as the observer's second argument, where
        // the other loaders pass false.
        ApiProvider.liveApiService.likeNewLive(RequestBodyModel.getRequestBody(HashMap<String, Any>()))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<RecommendedPositionEntity>>(ctx, isShow) {
                override fun onSuccess(t: ArrayList<RecommendedPositionEntity>) {
                    recommendedLiveData.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String) {
                    recommendedErrorLiveData.postValue(NetWorkMsgEntity(errorCode, message))
                }
            })
    }

    /**
     * 设置页码
     */
    fun setPageNum(page: Int) {
        // Sets the paging position directly, so the next FOOTER load fetches page + 1 and
        // hasMorePages compares page against totalPage.
        pageNum = page
    }

    /**
     * 设置总页码
     */
    fun setTotalPage(totalPage: Int) {
        // Changes what hasMorePages treats as the last page until the next loadAttentionList
        // response replaces it.
        this.totalPage = totalPage
    }
}
