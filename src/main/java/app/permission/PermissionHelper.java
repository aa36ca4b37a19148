/*
 * Requests storage or location permission pairs through RxPermissions and runs the caller's
 * callback once both permissions are held. Refusals that can no longer be asked again are counted
 * in PermissionPrefs, keyed by permission name, so the app-settings dialog appears only from the
 * second such refusal on. Each request method resets the shared static counter and handles every
 * per-permission result that requestEach emits. The Activity and Fragment variants only build the
 * RxPermissions object and delegate.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.dorberix.live.show.R;
import com.hn.common.base.BaseActivity;
import com.hn.common.base.BaseFragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionHelper {
    public static interface PermissionCallback {
        void onGranted();
    }

    /**
     * Counts granted results seen while both permissions were held during the current request. It
     * is shared by the storage and location requests, and each of them resets it to 0.
     */
    public static int requestCount = 0;

    public static int getRequestCount(){
        return requestCount;
    }

    /**
     * Returns the value before the increment, so callers read the new value through
     * getRequestCount.
     */
    public static int incrementRequestCount(){
        return requestCount++;
    }

    public static void requestStorage(RxPermissions rxPermissions, Context context, PermissionCallback callback) {
        // Reset so that the check below sees 1 on the first fully granted result of this request.
        requestCount = 0;

        PermissionPrefs prefs = new PermissionPrefs(context);
        // requestEach emits one Permission per name, so accept runs once for the read permission
        // and once for the write permission.
        rxPermissions
                .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // One granted name is not enough; both must be held before the
                            // callback may run.
                            boolean hasGranted = EasyPermissions.hasPermissions(context,
                                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (hasGranted) {
                                PermissionHelper.incrementRequestCount();
                                // Example: both are granted and the read result arrives, so the
                                // count goes from 0 to 1 and the callback runs; the write result
                                // then takes it to 2 and the callback is skipped, so onGranted
                                // runs once per call.
                                if (getRequestCount() == 1) {
                                    callback.onGranted();
                                }
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // A refusal that can still be asked again resets this permission's
                            // refusal count to 0.
                            prefs.beginEdit()
                                    .writeInt(permission.name, 0)
                                    .applyChanges();
                        } else {
                            // Show the settings dialog only after the first refusal
                            int count = prefs.readInt(permission.name, 0);
                            // Example: a count of 0 shows no dialog and stores 1; the next such
                            // refusal reads 1, shows the dialog and stores 2.
                            if (count > 0) {
                                new AlertDialog.Builder(context)
                                        .setTitle(R.string.set_app_permission)//设置应用权限
                                        .setMessage(context.getString(R.string.format_request_permission, "存储", "存储"))
                                        .setPositiveButton("应用设置", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Opens this app's details page in the system
                                                // settings, where the user can grant the permission
                                                // by hand.
                                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                                context.startActivity(intent);
                                                dialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton("暂不", null)
                                        .show();
                            }
                            // Written after the dialog decision, so the first refusal of this kind
                            // only primes the count.
                            prefs.beginEdit()
                                    .writeInt(permission.name, ++count)
                                    .applyChanges();
                        }
                    }
                });
    }

    /**
     * Binds RxPermissions to the activity; the context is used separately for the prefs, the
     * held-permission check and the dialog.
     */
    public static void requestStorageForActivity(BaseActivity activity, Context context, PermissionCallback callback) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        requestStorage(rxPermissions, context, callback);
    }

    /**
     * Same flow as requestStorage, applied to fine and coarse location with its own dialog text
     * arguments.
     */
    public static void requestLocation(RxPermissions rxPermissions, Context context, PermissionCallback callback) {
        requestCount = 0;

        PermissionPrefs prefs = new PermissionPrefs(context);
        rxPermissions
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            boolean hasGranted = EasyPermissions.hasPermissions(context,
                                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                            if (hasGranted) {
                                PermissionHelper.incrementRequestCount();
                                if (getRequestCount() == 1) {
                                    callback.onGranted();
                                }
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            prefs.beginEdit()
                                    .writeInt(permission.name, 0)
                                    .applyChanges();
                        } else {
                            // Show the settings dialog only after the first refusal
                            int count = prefs.readInt(permission.name, 0);
                            if (count > 0) {
                                new AlertDialog.Builder(context)
                                        .setTitle(R.string.set_app_permission)//设置应用权限
                                        .setMessage(context.getString(R.string.format_request_permission, "定位", "位置信息"))
                                        .setPositiveButton("应用设置", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                                context.startActivity(intent);
                                                dialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton("暂不", null)
                                        .show();
                            }
                            prefs.beginEdit()
                                    .writeInt(permission.name, ++count)
                                    .applyChanges();
                        }
                    }
                });
    }

    public static void requestLocationForActivity(BaseActivity activity, Context context, PermissionCallback callback) {
        PermissionPrefs prefs = new PermissionPrefs(context);
        RxPermissions rxPermissions = new RxPermissions(activity);
        requestLocation(rxPermissions, context, callback);
    }

    /**
     * Builds RxPermissions on the fragment instead of an activity; the context still supplies the
     * prefs and the dialog.
     */
    public static void requestLocationForFragment(BaseFragment fragment, Context context, PermissionCallback callback) {
        PermissionPrefs prefs = new PermissionPrefs(context);
        RxPermissions rxPermissions = new RxPermissions(fragment);
        requestLocation(rxPermissions, context, callback);
    }
}
