/*
 * Loads a paged watch history from the live API, toggles follow state for an anchor and deletes
 * history entries, reporting each outcome through LiveData the screen can observe. Every request
 * goes through RxSchedulers.ioMainHandler and is added to getDisposables(), and the LiveData
 * values are set inside the subscriber callbacks. refreshData keeps the page counter in step with
 * the load direction. follow and unfollow both flip is_follow via AppConfig.toggleFollow and post
 * the same model to followResult. Deletion takes either a ready id string or a set that is joined
 * with commas.
 */
package com.dl.show.ui.watchhistory

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import app.common.core.AppConfig
import app.banner.TimeUtils
import app.util.ToastUtil
import com.dl.show.network.model.WatchHistoryModel
import com.hn.common.base.BaseAndroidViewModel
import com.hn.common.enum_.RefreshDirection
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.retrofit.RxSchedulers
import io.reactivex.functions.Consumer

class WatchHistoryViewModel(application: Application) : BaseAndroidViewModel(application) {

    private val refreshResult = MutableLiveData<Boolean>()

    private val dataList = MutableLiveData<ArrayList<WatchHistoryModel>>()

    /**
     * Starts at 1. A HEADER load resets it to 1 and a FOOTER load increments it before the
     * request; a failed FOOTER load decrements it again, so a failure at page 3 leaves it at 2 and
     * the next FOOTER asks for 3 again.
     */
    private var page = 1

    fun getDeleteResult(): MutableLiveData<Boolean> {
        return deleteResult
    }

    private val deleteResult = MutableLiveData<Boolean>()

    /**
     * Public and set before the request starts, so it always holds the direction of the latest
     * refreshData call.
     */
    var refreshDirection = RefreshDirection.HEADER

    fun refreshData(context: Context, refresh: RefreshDirection) {
        refreshDirection = refresh
        if (refresh == RefreshDirection.HEADER) {
            page = 1
        } else {
            page++
        }
        ApiProvider.getLiveApiService()
            .getWatchHistory(page)
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(getDisposables()))
            .subscribe({
                val dataList: ArrayList<WatchHistoryModel>? = it.getData()
                if (!dataList.isNullOrEmpty()) {
                    setDataList(dataList)
                } else {
                    // A null or empty page still posts an empty list, so dataList gets a value on
                    // every successful response.
                    this.dataList.setValue(ArrayList())
                }
                // True for any successful response, even one with no rows; only the error path
                // posts false.
                refreshResult.setValue(true)
            }, {
                refreshResult.setValue(false)
                if (refresh == RefreshDirection.FOOTER) {
                    page--
                }
                // Uses the caller's context here, while follow and unfollow use the application.
                ToastUtil.showToast(context, it.message ?: "请求异常")
            })
    }

    private fun setDataList(dataList: ArrayList<WatchHistoryModel>) {
        if (dataList.size > 0) {
            dataList.forEach {
                // Fills formatTimeLong from updated_at before the list is posted, so observers see
                // parsed times.
                it.formatTimeLong = TimeUtils.parseDate(it.updated_at)
            }
        }
        this.dataList.setValue(dataList)
    }

    fun getRefreshResult(): MutableLiveData<Boolean> {
        return refreshResult
    }

    fun getDataList(): MutableLiveData<ArrayList<WatchHistoryModel>> {
        return dataList
    }

    fun toggleFollow(model: WatchHistoryModel){
        // Values 1 and 3 mean the anchor is already followed and go to unfollow; every other
        // value, including 2, goes to follow.
        if(model.is_follow == 1 || model.is_follow == 3){ //1已关注 3互相关注
            unfollow(model)
        }else{
            follow(model)
        }
    }

    fun follow(model: WatchHistoryModel) {
        ApiProvider.getLiveApiService()
            .followLive(
                RequestBodyModel.getRequestBody(
                    HashMap<String, Any>().apply {
                        put("followedUid", model.anchor_id)
                    }
                )
            )
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(getDisposables()))
            .subscribe(Consumer {
                // The model is changed in place only after the server succeeds, and the same
                // instance is posted, so any list holding it sees the new state.
                model.is_follow =
                    AppConfig.toggleFollow(model.is_follow)
                followResult.value = model
                ToastUtil.showMessageToast(getApplication<Application>(), "关注成功")
            }, Consumer {
                ToastUtil.showToast(getApplication<Application>(), it.message ?: "关注失败")
            })
    }

    private val followResult = MutableLiveData<WatchHistoryModel>()

    fun getFollowResult(): MutableLiveData<WatchHistoryModel> {
        return followResult
    }

    fun unfollow(model: WatchHistoryModel) {
        ApiProvider.getLiveApiService()
            .unfollowLive(
                RequestBodyModel.getRequestBody(
                    HashMap<String, Any>().apply {
                        put(
                            "unfollowedUid",
                            model.anchor_id
                        )
                    }
                )
            )
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(getDisposables()))
            .subscribe({
                model.is_follow =
                    AppConfig.toggleFollow(model.is_follow)
                followResult.value = model
                ToastUtil.showMessageToast(getApplication<Application>(), "取消关注成功")
            }, {
                ToastUtil.showToast(getApplication<Application>(), it.message ?: "取消失败")
            })
    }


    /*删除*/
    private fun requestDeleteHistory(context: Context, ids: String) {
        ApiProvider.getLiveApiService()
            .deleteHistory(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply { put("id", ids) }))
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(getDisposables()))
            .subscribe(Consumer {
                ToastUtil.showMessageToast(context, "删除成功")
                // Only success is posted here, true when all was cleared ("-1"). A failure shows a
                // toast and leaves deleteResult unchanged.
                deleteResult.setValue(ids == "-1")
            }, ErrorConsumer(context))
    }

    fun deleteHistory(context: Context, ids: String) {
        requestDeleteHistory(context, ids)
    }

    fun deleteHistoryByIds(context: Context, set: HashSet<Int>) {
        // Each id is written followed by a comma, and the last comma is removed afterwards, so {4,
        // 9} becomes "4,9" in HashSet iteration order.
        val historyIds = StringBuilder()
        for (item in set) {
            historyIds.append(item)
            historyIds.append(",")
        }
        //去除最后一个，
        historyIds.deleteCharAt(historyIds.lastIndex)
        requestDeleteHistory(context, historyIds.toString())
    }

    /**
     * Shows the error message or a fallback text; deleteResult is not set on failure.
     */
    private class ErrorConsumer(private val context: Context) : Consumer<Throwable> {


        override fun accept(it: Throwable) {
            ToastUtil.showToast(context, it.message ?: "请求异常")
        }
    }

    fun getPage(): Int {
        return page
    }

    /**
     * The next FOOTER load requests b1 + 1, while a HEADER load ignores this value and resets to
     * 1.
     */
    fun setPage(b1: Int) {
        page = b1
    }


}
