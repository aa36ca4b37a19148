/*
 * Sends the shop's network requests (VIP purchase and gifting, prop and currency purchase or
 * gifting, guard opening, balance, name lookup and several catalogue lists) and publishes each
 * outcome through a LiveData field that the UI observes. Every method follows the same path: it
 * builds the arguments (a HashMap turned into a body by RequestBodyModel, or plain parameters),
 * applies RxSchedulers.ioMain, registers the subscription in the inherited disposables, and
 * subscribes an RxObserver whose onSuccess posts to one field. Some fields are shared:
 * selfVipResult is fed by both buyVip and giveVip, and propVipList by two loaders. Only some
 * methods override onErrors, each into its own error field.
 */
package com.dl.show.ui.mall

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.dl.show.ui.mall.fragment.PropsClassFLEntity
import com.dl.show.ui.mall.fragment.entity.AnchorListEntity
import com.dl.show.ui.mall.fragment.entity.LevelVipListEntity
import com.dl.show.ui.mall.fragment.entity.PropVipListEntity
import com.dl.show.ui.mall.fragment.entity.UserBalanceEntity
import com.dl.show.ui.mine.wallet.friends.RechargeNameEntity
import com.dl.show.widget.viewpager.VipBannerEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class ShoppingMallViewModel : BaseViewModel() {

    /**
     * Set by buyVip and by giveVip when beGiveUid is empty, so an observer cannot tell which of
     * the two calls produced the value.
     */
    val selfVipResult = MutableLiveData<Any>()

    val giveVipResult = MutableLiveData<Any>()

    val spareResult = MutableLiveData<Any>()

    val giftPropResult = MutableLiveData<Any>()

    val guardResult = MutableLiveData<Any>()

    /**
     * Filled by loadAnchorList with the list sent for the given uid.
     */
    val anchorList = MutableLiveData<List<AnchorListEntity>>()

    val selfGiftResult = MutableLiveData<Any>()

    val otherGiftResult = MutableLiveData<Any>()

    /**
     * Set by buyProp only when a non-empty uid was passed, that is, when the prop goes to another
     * user.
     */
    val guardOpenResult = MutableLiveData<Any>()

    /**
     * Set by buyProp only when uid was empty, that is, when the caller buys for themselves.
     */
    val propBuyResult = MutableLiveData<Any>()

    /**
     * Holds the code and message of failures from loadPropVipList and loadPropVipListByIds; other
     * calls never write here.
     */
    val netError = MutableLiveData<NetWorkMsgEntity>()

    /**
     * Written by both loadPropVipList and loadPropVipListByIds, so whichever response is posted
     * last replaces the other's list.
     */
    val propVipList = MutableLiveData<List<PropVipListEntity>>()

    val userBalance = MutableLiveData<UserBalanceEntity>()

    /**
     * Filled by loadDefaultVipBanners from getGuardInfo, while loadVipBanners writes the separate
     * vipBannerListAlt.
     */
    val vipBannerList = MutableLiveData<List<VipBannerEntity>>()

    val vipBannerListAlt = MutableLiveData<List<VipBannerEntity>>()

    val propClassList = MutableLiveData<List<PropsClassFLEntity>>()

    /**
     * Receives only the message of a loadPropClasses failure; the error code is dropped, and the
     * message may be null.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Failure code and message from loadRechargeName, kept apart from the other error fields.
     */
    val rechargeErrorMsg = MutableLiveData<NetWorkMsgEntity>()

    val rechargeName = MutableLiveData<RechargeNameEntity>()

    val levelVipList = MutableLiveData<List<LevelVipListEntity>>()

    /**
     * Full list from loadAllPropVips, kept separate so it never overwrites the filtered
     * propVipList.
     */
    val propVipListAll = MutableLiveData<List<PropVipListEntity>>()

    /**
     * Failure code and message from loadAllPropVips only.
     */
    val vipErrorMsg = MutableLiveData<NetWorkMsgEntity>()

    /**
     * vipId,
     * uid
     */
    fun buyVip(ctx: Context, vipId: Int, uid: String, num: String, isShowLoading: Boolean) {
        // All three keys are always sent, and num travels as a String exactly as the caller gave
        // it. No onErrors override is present, so a failure leaves every LiveData here unchanged
        // and is handled only by RxObserver itself.
        ApiProvider.getLiveApiService()
                .buyVip(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
                    put("vipId", vipId)
                    put("uid", uid)
                    put("num", num)
                }))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                    override fun onSuccess(t: Any?) {
                        // postValue hands the value to the main thread asynchronously; if two
                        // posts arrive before it runs, observers only see the later one.
                        selfVipResult.postValue(t)
                    }
                })
    }

    /**
     * 获取vip banner列表
     */
    fun loadVipBanners(ctx: Context, uid: String, isShowLoading: Boolean) {
        ApiProvider.getLiveApiService()
                .getVipConf(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
                    // The body carries only uid; the response is a banner list, not a purchase
                    // result.
                    put("uid", uid)
                }))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<List<VipBannerEntity>>(ctx, isShowLoading) {
                    override fun onSuccess(t: List<VipBannerEntity>?) {
                        // Writes vipBannerListAlt rather than vipBannerList, which only
                        // loadDefaultVipBanners fills.
                        vipBannerListAlt.postValue(t)
                    }
                })
    }

    fun loadLevelVipList(ctx: Context, type: Int, isShowLoading: Boolean) {
        ApiProvider.getLiveApiService()
                .getLevelVipList(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
                    // type is the only key; its values and meaning are left to the server.
                    put("type", type)
                }))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<List<LevelVipListEntity>>(ctx, isShowLoading) {
                    override fun onSuccess(t: List<LevelVipListEntity>?) {
                        levelVipList.postValue(t)
                    }
                })
    }

    /**
     * 开通，赠送
     *
     * uid,如果是自己 传空 去开通 别人传id
     * pid
     * num
     *
     */
    fun buyProp(ctx: Context, uid: String, pid: String, num: String, isShowLoading: Boolean) {
        ApiProvider.getLiveApiService()
                .buyProp(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
                    // The uid key is left out when uid is empty: uid "" gives the body {pid, num}
                    // for buying for oneself, while uid "42" adds uid so the prop goes to that
                    // user.
                    if (uid.isNotEmpty()) {
                        put("uid", uid)
                    }
                    put("pid", pid)
                    put("num", num)
                }))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                    override fun onSuccess(t: Any?) {
                        // The same emptiness test picks the output, so the branch always matches
                        // the body that was sent: uid "" lands in propBuyResult, any other uid in
                        // guardOpenResult.
                        if (uid.isNotEmpty()) {
                            guardOpenResult.postValue(t)
                        } else {
                            propBuyResult.postValue(t)
                        }
                    }
                })
    }

    /**
     * 货币分类
     */
    fun loadPropClasses(ctx: Context, type: Int, isShowLoading: Boolean) {
        // Unlike the body-based calls, the category type is passed straight as an argument.
        ApiProvider.getLiveApiService()
                .getPropCategory(type)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<List<PropsClassFLEntity>>(ctx, isShowLoading) {
                    override fun onSuccess(t: List<PropsClassFLEntity>) {
                        propClassList.postValue(t)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        // Only the message is forwarded; callers needing the code must use a
                        // method that posts a NetWorkMsgEntity.
                        errorMessage.postValue(msg)
                    }
                })
    }

    /**
     * 货币列表
     */
    fun loadPropVipList(ctx: Context, type: Int, name: String, isShowLoading: Boolean) {
        // type and name go as plain arguments; the result goes to the propVipList field shared
        // with loadPropVipListByIds.
        ApiProvider.getLiveApiService()
                .getPropList(type, name)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<List<PropVipListEntity>>(ctx, isShowLoading) {
                    override fun onSuccess(t: List<PropVipListEntity>) {
                        propVipList.postValue(t)
                    }

                    override fun onErrors(code: Int, msg: String) {
                        // Code and message are wrapped together so the observer can tell kinds of
                        // failure apart.
                        netError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    /**
     * 根据货币类型列表
     */
    fun loadPropVipListByIds(ctx: Context, type: Int, id: Int, isShowLoading: Boolean) {
        // Same output and error fields as loadPropVipList, but the list is picked by type and id
        // instead of by name.
        ApiProvider.getLiveApiService()
                .getSpecialPropList(type, id)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<List<PropVipListEntity>>(ctx, isShowLoading) {
                    override fun onSuccess(t: List<PropVipListEntity>) {
                        propVipList.postValue(t)
                    }

                    override fun onErrors(code: Int, msg: String) {
                        netError.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    /**
     * Takes no filter arguments and fetches the whole special-goods list.
     */
    fun loadAllPropVips(ctx: Context, isShowLoading: Boolean) {
        ApiProvider.getLiveApiService()
                .getSpecialGoodsList()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<List<PropVipListEntity>>(ctx, isShowLoading) {

                    override fun onSuccess(t: List<PropVipListEntity>) {
                        propVipListAll.postValue(t)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        // Failures go to vipErrorMsg, not netError, so this list's errors can be
                        // shown apart from the filtered lists'.
                        vipErrorMsg.postValue(NetWorkMsgEntity(code, msg))
                    }

                })
    }

    /**
     * 赠送货币
     * uid，如果是自己 传空 去开通 别人传id
     */
    fun sendGift(ctx: Context, sid: String, num: String, uid: String, isShowLoading: Boolean) {
        ApiProvider.getLiveApiService()
                .buySpecialGoods(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
                    // This body uses the key sid, whereas buyProp names its item pid.
                    put("sid", sid)
                    put("num", num)
                    // Empty uid means buying for oneself, so the key is dropped; a non-empty uid
                    // sends the goods to that user.
                    if (uid.isNotEmpty()) {
                        put("uid", uid)
                    }
                }))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                    override fun onSuccess(t: Any?) {
                        // The test is the reverse of buyProp's: uid "" lands in selfGiftResult,
                        // any other uid in otherGiftResult.
                        if (uid.isEmpty()) {
                            selfGiftResult.postValue(t)
                        } else {
                            otherGiftResult.postValue(t)
                        }
                    }
                })
    }

    /**
     * 赠送守护扩展 - 货币
     * sid，货币id
     * num，数量
     * uid，赠送id
     */
    fun giftProp(ctx: Context, sid: Int, num: String, uid: String, isShowLoading: Boolean) {
        // Unlike sendGift, uid is always sent, even when empty, and sid is an Int here rather than
        // a String.
        ApiProvider.getLiveApiService()
                .giveSpecialGoods(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
                    put("sid", sid)
                    put("num", num)
                    put("uid", uid)
                }))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                    override fun onSuccess(t: Any?) {
                        // Only success is published; failures leave giftPropResult unchanged.
                        giftPropResult.postValue(t)
                    }
                })
    }

    /**
     * 用户余额
     */
    fun loadUserBalance(ctx: Context, isShowLoading: Boolean) {
        // No arguments; the balance is published as one UserBalanceEntity.
        ApiProvider.getLiveApiService()
                .getUserBalance()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<UserBalanceEntity>(ctx, isShowLoading) {
                    override fun onSuccess(t: UserBalanceEntity) {
                        userBalance.postValue(t)
                    }
                })
    }

    /**
     * user_no，用户no
     */
    fun loadRechargeName(ctx: Context, user_no: String, isShowLoading: Boolean) {
        // user_no is passed directly as an argument, with no request body.
        ApiProvider.getLiveApiService()
                .getSimpleUserInfo(user_no)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<RechargeNameEntity>(ctx, isShowLoading) {

                    override fun onSuccess(t: RechargeNameEntity) {
                        // Posts the looked-up entity; a failure goes to rechargeErrorMsg instead.
                        rechargeName.postValue(t)
                    }

                    override fun onErrors(code: Int, msg: String?) {
                        rechargeErrorMsg.postValue(NetWorkMsgEntity(code, msg))
                    }
                })
    }

    /**
     * 开通守护
     * num 月数
     * userId,
     * guardId,
     * anchorId
     */
    fun openGuard(ctx: Context, userId: String, guardId: Int, anchorId: Int, num: String, isShowLoading: Boolean) {
        // All four keys are always sent; per the doc comment num counts months, and guardId and
        // anchorId stay Ints in the body.
        ApiProvider.getLiveApiService()
                .addGuardV2(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
                    put("num", num)
                    put("userId", userId)
                    put("guardId", guardId)
                    put("anchorId", anchorId)
                }))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                    override fun onSuccess(t: Any?) {
                        // Success from openGuard only; buyProp's guard path posts to
                        // guardOpenResult instead.
                        guardResult.postValue(t)
                    }
                })
    }


    /**
     * 获取主播列表
     */
    fun loadAnchorList(ctx: Context, uid: String, isShowLoading: Boolean) {
        ApiProvider.getLiveApiService()
                .getLevelAnchorList(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
                    // uid is the only key sent.
                    put("uid", uid)
                }))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<List<AnchorListEntity>>(ctx, isShowLoading) {
                    override fun onSuccess(t: List<AnchorListEntity>?) {
                        anchorList.postValue(t)
                    }
                })
    }


    /**
     * 赠送
     *
     * vipId
     * uid
     * beGiveUid,如果是自己 传空 去赠送 别人传id
     * num
     */
    fun giveVip(ctx: Context, vipId: Int, uid: String, beGiveUid: String, num: String, isShowLoading: Boolean) {
        // uid is always sent, but beGiveUid only when non-empty, which per the doc comment marks a
        // grant to oneself.
        ApiProvider.getLiveApiService()
                .giveVip(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
                    put("vipId", vipId)
                    put("uid", uid)
                    if (beGiveUid.isNotEmpty()) {
                        put("beGiveUid", beGiveUid)
                    }
                    put("num", num)
                }))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                    override fun onSuccess(t: Any?) {
                        // beGiveUid "" routes the result to selfVipResult, the same field buyVip
                        // fills; any other value goes to giveVipResult.
                        if (beGiveUid.isEmpty()) {
                            selfVipResult.postValue(t)
                        } else {
                            giveVipResult.postValue(t)
                        }
                    }
                })
    }

    /**
     * 获取默认的vip banner列表
     */
    fun loadDefaultVipBanners(ctx: Context, isShowLoading: Boolean) {
        // An empty map still becomes a request body, so the endpoint receives a body with no keys.
        ApiProvider.getLiveApiService()
                .getGuardInfo(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
                }))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<List<VipBannerEntity>>(ctx, isShowLoading) {
                    override fun onSuccess(t: List<VipBannerEntity>?) {
                        // Fills vipBannerList, the default banner set, separate from
                        // vipBannerListAlt.
                        vipBannerList.postValue(t)
                    }
                })
    }


}
