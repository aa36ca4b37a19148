/*
 * Gives typed access to the seventeen views of layout dialog_fragment_team_battle_select_model:
 * icons and names for several slots, a mode list, a toolbar, a tips text and several plain
 * container or mask views. Callers inflate the layout through either inflate overload, which
 * always ends in bind, or call bind on a root they already hold. bind fetches each id in
 * declaration order and builds the object only after every one is found; a missing one stops it
 * with a NullPointerException naming that id. All fields are final, so the binding keeps pointing
 * at the views found at bind time.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

/** Team battle (2v2) mode selection dialog. */
public final class DialogFragmentTeamBattleSelectModelBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts to LinearLayout, so the layout's outermost element
     * has to remain one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img2V2HomeownerIcon;

    /**
     * Requires a RoundedImageView under this id. A plain ImageView there would fail the cast in
     * bind, unlike the slots declared as ImageView, which accept any ImageView subclass.
     */
    @NonNull
    public final RoundedImageView img2V2PositionVacantSomeone;

    @NonNull
    public final ImageView imgBlueTeamOneIcon;

    @NonNull
    public final ImageView imgBlueTeamTwoIcon;

    /**
     * layoutPositionVacant, layoutSelectModel, viewChangeTeammate and viewSelectModelMask are all
     * held as plain View. Any element class is accepted under those ids, so callers get only View
     * methods unless they cast.
     */
    @NonNull
    public final View layoutPositionVacant;

    @NonNull
    public final View layoutSelectModel;

    @NonNull
    public final RelativeLayout mRelativeTeamBattleRootView;

    /**
     * Only the RecyclerView is bound here; its adapter and layout manager must be set by the
     * caller before it shows items.
     */
    @NonNull
    public final RecyclerView recyclerSelectModel;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tv2V2HomeownerName;

    @NonNull
    public final TextView tv2V2PositionVacantName;

    @NonNull
    public final TextView tvBlueTeamOneName;

    @NonNull
    public final TextView tvBlueTeamTwoName;

    @NonNull
    public final SuperTextView tvOneClickShutdown;

    @NonNull
    public final TextView tvTeamBattleTipsMsg;

    @NonNull
    public final View viewChangeTeammate;

    @NonNull
    public final View viewSelectModelMask;

    /**
     * Private and reached only from bind, after all seventeen lookups passed, so every stored
     * reference is non-null.
     */
    private DialogFragmentTeamBattleSelectModelBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView img2V2HomeownerIcon,
            @NonNull RoundedImageView img2V2PositionVacantSomeone,
            @NonNull ImageView imgBlueTeamOneIcon, @NonNull ImageView imgBlueTeamTwoIcon,
            @NonNull View layoutPositionVacant, @NonNull View layoutSelectModel,
            @NonNull RelativeLayout mRelativeTeamBattleRootView,
            @NonNull RecyclerView recyclerSelectModel, @NonNull Toolbar toolbar,
            @NonNull TextView tv2V2HomeownerName, @NonNull TextView tv2V2PositionVacantName,
            @NonNull TextView tvBlueTeamOneName, @NonNull TextView tvBlueTeamTwoName,
            @NonNull SuperTextView tvOneClickShutdown, @NonNull TextView tvTeamBattleTipsMsg,
            @NonNull View viewChangeTeammate, @NonNull View viewSelectModelMask) {
        this.rootView = rootView;
        this.img2V2HomeownerIcon = img2V2HomeownerIcon;
        this.img2V2PositionVacantSomeone = img2V2PositionVacantSomeone;
        this.imgBlueTeamOneIcon = imgBlueTeamOneIcon;
        this.imgBlueTeamTwoIcon = imgBlueTeamTwoIcon;
        this.layoutPositionVacant = layoutPositionVacant;
        this.layoutSelectModel = layoutSelectModel;
        this.mRelativeTeamBattleRootView = mRelativeTeamBattleRootView;
        this.recyclerSelectModel = recyclerSelectModel;
        this.toolbar = toolbar;
        this.tv2V2HomeownerName = tv2V2HomeownerName;
        this.tv2V2PositionVacantName = tv2V2PositionVacantName;
        this.tvBlueTeamOneName = tvBlueTeamOneName;
        this.tvBlueTeamTwoName = tvBlueTeamTwoName;
        this.tvOneClickShutdown = tvOneClickShutdown;
        this.tvTeamBattleTipsMsg = tvTeamBattleTipsMsg;
        this.viewChangeTeammate = viewChangeTeammate;
        this.viewSelectModelMask = viewSelectModelMask;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentTeamBattleSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach: the root has no container layout params until the caller
        // adds it somewhere, for example when a dialog fragment returns it as its view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentTeamBattleSelectModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so LayoutInflater returns the new root and not
        // the parent, while the parent, if given, still shapes the root's layout params. A null
        // parent combined with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_fragment_team_battle_select_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentTeamBattleSelectModelBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.img2V2HomeownerIcon;
            // findViewById walks the tree under rootView and returns the first view with the id.
            // If an id repeats, for example through an included layout, that first match is bound.
            ImageView img2V2HomeownerIcon = rootView.findViewById(id);
            if (img2V2HomeownerIcon == null) {
                break missingId;
            }

            id = R.id.img2V2PositionVacantSomeone;
            RoundedImageView img2V2PositionVacantSomeone = rootView.findViewById(id);
            if (img2V2PositionVacantSomeone == null) {
                break missingId;
            }

            id = R.id.imgBlueTeamOneIcon;
            ImageView imgBlueTeamOneIcon = rootView.findViewById(id);
            if (imgBlueTeamOneIcon == null) {
                break missingId;
            }

            id = R.id.imgBlueTeamTwoIcon;
            ImageView imgBlueTeamTwoIcon = rootView.findViewById(id);
            if (imgBlueTeamTwoIcon == null) {
                break missingId;
            }

            id = R.id.layoutPositionVacant;
            View layoutPositionVacant = rootView.findViewById(id);
            if (layoutPositionVacant == null) {
                break missingId;
            }

            id = R.id.layoutSelectModel;
            View layoutSelectModel = rootView.findViewById(id);
            if (layoutSelectModel == null) {
                break missingId;
            }

            id = R.id.mRelativeTeamBattleRootView;
            RelativeLayout mRelativeTeamBattleRootView = rootView.findViewById(id);
            if (mRelativeTeamBattleRootView == null) {
                break missingId;
            }

            id = R.id.recyclerSelectModel;
            // A missing recycler stops bind here; the later lookups, from toolbar to
            // viewSelectModelMask, never run.
            RecyclerView recyclerSelectModel = rootView.findViewById(id);
            if (recyclerSelectModel == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv2V2HomeownerName;
            TextView tv2V2HomeownerName = rootView.findViewById(id);
            if (tv2V2HomeownerName == null) {
                break missingId;
            }

            id = R.id.tv2V2PositionVacantName;
            TextView tv2V2PositionVacantName = rootView.findViewById(id);
            if (tv2V2PositionVacantName == null) {
                break missingId;
            }

            id = R.id.tvBlueTeamOneName;
            TextView tvBlueTeamOneName = rootView.findViewById(id);
            if (tvBlueTeamOneName == null) {
                break missingId;
            }

            id = R.id.tvBlueTeamTwoName;
            TextView tvBlueTeamTwoName = rootView.findViewById(id);
            if (tvBlueTeamTwoName == null) {
                break missingId;
            }

            id = R.id.tvOneClickShutdown;
            SuperTextView tvOneClickShutdown = rootView.findViewById(id);
            if (tvOneClickShutdown == null) {
                break missingId;
            }

            id = R.id.tvTeamBattleTipsMsg;
            TextView tvTeamBattleTipsMsg = rootView.findViewById(id);
            if (tvTeamBattleTipsMsg == null) {
                break missingId;
            }

            id = R.id.viewChangeTeammate;
            View viewChangeTeammate = rootView.findViewById(id);
            if (viewChangeTeammate == null) {
                break missingId;
            }

            id = R.id.viewSelectModelMask;
            View viewSelectModelMask = rootView.findViewById(id);
            if (viewSelectModelMask == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded; the cast requires the root to be a
            // LinearLayout.
            return new DialogFragmentTeamBattleSelectModelBinding((LinearLayout) rootView,
                    img2V2HomeownerIcon, img2V2PositionVacantSomeone, imgBlueTeamOneIcon,
                    imgBlueTeamTwoIcon, layoutPositionVacant, layoutSelectModel,
                    mRelativeTeamBattleRootView, recyclerSelectModel, toolbar, tv2V2HomeownerName,
                    tv2V2PositionVacantName, tvBlueTeamOneName, tvBlueTeamTwoName,
                    tvOneClickShutdown, tvTeamBattleTipsMsg, viewChangeTeammate,
                    viewSelectModelMask);
        }
        // Only a break leads here. For example, if the first seven views are found but
        // recyclerSelectModel is not, id is R.id.recyclerSelectModel and its full
        // package:type/entry name ends the message. getResourceName throws
        // Resources.NotFoundException for an id it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
