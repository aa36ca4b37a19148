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

import f.a0.a.a;
import f.a0.a.b_2;
import i.b.a0.g_2;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionHelper {
    public static interface PermissionCallback {
        void onGranted();
    }

    public static int requestCount = 0;

    public static int getRequestCount(){
        return requestCount;
    }

    public static int incrementRequestCount(){
        return requestCount++;
    }

    public static void requestStorage(b_2 rxPermissions, Context context, PermissionCallback callback) {
        requestCount = 0;

        PermissionPrefs prefs = new PermissionPrefs(context);
        rxPermissions
                .q(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new g_2<a>() {
                    @Override
                    public void accept(a permission) throws Exception {
                        if (permission.b) {
                            boolean hasGranted = EasyPermissions.hasPermissions(context,
                                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (hasGranted) {
                                PermissionHelper.incrementRequestCount();
                                if (getRequestCount() == 1) {
                                    callback.onGranted();
                                }
                            }
                        } else if (permission.c) {
                            prefs.beginEdit()
                                    .writeInt(permission.a, 0)
                                    .applyChanges();
                        } else {
                            // Show the settings dialog only after the first refusal
                            int count = prefs.readInt(permission.a, 0);
                            if (count > 0) {
                                new AlertDialog.Builder(context)
                                        .setTitle(R.string.set_app_permission)//设置应用权限
                                        .setMessage(context.getString(R.string.format_request_permission, "存储", "存储"))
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
                                    .writeInt(permission.a, ++count)
                                    .applyChanges();
                        }
                    }
                });
    }

    public static void requestStorageForActivity(BaseActivity activity, Context context, PermissionCallback callback) {
        b_2 rxPermissions = new b_2(activity);
        requestStorage(rxPermissions, context, callback);
    }

    public static void requestLocation(b_2 rxPermissions, Context context, PermissionCallback callback) {
        requestCount = 0;

        PermissionPrefs prefs = new PermissionPrefs(context);
        rxPermissions
                .q(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new g_2<a>() {
                    @Override
                    public void accept(a permission) throws Exception {
                        if (permission.b) {
                            boolean hasGranted = EasyPermissions.hasPermissions(context,
                                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                            if (hasGranted) {
                                PermissionHelper.incrementRequestCount();
                                if (getRequestCount() == 1) {
                                    callback.onGranted();
                                }
                            }
                        } else if (permission.c) {
                            prefs.beginEdit()
                                    .writeInt(permission.a, 0)
                                    .applyChanges();
                        } else {
                            // Show the settings dialog only after the first refusal
                            int count = prefs.readInt(permission.a, 0);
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
                                    .writeInt(permission.a, ++count)
                                    .applyChanges();
                        }
                    }
                });
    }

    public static void requestLocationForActivity(BaseActivity activity, Context context, PermissionCallback callback) {
        PermissionPrefs prefs = new PermissionPrefs(context);
        b_2 rxPermissions = new b_2(activity);
        requestLocation(rxPermissions, context, callback);
    }

    public static void requestLocationForFragment(BaseFragment fragment, Context context, PermissionCallback callback) {
        PermissionPrefs prefs = new PermissionPrefs(context);
        b_2 rxPermissions = new b_2(fragment);
        requestLocation(rxPermissions, context, callback);
    }
}
