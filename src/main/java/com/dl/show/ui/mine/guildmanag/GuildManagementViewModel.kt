/*
 * Fetches guild data from the live API service and publishes each result through its own
 * MutableLiveData field for screens to observe. Every load method follows the same path: it builds
 * the request, composes it with two RxSchedulers transformers (the second given the inherited
 * disposables), then subscribes with an RxObserver whose onSuccess posts the entity. The anchor
 * list, anchor detail and voice anchor loads also post a NetWorkMsgEntity, built from the error
 * code and message, to a paired error field. Management info and guild detail have no error field.
 * Callers observe only the pair that matches the load they start.
 */
package com.dl.show.ui.mine.guildmanag

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.dl.show.ui.mine.guildmanag.anchorflow.GuildAnchorDetailListEntity
import com.dl.show.ui.mine.guildmanag.guildanchor.GuildAnchorListEntity
import com.dl.show.ui.mine.guildmanag.guildetail.GuildDetailInfoEntity
import com.dl.show.ui.mine.voiceguild.entity.GuildVoiceAnchorDataEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class GuildManagementViewModel : BaseViewModel() {

    /**
     * These two fields are shared by every anchor list query, whatever its type and sort. An
     * observer cannot tell from a value which query produced it; whichever response is posted last
     * is the one observers keep.
     */
    val anchorListError = MutableLiveData<NetWorkMsgEntity>()
    val anchorList = MutableLiveData<ArrayList<GuildAnchorListEntity>>()

    val guildDetail = MutableLiveData<GuildDetailInfoEntity>()
    val managementInfo = MutableLiveData<GuildManagementInfoEntity>()

    val anchorDetails = MutableLiveData<GuildAnchorDetailListEntity>()
    val anchorDetailsError = MutableLiveData<NetWorkMsgEntity>()

    /**
     * Results go out with postValue, so observers receive them on the main thread. There is no
     * onErrors override here, so a failed request leaves managementInfo unchanged.
     */
    fun loadManagementInfo(ctx: Context, showLoadingDialog: Boolean) {
        ApiProvider.getLiveApiService()
                .getGuildInfo()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<GuildManagementInfoEntity>(ctx, showLoadingDialog) {
                    override fun onSuccess(entity: GuildManagementInfoEntity) {
                        managementInfo.postValue(entity)
                    }
                })
    }

    fun loadGuildDetail(ctx: Context, showLoadingDialog: Boolean) {
        ApiProvider.getLiveApiService()
                .getGuildDetail()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<GuildDetailInfoEntity>(ctx, showLoadingDialog) {
                    override fun onSuccess(entity: GuildDetailInfoEntity) {
                        guildDetail.postValue(entity)
                    }
                })
    }

    /**
     * type and sort are passed unchanged to getGuildAnchorList. The anchor screen sends "offline"
     * or "level" as the type and "asc" or "desc" as the sort.
     */
    fun loadAnchorList(ctx: Context, type: String, sort: String, showLoadingDialog: Boolean) {
        ApiProvider.getLiveApiService()
                .getGuildAnchorList(type, sort)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<ArrayList<GuildAnchorListEntity>>(ctx, showLoadingDialog) {
                    override fun onSuccess(entity: ArrayList<GuildAnchorListEntity>) {
                        anchorList.postValue(entity)
                    }

                    override fun onErrors(code: Int, msg: String) {
                        anchorListError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    /**
     * month, end_day, type and sort go to getGuildAnchorDetail as given and in that order, with no
     * checks here.
     */
    fun loadAnchorDetailList(ctx: Context, month: String, end_day: String, type: String, sort: String, showLoadingDialog: Boolean) {
        ApiProvider.getLiveApiService()
                .getGuildAnchorDetail(month, end_day, type, sort)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<GuildAnchorDetailListEntity>(ctx, showLoadingDialog) {
                    override fun onSuccess(entity: GuildAnchorDetailListEntity) {
                        anchorDetails.postValue(entity)
                    }

                    override fun onErrors(code: Int, msg: String) {
                        anchorDetailsError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    /**
     * These fields are declared after the methods, but like the others they are initialized when
     * the instance is constructed, before any load can run.
     */
    val voiceAnchorData = MutableLiveData<GuildVoiceAnchorDataEntity>()
    val voiceAnchorError = MutableLiveData<NetWorkMsgEntity>()

    fun loadVoiceAnchors(ctx: Context, startDay: String, endDay: String, showLoadingDialog: Boolean) {
        // Unlike the other loads, this one sends its arguments as a request body. The map with
        // keys "start_day" and "end_day" is converted by RequestBodyModel.getRequestBody.
        val params = HashMap<String, String>()
        params["start_day"] = startDay
        params["end_day"] = endDay
        val requestBody = RequestBodyModel.getRequestBody(params)
        ApiProvider.getLiveApiService()
            .getGuildVoiceAnchorWater(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<GuildVoiceAnchorDataEntity>(ctx, showLoadingDialog) {
                override fun onSuccess(entity: GuildVoiceAnchorDataEntity) {
                    voiceAnchorData.postValue(entity)
                }

                override fun onErrors(code: Int, msg: String) {
                    voiceAnchorError.postValue(NetWorkMsgEntity(code, msg))
                }
            })
    }
}
