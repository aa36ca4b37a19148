package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/** Dialog shown when a login is refused with 403 (banned account). */
public final class Login403ErrorsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgLoginFin;

    @NonNull
    public final TextView tvExpired;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserNo;

    private Login403ErrorsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoginFin,
            @NonNull TextView tvExpired, @NonNull TextView tvReason, @NonNull TextView tvUserName,
            @NonNull TextView tvUserNo) {
        this.rootView = rootView;
        this.imgLoginFin = imgLoginFin;
        this.tvExpired = tvExpired;
        this.tvReason = tvReason;
        this.tvUserName = tvUserName;
        this.tvUserNo = tvUserNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Login403ErrorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Login403ErrorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login403_errors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Login403ErrorsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.imgLoginFin;
            ImageView imgLoginFin = rootView.findViewById(id);
            if (imgLoginFin == null) {
                break missingId;
            }

            id = R.id.tvExpired;
            TextView tvExpired = rootView.findViewById(id);
            if (tvExpired == null) {
                break missingId;
            }

            id = R.id.tvReason;
            TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvUserNo;
            TextView tvUserNo = rootView.findViewById(id);
            if (tvUserNo == null) {
                break missingId;
            }

            return new Login403ErrorsBinding((LinearLayout) rootView, imgLoginFin, tvExpired,
                    tvReason, tvUserName, tvUserNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
