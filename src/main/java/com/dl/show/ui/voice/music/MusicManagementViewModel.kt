/*
 * Sends the music requests of the voice screens: adding, deleting and editing songs, searching by
 * type, changing a song's type, and adding to or removing from favourites. Each method builds a
 * request body, applies the shared scheduler transformer and registers the subscription in the
 * base class's disposables. It then hands an RxObserver the context and loading flag. Success
 * posts to one of the LiveData fields, and most post the caller's list position rather than the
 * reply, so the screen can update that row. No field is posted on failure.
 */
package com.dl.show.ui.voice.music

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.dl.show.ui.voice.music.entity.MusicFileDataEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

/**
 description: 音乐管理ViewModel
 */
class MusicManagementViewModel : BaseViewModel() {
    // 添加歌曲
    fun addMusic(
        ctx: Context,
        music_name: String,
        singer_name: String,
        url: String,
        size: String,
        time: String,
        is_open: Int,
        isShowLoading: Boolean
    ) {
        // is_open is sent as the given Int while the other fields go as Strings, with size and
        // time passed through as received; on success the raw server reply, not a position,
        // reaches addResult.
        ApiProvider.getLiveApiService().addVoiceMusic(
            RequestBodyModel.getRequestBody(
                hashMapOf(
                    "music_name" to music_name,
                    "singer_name" to singer_name,
                    "url" to url,
                    "size" to size,
                    "time" to time,
                    "is_open" to is_open
                )
            )
        ).compose(RxSchedulers.ioMain<Any>())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                override fun onSuccess(t: Any?) {
                    addResult.postValue(t)
                }
            })
    }

    /**
     * Carries the list position of a deleted song, not its id. postValue can merge quick
     * successive posts, so only the latest position may reach the observer.
     */
    val deleteResult = MutableLiveData<Int>()

    // 删除歌曲
    fun deleteMusic(
        ctx: Context,
        id: Int,
        position: Int,
        isShowLoading: Boolean
    ) {
        // Only the song id is passed; position never leaves the device and is echoed back on
        // success.
        ApiProvider.getLiveApiService().deleteVoiceMusic(
            id
        ).compose(RxSchedulers.ioMain<Any>())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                override fun onSuccess(t: Any?) {
                    deleteResult.postValue(position)
                }
            })
    }

    val addResult = MutableLiveData<Any>()

    /**
     * Typed as Any, but updateOpenState posts an Int position into it, so observers must cast.
     */
    val updateResult = MutableLiveData<Any>()

    // 修改歌曲状态
    fun updateOpenState(
        ctx: Context,
        id: Int,
        is_open: Int,
        position: Int,
        isShowLoading: Boolean
    ) {
        // Only id and is_open are sent; the list position is held back and posted on success.
        ApiProvider.getLiveApiService().editVoiceMusic(
            RequestBodyModel.getRequestBody(
                hashMapOf(
                    "id" to id,
                    "is_open" to is_open
                )
            )
        ).compose(RxSchedulers.ioMain<Any>())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                override fun onSuccess(t: Any?) {
                    updateResult.postValue(position)
                }
            })
    }

    /**
     * Filled by searchMusic with the server's list as received.
     */
    val searchResult = MutableLiveData<ArrayList<MusicFileDataEntity>>()

    /**
     * Receives an Int position from updateMusicType despite its Any? type.
     */
    val typeResult = MutableLiveData<Any?>()

    // 搜索歌曲
    fun searchMusic(
        ctx: Context,
        type: Int,
        searchName: String?,
        isShowLoading: Boolean
    ) {
        ApiProvider.getLiveApiService().getVoiceMusicList(
            RequestBodyModel.getRequestBody(
                hashMapOf<String, Any>(
                    "type" to type
                ).apply {
                    // search_name is added only for a non-empty name. Type 2 with null or "" sends
                    // only type 2, while type 2 with "abc" sends both keys. The !! cannot fail
                    // because the check rules out null.
                    if (!searchName.isNullOrEmpty()) this["search_name"] = searchName!!
                }
            )
        ).compose(RxSchedulers.ioMain<ArrayList<MusicFileDataEntity>>())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<MusicFileDataEntity>>(ctx, isShowLoading) {
                override fun onSuccess(t: ArrayList<MusicFileDataEntity>) {
                    searchResult.postValue(t)
                }
            })
    }

    // 修改音乐类型
    fun updateMusicType(
        ctx: Context,
        music_id: Int,
        type: Int,
        position: Int,
        isShowLoading: Boolean
    ) {
        // Sends music_id and the new type; success posts the row position to typeResult.
        ApiProvider.getLiveApiService().reportVoiceMusic(
            RequestBodyModel.getRequestBody(
                hashMapOf(
                    "music_id" to music_id,
                    "type" to type
                )
            )
        ).compose(RxSchedulers.ioMain<Any>())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                override fun onSuccess(t: Any?) {
                    typeResult.postValue(position)
                }
            })
    }

    /**
     * Posted by collectMusic, the add-to-favourites call, with the row position.
     */
    val toggleResult = MutableLiveData<Int>()

    // 收藏音乐
    fun collectMusic(
        ctx: Context,
        music_id: Int,
        position: Int,
        isShowLoading: Boolean
    ) {
        ApiProvider.getLiveApiService().addMusicSheet(
            RequestBodyModel.getRequestBody(
                hashMapOf(
                    "music_id" to music_id
                )
            )
        ).compose(RxSchedulers.ioMain<Any>())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                override fun onSuccess(t: Any?) {
                    toggleResult.postValue(position)
                }
            })
    }

    /**
     * Posted by removeMusic, the remove-from-favourites call, with the row position.
     */
    val removeResult = MutableLiveData<Int>()

    // 取消收藏音乐
    fun removeMusic(
        ctx: Context,
        music_id: Int,
        position: Int,
        isShowLoading: Boolean
    ) {
        ApiProvider.getLiveApiService().deleteMusicSheet(
            music_id
        ).compose(RxSchedulers.ioMain<Any>())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                override fun onSuccess(t: Any?) {
                    removeResult.postValue(position)
                }
            })
    }

    val userListResult = MutableLiveData<ArrayList<MusicFileDataEntity>>()

    /**
     * Echoes the music_id that queryMusicId sent once the call succeeds; nothing from the reply is
     * used.
     */
    val musicIdResult = MutableLiveData<String>()

    fun queryMusicId(
        ctx: Context,
        music_id: String,
        isShowLoading: Boolean
    ) {
        // music_id is sent as a String here, while the other calls take it as an Int.
        ApiProvider.getLiveApiService().editMusicSheet(
            RequestBodyModel.getRequestBody(
                hashMapOf(
                    "music_id" to music_id
                )
            )
        ).compose(RxSchedulers.ioMain<Any>())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, isShowLoading) {
                override fun onSuccess(t: Any?) {
                    musicIdResult.postValue(music_id)
                }
            })
    }

    // 获取收藏列表
    fun loadUserMusic(
        ctx: Context,
        isShowLoading: Boolean
    ) {
        // The whole favourites list from the reply replaces the value of userListResult.
        ApiProvider.getLiveApiService().getMusicSheetList().compose(RxSchedulers.ioMain<ArrayList<MusicFileDataEntity>>())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<MusicFileDataEntity>>(ctx, isShowLoading) {
                override fun onSuccess(t: ArrayList<MusicFileDataEntity>) {
                    userListResult.postValue(t)
                }
            })
    }
}
