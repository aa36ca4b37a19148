/*
 * Fetches backpack items, prop categories, top-card times, nicknames, follow lists and fan lists
 * from the live API service, and publishes each result into its own LiveData field for the UI to
 * observe. Every loader builds an Rx chain the same way: it calls the API, applies the ioMain
 * scheduler transformer, registers the subscription with the disposables inherited from
 * BaseViewModel, and subscribes an RxObserver built from the caller's context and refresh flag.
 * Results are delivered with postValue, so they can be set from any thread. Some loaders also
 * route failures to a separate error LiveData, while others rely only on RxObserver's own error
 * handling. The LiveData fields are the only state this class shares with its observers.
 */
package com.dl.show.ui.mine.backpack

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.dl.show.ui.mall.fragment.PropsClassFLEntity
import com.dl.show.ui.mine.follow.FollowListEntity
import com.dl.show.ui.mine.wallet.friends.RechargeNameEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class MyBackpackViewModel : BaseViewModel() {
	/**
	 * Re-reads the base class's disposables on each access, so every chain below registers with
	 * that same container.
	 */
	private val compositeDisposable get() = disposables
	/**
	 * Raw, untyped result of the top-card request in loadTimeRangeRecords; it may be null.
	 */
	val objectData = MutableLiveData<Any>()
	val rechargeErrorData = MutableLiveData<NetWorkMsgEntity>()
	val rechargeNameData = MutableLiveData<RechargeNameEntity>()
	val nestedListData = MutableLiveData<List<List<String>>>()
	val propsClassData = MutableLiveData<List<PropsClassFLEntity>>()
	val backpackListData = MutableLiveData<List<MyBackpackEntity>>()
	val backpackErrorData = MutableLiveData<NetWorkMsgEntity>()
	val propErrorMsg = MutableLiveData<String>()
	val propListData = MutableLiveData<List<MyBackpackEntity>>()

	val followErrorMsg = MutableLiveData<String>()
	val followListData = MutableLiveData<FollowListEntity>()

	val followersErrorMsg = MutableLiveData<String>()
	val followersListData = MutableLiveData<FollowListEntity>()


	/**
	 * Holds the count passed to updatePropStatus, not a value taken from the server response.
	 */
	val countData = MutableLiveData<Int>()

	/**
	 * 列出道具
	 */
	fun loadBackpackProps(ctx: Context, type: Int, page:Int, size: Int, isRefreshing:Boolean){
		// Paged request; on failure only the message reaches propErrorMsg, and the error code is
		// dropped.
		ApiProvider.getLiveApiService().getUserPack(type,page, size)
			.compose(RxSchedulers.ioMain())
			.compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
			.subscribe(object : RxObserver<List<MyBackpackEntity>>(ctx, isRefreshing) {
				override fun onSuccess(t: List<MyBackpackEntity>) {
					propListData.postValue(t)
				}

				override fun onErrors(code: Int, msg: String) {
					propErrorMsg.postValue(msg)
				}
			})
	}

	/**
	 * 获取用户背包
	 */
	fun loadBackpack(ctx: Context, type: Int, isRefreshing :Boolean){
		// Unlike loadBackpackProps, failures here keep both the code and the message by wrapping
		// them in a NetWorkMsgEntity.
		ApiProvider.getLiveApiService().getUserProps(type)
			.compose(RxSchedulers.ioMain())
			.compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
			.subscribe(object : RxObserver<List<MyBackpackEntity>>(ctx, isRefreshing) {
				override fun onSuccess(t: List<MyBackpackEntity>) {
					backpackListData.postValue(t)
				}

				override fun onErrors(code: Int, msg: String?) {
					backpackErrorData.postValue(NetWorkMsgEntity(code, msg))
				}
			})
	}

	/**
	 * 获取指定用户的昵称
	 */
	fun loadRechargeName(ctx: Context, user_no: String, isRefreshing :Boolean) {
		// Looks up a user by user_no; failures are published to rechargeErrorData with both code
		// and message.
		ApiProvider.getLiveApiService().getSimpleUserInfo(user_no)
			.compose(RxSchedulers.ioMain())
			.compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
			.subscribe(object : RxObserver<RechargeNameEntity>(ctx, isRefreshing) {

				override fun onSuccess(t: RechargeNameEntity) {
					rechargeNameData.postValue(t)
				}

				override fun onErrors(code: Int, msg: String?) {
					rechargeErrorData.postValue(NetWorkMsgEntity(code, msg))
				}

			})
	}

	fun loadTimeRangeRecords(ctx: Context, date: String, time_range: String, user_no: String,isRefreshing :Boolean){
		// Sends date, time_range and user_no as a request body; with no onErrors override,
		// failures post nothing to objectData.
		ApiProvider.getLiveApiService().useTopCard(
			RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
			put("date", date)
			put("time_range", time_range)
			put("user_no", user_no)
		}))
			.compose(RxSchedulers.ioMain())
			.compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
			.subscribe(object :
				RxObserver<Any>(ctx,
					isRefreshing
				) {

				override fun onSuccess(t: Any?) {
					objectData.postValue(t)
				}
			})
	}


	fun loadTimes(ctx: Context, date: String, isRefreshing :Boolean){
		// Only the date is sent. On success, nestedListData receives a list of string lists, and
		// there is no error LiveData for this request.
		ApiProvider.getLiveApiService().getTopTime(
			RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
			put("date", date)
		}))
			.compose(RxSchedulers.ioMain())
			.compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
			.subscribe(object :
				RxObserver<List<List<String>>>(ctx,
					isRefreshing
				) {

				override fun onSuccess(t: List<List<String>>) {
					nestedListData.postValue(t)
				}

			})
	}

	/**
	 * 获取道具分类
	 */
	fun loadPropsClasses(ctx: Context, isRefreshing :Boolean){
		// Takes no parameters. The category list goes to propsClassData, and failures are left to
		// RxObserver.
		ApiProvider.getLiveApiService().getDressUpProps()
			.compose(RxSchedulers.ioMain())
			.compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
			.subscribe(object :
				RxObserver<List<PropsClassFLEntity>>(ctx,
					isRefreshing
				) {

				override fun onSuccess(t: List<PropsClassFLEntity>) {
					propsClassData.postValue(t)
				}
			})
	}

	/**
	 * 装备道具
	 */
	fun updatePropStatus(ctx: Context, pid: Int, status: Int, count: Int, isRefreshing :Boolean){
		// Only pid and status are sent to the server. For example, if a caller passes count 3,
		// countData receives 3 after the call succeeds, and it receives nothing if the call fails.
		ApiProvider.getLiveApiService().editUserPack(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
			put("pid", pid)
			put("status", status)
		}))
			.compose(RxSchedulers.ioMain())
			.compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
			.subscribe(object : RxObserver<Any>(ctx, isRefreshing) {
				override fun onSuccess(t: Any) {
					countData.postValue(count)
				}

			})
	}

	fun loadFollowList(ctx: Context, pageNum: Int, user_id: String, isRefreshing :Boolean){
		// The request body carries pageNum and user_id; on failure only the message is kept, in
		// followErrorMsg.
		ApiProvider.getLiveApiService().getFollowedLiveList(
			RequestBodyModel.getRequestBody(
			HashMap<String, Any>().apply {
			put("pageNum", pageNum)
			put("user_id", user_id)
		}))
			.compose(RxSchedulers.ioMain())
			.compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
			.subscribe(object : RxObserver<FollowListEntity>(ctx, isRefreshing) {
				override fun onSuccess(t: FollowListEntity) {
					followListData.postValue(t)
				}

				override fun onErrors(code: Int, msg: String) {
					followErrorMsg.postValue(msg)
				}

			})
	}

	/**
	 * 获取用户粉丝列表
	 */
	fun loadFollowers(ctx: Context, pageNum: Int, user_id: String, isRefreshing :Boolean){
		// Uses the same body keys as loadFollowList but writes to separate followers fields, so
		// fan results never overwrite follow results.
		ApiProvider.getLiveApiService().getFansList(
			RequestBodyModel.getRequestBody(
			HashMap<String, Any>().apply {
			put("pageNum", pageNum)
			put("user_id", user_id)
		}))
			.compose(RxSchedulers.ioMain())
			.compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
			.subscribe(object : RxObserver<FollowListEntity>(ctx, isRefreshing) {
				override fun onSuccess(t: FollowListEntity) {
					followersListData.postValue(t)
				}

				override fun onErrors(code: Int, msg: String) {
					followersErrorMsg.postValue(msg)
				}

			})
	}
}
