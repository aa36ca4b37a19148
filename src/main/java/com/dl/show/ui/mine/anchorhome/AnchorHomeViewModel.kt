/*
 * Drives the anchor home screens by sending one live API request per public method and posting
 * each result into its own LiveData field for the UI to observe. Every method builds the same
 * chain. It makes the call (some with a body built from a HashMap through RequestBodyModel),
 * applies RxSchedulers.ioMain, registers the subscription with the inherited disposables, and
 * subscribes an RxObserver made from the caller's Context and showLoading flag. Successful
 * payloads go to the matching field. Only the list and paged requests also route failures into a
 * separate NetWorkMsgEntity field.
 */
package com.dl.show.ui.mine.anchorhome

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.dl.show.ui.mine.anchorhome.administrator.MyAdministratorEntity
import com.dl.show.ui.mine.anchorhome.anchorinfo.AnchorHomeDetailsEntity
import com.dl.show.ui.mine.anchorhome.covermanag.CoverListEntity
import com.dl.show.ui.mine.anchorhome.covermanag.CoverManagementImgEntity
import com.dl.show.ui.mine.anchorhome.live.AnchorHomeLiveEntity
import com.dl.show.ui.mine.anchorhome.live.GiftAndRecordEntity
import com.dl.show.ui.mine.anchorhome.truelove.AnchorHomeLoveEntity
import com.dl.show.ui.mine.anchorhome.truelove.LoveNumEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

import app.network.api.ApiProvider

/**
 * Keeps no request state beyond its LiveData fields, and each method writes only its own fields. A
 * field paired with an Error field lets the UI tell a failed load apart from a successful but
 * empty one.
 */
class AnchorHomeViewModel : BaseViewModel() {

    //主播主页信息
    val anchorHomeInfo = MutableLiveData<AnchorHomeInfoEntity>()

    //申请成为主播主页上传图片
    val uploadImagesResult = MutableLiveData<Any>()

    //主播详情
    val anchorHomeDetails = MutableLiveData<AnchorHomeDetailsEntity>()

    //亲密关系数量
    val loveNum = MutableLiveData<LoveNumEntity>()

    //主播自己设置亲密团 名字
    val loveGroupNameResult = MutableLiveData<Any>()

    //亲密关系列表
    val loveListError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * getLoveList writes loveList on success and loveListError on failure, so an observer waiting
     * for the page should watch both.
     */
    val loveList = MutableLiveData<AnchorHomeLoveEntity>()

    //移除管理员和设置管理员 返回结果
    val adminResult = MutableLiveData<Any>()

    //获取封面列表数据
    val coverListError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * fetchCoverList fills this with the server list and reports failures through coverListError.
     */
    val coverList = MutableLiveData<ArrayList<CoverListEntity>>()

    //获取自己封面场景的图片
    val coverManagementImg = MutableLiveData<CoverManagementImgEntity>()

    //获取主播管理列表
    val adminListError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * Filled only by getAdminList. removeAdmin writes adminResult, not this list, so the list
     * stays stale until getAdminList runs again.
     */
    val adminList = MutableLiveData<ArrayList<MyAdministratorEntity>>()

