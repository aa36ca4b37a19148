/*
 * Wraps the inflated fragment_voice_init_multi_hall_battle layout and keeps direct references to
 * three of its child views, so callers don't have to look them up again. Both inflate overloads
 * end in bind. bind finds each child by id in a fixed order and fails on the first one that is
 * absent. Only after every lookup passes does it build the holder, whose fields are never
 * reassigned.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/** Multi-hall battle start page with a container for the running battle. */
public final class FragmentVoiceInitMultiHallBattleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout includeViewCrossingRooms;

    @NonNull
    public final LinearLayout layoutInitBattle;

    @NonNull
    public final AppCompatTextView tvStartCrossRoomPk;

    /**
     * Private, so instances come only from bind, which has already rejected every null argument.
     */
    private FragmentVoiceInitMultiHallBattleBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout includeViewCrossingRooms, @NonNull LinearLayout layoutInitBattle,
            @NonNull AppCompatTextView tvStartCrossRoomPk) {
        this.rootView = rootView;
        this.includeViewCrossingRooms = includeViewCrossingRooms;
        this.layoutInitBattle = layoutInitBattle;
        this.tvStartCrossRoomPk = tvStartCrossRoomPk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoiceInitMultiHallBattleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceInitMultiHallBattleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach forced off, so it only supplies layout params;
        // attaching happens separately below. When attachToParent is true the parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_voice_init_multi_hall_battle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceInitMultiHallBattleBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.includeViewCrossingRooms;
            FrameLayout includeViewCrossingRooms = rootView.findViewById(id);
            if (includeViewCrossingRooms == null) {
                break missingId;
            }

            id = R.id.layoutInitBattle;
            LinearLayout layoutInitBattle = rootView.findViewById(id);
            if (layoutInitBattle == null) {
                break missingId;
            }

            id = R.id.tvStartCrossRoomPk;
            AppCompatTextView tvStartCrossRoomPk = rootView.findViewById(id);
            if (tvStartCrossRoomPk == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. Any other root type throws
            // ClassCastException here, and only after all three lookups have passed.
            return new FragmentVoiceInitMultiHallBattleBinding((LinearLayout) rootView,
                    includeViewCrossingRooms, layoutInitBattle, tvStartCrossRoomPk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
