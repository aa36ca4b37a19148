/*
 * Binds the voice heart-rate room PK layout. bind looks up two children and uses the root itself
 * as the container. The root is stored under both rootView and containerLayout. A missing child
 * makes bind throw with that view's resource name.
 */
package com.dl.show.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/**
 * @desc 语音
 */
public final class VoiceHeartRateRoomPkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgCardiacStage;

    /**
     * Filled from R.id.mLinHeartbeatGameplay.
     */
    @NonNull
    public final LinearLayout heartbeatGameplayLayout;

    /**
     * The same object as rootView, taken from the root rather than found by id.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    public VoiceHeartRateRoomPkBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView imgCardiacStage,
                                       @NonNull LinearLayout heartbeatGameplayLayout,
                                       @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.imgCardiacStage = imgCardiacStage;
        this.heartbeatGameplayLayout = heartbeatGameplayLayout;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceHeartRateRoomPkBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.imgCardiacStage;
            ImageView imgCardiacStage = (ImageView) rootView.findViewById(id);
            if (imgCardiacStage == null) {
                break missingId;
            }

            id = R.id.mLinHeartbeatGameplay;
            LinearLayout heartbeatGameplayLayout = (LinearLayout) rootView.findViewById(id);
            if (heartbeatGameplayLayout == null) {
                break missingId;
            }

            // This cast comes after both lookups, so a root of the wrong type fails with
            // ClassCastException only once both children are known to exist.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            return new VoiceHeartRateRoomPkBinding(containerLayout, imgCardiacStage,
                    heartbeatGameplayLayout, containerLayout);
        }
        // id here is either R.id.imgCardiacStage or R.id.mLinHeartbeatGameplay, whichever lookup
        // failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
