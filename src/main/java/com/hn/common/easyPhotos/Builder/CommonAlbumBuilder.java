package com.hn.common.easyPhotos.Builder;

import android.app.Activity;
import android.app.Fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.hn.common.easyPhotos.ui.CommonEasyPhotosActivity;

import f.t.a.f.c.b_2;
import f.t.a.f.d.a.a;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Configures and launches the picker through static fields, so only one configuration exists at a
 * time and the latest builder wins.
 */
public class CommonAlbumBuilder {
    /**
     * Weak references keep the static instance from holding a destroyed activity or fragment
     * alive.
     */
    public WeakReference<Activity> activityRef;
    public WeakReference<Fragment> fragmentRef;
    public WeakReference<androidx.fragment.app.Fragment> supportFragmentRef;

    public static CommonAlbumBuilder instance;
    public WeakReference<a> callback;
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
        f.t.a.f.e.a.b();
        f.t.a.f.f.a.a();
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
        f.t.a.f.f.a.t = showOriginal;
        return this;
    }

    public CommonAlbumBuilder filterTypes(String... types) {
        // With no arguments this stores an empty list, which skips the type checks in
        // applyStartupConfig.
        f.t.a.f.f.a.u = Arrays.asList(types);
        return this;
    }

    public CommonAlbumBuilder setMaxCount(int maxCount) {
        // Replaced in applyStartupConfig whenever f.t.a.f.f.a.e or f.t.a.f.f.a.f is not -1.
        f.t.a.f.f.a.d = maxCount;
        return this;
    }

    public CommonAlbumBuilder setPath(String path) {
        f.t.a.f.f.a.p = path;
        return this;
    }

    public final void launch(int reqCode) {
        // Tries the activity, then the framework fragment, then the support fragment; if every
        // reference is empty or collected, nothing launches and no error is raised.
        if (activityRef != null && activityRef.get() != null) {
            CommonEasyPhotosActivity.p0(activityRef.get(), reqCode);
            return;
        }
        if (fragmentRef != null && fragmentRef.get() != null) {
            CommonEasyPhotosActivity.q0(fragmentRef.get(), reqCode);
            return;
        }
        if (supportFragmentRef != null && supportFragmentRef.get() != null) {
            CommonEasyPhotosActivity.r0(supportFragmentRef.get(), reqCode);
        }
    }

    public static CommonAlbumBuilder cameraFromFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return startFromFragment(fragment, StartupType.CAMERA);
    }


    public static CommonAlbumBuilder cameraFromActivity(@NonNull FragmentActivity activity) {
        return startFromActivity(activity, StartupType.CAMERA);
    }


    public static CommonAlbumBuilder albumFromFragment(androidx.fragment.app.Fragment fragment, boolean isCamera, @NonNull b_2 result) {
        // result is required non-null; it is stored statically and outlives this builder.
        if (f.t.a.f.f.a.A != result)
            f.t.a.f.f.a.A = result;
        return isCamera ? startFromFragment(fragment, StartupType.ALBUM_CAMERA) : startFromFragment(fragment, StartupType.ALBUM);
    }


    public static CommonAlbumBuilder albumFromActivity(FragmentActivity activity, boolean isCamera, @NonNull b_2 result) {
        if (f.t.a.f.f.a.A != result)
            f.t.a.f.f.a.A = result;
        return isCamera ? startFromActivity(activity, StartupType.ALBUM_CAMERA) : startFromActivity(activity, StartupType.ALBUM);
    }


    /**
     * Does nothing before a builder exists or for CAMERA startup. The callback is held weakly, so
     * the caller must keep its own reference.
     */
    public static void setCallback(a callback) {
        if (instance == null) {
            return;
        }
        if (instance.startupType == StartupType.CAMERA) {
            return;
        }
        instance.callback = new WeakReference<>(callback);
    }

    public static CommonAlbumBuilder startFromFragment(@NonNull androidx.fragment.app.Fragment fragment, StartupType startupType) {
        // Resetting first means each start call drops the previous builder and its static state.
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
        // A null startupType makes this switch throw.
        switch (startupType) {
            case CAMERA:
                f.t.a.f.f.a.s = true;
                f.t.a.f.f.a.q = true;
                break;
            case ALBUM:
                f.t.a.f.f.a.q = false;
                break;
            case ALBUM_CAMERA:
                f.t.a.f.f.a.q = true;
                break;
            default:
                break;
        }
        // f.t.a.f.f.a.u must be non-null here.
        if (!f.t.a.f.f.a.u.isEmpty()) {
            if (f.t.a.f.f.a.e("gif")) {
                f.t.a.f.f.a.v = true;
            }
            if (f.t.a.f.f.a.e("video")) {
                f.t.a.f.f.a.w = true;
            }
        }
        // When f.t.a.f.f.a.f() is true these values override the startup type and setShowOriginal.
        if (f.t.a.f.f.a.f()) {
            f.t.a.f.f.a.q = false;
            f.t.a.f.f.a.t = false;
            f.t.a.f.f.a.v = false;
            f.t.a.f.f.a.w = true;
        }
        if (f.t.a.f.f.a.e != -1 || f.t.a.f.f.a.f != -1) {
            // The count becomes the sum, e.g. e = 3 and f = 2 give 5.
            f.t.a.f.f.a.d = f.t.a.f.f.a.e + f.t.a.f.f.a.f;
        }
    }

    public void start(int graphReqId) {
        // Config is applied at start, after all setters, so it sees their final values before
        // launching.
        applyStartupConfig();
        launch(graphReqId);
    }
}
