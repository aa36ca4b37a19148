/*
 * Keeps one lazily created shared helper that reads and writes strings in the app's default shared
 * preferences. The preferences are looked up through the stored application context on every call.
 */
package app.web.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {
    // ----------------------------------------------------------------
    // MEMBERS
    // ----------------------------------------------------------------
    public static PreferenceHelper instance;
    /**
     * Static and overwritten by every constructor call, so all instances share the most recent
     * application context.
     */
    public static Context appContext;

    public PreferenceHelper(Context context) {
        // Keeping the application context rather than the one passed in avoids holding on to an
        // activity.
        appContext = context.getApplicationContext();
    }

    public static PreferenceHelper getInstance(Context context) {
        // Only the first caller's context is used; later calls get the existing instance and their
        // context is ignored.
        if (instance == null) {
            instance = new PreferenceHelper(context);
        }
        return instance;
    }

    // ----------------------------------------------------------------
    // PUBLIC METHODS
    // ----------------------------------------------------------------

    public final SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    // ----------------------------------------------------------------
    // String get/set
    // ----------------------------------------------------------------

    public String getString(String key) {
        // A missing key returns "" rather than null.
        return getPrefs().getString(key, "");
    }

    public boolean putString(String key, String val) {
        // commit writes to storage synchronously on the calling thread and returns whether the
        // write succeeded.
        boolean success = getPrefs().edit().putString(key, val).commit(); // returns true if save success
        return success;
    }

}
