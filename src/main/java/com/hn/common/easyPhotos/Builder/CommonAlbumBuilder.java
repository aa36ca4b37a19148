/*
 * Configures and launches the album picker through shared static state. A static factory clears
 * Result and Setting, then stores a new builder in the static instance, and the chained setters
 * write directly into Setting fields. start runs applyStartupConfig, which derives the camera,
 * gif, video and count settings from the startup type and filters, and then launch opens
 * CommonEasyPhotosActivity from whichever host is still referenced. Because the state is static,
 * only one configuration exists at a time, and each factory call discards the previous one,
 * including its callback.
 */
package com.hn.common.easyPhotos.Builder;

import android.app.Activity;
import android.app.Fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.hn.common.easyPhotos.ui.CommonEasyPhotosActivity;

import com.hn.common.easyPhotos.callback.AlbumCallback;
import com.hn.common.easyPhotos.engine.ImageEngine;
import com.hn.common.easyPhotos.result.Result;
import com.hn.common.easyPhotos.setting.Setting;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class CommonAlbumBuilder {
    /**
     * These are weak references, so the static instance does not keep a host screen alive. Each
     * constructor sets either activityRef or supportFragmentRef.
     */
    public WeakReference<Activity> activityRef;
    public WeakReference<Fragment> fragmentRef;
    public WeakReference<androidx.fragment.app.Fragment> supportFragmentRef;

    /**
     * Holds the builder from the most recent factory call. setCallback reads it and reset clears
     * it.
     */
    public static CommonAlbumBuilder instance;
    public WeakReference<AlbumCallback> callback;
    public StartupType startupType;

    public enum StartupType {
        /**
         * 相机
         */
        CAMERA,
        /**
         * 相册
         */
        ALBUM,
        /**
         * 相册+相机
         */
        ALBUM_CAMERA
    }

    /**
     * 需要去释放静态数据的状态变量
     */
    public static void reset() {
        // Clearing instance also drops any callback that was registered through setCallback.
        Result.clear();
        Setting.clear();
        instance = null;
    }

    public CommonAlbumBuilder(FragmentActivity activity, StartupType startupType) {
        this.activityRef = new WeakReference<>(activity);
        this.startupType = startupType;
    }

    public CommonAlbumBuilder(androidx.fragment.app.Fragment fragment, StartupType startupType) {
        supportFragmentRef = new WeakReference<>(fragment);
        this.startupType = startupType;
    }

    public CommonAlbumBuilder setShowOriginal(boolean showOriginal) {
        Setting.showOriginal = showOriginal;
        return this;
    }

    public CommonAlbumBuilder filterTypes(String... types) {
        // Arrays.asList returns a fixed-size list. With no arguments the list is empty, and
        // applyStartupConfig then skips its gif and video checks.
        Setting.filterTypes = Arrays.asList(types);
        return this;
    }

    public CommonAlbumBuilder setMaxCount(int maxCount) {
        // Replaced in applyStartupConfig whenever Setting.pictureCount or Setting.videoCount is not -1.
        Setting.count = maxCount;
        return this;
    }

    public CommonAlbumBuilder setPath(String path) {
        Setting.path = path;
        return this;
    }

    public CommonAlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        Setting.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    public CommonAlbumBuilder setOptionEnabled(boolean optionEnabled) {
        Setting.optionEnabled = optionEnabled;
        return this;
    }

    /**
     * Alias for setMaxCount, so it is subject to the same override in applyStartupConfig.
     */
    public CommonAlbumBuilder setCount(int count) {
        return setMaxCount(count);
    }

    /**
     * Hosts are tried in this order: activity, framework fragment, support fragment. If every
     * reference is null or has been collected, nothing starts and no error is raised.
     */
    public final void launch(int reqCode) {
        if (activityRef != null && activityRef.get() != null) {
            CommonEasyPhotosActivity.start(activityRef.get(), reqCode);
            return;
        }
        if (fragmentRef != null && fragmentRef.get() != null) {
            CommonEasyPhotosActivity.start(fragmentRef.get(), reqCode);
            return;
        }
        if (supportFragmentRef != null && supportFragmentRef.get() != null) {
            CommonEasyPhotosActivity.start(supportFragmentRef.get(), reqCode);
        }
    }

    public static CommonAlbumBuilder cameraFromFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return startFromFragment(fragment, StartupType.CAMERA);
    }


    public static CommonAlbumBuilder cameraFromActivity(@NonNull FragmentActivity activity) {
        return startFromActivity(activity, StartupType.CAMERA);
    }


    /**
     * The shared image engine is replaced only when a different instance is passed. isCamera
     * chooses ALBUM_CAMERA over ALBUM.
     */
    public static CommonAlbumBuilder albumFromFragment(androidx.fragment.app.Fragment fragment, boolean isCamera, @NonNull ImageEngine result) {
        if (Setting.imageEngine != result)
            Setting.imageEngine = result;
        return isCamera ? startFromFragment(fragment, StartupType.ALBUM_CAMERA) : startFromFragment(fragment, StartupType.ALBUM);
    }


    public static CommonAlbumBuilder albumFromActivity(FragmentActivity activity, boolean isCamera, @NonNull ImageEngine result) {
        if (Setting.imageEngine != result)
            Setting.imageEngine = result;
        return isCamera ? startFromActivity(activity, StartupType.ALBUM_CAMERA) : startFromActivity(activity, StartupType.ALBUM);
    }


    /**
     * The call is ignored when no builder exists or when the builder is camera-only. The callback
     * is held weakly, so the caller must keep its own strong reference or it may be collected
     * before results arrive.
     */
    public static void setCallback(AlbumCallback callback) {
        if (instance == null) {
            return;
        }
        if (instance.startupType == StartupType.CAMERA) {
            return;
        }
        instance.callback = new WeakReference<>(callback);
    }

    /**
     * Each factory call resets Result, Setting and instance first. Setter calls therefore have to
     * be chained after the factory, or they are wiped.
     */
    public static CommonAlbumBuilder startFromFragment(@NonNull androidx.fragment.app.Fragment fragment, StartupType startupType) {
        reset();
        instance = new CommonAlbumBuilder(fragment, startupType);
        return instance;
    }

    public static CommonAlbumBuilder startFromActivity(@NonNull FragmentActivity fragment, StartupType startupType) {
        reset();
        instance = new CommonAlbumBuilder(fragment, startupType);
        return instance;
    }

    public final void applyStartupConfig() {
        // Only CAMERA sets onlyStartCamera. ALBUM and ALBUM_CAMERA leave it at whatever value
        // Setting currently holds.
        switch (startupType) {
            case CAMERA:
                Setting.onlyStartCamera = true;
                Setting.showCamera = true;
                break;
            case ALBUM:
                Setting.showCamera = false;
                break;
            case ALBUM_CAMERA:
                Setting.showCamera = true;
                break;
            default:
                break;
        }
        // Setting.filterTypes must be non-null here.
        if (!Setting.filterTypes.isEmpty()) {
            // Filters can only switch showGif and showVideo on; they never turn them off.
            if (Setting.hasFilterType("gif")) {
                Setting.showGif = true;
            }
            if (Setting.hasFilterType("video")) {
                Setting.showVideo = true;
            }
        }
        // When Setting.isOnlyVideo() is true these values override the startup type and setShowOriginal.
        if (Setting.isOnlyVideo()) {
            Setting.showCamera = false;
            Setting.showOriginal = false;
            Setting.showGif = false;
            Setting.showVideo = true;
        }
        // -1 means unset. If only one value is set, the other -1 is still added: pictureCount 3
        // with videoCount -1 gives a count of 2.
        if (Setting.pictureCount != -1 || Setting.videoCount != -1) {
            // The count becomes the sum, e.g. pictureCount = 3 and videoCount = 2 give 5.
            Setting.count = Setting.pictureCount + Setting.videoCount;
        }
    }

    /**
     * applyStartupConfig has to run first so that the derived flags are already in Setting when
     * launch opens the activity.
     */
    public void start(int graphReqId) {
        applyStartupConfig();
        launch(graphReqId);
    }
}
