/*
 * Holds two LiveData streams, and one network call fills each of them. Callers observe a stream
 * through its getter and then trigger the matching load method. Each request runs through
 * RxSchedulers.ioMain and joins the inherited disposables, so clearing the ViewModel can dispose
 * of it. Only success is handled here: the result is posted to the stream, and failures are left
 * to RxObserver.
 */
package com.dl.show.ui.live.dialog.game

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import com.dl.show.ui.nativegame.KingdomStartEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class LiveGameDialogViewModel : BaseViewModel() {

    private val kingdomStartData = MutableLiveData<KingdomStartEntity>()
    fun getKingdomStartData(): MutableLiveData<KingdomStartEntity> {
        return kingdomStartData
    }

    private val gameListData = MutableLiveData<ArrayList<LiveGameModelEntity>>() ;
    fun getGameListData(): MutableLiveData<ArrayList<LiveGameModelEntity>> {
        return gameListData
    }
    /**
     * isLoading is passed straight to RxObserver together with the context.
     */
    fun loadKingdomStart(ctx: Context, isLoading:Boolean){
        ApiProvider.getLiveApiService()
            .startKingdom()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<KingdomStartEntity>(ctx, isLoading) {
                override fun onSuccess(t: KingdomStartEntity) {
                    kingdomStartData.postValue(t)
                }
            })
    }
    /**
     * The fragment passes true only when it had no cached list to show.
     */
    fun loadGameList(ctx: Context, isLoading:Boolean){
        ApiProvider.getLiveApiService()
            .getGameConfig()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<java.util.ArrayList<LiveGameModelEntity>>(ctx, isLoading) {
                override fun onSuccess(t: ArrayList<LiveGameModelEntity>) {
                    // Every successful response replaces the previous list, so observers receive
                    // the full list each time.
                    gameListData.postValue(t)
                }
            })
    }
}
