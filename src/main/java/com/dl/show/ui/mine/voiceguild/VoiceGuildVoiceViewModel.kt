/*
 * Fetches voice-room statistics for a guild and manages presenter binding, exposing each result
 * through LiveData for a screen to observe. Every method builds its request, runs the call through
 * RxSchedulers.ioMain, and registers the subscription with the disposables inherited from
 * BaseViewModel. On success, each method posts its payload into its own MutableLiveData. Only the
 * guild-voice, chair and water loads post failures into matching error fields; the others leave
 * failures to RxObserver. No call depends on another, so they may run in any order, and a result
 * that arrives later replaces the earlier value.
 */
package com.dl.show.ui.mine.voiceguild

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.dl.show.ui.mine.voiceguild.chair.VoiceManagementChairEntity
import com.dl.show.ui.mine.voiceguild.entity.GuildVoiceDetailEntity
import com.dl.show.ui.mine.voiceguild.entity.GuildVoiceEntity
import com.dl.show.ui.mine.voiceguild.entity.GuildVoiceInfoEntity
import com.dl.show.ui.mine.voiceguild.water.VoiceRoomWaterEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class VoiceGuildVoiceViewModel : BaseViewModel() {

    /**
     * postValue stores the latest value for observers whichever thread the callback runs on, so
     * none of these fields needs a main-thread delivery to be updated.
     */
    val voiceInfo = MutableLiveData<GuildVoiceInfoEntity>()
    val voiceDetail = MutableLiveData<GuildVoiceDetailEntity>()
    /**
     * Each error field is paired with one load method and carries the code and message received in
     * its onErrors override.
     */
    val guildVoiceError = MutableLiveData<NetWorkMsgEntity>()
    val guildVoice = MutableLiveData<GuildVoiceEntity>()
    val waterError = MutableLiveData<NetWorkMsgEntity>()
    val waterList = MutableLiveData<ArrayList<VoiceRoomWaterEntity>>()
    val chairError = MutableLiveData<NetWorkMsgEntity>()
    val chairList = MutableLiveData<ArrayList<VoiceManagementChairEntity>>()
    /**
     * Holds the isBind flag of the last successful bindChair call, not anything read from the
     * server response.
     */
    val bindResult = MutableLiveData<Int>()


    /**
     * Requests detail stats for one room between two days, sending roomNo under the key voice_id;
     * without an onErrors override, a failure leaves voiceDetail unchanged.
     */
    fun loadVoiceDetail(context: Context, startDay: String, endDay: String, roomNo: String, isShowLoading: Boolean) {
        ApiProvider.getLiveApiService().getGuildVoiceDetail(
            RequestBodyModel.getRequestBody(
                hashMapOf(
                    "start_day" to startDay,
                    "end_day" to endDay,
                    "voice_id" to roomNo
                )
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<GuildVoiceDetailEntity>(context, isShowLoading) {
                override fun onSuccess(t: GuildVoiceDetailEntity) {
                    voiceDetail.postValue(t)
                }
            })
    }


    /**
     * Takes no filter, so no request body is built, and a success replaces voiceInfo.
     */
    fun loadVoiceInfo(context: Context,isShowLoading: Boolean) {
        ApiProvider.getLiveApiService().getGuildVoiceInfo()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<GuildVoiceInfoEntity>(context,isShowLoading) {
                override fun onSuccess(t: GuildVoiceInfoEntity) {
                    voiceInfo.postValue(t)
                }
            })
    }


    /**
     * Lists guild voice rooms for a day range, optionally narrowed to one room.
     */
    fun loadGuildVoice(context: Context, startDay: String, endDay: String, roomNo: String?, isShowLoading: Boolean) {
        ApiProvider.getLiveApiService().getGuildVoiceList(
            RequestBodyModel.getRequestBody(
                hashMapOf(
                    "start_day" to startDay,
                    "end_day" to endDay
                ).apply {
                    // A null or empty roomNo sends only the two day keys, while "1001" adds
                    // room_no too; the check also smart-casts roomNo to String, which the
                    // String-valued map needs before put accepts it.
                    if (!roomNo.isNullOrEmpty()) {
                        put("room_no", roomNo)
                    }
                }
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<GuildVoiceEntity>(context, isShowLoading) {
                override fun onSuccess(t: GuildVoiceEntity) {
                    guildVoice.postValue(t)
                }

                override fun onErrors(code: Int, message: String) {
                    guildVoiceError.postValue(NetWorkMsgEntity(code, message))
                }
            })
    }


    /**
     * type, page and pageSize stay Int while voiceId is a String, so this map holds mixed value
     * types, unlike the String-only maps elsewhere.
     */
    fun loadChairList(context: Context, voiceId: String, type: Int, page: Int, pageSize: Int, userNo: String?, isShowLoading: Boolean) {
        ApiProvider.getLiveApiService().getGuildVoicePresenter(
            RequestBodyModel.getRequestBody(
                hashMapOf(
                    "voice_id" to voiceId,
                    "type" to type,
                    "page" to page,
                    "pageSize" to pageSize
                ).apply {
                    // A null or empty userNo leaves user_no out, so the request is unfiltered by
                    // user.
                    if (!userNo.isNullOrEmpty()) {
                        put("user_no", userNo)
                    }
                }
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<VoiceManagementChairEntity>>(context, isShowLoading) {
                override fun onSuccess(t: ArrayList<VoiceManagementChairEntity>) {
                    chairList.postValue(t)
                }

                override fun onErrors(code: Int, message: String) {
                    chairError.postValue(NetWorkMsgEntity(code, message))
                }
            })
    }


    /**
     * Fetches the room's water entries for a day range; like loadVoiceDetail, it sends roomNo
     * under voice_id.
     */
    fun loadWaterList(context: Context, startDay: String, endDay: String, roomNo: String, isShowLoading: Boolean) {
        ApiProvider.getLiveApiService().getGuildVoiceWater(
            RequestBodyModel.getRequestBody(
                hashMapOf(
                    "start_day" to startDay,
                    "end_day" to endDay,
                    "voice_id" to roomNo
                )
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<VoiceRoomWaterEntity>>(context, isShowLoading) {
                override fun onSuccess(t: ArrayList<VoiceRoomWaterEntity>) {
                    waterList.postValue(t)
                }

                override fun onErrors(code: Int, message: String) {
                    waterError.postValue(NetWorkMsgEntity(code, message))
                }
            })
    }


    /**
     * The is_bind value chosen by the caller goes into the request unchanged and is later echoed
     * through bindResult.
     */
    fun bindChair(context: Context, voiceId: String, userId: String?, isBind: Int, isShowLoading: Boolean) {
        ApiProvider.getLiveApiService().operateGuildVoicePresenter(
            RequestBodyModel.getRequestBody(
                hashMapOf(
                    "voice_id" to voiceId,
                    // a missing user is sent as "0"
                    "user_id" to (userId ?: "0"),
                    "is_bind" to isBind
                )
            )
        )
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(context,isShowLoading) {
                // The response body is ignored; posting isBind tells the observer which request
                // succeeded, so a call made with isBind 1 posts 1.
                override fun onSuccess(result: Any) {
                    bindResult.postValue(isBind)
                }
            })
    }
}
