package app.search.history

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The search history, kept in the app's preferences: newest first, each term once.
 */
class SearchHistoryDao(context: Context) {

    /** One searched term and its kind (the search page saves "1"). */
    class Record(val name: String, val type: String)

    private val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val gson = Gson()

    val recordsList: List<Record>
        get() {
            val json = prefs.getString(KEY, null) ?: return emptyList()
            return gson.fromJson(json, object : TypeToken<List<Record>>() {}.type)
        }

    /** Puts [name] first, removing an earlier entry of it. */
    fun saveRecord(name: String, type: String) {
        val records = recordsList.filter { it.name != name }.toMutableList()
        records.add(0, Record(name, type))
        prefs.edit().putString(KEY, gson.toJson(records)).apply()
    }

    fun clearRecords() {
        prefs.edit().remove(KEY).apply()
    }

    private companion object {
        const val PREFS = "search_history"
        const val KEY = "records"
    }
}
