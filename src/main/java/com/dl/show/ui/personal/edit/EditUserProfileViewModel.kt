/*
 * Sends a user's profile edits to the live API service and loads the data that profile screens
 * show: user detail, gift wall list and name info. Each method gets the service from ApiProvider,
 * builds a request from a parameter map or an id, and composes RxSchedulers.ioMain() and the
 * shared disposables from BaseViewModel. Success payloads are posted to the matching LiveData
 * field. Only loadGiftWalls reports failures, through errorMessage. No method depends on another,
 * so they can be called in any order.
 */
package com.dl.show.ui.personal.edit

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import app.network.api.ApiService as LiveApiService
import com.dl.show.ui.personal.gift.GiftWallEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import okhttp3.RequestBody

class EditUserProfileViewModel : BaseViewModel() {

    val nameInfo: MutableLiveData<SimpleNameInfoEntity> = MutableLiveData()
    /**
     * Holds the raw success payload of setUserName. It is typed Any because the response is passed
     * on without being parsed.
     */
    val userNameResult: MutableLiveData<Any> = MutableLiveData()
    val profileResult: MutableLiveData<Any> = MutableLiveData()
    /**
     * Only loadGiftWalls writes here. Other requests leave failure handling to RxObserver.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val giftWalls: MutableLiveData<List<GiftWallEntity>> = MutableLiveData()
    /**
     * Filled by loadUserProfile.
     */
    val userProfile: MutableLiveData<EditUserProfileEntity> = MutableLiveData()
    val profileDetail: MutableLiveData<EditUserProfileEntity> = MutableLiveData()
    val backgroundResult: MutableLiveData<Any> = MutableLiveData()

    /**
     * newName is put in the map even when null. The rename card is optional.
     */
    fun updateUserName(ctx: Context, newName: String?, cardId: Int, load: Boolean) {
        val apiService: LiveApiService = ApiProvider.getLiveApiService()
        val paramMap = hashMapOf<String, Any?>()
        paramMap["user_name"] = newName
        // Only positive ids are sent. For example, cardId 0 leaves rename_card out, while cardId 5
        // sends rename_card=5.
        if (cardId > 0) {
            paramMap["rename_card"] = cardId
        }
        val param: RequestBody = RequestBodyModel.getRequestBody(paramMap)
        apiService.setUserName(param)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, load) {
                override fun onSuccess(t: Any?) {
                    // postValue hands the value to observers on the main thread. If two results
                    // arrive before dispatch, observers see only the last one.
                    userNameResult.postValue(t)
                }
            })
    }

    /**
     * The whole image list goes under one key, background_img, and success is posted to
     * backgroundResult.
     */
    fun updateBackground(ctx: Context, imgs: ArrayList<String>?, load: Boolean) {
        val apiService: LiveApiService = ApiProvider.getLiveApiService()
        val paramMap = hashMapOf<String, Any?>()
        paramMap["background_img"] = imgs
        val param: RequestBody = RequestBodyModel.getRequestBody(paramMap)
        apiService.setBackgroundImage(param)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, load) {
                override fun onSuccess(t: Any?) {
                    backgroundResult.postValue(t)
                }
            })
    }

    fun loadUserProfile(ctx: Context, uid: String?, load: Boolean) {
        val apiService: LiveApiService = ApiProvider.getLiveApiService()
        // uid is passed through unchanged, including null. Success replaces userProfile.
        apiService.getUserDetail(uid)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<EditUserProfileEntity>(ctx, load) {
                override fun onSuccess(t: EditUserProfileEntity) {
                    userProfile.postValue(t)
                }
            })
    }

    /**
     * Builds a partial update: only arguments that carry a value are added to the map. img is
     * taken but never placed in the request.
     */
    fun updateProfile(ctx: Context, name: String?, gender: Int, location: String?, industry: String?, detail: String?, birthDay: String?, img: ArrayList<String>?, load: Boolean) {
        val apiService: LiveApiService = ApiProvider.getLiveApiService()
        val paramMap = hashMapOf<String, Any>()

        // -1 means "leave unchanged". For example, gender -1 omits sex and gender 0 sends sex=0.
        if (gender > -1) {
            paramMap["sex"] = gender
        }
        // A value of "-1" is sent as an empty quoted string
        if (!name.isNullOrEmpty()) {
            if ("-1" == name) {
                paramMap["user_name"] = "''"
            } else {
                paramMap["user_name"] = name
            }
        }
        // The same three-way rule applies to location, industry, detail and birthDay. For example,
        // location "-1" sends address="''" and industry null sends no industry key.
        if (!location.isNullOrEmpty()) {
            if ("-1" == location) {
                paramMap["address"] = "''"
            } else {
                paramMap["address"] = location
            }

        }

        if (!industry.isNullOrEmpty()) {
            if ("-1" == industry) {
                paramMap["industry"] = "''"
            } else {
                paramMap["industry"] = industry
            }

        }

        if (!detail.isNullOrEmpty()) {
            if ("-1" == detail) {
                paramMap["desc"] = "''"
            } else {
                paramMap["desc"] = detail
            }

        }

        if (!birthDay.isNullOrEmpty()) {
            if ("-1" == birthDay) {
                paramMap["birthday"] = "''"
            } else {
                paramMap["birthday"] = birthDay
            }

        }

        // If every argument is absent, the map is empty and editUser is still called with that
        // body.
        val param = RequestBodyModel.getRequestBody(paramMap)
        apiService.editUser(param)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
                .subscribe(object : RxObserver<Any>(ctx, load) {
                    override fun onSuccess(t: Any?) {
                        profileResult.postValue(t)
                    }
                })
    }

    /**
     * This is the only request that overrides onErrors. The message goes to errorMessage and the
     * code is dropped.
     */
    fun loadGiftWalls(ctx: Context, uid: String?, load: Boolean) {
        val apiService: LiveApiService = ApiProvider.getLiveApiService()
        apiService.getUserGifts(uid)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<List<GiftWallEntity>>(ctx, load) {
                override fun onSuccess(t: List<GiftWallEntity>) {
                    giftWalls.postValue(t)
                }

                override fun onErrors(code: Int, msg: String) {
                    errorMessage.postValue(msg)
                }
            })
    }

    /**
     * Looks up name info by hallId, which may be null, and posts the entity to nameInfo.
     */
    fun loadNameInfo(ctx: Context, hallId: String?, load: Boolean) {
        val apiService: LiveApiService = ApiProvider.getLiveApiService()
        apiService.getSimpleNameInfo(hallId)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<SimpleNameInfoEntity>(ctx, load) {
                override fun onSuccess(t: SimpleNameInfoEntity) {
                    nameInfo.postValue(t)
                }
            })
    }

}
