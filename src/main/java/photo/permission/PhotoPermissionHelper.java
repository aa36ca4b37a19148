/*
 * Shows a two-item bottom menu for taking or choosing a photo. It asks for the matching runtime
 * permission while an explanation dialog is on screen, then starts the camera or album picker with
 * an offset request code. The result methods later read the returned photo list and may compress
 * the first image. The show and result methods are linked only by those offsets. The picker starts
 * with base plus 13312 for camera or base plus 12312 for album, and handlePhotoResult and
 * deliverPhotoResult match those exact values, so only a base of 0 is recognized there.
 */
package photo.permission;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hn.common.easyPhotos.Builder.CommonAlbumBuilder;
import app.main.core.picker.config.PhotoConfig;
import app.util.ToastUtil;

import com.hn.common.easyPhotos.models.album.entity.CommonPhoto;
import com.hn.common.purview.PurviewPopDialogFragment;
import com.hn.common.utils.popWindow.BottomPopWindowUtils;

import java.util.ArrayList;
import java.util.Arrays;
import io.reactivex.functions.Consumer;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbruyelle.rxpermissions2.Permission;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

/**
 * 描述：图片选择
 */

public class PhotoPermissionHelper {

    /**
     * Single-entry arrays passed straight to RxPermissions. The getters return these same array
     * instances, so a caller that writes into a returned array changes it for every later request.
     */
    public static final String[] READ_STORAGE_PERMISSIONS = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE"
    };
    public static final String[] CAMERA_PERMISSIONS = new String[]{
            "android.permission.CAMERA"
    };

    public static String[] getCameraPermissions() {
        return CAMERA_PERMISSIONS;
    }

    public static String[] getStoragePermissions() {
        return READ_STORAGE_PERMISSIONS;
    }

    /**
     * Receives the outcome of a pick or compression. The path is Tiny's output file after
     * compression, or the picked file itself in deliverPhotoResult's album branch. There success
     * is true and error is null.
     */
    public interface PermissionCallback {
        void onResult(boolean success, String path, Throwable error);
    }

    /**
     * 开始压缩图片
     *
     * @param path     imgPath
     * @param callback 回调
     */
    public static void handlePhotoPath(String path, PermissionCallback callback) {
        // No fields are set on the options, so Tiny's defaults decide output size and quality.
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        Tiny.getInstance().source(path).asFile().withOptions(options).compress(new FileCallback() {
            @Override
            public void callback(boolean success, String outPath, Throwable error) {
                // A null callback is allowed here. Compression still runs, but its result is
                // dropped.
                if (callback != null) {
                    callback.onResult(success, outPath, error);
                }
            }
        });
    }

    /**
     * 显示图片选择窗口
     */
    @SuppressLint("CheckResult")
    public static void showPhotoPicker(Fragment hostFragment, int photoSize, int reques) {
        // The order of the labels fixes the positions the listener tests: index 0 opens the camera
        // flow and index 1 opens the album flow.
        String[] strings = {"拍照", "从相册选择"};
        BottomPopWindowUtils.INSTANCE.showPopWindow(hostFragment.getActivity(), new ArrayList<>(Arrays.asList(strings)), new BottomPopWindowUtils.OnPopItemSelectedListener() {
            @Override
            public void onPopItemSelected(BottomPopWindowUtils bottomPopWindowUtils, PopupWindow popupWindow, int position) {
                if (position == 0) {
                    // The explanation dialog is shown before the permission request so it stays
                    // visible while the system prompt is up. The first step of accept dismisses
                    // it.
                    PurviewPopDialogFragment fragment = new PurviewPopDialogFragment(hostFragment.getActivity(), "摄像头权限使用说明\n用于拍摄更换头像、更换照片墙、更换主播封面、发布动态图片、申请主播、申请公会、反馈问题时进行照片拍摄场景、实名认证场景下的校验。");
                    fragment.show(hostFragment.getActivity().getSupportFragmentManager(), "PurviewPopDialogFragment");
                    // requestEachCombined folds the results for all listed permissions into one
                    // Permission. With a single camera permission, granted simply reflects that
                    // one permission. The returned Disposable is not kept, which is why the method
                    // suppresses the CheckResult lint warning.
                    new RxPermissions(hostFragment.getActivity()).requestEachCombined(getCameraPermissions()).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permissionResult) throws Exception {
                            fragment.dismiss();
                            // Only when granted is set does the picker open. The other two branches show
                            // the same toast.
                            if (permissionResult.granted) {
                                // The authority is the package name plus ".fileProvider", so a
                                // FileProvider must be declared under exactly that authority. The
                                // request code is reques plus 13312; for example, reques 0 gives
                                // 13312, the value the result handlers test for.
                                CommonAlbumBuilder.cameraFromFragment(hostFragment).setFileProviderAuthority(hostFragment.getActivity().getPackageName() + ".fileProvider").start(reques + 13312);
                            } else if (permissionResult.shouldShowRequestPermissionRationale) {
                                ToastUtil.showToast(hostFragment.getActivity(), "请开启拍照权限");
                            } else {
                                ToastUtil.showToast(hostFragment.getActivity(), "请开启拍照权限");
                            }
                        }
                    });


                } else if (position == 1) {
                    PurviewPopDialogFragment fragment = new PurviewPopDialogFragment(hostFragment.getActivity(), "读取设备照片及文件权限使用说明\n用于更换头像、更换照片墙、更换主播封面、发布动态图片、申请主播、申请公会、反馈问题时进行照片拍摄场景。");
                    fragment.show(hostFragment.getActivity().getSupportFragmentManager(), "PurviewPopDialogFragment");
                    new RxPermissions(hostFragment.getActivity()).requestEachCombined(getStoragePermissions()).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permissionResult) throws Exception {
                            fragment.dismiss();
                            if (permissionResult.granted) {
                                // setCount(photoSize) caps how many photos can be picked. The
                                // request code is reques plus 12312, so reques 5 gives 12317,
                                // which the result handlers do not match; only reques 0 yields
                                // 12312.
                                CommonAlbumBuilder.albumFromFragment(hostFragment, false, PhotoConfig.getInstance()).setFileProviderAuthority(hostFragment.getActivity().getPackageName() + ".fileProvider").setOptionEnabled(false).setCount(photoSize).start(reques + 12312);
                            } else if (permissionResult.shouldShowRequestPermissionRationale) {
                                ToastUtil.showToast(hostFragment.getActivity(), "请开启存储权限");
                            } else {
                                ToastUtil.showToast(hostFragment.getActivity(), "请开启存储权限");
                            }
                        }
                    });

                }
                // This runs right after the permission request is started, not after its answer,
                // so the menu closes at once. It also runs for any position other than 0 and 1,
                // where nothing else happens.
                popupWindow.dismiss();
            }
        });

    }


    /**
     * 显示图片选择窗口
     */
    @SuppressLint("CheckResult")
    public static void showPhotoPickerForResult(FragmentActivity context, int photoSize) {
        // Passing a base of 0 makes the request codes exactly 13312 and 12312, the only values
        // handlePhotoResult and deliverPhotoResult recognize.
        showPhotoPickerDialog(context, photoSize, 0);
    }

    /**
     * 显示图片选择窗口
     */
    @SuppressLint("CheckResult")
    public static void showPhotoPickerDialog(FragmentActivity context, int photoSize, int requestCode) {

        String[] strings = {"拍照", "从相册选择"};

        // Same flow as showPhotoPicker, except that the activity itself supplies the fragment
        // manager, the RxPermissions host and the package name.
        BottomPopWindowUtils.INSTANCE.showPopWindow(context, new ArrayList<>(Arrays.asList(strings)), new BottomPopWindowUtils.OnPopItemSelectedListener() {
            @Override
            public void onPopItemSelected(BottomPopWindowUtils bottomPopWindowUtils, PopupWindow popupWindow, int position) {
                if (position == 0) {
                    PurviewPopDialogFragment fragment = new PurviewPopDialogFragment(context, "摄像头权限使用说明\n用于拍摄更换头像、更换照片墙、更换主播封面、发布动态图片、申请主播、申请公会、反馈问题时进行照片拍摄场景、实名认证场景下的校验。");
                    fragment.show(context.getSupportFragmentManager(), "PurviewPopDialogFragment");
                    new RxPermissions(context).requestEachCombined(getCameraPermissions()).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permissionResult) throws Exception {

                            fragment.dismiss();
                            if (permissionResult.granted) {
                                // The camera request code is requestCode plus 13312, so the result
                                // handlers see it only when requestCode is 0.
                                CommonAlbumBuilder.cameraFromActivity(context).setFileProviderAuthority(context.getPackageName() + ".fileProvider").start(requestCode + 13312);
                            } else if (permissionResult.shouldShowRequestPermissionRationale) {
                                ToastUtil.showToast(context, "请开启拍照权限");
                            } else {
                                ToastUtil.showToast(context, "请开启拍照权限");
                            }

                        }
                    });


                } else if (position == 1) {

                    PurviewPopDialogFragment fragment = new PurviewPopDialogFragment(context, "读取设备照片及文件权限使用说明\n用于更换头像、更换照片墙、更换主播封面、发布动态图片、申请主播、申请公会、反馈问题时进行照片拍摄场景。");
                    fragment.show(context.getSupportFragmentManager(), "PurviewPopDialogFragment");
                    new RxPermissions(context).requestEachCombined(getStoragePermissions()).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permissionResult) throws Exception {
                            fragment.dismiss();
                            if (permissionResult.granted) {
                                // The album result code is requestCode plus 12312, and the
                                // selection limit is photoSize. Both follow the same base-0 rule
                                // as the camera branch.
                                CommonAlbumBuilder.albumFromActivity(context, false, PhotoConfig.getInstance()).setFileProviderAuthority(context.getPackageName() + ".fileProvider").setOptionEnabled(false).setCount(photoSize).start(requestCode + 12312);
                            } else if (permissionResult.shouldShowRequestPermissionRationale) {
                                ToastUtil.showToast(context, "请开启存储权限");
                            } else {
                                ToastUtil.showToast(context, "请开启存储权限");
                            }
                        }
                    });

                }
                // Closes the menu immediately, whatever the permission outcome turns out to be.
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 显示图片选择窗口
     */
    @SuppressLint("CheckResult")
    public static void showPhotoPickerWithSize(FragmentActivity context, int photoSize, int requestCode, int minSelectNum, int maxSelectNum) {

        String[] strings = {"拍照", "从相册选择"};

        // Repeats showPhotoPickerDialog's menu, permission and launch steps. The album selection
        // limit here comes from photoSize.
        BottomPopWindowUtils.INSTANCE.showPopWindow(context, new ArrayList<>(Arrays.asList(strings)), new BottomPopWindowUtils.OnPopItemSelectedListener() {
            @Override
            public void onPopItemSelected(BottomPopWindowUtils bottomPopWindowUtils, PopupWindow popupWindow, int position) {
                if (position == 0) {
                    PurviewPopDialogFragment fragment = new PurviewPopDialogFragment(context, "摄像头权限使用说明\n用于拍摄更换头像、更换照片墙、更换主播封面、发布动态图片、申请主播、申请公会、反馈问题时进行照片拍摄场景、实名认证场景下的校验。");
                    fragment.show(context.getSupportFragmentManager(), "PurviewPopDialogFragment");
                    new RxPermissions(context).requestEachCombined(getCameraPermissions()).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permissionResult) throws Exception {

                            fragment.dismiss();
                            if (permissionResult.granted) {
                                // requestCode plus 13312. For example, requestCode 0 gives 13312,
                                // the value the camera branches of the result handlers match.
                                CommonAlbumBuilder.cameraFromActivity(context).setFileProviderAuthority(context.getPackageName() + ".fileProvider").start(requestCode + 13312);
                            } else if (permissionResult.shouldShowRequestPermissionRationale) {
                                ToastUtil.showToast(context, "请开启拍照权限");
                            } else {
                                ToastUtil.showToast(context, "请开启拍照权限");
                            }

                        }
                    });


                } else if (position == 1) {
                    PurviewPopDialogFragment fragment = new PurviewPopDialogFragment(context, "读取设备照片及文件权限使用说明\n用于更换头像、更换照片墙、更换主播封面、发布动态图片、申请主播、申请公会、反馈问题时进行照片拍摄场景。");
                    fragment.show(context.getSupportFragmentManager(), "PurviewPopDialogFragment");
                    new RxPermissions(context).requestEachCombined(getStoragePermissions()).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permissionResult) throws Exception {
                            fragment.dismiss();
                            if (permissionResult.granted) {
                                // requestCode plus 12312, with photoSize as the count passed to
                                // the album builder.
                                CommonAlbumBuilder.albumFromActivity(context, false, PhotoConfig.getInstance()).setFileProviderAuthority(context.getPackageName() + ".fileProvider").setOptionEnabled(false).setCount(photoSize).start(requestCode + 12312);
                            } else if (permissionResult.shouldShowRequestPermissionRationale) {
                                ToastUtil.showToast(context, "请开启存储权限");
                            } else {
                                ToastUtil.showToast(context, "请开启存储权限");
                            }
                        }
                    });

                }
                popupWindow.dismiss();
            }
        });

    }


    /**
     * 处理图片选择结果，压缩后回调
     */
    public static void handlePhotoResult(Activity activity, int requestCode, int resultCode, Intent data, PermissionCallback callback) {

        // Only the exact codes 12312 and 13312 with RESULT_OK are handled. A cancelled pick or any
        // other code returns without a toast and without calling the callback.
        if (requestCode == 12312 && resultCode == Activity.RESULT_OK) {
            // The picked photos are read from the parcelable list stored under
            // "keyOfEasyPhotosResult".
            ArrayList<CommonPhoto> selectedPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // With no list present, the user sees an error toast and the callback is never
            // invoked.
            if (selectedPhotos == null) {
                ToastUtil.showToast(activity, "出错啦,请重试");
                return;
            }
            // Only the first photo is compressed and reported; any further selections are ignored.
            handlePhotoPath(selectedPhotos.get(0).path, callback);

        } else if (requestCode == 13312 && resultCode == Activity.RESULT_OK) { //拍照返回
            // The camera result is read from the same extra key as the album result, and the first
            // entry is compressed.
            ArrayList<CommonPhoto> selectedPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (selectedPhotos == null) {
                ToastUtil.showToast(activity, "出错啦,请重试");
                return;
            }
            handlePhotoPath(selectedPhotos.get(0).path, callback);

        }

    }

    /**
     * 图片选择回调
     */
    public static void deliverPhotoResult(Activity activity, int requestCode, int resultCode, Intent data, PermissionCallback callback) {

        // Same matching rule as handlePhotoResult, but the album branch skips compression.
        if (requestCode == 12312 && resultCode == Activity.RESULT_OK) { //从相册返回
            ArrayList<CommonPhoto> selectedPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (selectedPhotos == null) {
                ToastUtil.showToast(activity, "出错啦,请重试");
                return;
            }
            // The picked file path is handed over unchanged with success true and no error. Unlike
            // in handlePhotoPath, the callback is not null-checked here.
            callback.onResult(true, selectedPhotos.get(0).path, null);

        } else if (requestCode == 13312 && resultCode == Activity.RESULT_OK) { //拍照返回
            // The camera branch reads the same list, and its error path toasts and returns without
            // calling the callback.
            ArrayList<CommonPhoto> selectedPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (selectedPhotos == null) {
                ToastUtil.showToast(activity, "出错啦,请重试");
                return;
            }
            // Camera output is still compressed through handlePhotoPath. Callers therefore get a
            // compressed file after taking a photo but the original file after choosing one from
            // the album.
            handlePhotoPath(selectedPhotos.get(0).path, callback);
        }

    }
}
