// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served): reports, when subscribed, whether permissions are granted, read from the system's permission state; it shows no request dialog.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Activity host() {
        return activity != null ? activity : fragment.requireActivity();
    }

    private Permission state(String name) {
        Activity host = host();
        boolean granted = ContextCompat.checkSelfPermission(host, name) == android.content.pm.PackageManager.PERMISSION_GRANTED;
        return new Permission(name, granted, !granted && ActivityCompat.shouldShowRequestPermissionRationale(host, name));
    }

    /** Emits true when every one of permissions is granted, else false. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            for (String name : permissions) {
                if (!state(name).granted) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Emits one Permission per name, in order. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Permission> states = new ArrayList<>();
            for (String name : permissions) {
                states.add(state(name));
            }
            return Observable.fromIterable(states);
        });
    }

    /** Emits one Permission for all names together: granted if all are, rationale if any has one. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.fromCallable(() -> {
            StringBuilder names = new StringBuilder();
            boolean granted = true;
            boolean rationale = false;
            for (String name : permissions) {
                Permission p = state(name);
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(name);
                granted &= p.granted;
                rationale |= p.shouldShowRequestPermissionRationale;
            }
            return new Permission(names.toString(), granted, rationale);
        });
    }
}
