/*
 * Runs app startup work and a few session tasks against liveApiService. init calls the empty
 * onStartup hook, then loadConfig. loadConfig fetches server config, and on success copies the
 * fields into the shared ConfigModel held by ConfigModelProvider and persists it. Errors are
 * dropped, so the config already held stays in use. cacheLocation merges a GPS fix into the cached
 * location record. loginIm requests IM credentials, stores them in the user cache and passes them
 * to ImLoginManager.
 */
package app.startup

import app.im.ImLoginManager
import app.user.UserManager
import app.util.CacheUtil
import com.dl.show.network.model.LocationGpsModel
import com.hn.common.ConfigModel
import com.hn.common.ConfigModelProvider
import com.hn.common.login.UserLoginImEntity
import com.hn.common.login.UserLoginInfoEntity
import com.hn.common.network.ApiModel
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import io.reactivex.functions.Consumer

object AppBootstrap {
    fun init() {
        onStartup()
        loadConfig()
    }

    fun onStartup() {
    }

    fun loadConfig() {
        app.network.api.ApiProvider.liveApiService.getConfigInfo()
            .compose(RxSchedulers.ioMain())
            .subscribe(ConfigSuccessConsumer, ErrorConsumer)
    }

    /**
     * Loads the cached record, or starts a new one, then overwrites only the seven location
     * fields. Any other fields keep their cached values. Saves it back and returns the same
     * instance.
     */
    fun cacheLocation(gps: LocationGpsModel): LocationGpsModel {
        var locationModel = CacheUtil.getUserObject<LocationGpsModel>("LocationModel", LocationGpsModel::class.java)
        if (locationModel == null) {
            locationModel = LocationGpsModel()
        }
        // Non-null here because the branch above assigns a fresh model when the cache has none.
        locationModel!!.longitude = gps.longitude
        locationModel.latitude = gps.latitude
        locationModel.countryName = gps.countryName
        locationModel.adminArea = gps.adminArea
        locationModel.locality = gps.locality
        locationModel.featureName = gps.featureName
        locationModel.gpsLocationGpsModel = gps.gpsLocationGpsModel
        CacheUtil.saveUser("LocationModel", locationModel)
        return locationModel
    }

    /**
     * Mutates the existing shared ConfigModel in place rather than replacing it, so code already
     * holding that reference sees the new values.
     */
    private object ConfigSuccessConsumer : Consumer<ApiModel<ConfigModel>> {
        override fun accept(configModelApiModel: ApiModel<ConfigModel>) {
            val configModel = ConfigModelProvider.getConfigModel()
            configModel.group_id = configModelApiModel.getData().group_id
            // notice is overwritten only when the server sends one. Every other field is copied
            // unconditionally, even when null.
            if (configModelApiModel.getData().notice != null) {
                ConfigModelProvider.getConfigModel().notice = configModelApiModel.getData().notice
            }
            ConfigModelProvider.getConfigModel().invite_friend = configModelApiModel.getData().invite_friend
            ConfigModelProvider.getConfigModel().oss_url = configModelApiModel.getData().oss_url
            ConfigModelProvider.getConfigModel().android_tag = configModelApiModel.getData().android_tag
            // A null or empty list from the server becomes a new empty ArrayList, so readers of
            // user_info always get a non-null list.
            if (configModelApiModel.getData().user_info != null && configModelApiModel.getData().user_info.size != 0) {
                ConfigModelProvider.getConfigModel().user_info = configModelApiModel.getData().user_info
            } else {
                ConfigModelProvider.getConfigModel().user_info = ArrayList()
            }
            ConfigModelProvider.getConfigModel().is_rank = configModelApiModel.getData().is_rank
            ConfigModelProvider.getConfigModel().is_app_game = configModelApiModel.getData().is_app_game
            ConfigModelProvider.getConfigModel().is_voice = configModelApiModel.getData().is_voice
            ConfigModelProvider.getConfigModel().channel_status = configModelApiModel.getData().channel_status
            ConfigModelProvider.getConfigModel().is_promo = configModelApiModel.getData().is_promo
            ConfigModelProvider.getConfigModel().is_task = configModelApiModel.getData().is_task
            ConfigModelProvider.getConfigModel().is_broadcast = configModelApiModel.getData().is_broadcast
            ConfigModelProvider.getConfigModel().is_music = configModelApiModel.getData().is_music
            // Persisted after every field is set, so the cached copy matches the in-memory model.
            CacheUtil.saveConfig("ConfigModel", ConfigModelProvider.getConfigModel())
        }
    }

    /**
     * An explicit error consumer keeps RxJava from routing a failed request to its global error
     * handler; the failure is simply discarded.
     */
    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // ignore
        }
    }

    fun loginIm() {
        // The request body is built from an empty parameter map.
        val data = HashMap<String, Any>()
        val requestBody = RequestBodyModel.getRequestBody(data)
        app.network.api.ApiProvider.liveApiService.signImUser(requestBody)
            .compose(RxSchedulers.ioMain())
            .subscribe(LoginObserver())
    }

    /**
     * Copies id, signature and login flag into a new login entity, and saves it before calling
     * ImLoginManager.login, so the cache already holds it. The same flag is passed to login along
     * with the entity and 2.
     */
    private class LoginObserver : RxObserver<UserLoginImEntity>() {
        override fun onSuccess(userLoginImEntity: UserLoginImEntity) {
            val userLoginInfoEntity = UserLoginInfoEntity()
            userLoginInfoEntity.id = userLoginImEntity.id
            userLoginInfoEntity.user_sign = userLoginImEntity.user_sign
            userLoginInfoEntity.user_login = userLoginImEntity.isLogin
            UserManager.getUserCache().save(userLoginInfoEntity)
            ImLoginManager.login(userLoginImEntity.isLogin, userLoginInfoEntity, 2)
        }
    }
}
