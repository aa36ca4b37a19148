/*
 * Loads help-center data from the network and hands results to screens through LiveData. Every
 * loader puts its parameters in a map, wraps the map with RequestBodyModel.getRequestBody and
 * calls one endpoint on ApiProvider.liveApiService. It then applies RxSchedulers.ioMain and adds
 * the subscription to the inherited disposables. Success posts the response to a data LiveData;
 * failure posts the code and message, wrapped in NetWorkMsgEntity, to a separate error LiveData.
 * The loaders share no state except these LiveData fields and disposables, so they can be called
 * in any order.
 */
package com.dl.show.ui.mine.help

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.dl.module.im.ui.entity.HelpCenterDetailsEntity
import com.dl.show.ui.mine.help.entity.FaqTreeHeadEntity
import com.dl.show.ui.mine.help.entity.FirstLevelOneEntity
import com.dl.show.ui.mine.help.entity.HelpTitleListEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class HelpCenterViewModel:BaseViewModel() {
    /**
     * Fields come in pairs, one for data and one for errors, per request, for example
     * detailLiveData with detailErrorLiveData, so a screen observes the pair for the request it
     * makes.
     */
    val detailLiveData = MutableLiveData<HelpCenterDetailsEntity>()
    val detailErrorLiveData = MutableLiveData<NetWorkMsgEntity>()
    val firstLevelErrorLiveData = MutableLiveData<NetWorkMsgEntity>()
    val firstLevelLiveData = MutableLiveData<List<FirstLevelOneEntity>>()
    val helpTitleErrorLiveData = MutableLiveData<NetWorkMsgEntity>()
    val helpTitleLiveData = MutableLiveData<HelpTitleListEntity>()
    val faqErrorLiveData = MutableLiveData<NetWorkMsgEntity>()
    val faqTreeLiveData = MutableLiveData<List<FaqTreeHeadEntity>>()


    /**
     * 获取帮助中心一级列表
     */
    fun loadFirstLevelList(ctx: Context,pid:String?, deep:String?, sub:String?) {
        val apiService = ApiProvider.liveApiService
        val hashMap = HashMap<String, Any>()
        // Null or empty arguments are left out of the body rather than sent blank; for example,
        // pid "" with deep "2" sends only deep.
        if(!pid.isNullOrEmpty()){
            hashMap.put("pid",pid)
        }
        if(!deep.isNullOrEmpty()){
            hashMap.put("deep",deep)
        }
        if(!sub.isNullOrEmpty()){
            hashMap.put("sub",sub)
        }
        // The first compose applies the scheduling set up by RxSchedulers.ioMain. The second
        // registers the subscription in disposables so the subscription is tracked by the view
        // model.
        apiService.getFaqCategories(RequestBodyModel.getRequestBody(hashMap)).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<List<FirstLevelOneEntity>>(ctx, false) {
                override fun onSuccess(t: List<FirstLevelOneEntity>) {
                    // postValue can be called from any thread. If two values are posted before the
                    // main thread handles the first, observers see only the later one.
                    firstLevelLiveData.postValue(t)
                }

                override fun onErrors(errorCode: Int, msg: String?) {
                    firstLevelErrorLiveData.postValue(NetWorkMsgEntity(errorCode, msg))
                }
            })
    }

    /**
     * 获取帮助中心详情
     */
    fun loadDetail(ctx: Context,faqId:Int,isShow: Boolean) {
        val apiService = ApiProvider.liveApiService
        val hashMap = HashMap<String, Any>()
        // The map holds Any, so the id goes in as an Int while other loaders mix String and Int
        // values.
        hashMap.put("id",faqId)
        apiService.getFaqDetail(RequestBodyModel.getRequestBody(hashMap)).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<HelpCenterDetailsEntity>(ctx, isShow) {
                override fun onSuccess(t: HelpCenterDetailsEntity) {
                    detailLiveData.postValue(t)
                }
                override fun onErrors(errorCode: Int, msg: String?) {
                    detailErrorLiveData.postValue(NetWorkMsgEntity(errorCode, msg))
                }
            })
    }

    /**
     * 根据具体的分类的id获取问题列表
     */
    fun loadHelpTitles(ctx: Context,cateId:String,page:Int,num:Int) {
        val apiService = ApiProvider.liveApiService
        val hashMap = HashMap<String, Any>()
        // cate_id is sent as a String, while page and num are sent as Int values.
        hashMap.put("cate_id",cateId)
        hashMap.put("page",page)
        hashMap.put("num",num)
        apiService.getFaqLists(RequestBodyModel.getRequestBody(hashMap)).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<HelpTitleListEntity>(ctx, false) {
                override fun onSuccess(t: HelpTitleListEntity) {
                    helpTitleLiveData.postValue(t)
                }

                override fun onErrors(errorCode: Int, msg: String?) {
                    helpTitleErrorLiveData.postValue(NetWorkMsgEntity(errorCode, msg))
                }
            })
    }

    /**
     * 获取帮助中心树
     */
    fun loadFaqTree(ctx: Context,cateId:String,page:Int,num:Int) {
        val apiService = ApiProvider.liveApiService
        val hashMap = HashMap<String, Any>()
        hashMap.put("cate_id",cateId)
        hashMap.put("page",page)
        hashMap.put("num",num)
        // Sends the same keys as loadHelpTitles but calls getFaqTree, whose result is a list of
        // FaqTreeHeadEntity.
        apiService.getFaqTree(RequestBodyModel.getRequestBody(hashMap)).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<List<FaqTreeHeadEntity>>(ctx, false) {
                override fun onSuccess(t: List<FaqTreeHeadEntity>) {
                    faqTreeLiveData.postValue(t)
                }

                override fun onErrors(errorCode: Int, msg: String?) {
                    // Tree failures go to their own faqErrorLiveData, so they are never mixed with
                    // title-list errors.
                    faqErrorLiveData.postValue(NetWorkMsgEntity(errorCode, msg))
                }
            })
    }
}
