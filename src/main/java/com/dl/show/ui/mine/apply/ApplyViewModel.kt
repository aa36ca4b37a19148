/*
 * Sends anchor and guild application forms and related lookups to the live API service, and
 * exposes each server reply through its own MutableLiveData field. Every method follows the same
 * path: it builds a string-keyed map of request fields and wraps it with
 * RequestBodyModel.getRequestBody. It then composes the two RxSchedulers transformers, adds the
 * subscription to the inherited disposables, and subscribes with an RxObserver whose onSuccess
 * posts the reply. A screen calls a method and observes the matching field; only loadRealNameInfo
 * also routes failures, into errorMessage. The observeFresh extension lets an observer ignore a
 * reply that was already held before it subscribed.
 */
package com.dl.show.ui.mine.apply

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import app.network.api.ApiProvider

import com.dl.show.ui.mine.apply.anchor.AnchorStepInfoEntity
import com.dl.show.ui.mine.apply.anchor.AuditWaitEntity
import com.dl.show.ui.mine.apply.anchor.GuildCheckEntity
import com.dl.show.ui.mine.apply.family.GuildStepInfoEntity
import com.dl.show.ui.realname.RealNameInformationEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

/**
 * Each field is written by one request method, so calling a method again overwrites that field,
 * and observers see only the latest reply; loadGuildStepInfo is the one method that can write
 * either of two fields.
 */
class ApplyViewModel : BaseViewModel() {

