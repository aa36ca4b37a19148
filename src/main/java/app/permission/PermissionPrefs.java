/*
 * Thin wrapper over the private "permission" SharedPreferences that holds one int per key. Call
 * beginEdit before writing, because writeInt and applyChanges use the editor it creates;
 * applyChanges saves asynchronously.
 */
package app.permission;

import android.content.Context;
import android.content.SharedPreferences;

public class PermissionPrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public PermissionPrefs(Context context) {
        prefs = context.getSharedPreferences("permission", Context.MODE_PRIVATE);
    }

    public void applyChanges(){
        editor.apply();
    }

    public PermissionPrefs beginEdit(){
        editor = prefs.edit();
        return this;
    }

    public PermissionPrefs writeInt(String key, int value){
        editor.putInt(key,value);
        return this;
    }

    public int readInt(String key, int defValue){
        return prefs.getInt(key,defValue);
    }
}
