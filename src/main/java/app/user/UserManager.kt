/*
 * Keeps the logged-in user in memory, loaded once from the USERINFO cache under the key
 * "userInfo". Getters read that cached entity and fall back to "0" or "" when it is absent or a
 * field is empty. saveUser and logout keep the memory copy and the persisted store in step.
 * checkLogin and login open the login route through ARouter.
 */
package app.user

import android.annotation.SuppressLint
import android.content.Context
import app.ValueCache
import app.util.CacheUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.hn.common.login.UserLoginInfoEntity

object UserManager {
    /**
     * The instance field and getInstance let Java callers reach the object.
     */
    @JvmField val instance = this
    @JvmStatic fun getInstance() = this
    /**
     * Renaming these property getters avoids JVM signature clashes with the explicit getUserId,
     * getTel and related functions.
     */
    @get:JvmName("safeUserIdValue") val safeUserId get() = getSafeUserId()
    @get:JvmName("userIdValue") val userId get() = getUserId()
    @get:JvmName("accessTokenValue") val accessToken get() = getAccessToken()
    @get:JvmName("telValue") val tel get() = getTel()
    @get:JvmName("isLoggedInValue") val isLoggedIn get() = isLoggedIn()
    @get:JvmName("userCacheValue") @set:JvmName("userCacheValue")
    var userCache = ValueCache<UserLoginInfoEntity>().apply {
        set(CacheUtil.getUserObject("userInfo", UserLoginInfoEntity::class.java))
    }
    @get:JvmName("channelValue") @set:JvmName("channelValue")
    var channel = "dllive"

    fun getUserId(): String {
        // Returns "0" unless the user is logged in, which requires user_login == 1 and not just a
        // cached entity.
        return if (isLoggedIn()) userCache.get()!!.id else "0"
    }

    fun getSafeUserId(): String {
        // Unlike getUserId, this returns the cached id even when user_login is not 1. It returns
        // "0" for a null entity or an empty id.
        return if (userCache.get() == null || userCache.get()!!.id.isNullOrEmpty()) "0" else userCache.get()!!.id
    }

    fun getUserInfo(): UserLoginInfoEntity? {
        return userCache.get()
    }

    fun getAccessToken(): String? {
        return if (userCache.get() == null || userCache.get()!!.access_token.isNullOrEmpty()) "" else userCache.get()!!.access_token
    }

    fun getChannel(): String {
        return channel
    }

    fun setChannel(channel: String) {
        this.channel = channel
    }

    fun getTel(): String {
        return if (userCache.get() == null || userCache.get()!!.tel.isNullOrEmpty()) "" else userCache.get()!!.tel
    }

    fun getAvatar(): String {
        return userCache.get()?.image ?: ""
    }

    fun getUserCache(): ValueCache<UserLoginInfoEntity> {
        return userCache
    }

    fun getNewToken(): String? {
        return if (userCache.get() == null || userCache.get()!!.new_token.isNullOrEmpty()) "" else userCache.get()!!.new_token
    }

    fun isLoggedIn(): Boolean {
        // Only an explicit user_login value of 1 counts as logged in; any other value, or null,
        // returns false.
        return if (userCache.get() != null && getUserInfo()?.user_login == 1) {
            true
        } else {
            false
        }

    }

    @SuppressLint("CheckResult")
    fun checkLogin(context: Context?, requestCode: Int = -1): Boolean {
        return if (isLoggedIn()) {
            true
        } else {
            ARouter.getInstance()
                .build("/dllive/app/ui/login/LoginActivity").navigation()
            false
        }
    }

    /**
     * Opens the login screen, the same route checkLogin takes when no one is logged in.
     */
    fun login(context: Context) {
        ARouter.getInstance()
            .build("/dllive/app/ui/login/LoginActivity").navigation(context)
    }

    fun logout() {
        // Clears memory first, then wipes both the API store and the user store.
        userCache.set(null)
        CacheUtil.clearApiAndUserCache()
    }

    fun saveUser(userInfo: UserLoginInfoEntity) {
        // Sets the memory copy before persisting, under the same "userInfo" key read at startup.
        userCache.set(userInfo)
        CacheUtil.saveUser(
            "userInfo",
            userCache.get()!!
        )
    }
}
