/*
 * Sends search, hot-search, follow and unfollow requests to the live API service and publishes the
 * outcomes through LiveData fields that the screen observes. search records the query in history,
 * then posts either a SearchModel or an error entity; loadHotSearch does the same for the hot
 * list. toggleFollow chooses follow or unfollow from is_follow, and on success the passed model
 * itself is changed and set into followResult. updateFollowState then copies that state into the
 * matching entry of dataList and returns its index. Every request is added to the inherited
 * disposables container.
 */
package com.dl.show.ui.search

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build

import androidx.lifecycle.MutableLiveData

import app.network.api.ApiProvider
import app.search.history.SearchHistoryDao
import app.common.core.AppConfig
import app.util.DeviceIds
import app.util.ToastUtil

import com.dl.show.network.model.EmptyModel
import com.dl.show.network.model.SearchModel
import com.dl.show.network.model.TitleModel
import com.efs.sdk.base.core.util.Log
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

import java.util.ArrayList
import java.util.HashMap

class SearchViewModel : BaseViewModel() {
    private val searchResults: MutableLiveData<ArrayList<Any>> = MutableLiveData()//搜索出来的结果
    /**
     * Entries are only read and changed in this class, never added; getDataList hands out this
     * same instance.
     */
    private val dataList: ArrayList<Any> = ArrayList()//处理完成数据集合

    private val resultCount = MutableLiveData<Int>()//结果数目
    private val followResult = MutableLiveData<SearchModel.SearchResultModel>()//关注结果

    private var pageNum = 1//页码
    private var pageCount = 1//页数

    private val searchModel = MutableLiveData<SearchModel>()

    private val searchError = MutableLiveData<NetWorkMsgEntity>()
    private val hotList = MutableLiveData<ArrayList<SearchLiveHotEntity>>()
    private val hotError = MutableLiveData<NetWorkMsgEntity>()
    private var position = 0

    fun saveHistory(context: Context, searchHistoryDao: SearchHistoryDao, input: String) {
        searchHistoryDao.saveRecord(input, "1")
    }

    fun getSearchResults(): MutableLiveData<ArrayList<Any>> {
        return searchResults
    }

    /**
     * Falls back to a new empty list without storing it in searchResults, so later calls get
     * another fresh list while no value is set.
     */
    fun getSearchResultList() = searchResults.value ?: ArrayList()

    /**
     * 获取item类型
     * @param position 位置
     * @param dataList 对应的数据集合
     */
    fun getItemViewType(position: Int, dataList: ArrayList<Any>): Int {
        //返回默认的view
        if (dataList.isEmpty()) {
            // An empty list gets type 2, the same type as EmptyModel and TitleModel rows; for
            // example, in [TitleModel, SearchResultModel] position 0 gives 2 and position 1 gives
            // 1.
            return 2
        }
        return if (dataList[position] is EmptyModel || dataList[position] is TitleModel) {
            2
        } else {
            1
        }
    }

    fun getHotError(): MutableLiveData<NetWorkMsgEntity> {
        return hotError

    }

    fun getHotList(): MutableLiveData<ArrayList<SearchLiveHotEntity>> {

        return hotList
    }


    /**
     * 搜索matchs
     */
    fun search(context: Context, search: String, searchHistoryDao: SearchHistoryDao, pageNum: Int) {
        // History is saved before the request is sent, so the query is recorded even when the
        // search fails.
        saveHistory(context, searchHistoryDao, search)
        Log.e("searchResult", DeviceIds.getShuMeiDeviceId(context));

        val apiService = ApiProvider.getLiveApiService();
        val map = HashMap<String, Any?>()
        map["key"] = search
        map["os"] = "android"
        map["machine"] = Build.BRAND + " " + Build.MODEL
        map["device"] = DeviceIds.getShuMeiDeviceId(context)
        // This is the method parameter, which shadows the pageNum field; the field is not changed
        // here.
        map["pageNum"] = pageNum
        val body = RequestBodyModel.getRequestBody(map)
        apiService.searchLive(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<SearchModel>(context, false) {
                override fun onSuccess(t: SearchModel) {
                    searchModel.postValue(t)
                }

                override fun onErrors(code: Int, message: String) {
                    searchError.postValue(NetWorkMsgEntity(code, message))
                }
            })

    }

    fun getDataList(): ArrayList<Any> {
        return dataList
    }

    fun getResultCount(): MutableLiveData<Int> {
        return resultCount
    }