    /**
     * Written only by submitGuildStep, not by submitAnchorStep or any other method with anchor in
     * its name.
     */
    val anchorSubmitResult: MutableLiveData<Any> = MutableLiveData()
    /**
     * Written by submitGuildApply, which posts to the applyAnchor endpoint.
     */
    val guildSubmitResult: MutableLiveData<Any> = MutableLiveData()
    /**
     * Written by submitBankInfo, which posts to the applyGuild endpoint.
     */
    val bankSubmitResult: MutableLiveData<Any> = MutableLiveData()
    /**
     * 提交开通主播结果
     */
    val roomSubmitResult: MutableLiveData<Any> = MutableLiveData()
    /**
     * 添加工会
     */
    val submitResult: MutableLiveData<Any> = MutableLiveData()
    /**
     * 获取进度
     */
    val auditWaitInfo: MutableLiveData<AuditWaitEntity> = MutableLiveData()
    /**
     * 实名认证信息
     */
    val realNameInfo: MutableLiveData<RealNameInformationEntity> = MutableLiveData()
    /**
     * 删除进度
     */
    val pendingListResult: MutableLiveData<Any> = MutableLiveData()
    /**
     * 获取工会步骤信息
     */
    val guildStepInfo: MutableLiveData<GuildStepInfoEntity> = MutableLiveData()
    /**
     * 获取工会步骤信息
     */
    val guildStepDetail: MutableLiveData<GuildStepInfoEntity> = MutableLiveData()
    /**
     * 获取主播步骤信息
     */
    val anchorStepInfo: MutableLiveData<AnchorStepInfoEntity> = MutableLiveData()
    /**
     * 通过公会号检测是否存在
     */
    val guildCheckInfo: MutableLiveData<GuildCheckEntity> = MutableLiveData()
    /**
     * 通过公会号检测是否存在
     */
    val guildCheckStatus: MutableLiveData<GuildCheckEntity> = MutableLiveData()
    /**
     * 删除提交进度
     */
    val statusResult: MutableLiveData<Any> = MutableLiveData()
    /**
     * 错误信息
     */
    val errorMessage = MutableLiveData<NetWorkMsgEntity>()
    /**
     * 提交新增or编辑
     */
    fun submitGuildIntro(ctx: Context, type: Int, description: String, image: List<String>, name: String, tel: String, showLoading: Boolean) {
        // The service is fetched again on every call; the view model keeps no reference to it
        // between requests.
        val apiService = ApiProvider.getLiveApiService()
        // Values are typed Any so the Int type, the Strings and the image List can share one map.
        val ht = HashMap<String, Any>()
        ht["type"] = type
        ht["description"] = description
        ht["image"] = image
        ht["name"] = name
        ht["tel"] = tel
        // All five keys are always sent, even when a string is empty, because this method does no
        // filtering; the reply lands in submitResult.
        apiService.addSuggestion(RequestBodyModel.getRequestBody(ht))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                    override fun onSuccess(resultModel: Any?) {
                        // postValue hands the value to the main thread whatever thread onSuccess
                        // runs on; if several posts arrive before it runs, observers receive only
                        // the last.
                        submitResult.postValue(resultModel)
                    }
                })
    }

    /**
     * 主播 or 公会
     */
    fun loadAuditWait(ctx: Context, showLoading: Boolean) {
        val apiService = ApiProvider.getLiveApiService()
        // Takes no request fields; the AuditWaitEntity reply is stored in auditWaitInfo.
        apiService.getAnchorAuditWait()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<AuditWaitEntity>(ctx, showLoading) {
                    override fun onSuccess(t: AuditWaitEntity) {
                        auditWaitInfo.postValue(t)
                    }
                })
    }

    /**
     * 主播 or 公会
     */
    fun loadPendingList(ctx: Context, showLoading: Boolean) {
        val apiService = ApiProvider.getLiveApiService()
        // This call goes to deleteAnchorStep, and its reply is stored in pendingListResult.
        apiService.deleteAnchorStep()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                    override fun onSuccess(resultModel: Any?) {
                        pendingListResult.postValue(resultModel)
                    }
                })
    }



    /**
     * 提交开通主播信息
     */
    fun submitAnchorStep(ctx: Context,name:String?,gid:String?,experience:String?,tel:String?,idcard_num:String?,
                         address:String?,bank_code:String?,bank_type:String?,bank_name:String?,idcard_front:String?,
                         idcard_back:String?,idcard_hand:String?,account_name:String?,account_type:String?,type:String?,
                         imageList:ArrayList<String>, showLoading: Boolean) {
        // Only the room_image key is unconditional; every string field below is added only when it
        // is non-null and non-empty, so blank form inputs are left out instead of being sent as
        // empty values.
        val ht = HashMap<String, Any>()
        val apiService = ApiProvider.getLiveApiService()
        // Example: with name = "" and gid = "12", the map gets gid but no name key.
        if(!name.isNullOrEmpty())ht["name"] = name!!
        if(!gid.isNullOrEmpty())ht["gid"] = gid!!
        if(!experience.isNullOrEmpty())ht["experience"] = experience!!
        if(!tel.isNullOrEmpty())ht["tel"] = tel!!
        if(!idcard_num.isNullOrEmpty())ht["idcard_num"] = idcard_num!!
        if(!address.isNullOrEmpty())ht["address"] = address!!
        if(!bank_code.isNullOrEmpty())ht["bank_code"] = bank_code!!
        if(!bank_type.isNullOrEmpty())ht["bank_type"] = bank_type!!
        if(!bank_name.isNullOrEmpty())ht["bank_name"] = bank_name!!
        if(!idcard_front.isNullOrEmpty())ht["idcard_front"] = idcard_front!!
        if(!idcard_back.isNullOrEmpty())ht["idcard_back"] = idcard_back!!
        if(!idcard_hand.isNullOrEmpty())ht["idcard_hand"] = idcard_hand!!
        if(!account_name.isNullOrEmpty())ht["account_name"] = account_name!!
        if(!account_type.isNullOrEmpty())ht["account_type"] = account_type!!
        if(!type.isNullOrEmpty())ht["type"] = type!!
        // Added even when the list is empty, so the body always carries room_image.
        ht["room_image"] = imageList


        // The reply is stored in roomSubmitResult.
        apiService.submitAnchorStep(RequestBodyModel.getRequestBody(ht))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                    override fun onSuccess(resultModel: Any?) {
                        roomSubmitResult.postValue(resultModel)
                    }
                })
    }
    /**
     * 加载主播步骤
     */
    fun loadAnchorStep(ctx: Context, type: Int, showLoading: Boolean) {
        val apiService = ApiProvider.getLiveApiService()
        // The Int type goes straight to the service call; the reply fills anchorStepInfo.
        apiService.getAnchorStepInfo(type)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<AnchorStepInfoEntity>(ctx, showLoading) {
                    override fun onSuccess(t: AnchorStepInfoEntity) {
                        anchorStepInfo.postValue(t)
                    }
                })
    }
    /**
     * 注册公会
     */
    fun submitGuildApply(ctx: Context,guild_name:String?,name:String,gid:String,experience:String, tel:String,
                         idcard_num:String,address:String,account_name:String,bank_code:String,
                         bank_type:String,bank_name:String,idcard_front:String,idcard_back:String,idcard_hand:String,
                         imageList:ArrayList<String>,account_type:String, showLoading: Boolean) {
        val apiService = ApiProvider.getLiveApiService()
        // Unlike submitGuildStep, most fields here are non-null parameters and are sent even when
        // empty; only gid and guild_name are checked before being added.
        val ht = HashMap<String, Any>()
        ht["name"] = name
        // Example: gid = "" and guild_name = null put neither key in the map, while name = ""
        // still sends name as an empty string.
        if(gid.isNotEmpty()) {
            ht["gid"] = gid
        }
        if(!guild_name.isNullOrEmpty()) {
            ht["guild_name"] = guild_name
        }
        ht["experience"] = experience
        ht["tel"] = tel
        ht["idcard_num"] = idcard_num
        ht["address"] = address
        ht["account_name"] = account_name
        ht["bank_code"] = bank_code
        ht["bank_type"] = bank_type
        ht["bank_name"] = bank_name
        ht["idcard_front"] = idcard_front
        ht["idcard_back"] = idcard_back
        ht["idcard_hand"] = idcard_hand
        ht["room_image"] = imageList
        ht["account_type"] = account_type
        // The reply is stored in guildSubmitResult.
        apiService.applyAnchor(RequestBodyModel.getRequestBody(ht))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                    override fun onSuccess(resultModel: Any?) {
                        guildSubmitResult.postValue(resultModel)
                    }
                })
    }

    /**
     * 注册公会第一步
     */
    fun submitGuildStep(ctx: Context, cate_type:String?, guild_name:String?, experience:String?, name:String?,
                         tel:String?, idcard:String?, account_name:String?, bank_code:String?, bank_type:String?,
                         bank_name:String?, notice:String?, company_image:String?, account_type:String?, type:String?,
                            idcard_image:String?,province:String?,city:String?,
                            bank_num:String?,phone:String?,bank_idcard:String?,bank_idcard_front:String?,bank_idcard_back:String?, showLoading: Boolean) {
        val apiService = ApiProvider.getLiveApiService()
        // Every field here is optional and follows one rule: it is added only when it is non-null
        // and non-empty, so an all-null call sends an empty map.
        val ht = HashMap<String, Any>()
        // Example: cate_type = "1" and type = null give a map with cate_type and no type key.
        if(!cate_type.isNullOrEmpty()) ht["cate_type"] = cate_type!!
        if(!guild_name.isNullOrEmpty()) ht["guild_name"] = guild_name!!
        if(!experience.isNullOrEmpty()) ht["experience"] = experience!!
        if(!name.isNullOrEmpty()) ht["name"] = name!!
        if(!tel.isNullOrEmpty()) ht["tel"] = tel!!
        if(!idcard.isNullOrEmpty()) ht["idcard"] = idcard!!
        if(!account_name.isNullOrEmpty()) ht["account_name"] = account_name!!
        if(!bank_code.isNullOrEmpty()) ht["bank_code"] = bank_code!!
        if(!bank_type.isNullOrEmpty()) ht["bank_type"] = bank_type!!
        if(!bank_name.isNullOrEmpty()) ht["bank_name"] = bank_name!!
        if(!notice.isNullOrEmpty()) ht["notice"] = notice!!
        if(!company_image.isNullOrEmpty()) ht["company_image"] = company_image!!
        if(!account_type.isNullOrEmpty()) ht["account_type"] = account_type!!
        if(!type.isNullOrEmpty()) ht["type"] = type!!
        if(!idcard_image.isNullOrEmpty()) ht["idcard_image"] = idcard_image!!
        if(!province.isNullOrEmpty()) ht["province"] = province!!
        if(!city.isNullOrEmpty()) ht["city"] = city!!
        if(!bank_num.isNullOrEmpty()) ht["bank_num"] = bank_num!!
        if(!phone.isNullOrEmpty()) ht["phone"] = phone!!
        if(!bank_idcard.isNullOrEmpty()) ht["bank_idcard"] = bank_idcard!!
        if(!bank_idcard_front.isNullOrEmpty()) ht["bank_idcard_front"] = bank_idcard_front!!
        if(!bank_idcard_back.isNullOrEmpty()) ht["bank_idcard_back"] = bank_idcard_back!!







        // The reply goes to anchorSubmitResult, which no other method writes.
        apiService.submitGuildStep(RequestBodyModel.getRequestBody(ht))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                    override fun onSuccess(resultModel: Any?) {
                        anchorSubmitResult.postValue(resultModel)
                    }
                })
    }
    /**
     * 注册提交银行信息
     */
    fun submitBankInfo(ctx: Context,cate_type: String,guild_name: String,experience: String,name:String,
                       tel:String,idcard: String,account_name: String?,bank_code: String,bank_type: String,
                       bank_name: String,company_image: String?,account_type: String,idcard_image:String?,
                       province:String?,city:String?,
                       bank_num:String?,phone:String?,bank_idcard:String?,bank_idcard_front:String?,bank_idcard_back:String?, showLoading: Boolean, notice: String? = null) {
        val apiService = ApiProvider.getLiveApiService()
        // Fields mix two rules. cate_type, guild_name, experience, tel, idcard, bank_code,
        // bank_type, bank_name and account_type are always sent. name is sent only when non-empty,
        // and each nullable field is sent only when it is non-null and non-empty.
        val ht = HashMap<String, Any>()
        ht["cate_type"] = cate_type
        ht["guild_name"] = guild_name
        ht["experience"] = experience
        if (name.isNotEmpty()) {
            ht["name"] = name
        }
        ht["tel"] = tel
        ht["idcard"] = idcard
        if(!account_name.isNullOrEmpty()) ht["account_name"] = account_name!!
        ht["bank_code"] = bank_code
        ht["bank_type"] = bank_type
        ht["bank_name"] = bank_name
        if(!company_image.isNullOrEmpty()) ht["company_image"] = company_image!!
        ht["account_type"] = account_type
        if(!idcard_image.isNullOrEmpty()) ht["idcard_image"] = idcard_image!!
        if(!province.isNullOrEmpty()) ht["province"] = province!!
        if(!city.isNullOrEmpty()) ht["city"] = city!!
        if(!bank_num.isNullOrEmpty()) ht["bank_num"] = bank_num!!
        if(!phone.isNullOrEmpty()) ht["phone"] = phone!!
        if(!bank_idcard.isNullOrEmpty()) ht["bank_idcard"] = bank_idcard!!
        if(!bank_idcard_front.isNullOrEmpty()) ht["bank_idcard_front"] = bank_idcard_front!!
        if(!bank_idcard_back.isNullOrEmpty()) ht["bank_idcard_back"] = bank_idcard_back!!
        // notice defaults to null, so a caller that leaves it out sends no notice key.
        if(!notice.isNullOrEmpty()) ht["notice"] = notice!!


        // The reply is stored in bankSubmitResult.
        apiService.applyGuild(RequestBodyModel.getRequestBody(ht))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                    override fun onSuccess(resultModel: Any?) {
                        bankSubmitResult.postValue(resultModel)
                    }
                })
    }


    /**
     * 获取实名认证信息
     */
    fun loadRealNameInfo(ctx: Context,showLoading: Boolean) {
        // This is the only request in the class that overrides onErrors, so only its failures
        // reach errorMessage.
        ApiProvider.getLiveApiService().getAuthentication()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<RealNameInformationEntity>(ctx,showLoading) {
                    override fun onSuccess(t: RealNameInformationEntity) {
                        realNameInfo.postValue(t)
                    }

                    override fun onErrors(code: Int, message: String?) {
                        // The code and the message, which may be null, are wrapped together so
                        // that one observed value carries both.
                        errorMessage.postValue(NetWorkMsgEntity(code, message))
                    }

                })
    }
    /**
     * 加载公会步骤
     */
    fun loadGuildStepInfo(ctx: Context, type:Int,mode:Int, showLoading: Boolean) {
        val apiService = ApiProvider.getLiveApiService()
        // Only type is sent to the server; mode never leaves the client and only chooses which
        // field receives the reply.
        apiService.getGuildStepInfo(type)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<GuildStepInfoEntity>(ctx, showLoading) {
                    override fun onSuccess(t: GuildStepInfoEntity) {
                        // Example: mode 1 posts to guildStepDetail, while mode 0, 2 or any other
                        // value posts to guildStepInfo. Two screens can therefore load the same
                        // step data without one seeing the other's result.
                        if (mode == 1) {
                            guildStepDetail.postValue(t)
                        } else {
                            guildStepInfo.postValue(t)
                        }
                    }
                })
    }
    /**
     * 搜索检测公会号
     */
    fun loadGuildCheck(ctx: Context, gid: String,name:String, showLoading: Boolean) {
        val apiService = ApiProvider.getLiveApiService()
        val ht = HashMap<String, Any>()
        // Both keys are always sent, even when empty.
        ht["gid"] = gid
        ht["name"] = name
        // The checkGuild reply goes to guildCheckInfo. loadGuildCheckByGid uses another endpoint
        // and field, so the two lookups never overwrite each other.
        apiService.checkGuild(RequestBodyModel.getRequestBody(ht))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<GuildCheckEntity>(ctx, showLoading) {
                    override fun onSuccess(t: GuildCheckEntity) {
                        guildCheckInfo.postValue(t)
                    }
                })
    }
    /**
     * 删除提交
     */
    fun loadSubmitStatus(ctx: Context, showLoading: Boolean) {
        val apiService = ApiProvider.getLiveApiService()
        // This call goes to deleteGuildStep, and its reply is stored in statusResult.
        apiService.deleteGuildStep()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                    override fun onSuccess(resultModel: Any?) {
                        statusResult.postValue(resultModel)
                    }
                })
    }

    /**
     * 检测公会号是否存在
     */
    fun loadGuildCheckByGid(ctx: Context, gid: String, showLoading: Boolean) {
        val apiService = ApiProvider.getLiveApiService()
        // Only gid is sent, unlike loadGuildCheck, which also sends name.
        val fast = HashMap<String, Any>()
        fast["gid"] = gid
        val requestBody = RequestBodyModel.getRequestBody(fast)
        // The checkGuildName reply goes to guildCheckStatus.
        apiService.checkGuildName(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<GuildCheckEntity>(ctx, showLoading) {
                    override fun onSuccess(t: GuildCheckEntity) {
                        guildCheckStatus.postValue(t)
                    }
                })
    }

}

/**
 * Observes only the values set from now on: a value already held when observing begins belongs to
 * an earlier instance of the screen (the view model outlives a rotation).
 */
fun <T> LiveData<T>.observeFresh(owner: LifecycleOwner, observer: Observer<T>) {
    // The flag is fixed once, when this is called. If the LiveData already holds a value, the
    // first dispatch is dropped, because LiveData redelivers the current value when the owner
    // becomes active. If it holds null, nothing is dropped and the first value set later reaches
    // the observer.
    var skip = value != null
    // The registered observer is this wrapping lambda, not the one passed in, so
    // removeObserver(observer) will not detach it; only the owner's lifecycle or
    // removeObservers(owner) does. Each call gets its own skip flag.
    observe(owner, Observer { if (skip) skip = false else observer.onChanged(it) })
}
