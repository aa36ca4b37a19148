/*
 * Holds the views of the running multi-hall battle screen: a RecyclerView, two text views, and two
 * included sub-layouts that get their own binding objects. bind looks up each id in turn inside a
 * labeled block, wraps the two include roots with their nested bindings' bind methods, and throws
 * on the first id it cannot find. Callers reach the included children through onlineBar and
 * timeBar rather than by id on this root.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

/** Running multi-hall battle: connected halls, online halls, time bar. */
public final class FragmentVoiceMultiHallBattleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView connectedList;

    /**
     * Typed as a nested binding object rather than a view, so its children are read through that
     * object.
     */
    @NonNull
    public final OnlineVoiceHallViewBinding onlineBar;

    @NonNull
    public final MultiHallGameplayViewBinding timeBar;

    @NonNull
    public final SuperTextView tvClosedWheat;

    @NonNull
    public final TextView tvHangUp;

    private FragmentVoiceMultiHallBattleBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView connectedList, @NonNull OnlineVoiceHallViewBinding onlineBar,
            @NonNull MultiHallGameplayViewBinding timeBar, @NonNull SuperTextView tvClosedWheat,
            @NonNull TextView tvHangUp) {
        this.rootView = rootView;
        this.connectedList = connectedList;
        this.onlineBar = onlineBar;
        this.timeBar = timeBar;
        this.tvClosedWheat = tvClosedWheat;
        this.tvHangUp = tvHangUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoiceMultiHallBattleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceMultiHallBattleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_voice_multi_hall_battle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceMultiHallBattleBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.connectedList;
            RecyclerView connectedList = rootView.findViewById(id);
            if (connectedList == null) {
                break missingId;
            }

            id = R.id.onlineBar;
            // Looked up as a plain View, so any view class under this id passes the null check.
            // The null check comes before the nested bind, so this method's own message names a
            // missing include.
            View onlineBar = rootView.findViewById(id);
            if (onlineBar == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind is not caught here and propagates out of
            // this method as is, without the missing-view message below.
            OnlineVoiceHallViewBinding binding_onlineBar = OnlineVoiceHallViewBinding.bind(onlineBar);

            id = R.id.timeBar;
            View timeBar = rootView.findViewById(id);
            if (timeBar == null) {
                break missingId;
            }
            // Nested bindings are created as soon as their root is found, so onlineBar's nested
            // bind has already run if the lookup of timeBar or any later id fails.
            MultiHallGameplayViewBinding binding_timeBar = MultiHallGameplayViewBinding.bind(timeBar);

            id = R.id.tvClosedWheat;
            SuperTextView tvClosedWheat = rootView.findViewById(id);
            if (tvClosedWheat == null) {
                break missingId;
            }

            id = R.id.tvHangUp;
            TextView tvHangUp = rootView.findViewById(id);
            if (tvHangUp == null) {
                break missingId;
            }

            // Receives the nested binding objects rather than the raw include roots, whose local
            // references end with this call.
            return new FragmentVoiceMultiHallBattleBinding((LinearLayout) rootView, connectedList,
                    binding_onlineBar, binding_timeBar, tvClosedWheat, tvHangUp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