    fun getSearchError(): MutableLiveData<NetWorkMsgEntity> {
        return searchError
    }


    /**
     * 关注或取消关注的结果
     */
    fun getFollowResult(): MutableLiveData<SearchModel.SearchResultModel> {
        return followResult
    }

    fun getSearchModel(): MutableLiveData<SearchModel> {
        return searchModel
    }

    /**
     * 切换关注状态
     */
    fun toggleFollow(context: Context, model: SearchModel.SearchResultModel) {
        // States 1 and 3 count as followed; any other value, such as 0 or 2, sends a follow
        // request.
        if (model.is_follow == 1 || model.is_follow == 3) {
            //取消关注
            unfollow(context, model)
        } else {
            //关注
            follow(context, model)
        }
    }

    /**
     * 关注
     * @param context 上下文语境
     * @param model 搜索结果
     */
    @SuppressLint("CheckResult")
    fun follow(context: Context, model: SearchModel.SearchResultModel) {
        val apiService = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any>()
        map["followedUid"] = model.user_id
        apiService.followLive(RequestBodyModel.getRequestBody(map))
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(
                {
                    // The next state comes from AppConfig.getNewFollowState, and the caller's
                    // model instance is changed in place, so any list holding that object sees the
                    // new state; fans_num goes from 5 to 6, for example.
                    model.is_follow = AppConfig.getNewFollowState(model.is_follow)
                    model.fans_num = model.fans_num + 1
                    // setValue, which LiveData allows only on the main thread, delivers the model
                    // at once; failures go to FollowErrorConsumer instead.
                    followResult.setValue(model)
                    ToastUtil.showMessageToast(context, "关注成功")
                }, FollowErrorConsumer(context)
            )

    }

    /**
     * 取消关注
     * @param context 上下文语境
     * @param model 搜索结果
     */
    @SuppressLint("CheckResult")
    fun unfollow(context: Context, model: SearchModel.SearchResultModel) {
        val apiService = ApiProvider.getLiveApiService()
        val map = HashMap<String, Any>()
        // The unfollow body uses the key unfollowedUid, while follow sends followedUid.
        map["unfollowedUid"] = model.user_id
        val body = RequestBodyModel.getRequestBody(map)
        apiService.unfollowLive(body)
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(
                {
                    model.is_follow = AppConfig.getNewFollowState(model.is_follow)
                    // The count never drops below zero: 3 becomes 2, and 0 stays 0.
                    model.fans_num = if (model.fans_num == 0) 0 else model.fans_num - 1
                    followResult.setValue(model)
                    ToastUtil.showMessageToast(context, "取消关注成功")
                }, UnfollowErrorConsumer(context)
            )

    }

    /**
     * 根据实体类 更新后面自动更新关注状态
     * @param entity 对应的实体类
     */
    fun updateFollowState(entity: SearchModel.SearchResultModel): Int {
        // An entry matches only when both id and anchor_id are equal; only the first match is
        // updated before the loop stops, and -1 is returned when nothing matches, including for an
        // empty list.
        val size = dataList.size
        var position = -1//位置
        for (index in 0 until size) {
            if (dataList[index] is SearchModel.SearchResultModel
            ) {
                if (((dataList[index] as (SearchModel.SearchResultModel)).id) == entity.id && (dataList[index] as (SearchModel.SearchResultModel)).anchor_id == entity.anchor_id) {
                    (dataList[index] as (SearchModel.SearchResultModel)).is_follow = entity.is_follow

                    (dataList[index] as (SearchModel.SearchResultModel)).fans_num = entity.fans_num

                    position = index
                    break
                }
            }
        }
        return position
    }

    /**
     * Returns the position field, which starts at 0 and is separate from the local variable of the
     * same name in updateFollowState.
     */
    fun getPosition() = position


    fun loadHotSearch(context: Context,showLoading:Boolean) {
        val apiService = ApiProvider.getLiveApiService();
        val map = HashMap<String, Any?>()
        // The hot-search request sends an empty map as its body; showLoading is passed on to
        // RxObserver.
        val body = RequestBodyModel.getRequestBody(map)
        apiService.getHotLive(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<SearchLiveHotEntity>>(context,showLoading) {
                override fun onSuccess(t: ArrayList<SearchLiveHotEntity>) {
                    hotList.postValue(t)
                }

                override fun onErrors(code: Int, message: String) {
                    hotError.postValue(NetWorkMsgEntity(code, message))

                }
            })
    }
}
