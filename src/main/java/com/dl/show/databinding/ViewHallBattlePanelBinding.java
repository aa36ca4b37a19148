package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/** The hall battle result panel of the voice room: a banner over a background, and a label. */
public final class ViewHallBattlePanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView resultBackground;

    @NonNull
    public final ImageView resultBanner;

    @NonNull
    public final TextView resultLabel;

    private ViewHallBattlePanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView resultBackground, @NonNull ImageView resultBanner,
            @NonNull TextView resultLabel) {
        this.rootView = rootView;
        this.resultBackground = resultBackground;
        this.resultBanner = resultBanner;
        this.resultLabel = resultLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHallBattlePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHallBattlePanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_hall_battle_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHallBattlePanelBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.resultBackground;
            ImageView resultBackground = rootView.findViewById(id);
            if (resultBackground == null) {
                break missingId;
            }

            id = R.id.resultBanner;
            ImageView resultBanner = rootView.findViewById(id);
            if (resultBanner == null) {
                break missingId;
            }

            id = R.id.resultLabel;
            TextView resultLabel = rootView.findViewById(id);
            if (resultLabel == null) {
                break missingId;
            }

            return new ViewHallBattlePanelBinding((ConstraintLayout) rootView, resultBackground,
                    resultBanner, resultLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