    /**
     * 申请成为主播主页获取
     */
    fun fetchAnchorHomeInfo(ctx: Context, showLoading: Boolean) {
        // ctx and showLoading are passed straight to RxObserver, and this method makes no other
        // use of them.
        ApiProvider.getLiveApiService().getAnchorHomeInfo()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<AnchorHomeInfoEntity>(ctx, showLoading) {
                    override fun onSuccess(t: AnchorHomeInfoEntity) {
                        // postValue may be called from any thread. If several results arrive
                        // before the main thread runs, observers see only the latest one.
                        anchorHomeInfo.postValue(t)
                    }
                })
    }

    /**
     * 获取封面场景图片
     */
    fun fetchCoverManagementImg(ctx: Context, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getCoverInfo()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<CoverManagementImgEntity>(ctx, showLoading) {
                    // No onErrors override, so a failed request leaves coverManagementImg
                    // unchanged and posts nothing from this method.
                    override fun onSuccess(t: CoverManagementImgEntity) {
                        coverManagementImg.postValue(t)
                    }
                })
    }

    /**
     * 主播主页封面图片
     */
    fun fetchCoverList(ctx: Context, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getCoverList()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<ArrayList<CoverListEntity>>(ctx, showLoading) {
                    override fun onSuccess(t: ArrayList<CoverListEntity>) {
                        // LiveData posts the same ArrayList reference it was given, so a screen
                        // that mutates the list changes what later observers receive.
                        coverList.postValue(t)
                    }

                    // Wraps code and msg in a new NetWorkMsgEntity. msg is nullable here, so the
                    // posted message may be null.
                    override fun onErrors(code: Int, msg: String?) {
                        coverListError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    /**
     * 获取主播详情
     */
    fun fetchAnchorHomeDetails(ctx: Context, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getAnchorHomeDetail()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<AnchorHomeDetailsEntity>(ctx, showLoading) {
                    // Failures have no LiveData of their own here, so anchorHomeDetails keeps its
                    // previous value when the request fails.
                    override fun onSuccess(t: AnchorHomeDetailsEntity) {
                        anchorHomeDetails.postValue(t)
                    }
                })
    }

    /**
     * 主播主页申请 上传图片
     */
    fun uploadCoverImages(ctx: Context, images: String, showLoading: Boolean) {
        ApiProvider.getLiveApiService().applyAnchorHome(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
            // The caller's images string is sent unchanged as the single value under "images".
            // This method neither splits nor checks it, so an empty string is sent as-is.
            put("images", images)
        }))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                    // t is a nullable Any, so uploadImagesResult may receive null. The emission
                    // itself, not its payload, marks a successful upload.
                    override fun onSuccess(t: Any?) {
                        uploadImagesResult.postValue(t)
                    }
                })
    }

    /**
     * 获取亲密关系
     */

    fun getLoveNum(ctx: Context, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getLoveNum()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<LoveNumEntity>(ctx, showLoading) {
                    // Like fetchAnchorHomeDetails, this observer has no onErrors override, so a
                    // failure posts nothing.
                    override fun onSuccess(t: LoveNumEntity) {
                        loveNum.postValue(t)
                    }
                })
    }

    /**
     * page and pageSize are passed directly as arguments to getAnchorHomeLove rather than wrapped
     * in a request body. Values such as 0 or negatives are not checked here.
     */
    fun getLoveList(ctx: Context, page: Int, pageSize: Int, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getAnchorHomeLove(page, pageSize)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<AnchorHomeLoveEntity>(ctx, showLoading) {
                    override fun onSuccess(t: AnchorHomeLoveEntity) {
                        loveList.postValue(t)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        loveListError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    /**
     * 主播自己设置亲密团名字
     */

    fun setLoveGroupName(ctx: Context, loveGroupName: String, showLoading: Boolean) {
        ApiProvider.getLiveApiService().setAnchorGroupName(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
            // The name is sent under "love_group_name" exactly as given, with no trimming or
            // length check in this method.
            put("love_group_name", loveGroupName)
        }))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                    // Any successful response, including null, is forwarded to
                    // loveGroupNameResult.
                    override fun onSuccess(t: Any?) {
                        loveGroupNameResult.postValue(t)
                    }
                })
    }

    /**
     * 获取管理员列表
     */
    fun getAdminList(ctx: Context, showLoading: Boolean) {
        ApiProvider.getLiveApiService().getAnchorHomeAdminList()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<ArrayList<MyAdministratorEntity>>(ctx, showLoading) {
                    override fun onSuccess(t: ArrayList<MyAdministratorEntity>) {
                        adminList.postValue(t)
                    }

                    // Failures are posted to adminListError so the screen can stop waiting when
                    // the admin list cannot load.
                    override fun onErrors(code: Int, msg: String) {
                        adminListError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    /**
     * 设置或者取消管理
     */
    fun removeAdmin(ctx: Context, adminUid: Int, showLoading: Boolean) {
        ApiProvider.getLiveApiService().cancelAnchorHomeAdmin(
                RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
                    // The Int uid goes under "admin_uid" in the body sent to
                    // cancelAnchorHomeAdmin. This is the only method that writes adminResult.
                    put("admin_uid", adminUid)
                })
        ).compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                    override fun onSuccess(t: Any?) {
                        adminResult.postValue(t)
                    }
                })
    }

    /**
     * 主播礼物记录
     */
    val giftRecordError = MutableLiveData<NetWorkMsgEntity>()
    /**
     * These fields are declared after earlier methods but still initialized during construction,
     * so they exist before any method can post to them.
     */
    val giftRecord = MutableLiveData<GiftAndRecordEntity>()

    fun getGiftRecords(ctx: Context, startDay: String, endDay: String, page: Int, pageSize: Int, showLoading: Boolean) {
        // For example, getGiftRecords(ctx, s, e, 2, 20, true) builds a body holding start_day=s,
        // end_day=e, page=2 and pageSize=20. Keys are sent exactly as written, mixing snake_case
        // and camelCase.
        ApiProvider.getLiveApiService().getAnchorHomeGiftLog(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
            put("start_day", startDay)
            put("end_day", endDay)
            put("page", page)
            put("pageSize", pageSize)
        }))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<GiftAndRecordEntity>(ctx, showLoading) {
                    override fun onSuccess(t: GiftAndRecordEntity) {
                        giftRecord.postValue(t)
                    }

                    // Writes giftRecordError, which only this method uses, so a gift log failure
                    // never appears on the live record error field.
                    override fun onErrors(code: Int, msg: String?) {
                        giftRecordError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    /**
     * 主播直播记录
     */
    val liveError = MutableLiveData<NetWorkMsgEntity>()
    val anchorLive = MutableLiveData<AnchorHomeLiveEntity>()

    fun getAnchorLive(ctx: Context, start_day: String, end_day: String, page: Int, pageSize: Int, showLoading: Boolean) {
        // The body has the same four keys as getGiftRecords, but it goes to getAnchorHomeLive.
        // Here the date parameters are named with underscores and copied directly into the
        // matching keys.
        ApiProvider.getLiveApiService().getAnchorHomeLive(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
            put("start_day", start_day)
            put("end_day", end_day)
            put("page", page)
            put("pageSize", pageSize)
        }))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<AnchorHomeLiveEntity>(ctx, showLoading) {
                    // Each successful page replaces the previous value of anchorLive. Combining
                    // pages for paging is left to whoever observes it.
                    override fun onSuccess(t: AnchorHomeLiveEntity) {
                        anchorLive.postValue(t)
                    }

                    // liveError is written only here, so it reflects the most recent failed live
                    // record request.
                    override fun onErrors(code: Int, msg: String?) {
                        liveError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }
}
