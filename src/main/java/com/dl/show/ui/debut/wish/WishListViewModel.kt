/*
 * Runs the wish-list network requests and republishes each outcome through MutableLiveData fields
 * that screens observe. It also fills in or toggles the three gift slots of a set-up dialog
 * binding. Each request builds its body through RequestBodyModel where one is needed, switches
 * threads with RxSchedulers.ioMain, and is added to the disposables container inherited from
 * BaseViewModel. A success goes to a result field and a failure usually goes to a paired error
 * field that holds the code and message. The binding helpers keep no state of their own: callers
 * pass in an entity they already received, such as from wishShowGiftData.
 */
package com.dl.show.ui.debut.wish

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import app.ui.helper.hide
import app.ui.helper.show
import app.util.GsonUtil
import app.util.ToastUtil
import com.dl.show.databinding.DialogFragmentSetUpWishBinding
import com.hn.common.base.BaseViewModel
import com.hn.common.glide.GlideUtil
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class WishListViewModel : BaseViewModel() {

    /**
     * Filled only by getWishGifts on success; a failed load leaves the previous list in place.
     */
    val chooseGifts = MutableLiveData<ArrayList<ChooseWishGiftEntity>>()
    //我的心愿
    val wishShowGiftData = MutableLiveData<WishShowGiftEntity>()
    /**
     * Error code and message from showWishUser, paired with showWishUserData.
     */
    val showWishUserErrorData = MutableLiveData<NetWorkMsgEntity>()
    //他人心愿
    val showWishUserData = MutableLiveData<WishShowGiftEntity>()

    //设置心愿
    val addWishResult = MutableLiveData<WishShowGiftEntity>()
    /**
     * Failure of addWish, paired with addWishResult.
     */
    val addWishError = MutableLiveData<NetWorkMsgEntity>()
    //修改心愿
    val editWishResult = MutableLiveData<Any>()
    /**
     * Failure of editWish; the success value in editWishResult is the raw untyped server result.
     */
    val editWishError = MutableLiveData<NetWorkMsgEntity>()

    /**
     * Failure and result of getWishRank, which sends no user id, unlike the user rank pair below.
     */
    val wishRankError = MutableLiveData<NetWorkMsgEntity>()
    val wishRankResult = MutableLiveData<WishAssistUsersEntity>()

    //他人心愿助力榜
    val wishUserRankError = MutableLiveData<NetWorkMsgEntity>()
    val wishUserRankResult = MutableLiveData<WishAssistUsersEntity>()

    /**
     * Holds the position the caller passed to deleteWish, not server data, so the observer can
     * match the outcome to the item it chose.
     */
    val deleteWishResult = MutableLiveData<Int>()
    /**
     * 心愿单规则
     */
    val wishRulesData = MutableLiveData<WishlistRulesEntity>()

    /**
     * These six members are alternate names that delegate to methods below or return the same
     * LiveData instances. Observing either name sees the same posts.
     */
    fun loadWishes(user_id: String) = showWishUser(user_id)
    fun wishData() = showWishUserData
    fun assistError() = showWishUserErrorData
    fun wishInfo() = wishShowGiftData
    fun openWishResult() = addWishResult
    fun refreshWishGifts(ctx: Context, binding: DialogFragmentSetUpWishBinding) = refreshWishGiftVisibility(ctx, binding)

    /**
     * Sends user_id and posts the other user's wish to showWishUserData, or the code and message
     * to showWishUserErrorData.
     */
    fun showWishUser(user_id: String) {
        val apiService = ApiProvider.getLiveApiService()
        val requestBody = RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
            put("user_id", user_id)
        })
        apiService.showWishUser(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<WishShowGiftEntity>(){
                // A null entity is posted as it is, so observers must handle null.
                override fun onSuccess(entity: WishShowGiftEntity?) {
                    showWishUserData.postValue(entity)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    showWishUserErrorData.postValue(NetWorkMsgEntity(errorCode,message))
                }
            })
    }


    /**
     * Fills the dialog's three slots from the first items of it.list. Only one size branch can
     * run: sizes 1, 2 and 3 or more. An empty list matches none of them and changes nothing. Every
     * branch shows the add-gift layout and hides the delete icons of the slots it fills, and a
     * shorter list hides the unused slot layouts.
     */
    fun bindWishGifts(ctx: Context, binding: DialogFragmentSetUpWishBinding, it: WishShowGiftEntity) {
        if (it.list.size == 1) {
            binding.addWishGiftLayout.show()
            binding.firstWishDelImage.hide()
            binding.secondWishGiftLayout.hide()
            binding.thirdWishGiftLayout.hide()
            binding.firstWishfulNumberLayout.show()
            // The sent count is capped at the target, with "+" added once the target is passed.
            // For num 5 and give_num 7 the slot shows "5+" and "/5"; for give_num 3 it shows "3"
            // and "/5".
            if (it.list[0].give_num > it.list[0].num){
                binding.firstSendOutNumText.text = "${it.list[0].num}+"
            }else{
                binding.firstSendOutNumText.text = "${it.list[0].give_num}"
            }
            binding.firstSetUpNumText.text = "/${it.list[0].num}"
            // A null id is shown as "0" and a null name as an empty string; only this size-1
            // branch falls back on the name.
            binding.firstWishGiftIdText.text = it.list[0].id ?: "0"
            binding.firstWishGiftNameText.text = it.list[0].name ?: ""
            GlideUtil.loadOriented(ctx, binding.firstWishGiftImage, it.list[0].icon)
        }
        // Fills slots one and two the same way as above and hides slot three.
        if (it.list.size == 2) {
            binding.addWishGiftLayout.show()
            binding.firstWishDelImage.hide()
            binding.secondWishGiftDelImage.hide()
            binding.secondWishGiftLayout.show()
            binding.thirdWishGiftLayout.hide()
            binding.firstWishfulNumberLayout.show()
            if (it.list[0].give_num > it.list[0].num){
                binding.firstSendOutNumText.text = "${it.list[0].num}+"
            }else{
                binding.firstSendOutNumText.text = "${it.list[0].give_num}"
            }
            binding.firstSetUpNumText.text = "/${it.list[0].num}"

            binding.firstWishGiftIdText.text = it.list[0].id ?: "0"
            binding.firstWishGiftNameText.text = it.list[0].name
            GlideUtil.loadOriented(ctx, binding.firstWishGiftImage, it.list[0].icon)

            binding.secondWishfulNumberLayout.show()

            if (it.list[1].give_num > it.list[1].num){
                binding.secondSendOutNumText.text = "${it.list[1].num}+"
            }else{
                binding.secondSendOutNumText.text = "${it.list[1].give_num}"
            }
            binding.secondSetUpNumText.text = "/${it.list[1].num}"

            binding.secondWishGiftIdText.text = it.list[1].id ?: "0"
            binding.secondWishGiftNameText.text = it.list[1].name
            GlideUtil.loadOriented(ctx, binding.secondWishGiftImage, it.list[1].icon)
        }
        // Any items after the third are ignored, since the dialog has only three slots.
        if (it.list.size >= 3) {
            binding.addWishGiftLayout.show()
            binding.firstWishDelImage.hide()
            binding.secondWishGiftDelImage.hide()
            binding.secondWishGiftLayout.show()
            binding.thirdWishDelImage.hide()
            binding.thirdWishGiftLayout.show()
            binding.firstWishfulNumberLayout.show()
            if (it.list[0].give_num > it.list[0].num){
                binding.firstSendOutNumText.text = "${it.list[0].num}+"
            }else{
                binding.firstSendOutNumText.text = "${it.list[0].give_num}"
            }
            binding.firstSetUpNumText.text = "/${it.list[0].num}"

            binding.firstWishGiftIdText.text = it.list[0].id ?: "0"
            binding.firstWishGiftNameText.text = it.list[0].name
            GlideUtil.loadOriented(ctx, binding.firstWishGiftImage, it.list[0].icon)

            binding.secondWishfulNumberLayout.show()
            if (it.list[1].give_num > it.list[1].num){
                binding.secondSendOutNumText.text = "${it.list[1].num}+"
            }else{
                binding.secondSendOutNumText.text = "${it.list[1].give_num}"
            }
            binding.secondSetUpNumText.text = "/${it.list[1].num}"

            binding.secondWishGiftIdText.text = it.list[1].id ?: "0"
            binding.secondWishGiftNameText.text = it.list[1].name
            GlideUtil.loadOriented(ctx, binding.secondWishGiftImage, it.list[1].icon)

            binding.thirdWishfulNumberLayout.show()

            if (it.list[2].give_num > it.list[2].num){
                binding.thirdSendOutNumText.text = "${it.list[2].num}+"
            }else{
                binding.thirdSendOutNumText.text = "${it.list[2].give_num}"
            }
            binding.thirdSetUpNumText.text = "/${it.list[2].num}"

            binding.thirdWishGiftIdText.text = it.list[2].id ?: "0"
            binding.thirdWishGiftNameText.text = it.list[2].name
            GlideUtil.loadOriented(ctx, binding.thirdWishGiftImage, it.list[2].icon)
        }
    }

    /**
     * Decides visibility from the texts already in the name views rather than from an entity. A
     * slot whose name still equals the placeholder label is treated as empty. For the first slot,
     * that hides the add-gift layout rather than the slot itself.
     */
    fun refreshWishGiftVisibility(ctx: Context, binding: DialogFragmentSetUpWishBinding) {
        //添加礼物按钮显示逻辑
        if (binding.firstWishGiftNameText.text == "添加心愿礼物"){
            binding.addWishGiftLayout.hide()
        }else{
            binding.firstWishDelImage.hide()
            binding.addWishGiftLayout.show()
        }
        //第二个礼物显示逻辑
        if (binding.secondWishGiftNameText.text == "添加心愿礼物"){
            binding.secondWishGiftLayout.hide()
        }else{
            // A filled slot gets its delete icon hidden and its layout shown.
            binding.secondWishGiftDelImage.hide()
            binding.secondWishGiftLayout.show()
        }
        //第三个礼物显示逻辑
        if (binding.thirdWishGiftNameText.text == "添加心愿礼物"){
            binding.thirdWishGiftLayout.hide()
        }else{
            binding.thirdWishDelImage.hide()
            binding.thirdWishGiftLayout.show()
        }
    }


    /**
     * Serializes listData to a JSON string under the key "list". On success, clearType (default 0)
     * is written onto the returned entity's isClearType before it is posted, so the observer can
     * tell which kind of call produced it.
     */
    fun addWish(
        listData: ArrayList<AddWishGiftEntity>,
        clearType: Int = 0
    ){
        val apiService = ApiProvider.getLiveApiService()
        val requestBody = RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
            put("list", GsonUtil.toJson(listData))
        })
        apiService.addWish(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object: RxObserver<WishShowGiftEntity>(){
                override fun onSuccess(entity: WishShowGiftEntity?) {
                    // The safe call skips the stamp when the entity is null, and null is still
                    // posted.
                    entity?.isClearType = clearType
                    addWishResult.postValue(entity)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    addWishError.postValue(NetWorkMsgEntity(errorCode,message))
                }

            })
    }

    /**
     * The request carries no body and no identifier, so position is used only locally, to report
     * which item was removed. Errors are shown as a toast with ctx, which the observer keeps
     * referenced until the request ends.
     */
    fun deleteWish(ctx:Context,position:Int){
        ApiProvider.getLiveApiService().deleteWish()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object :RxObserver<Any>(){
                override fun onSuccess(result: Any?) {
                    deleteWishResult.postValue(position)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    ToastUtil.showToast(ctx,message)
                }
            })
    }

    /**
     * Sends the wish id together with the JSON-encoded replacement list in a single body.
     */
    fun editWish(giftId :String, listData: ArrayList<AddWishGiftEntity>){
        val apiService = ApiProvider.getLiveApiService()
        val requestBody = RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
            put("id", giftId)
            put("list", GsonUtil.toJson(listData))
        })
        apiService.editWish(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object :RxObserver<Any>(){
                    override fun onErrors(errorCode: Int, message: String?) {
                        editWishError.postValue(NetWorkMsgEntity(errorCode,message))
                    }

                    override fun onSuccess(result: Any?) {
                        editWishResult.postValue(result)
                    }
                })
    }

    /**
     * Overrides only onSuccess, so on failure nothing is posted to chooseGifts and any handling
     * comes from RxObserver's own behaviour.
     */
    fun getWishGifts(){
        ApiProvider.getLiveApiService().getWishGifts()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object :RxObserver<ArrayList<ChooseWishGiftEntity>>(){
                override fun onSuccess(result: ArrayList<ChooseWishGiftEntity>) {
                    chooseGifts.postValue(result)
                }
            })
    }

    /**
     * Loads the rank with no request body and posts either the assist users or the error pair.
     */
    fun getWishRank(){
        ApiProvider.getLiveApiService().getWishRank()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object :RxObserver<WishAssistUsersEntity>(){
                override fun onSuccess(result: WishAssistUsersEntity) {
                    wishRankResult.postValue(result)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    wishRankError.postValue(NetWorkMsgEntity(errorCode,message))
                }
            })
    }

    /**
     * 获取心愿单规则
     */
    fun getWishRules(ctx:Context){
        // Posts the rules to wishRulesData. Failures are shown as a toast with ctx instead of
        // being posted to a field.
        ApiProvider.getLiveApiService().getWishRule()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object :RxObserver<WishlistRulesEntity>(){
                override fun onSuccess(result: WishlistRulesEntity) {
                    wishRulesData.postValue(result)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    ToastUtil.showToast(ctx,message)
                }
            })
    }

    /**
     * 获取心愿信息
     */
    fun getWishShow(){
        // Loads the current user's wish into wishShowGiftData, which bindWishGifts callers can
        // use. On failure nothing is posted.
        ApiProvider.getLiveApiService().getWishShow()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object :RxObserver<WishShowGiftEntity>(){
                override fun onSuccess(entity: WishShowGiftEntity?) {
                    wishShowGiftData.postValue(entity)
                }
            })
    }

    /**
     * anchorId is sent under the key "user_id", the same key that showWishUser uses. The results
     * go to the user rank pair, not to wishRankResult.
     */
    fun getWishUserRank(anchorId :String){
        val apiService = ApiProvider.getLiveApiService()
        val requestBody = RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
            put("user_id", anchorId)
        })
        apiService.getWishUserRank(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object :RxObserver<WishAssistUsersEntity>(){
                override fun onSuccess(result: WishAssistUsersEntity) {
                    wishUserRankResult.postValue(result)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    wishUserRankError.postValue(NetWorkMsgEntity(errorCode,message))
                }
            })

    }




}
