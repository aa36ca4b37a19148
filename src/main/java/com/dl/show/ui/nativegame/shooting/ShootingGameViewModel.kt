/*
 * Wraps the shooting game's network calls and publishes each result through its own LiveData
 * field. Each load method builds a request (a body from a map where parameters exist), switches
 * threads with RxSchedulers.ioMain(), and in onSuccess posts the response to one field that
 * screens observe. Most failures are shown as a toast through the passed Context, while the two
 * mall calls post a NetWorkMsgEntity instead, leaving the reaction to whoever observes it.
 * markDefaultConfig is the only method that makes no request; it rewrites flags on a list the
 * caller owns.
 */
package com.dl.show.ui.nativegame.shooting

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.util.ToastUtil
import app.network.api.ApiProvider
import com.dl.show.ui.nativegame.shooting.mall.ExchangeMallDataEntity
import com.dl.show.ui.nativegame.shooting.mall.ExchangeMallEntity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

class ShootingGameViewModel : BaseViewModel() {
    val gameListData = MutableLiveData<ShootingGameListEntity>()
    val gameItemsData: MutableLiveData<ArrayList<ShootingGameEntity>> = MutableLiveData<ArrayList<ShootingGameEntity>>()
    val gameItemsCache: MutableLiveData<ArrayList<ShootingGameEntity>> = MutableLiveData<ArrayList<ShootingGameEntity>>()
    val brickGameData: MutableLiveData<ShootingBrickGameDataEntity> = MutableLiveData<ShootingBrickGameDataEntity>()
    /**
     * Filled by loadGameList, which posts here rather than to gameListData; the gifts dialog
     * observes both fields.
     */
    val giftGameListData = MutableLiveData<ShootingGameListEntity>()
    val networkMsgData: MutableLiveData<NetWorkMsgEntity> = MutableLiveData<NetWorkMsgEntity>()
    val exchangeMallData: MutableLiveData<ExchangeMallDataEntity> = MutableLiveData<ExchangeMallDataEntity>()
    /**
     * Holds the untyped response of loadGifts, so observers must cast it themselves.
     */
    val propResultData : MutableLiveData<Any> = MutableLiveData<Any>()
    val exchangeListError = MutableLiveData<NetWorkMsgEntity>()
    val exchangeMallList: MutableLiveData<ArrayList<ExchangeMallEntity>> = MutableLiveData<ArrayList<ExchangeMallEntity>>()
    /**
     * Untyped response of exchangeProp; postValue can be called from any thread, and if two values
     * are posted before the main thread runs, only the last one is delivered.
     */
    val giftsResultData: MutableLiveData<Any> = MutableLiveData()

    /**
     * 加载游戏列表信息
     */
    fun loadGameList(ctx: Context, config_id: String, aid:String) {
        // Sends aid and config_id in the body; a success goes to giftGameListData, which
        // ViewGiftsDialogFragment uses to refresh its grid and announce a purchase.
        ApiProvider.getV2LiveApiService().playShoot(RequestBodyModel.getRequestBody(hashMapOf<String, Any>(
            "aid" to aid,
            "config_id" to config_id,
        ))).compose(RxSchedulers.ioMain()).subscribe(object :
                RxObserver<ShootingGameListEntity>() {
                override fun onSuccess(result: ShootingGameListEntity) {
                    giftGameListData.postValue(result)
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(ctx,msg)
                }
            })
    }

    /**
     * 兑换道具
     */
    fun exchangeProp(ctx: Context, num: Int, prop_id: String) {
        // Buys num units of prop_id through the live API rather than the V2 one; num is passed on
        // as given, with no range check here.
        ApiProvider.getLiveApiService().buyMall(RequestBodyModel.getRequestBody(hashMapOf<String, Any>("num" to num, "prop_id" to prop_id)))
            .compose(RxSchedulers.ioMain())
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    giftsResultData.postValue(result)
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(ctx,msg)
                }
            })
    }

    fun loadGifts(ctx: Context) {
        ApiProvider.getV2LiveApiService().getShootTip().compose(RxSchedulers.ioMain()).subscribe(object :
                RxObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    propResultData.postValue(result)
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(ctx,msg)
                }
            })
    }


    /**
     * 切换默认配置
     */
    fun markDefaultConfig(
        item: ConfigureGameEntity,
        listData: ArrayList<ConfigureGameEntity>
    ) {
        // Rewrites the list in place so the entries whose id equals item.id get is_default 1 and
        // the rest get 0; for example, ids [a, b, c] with item b end as flags [0, 1, 0].
        // Duplicated ids all become 1, and an empty list is left untouched. Nothing is posted, so
        // the caller must refresh its own view.
        listData.forEach { entity ->
            if (entity.id.equals(item.id)) {
                entity.is_default = 1
            } else {
                entity.is_default = 0
            }
        }
    }

    /**
     * 加载界面信息
     */
    fun loadBrickGameData(ctx: Context) {
        ApiProvider.getV2LiveApiService().getShootIndex().compose(RxSchedulers.ioMain()).subscribe(
            object : RxObserver<ShootingBrickGameDataEntity>() {
                override fun onSuccess(result: ShootingBrickGameDataEntity) {
                    brickGameData.postValue(result)
                }

                override fun onErrors(code: Int, msg: String?) {
                    ToastUtil.showToast(ctx,msg)
                }
            }
        )
    }

    /**
     * 兑换列表
     */
    fun loadExchangeMallData(ctx: Context) {
        // Unlike the game calls, errors here are posted to networkMsgData as code plus message
        // instead of being toasted.
        ApiProvider.getLiveApiService().getMallList().compose(RxSchedulers.ioMain()).subscribe(
            object : RxObserver<ExchangeMallDataEntity>() {
                override fun onSuccess(result: ExchangeMallDataEntity) {
                    exchangeMallData.postValue(result)
                }

                override fun onErrors(code: Int, msg: String?) {
                    networkMsgData.postValue(NetWorkMsgEntity(code, msg))
                }
            }
        )
    }

    /**
     * 兑换记录
     */
    fun loadExchangeList(ctx: Context) {
        // Loads the purchase history; failures go to exchangeListError, kept apart from
        // networkMsgData so a history error is not mistaken for a mall list error.
        ApiProvider.getLiveApiService().getMallRecord().compose(RxSchedulers.ioMain()).subscribe(object :
            RxObserver<ArrayList<ExchangeMallEntity>>() {
            override fun onSuccess(result: ArrayList<ExchangeMallEntity>) {
                exchangeMallList.postValue(result)
            }

            override fun onErrors(code: Int, msg: String?) {
                exchangeListError.postValue(NetWorkMsgEntity(code, msg))
            }
        })
    }
}
