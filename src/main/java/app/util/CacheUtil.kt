package app.util

import android.text.TextUtils
import com.hn.common.utils.CacheType
import com.tencent.mmkv.MMKV

/**
 * mmkv 缓存工具类
 */
object CacheUtil {
    @JvmField val instance = this
    @JvmStatic fun getInstance() = this

    /**
     * 清空api_mmkv缓存
     */
    fun clearApiCache() {
        // Only the API store is wiped; config and user data remain.
        getMmkv(CacheType.APIDATA).clearAll()
    }

    /**
     * mmkv缓存读取
     *
     * @param mmkv mmkv缓存
     * @param key  key
     * @return object
     */
    fun <T> decodeObject(mmkv: MMKV, key: String, cl: Class<*>): T? {
        val json = mmkv.decodeString(key)
        // A missing or empty value reads as null rather than reaching the parser.
        return if (TextUtils.isEmpty(json)) null else GsonUtil.fromJson(json, cl as Class<T>)
    }

    fun <T> decodeList(mmkv: MMKV, key: String, cl: Class<*>): ArrayList<T> {
        val json = mmkv.decodeString(key)
        // A missing value yields a new empty list, never null.
        return if (TextUtils.isEmpty(json)) ArrayList() else GsonUtil.fromJsonArray(json, cl) as ArrayList<T>
    }

    fun getMmkv(cacheType: CacheType): MMKV {
        return when (cacheType) {
            // Each type maps to its own MMKV instance ID. Changing an ID leaves data saved under
            // the old one unread.
            CacheType.CONFIG -> return MMKV.mmkvWithID("CACHE_CONFIG_KEY")
            CacheType.USERINFO -> return MMKV.mmkvWithID("CACHEL_USER_KEY")
            CacheType.APIDATA -> return MMKV.mmkvWithID("CACHE_API_KEY")
            else -> {
                // Any other type shares the config store.
                return MMKV.mmkvWithID("CACHE_CONFIG_KEY")
            }
        }
    }

    /**
     * 获取config对象
     *
     * @param cacheKey  存储key
     * @param <T>       class
     * @return class
    </T> */
    fun <T> getConfigObject(cacheKey: String, cl: Class<*>): T? {
        return decodeObject(getMmkv(CacheType.CONFIG), cacheKey, cl)
    }

    // getConfigObject with the type taken from cl.
    fun <T> getConfigCache(cacheKey: String, cl: Class<T>): T? = getConfigObject(cacheKey, cl)

    /**
     * 获取config list
     *
     * @param cacheKey 存储key
     * @param <T>      List
     * @return List
    </T> */
    fun <T> getConfigList(cacheKey: String, cl: Class<*>): java.util.ArrayList<T> {
        return decodeList(getMmkv(CacheType.CONFIG), cacheKey, cl)
    }

    /**
     * 获取api data
     *
     * @param cacheKey 存储key
     * @param <T>      class
     * @return class
    </T> */
    fun <T> getApiObject(cacheKey: String, cl: Class<*>): T? {
        return decodeObject(getMmkv(CacheType.APIDATA), cacheKey, cl)
    }

    /**
     * 获取api list
     *
     * @param cacheKey 存储key
     * @param <T>      List
     * @return List
    </T> */
    fun <T> getApiList(cacheKey: String, cl: Class<*>): java.util.ArrayList<T> {
        return decodeList(getMmkv(CacheType.APIDATA), cacheKey, cl)

    }

    /**
     * 获取USER对象
     *
     * @param cacheKey 存储key
     * @param <T>      class
     * @return class
    </T> */
    fun <T> getUserObject(cacheKey: String, cl: Class<*>): T? {
        return decodeObject(getMmkv(CacheType.USERINFO), cacheKey, cl)

    }

    /**
     * 清除api缓存和用户信息缓存
     */
    fun clearApiAndUserCache() {
        getMmkv(CacheType.APIDATA).clearAll()
        // The config store is left untouched.
        getMmkv(CacheType.USERINFO).clearAll()
    }

    /**
     * mmkv编码
     *
     * @param mmkv        mmkv
     * @param cacheKey    缓存key
     * @param objCacheData 数据
     */
    fun encodeObject(mmkv: MMKV, cacheKey: String, objCacheData: Any) {
        mmkv.remove(cacheKey)
        // Values are stored as JSON strings, the form decodeObject and decodeList read back.
        mmkv.encode(cacheKey, GsonUtil.toJson(objCacheData))
    }

    /**
     * 存储config
     *
     * @param cacheKey   保存key
     * @param cacheValue 保存值
     */
    fun saveConfig(cacheKey: String, cacheValue: Any) {
        encodeObject(getMmkv(CacheType.CONFIG), cacheKey, cacheValue)
    }

    /**
     * 存储api
     *
     * @param cacheKey   key
     * @param cacheValue value
     */
    fun saveApi(cacheKey: String, cacheValue: Any) {
        encodeObject(getMmkv(CacheType.APIDATA), cacheKey, cacheValue)
    }

    /**
     * 存储user
     *
     * @param cacheKey   key
     * @param cacheValue value
     */
    fun saveUser(cacheKey: String, cacheValue: Any) {
        encodeObject(getMmkv(CacheType.USERINFO), cacheKey, cacheValue)
    }
}
