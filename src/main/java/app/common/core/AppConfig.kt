package app.common.core

import android.content.pm.ApplicationInfo
import com.hn.common.BaseApplication

/**
 * App-wide settings and shared page state: the server address, SDK ids and keys, the cache keys
 * under which the current room is kept, and the small flags pages hand to each other.
 *
 * The server address is a setting, the Java system property `app.baseUrl`; the backend runs on
 * this machine's loopback, so the default is `http://127.0.0.1:8080/`. The v1 and v2 clients use
 * the same address: their endpoint paths carry the version (`/v1/...`, `/v2/...`) and they differ
 * only in their interceptors.
 */
object AppConfig {

    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    /** Key of the user cache entry holding the id of the room the user is in (anchor id or voice id). */
    const val lidKey = "roomId"

    /** Key of the user cache entry holding the IM group id of that room. */
    const val groupIdKey = "groupId"

    private const val NO_DATA_TEXT = "您还没有相关数据~"

    @JvmStatic
    val instance: AppConfig
        get() = this

    @JvmStatic
    val serverUrls: ServerUrls
        get() = ServerUrls

    /** The server address, read from the `app.baseUrl` system property on every call. */
    @get:JvmName("baseUrlSetting")
    val baseUrl: String
        get() = System.getProperty("app.baseUrl", DEFAULT_BASE_URL)

    /** True when the app is built debuggable. */
    @get:JvmName("debugBuild")
    val isDebug: Boolean
        get() = (BaseApplication.getInstance().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    fun isDebug(): Boolean = isDebug

    fun isRelease(): Boolean = !isDebug

    fun getBaseUrl(): String = baseUrl

    fun getLiveUrl(): String = baseUrl

    fun getV2LiveUrl(): String = baseUrl

    fun v1BaseUrl(): String = baseUrl

    fun v2BaseUrl(): String = baseUrl

    fun getAesKey(): String = ServerUrls.getAesKey()

    fun liveIdKey(): String = lidKey

    fun getLiveLidKey(): String = lidKey

    fun getLiveKey(): String = lidKey

    fun userKey(): String = lidKey

    fun currentRoomId(): String = lidKey

    fun groupIdKey(): String = groupIdKey

    fun getGroupIdKey(): String = groupIdKey

    fun userId(): String = groupIdKey

    fun cacheKey(): String = groupIdKey

    fun noDataText(): String = NO_DATA_TEXT

    fun noDataTitle(): String = NO_DATA_TEXT

    /**
     * Follow state after a follow or unfollow succeeds: 0 not followed and 1 followed turn into each
     * other, as do 2 (the other user follows) and 3 (mutual). Any other value counts as not followed.
     */
    fun toggleFollow(state: Int): Int = when (state) {
        1 -> 0
        2 -> 3
        3 -> 2
        else -> 1
    }

    fun getNewFollowState(state: Int): Int = toggleFollow(state)

    private var inPk = false
    private var majorEventMode = false
    private var liveActive = false

    fun isInPk(): Boolean = inPk

    fun isMajorEventMode(): Boolean = majorEventMode

    fun setLiveFlag(active: Boolean) {
        liveActive = active
    }

    fun setLiveActive(active: Boolean) {
        liveActive = active
    }

    /**
     * Which picture a page has sent the picker for (e.g. 0 front, 1 back of an ID card, -1 none);
     * the page reads it back when the picked image returns.
     */
    private var photoSlot = -1

    var photoSide: Int
        get() = photoSlot
        set(value) {
            photoSlot = value
        }

    @JvmStatic
    fun setPhotoType(type: Int) {
        photoSlot = type
    }

    @JvmStatic
    fun getPhotoType(): Int = photoSlot

    fun setPhotoIndex(index: Int) {
        photoSlot = index
    }

    fun setSourceType(type: Int) {
        photoSlot = type
    }

    object ServerUrls {

        /** Suffix of the per-user key of the small-window switch. */
        private const val SMALL_WINDOW_SUFFIX = "smallWindow"

        /** Suffix of the per-user key counting voice-room joins. */
        const val key = "voiceJoinCount"

        val voiceIdCacheKey: String
            get() = lidKey

        /** 1 while a dialog page is resumed, 0 otherwise. */
        private var pageState = 0

        private var switchOn = false

        var pickIndex: Int
            get() = photoSlot
            set(value) {
                photoSlot = value
            }

        @JvmStatic
        fun getBaseUrl(): String = baseUrl

        @JvmStatic
        fun baseUrl(): String = baseUrl

        @JvmStatic
        fun isDebug(): Boolean = AppConfig.isDebug

        /** In debug builds a failed IM login still completes the app login. */
        @JvmStatic
        fun ignoreImLoginError(): Boolean = AppConfig.isDebug

        @JvmStatic
        fun setPageState(state: Int) {
            pageState = state
        }

        /** Tencent IM SDK app id, the `app.imSdkAppId` system property. */
        @JvmStatic
        fun getImSdkAppId(): String = System.getProperty("app.imSdkAppId", "0")

        /** Agora app id of live video rooms, the `app.videoAppId` system property. */
        @JvmStatic
        fun videoAppId(): String = System.getProperty("app.videoAppId", "AGORA_VIDEO_APP_ID_PLACEHOLDER")

        /** Agora app id of voice rooms, the `app.voiceAppId` system property. */
        @JvmStatic
        fun voiceAppId(): String = System.getProperty("app.voiceAppId", "AGORA_VOICE_APP_ID_PLACEHOLDER")

        /** AES key shared with the server (request tags, encrypted login data), the `app.aesKey` system property. */
        @JvmStatic
        fun getAesKey(): String = System.getProperty("app.aesKey", "AES_KEY_PLACEHOLDER")

        @JvmStatic
        fun getLidKey(): String = lidKey

        @JvmStatic
        fun getGroupIdKey(): String = groupIdKey

        @JvmStatic
        fun currentVoiceIdKey(): String = lidKey

        @JvmStatic
        fun nodata(): String = NO_DATA_TEXT

        @JvmStatic
        fun getEmptyText(): String = NO_DATA_TEXT

        @JvmStatic
        fun emptyDataImageUrl(): String = NO_DATA_TEXT

        private var singleBannerMode = false

        @JvmStatic
        fun isSingleBannerMode(): Boolean = singleBannerMode

        fun userSuffix(): String = SMALL_WINDOW_SUFFIX

        fun isSwitchOn(): Boolean = switchOn

        fun setSwitchOn(on: Boolean) {
            switchOn = on
        }
    }
}
