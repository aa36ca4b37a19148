/*
 * Gives typed access to the toolbar of layout dialog_fragment_team_battle_competition, the single
 * view bound here. inflate builds the layout and passes it to bind, which checks that the toolbar
 * exists and otherwise throws with its resource name.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/** Team battle competition dialog. */
public final class DialogFragmentTeamBattleCompetitionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    private DialogFragmentTeamBattleCompetitionBinding(@NonNull LinearLayout rootView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentTeamBattleCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentTeamBattleCompetitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_team_battle_competition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentTeamBattleCompetitionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.toolbar;
            // The search covers the whole tree under rootView. A view of another class under this
            // id fails the cast on assignment rather than reaching the null check.
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Requires the layout's top element to be a LinearLayout, or the cast throws.
            return new DialogFragmentTeamBattleCompetitionBinding((LinearLayout) rootView, toolbar);
        }
        // Here id can only be R.id.toolbar, since that is the only lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
