/*
 * Gives page JavaScript calls that store and read one string under the key "js" in the default
 * shared preferences, and a call that closes the hosting activity.
 */
package app.web.prefs;

import android.app.Activity;
import android.webkit.JavascriptInterface;

public class JsBridge {
    public Activity activity;
    public PreferenceHelper prefs;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public String giveInformation(String url) {
        // Returns "" if nothing has been written yet.
        prefs = PreferenceHelper.getInstance(activity);
        return prefs.getString("js");
    }

    @JavascriptInterface
    public void openAndroid(String url) {
        activity.finish();
    }

    @JavascriptInterface
    public void writeData(String url) {
        prefs = PreferenceHelper.getInstance(activity);
        // Stores the argument itself under "js", so a later giveInformation call returns it.
        prefs.putString("js", url);
    }
}
