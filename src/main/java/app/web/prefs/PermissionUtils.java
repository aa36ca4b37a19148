/*
 * Checks and requests runtime permissions for an activity. Below API 23 every check reports
 * granted and no request is made. From API 23 up, requestPermissionsIfNeeded uses
 * filterDeniedPermissions to ask only for permissions not yet granted, and the boolean helpers
 * report whether one or all are held.
 */
package app.web.prefs;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionUtils {

    /**
     * 筛选出未授权的权限
     */
    @TargetApi(23)
    public static List<String> filterDeniedPermissions(Activity activity, List<String> permissions) {
        // A null or empty input returns null, not an empty list, so callers must check for null.
        if (permissions == null || permissions.size() == 0) {
            return null;
        }
        List<String> result = new ArrayList<String>();
        for (String permission : permissions) {
            // If checking one permission throws, that permission is left out of the result and the
            // loop carries on.
            try {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    result.add(permission);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return result;

    }

    /**
     * @param context    context
     * @param permission 权限名称
     * @return true:已授权 false:未授权
     */
    public static boolean hasPermission(Activity context, String permission) {
        try {
            // Before API 23, permissions are granted at install time, so true is returned without
            // checking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, permission) !=
                        PackageManager.PERMISSION_GRANTED) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only if the check threw, and that case counts as not granted.
        return false;
    }

    // hasAllPermissions with the arguments the other way round.
    public static boolean checkPermissions(String[] permissions, Activity activity) {
        return hasAllPermissions(activity, permissions);
    }

    public static boolean hasPermissions(String[] permissions, Activity activity) {
        return hasAllPermissions(activity, permissions);
    }

    public static boolean hasAllPermissions(Activity context, String... permission) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Stops at the first permission that is not granted. An empty array returns true.
                for (int i = 0; i < permission.length; i++) {
                    if (ContextCompat.checkSelfPermission(context, permission[i]) !=
                            PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
                return true;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception during the checks gives false.
        return false;
    }

    /**
     * 请求权限
     */
    @TargetApi(23)
    public static void requestPermissionsIfNeeded(final Activity activity, final int tag, String... permissions) {
        //判断需要请求的权限
        if (permissions == null || permissions.length == 0) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        // Only permissions still missing are requested, so nothing is asked for when all are
        // already granted.
        List<String> deniedPermissons = filterDeniedPermissions(activity, Arrays.asList(permissions));
        if (deniedPermissons != null && deniedPermissons.size() > 0) {
            // tag becomes the request code passed back to the activity's
            // onRequestPermissionsResult.
            activity.requestPermissions(deniedPermissons.toArray(new String[deniedPermissons.size()]), tag);
        }

    }
}
