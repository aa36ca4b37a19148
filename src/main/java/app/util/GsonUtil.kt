package app.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * JSON through one shared Gson.
 */
object GsonUtil {

    private val gson = Gson()

    /** Parses [json] into [cl]; malformed JSON throws JsonSyntaxException, null or "" gives null. */
    @JvmStatic
    fun <T> fromJson(json: String?, cl: Class<T>): T = gson.fromJson(json, cl)

    /** Parses a JSON array into a list of [cl]. */
    @JvmStatic
    fun fromJsonArray(json: String?, cl: Class<*>): ArrayList<*> =
        gson.fromJson(json, TypeToken.getParameterized(ArrayList::class.java, cl).type)

    @JvmStatic
    fun jsonToList(json: String?, cl: Class<*>): ArrayList<*> = fromJsonArray(json, cl)

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    /** Like [toJson], but a failure to serialise gives "" instead of an exception. */
    @JvmStatic
    fun toJsonSafe(obj: Any?): String = try {
        gson.toJson(obj)
    } catch (e: Exception) {
        ""
    }
}
