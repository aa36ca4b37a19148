/*
 * Binds the dialog_fragment_using_top_card layout, rooted in a LinearLayout, to seven typed
 * children: two AppCompatEditText inputs, two ImageViews and three TextViews. inflate creates the
 * tree and bind resolves each id in turn, throwing NullPointerException with the first missing
 * id's name, so a returned binding has every field set.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/** Using a topping card: target user id, amount and time. */
public final class DialogFragmentUsingTopCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The two text inputs are AppCompatEditText; a plain EditText under either id fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final AppCompatEditText editMoney;

    @NonNull
    public final AppCompatEditText editUserId;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgEditDele;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvToUserName;

    @NonNull
    public final TextView tvToppingTime;

    /**
     * Only bind calls this, and it passes the views in field order.
     */
    private DialogFragmentUsingTopCardBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText editMoney, @NonNull AppCompatEditText editUserId,
            @NonNull ImageView imgClose, @NonNull ImageView imgEditDele, @NonNull TextView tvSure,
            @NonNull TextView tvToUserName, @NonNull TextView tvToppingTime) {
        this.rootView = rootView;
        this.editMoney = editMoney;
        this.editUserId = editUserId;
        this.imgClose = imgClose;
        this.imgEditDele = imgEditDele;
        this.tvSure = tvSure;
        this.tvToUserName = tvToUserName;
        this.tvToppingTime = tvToppingTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentUsingTopCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no parent layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentUsingTopCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done below with addView, never by the inflater; true with a null parent
        // fails at that call.
        View root = inflater.inflate(R.layout.dialog_fragment_using_top_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentUsingTopCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            // Lookups follow case-sensitive alphabetical order: tvToUserName is checked before
            // tvToppingTime because uppercase U sorts before lowercase p.
            id = R.id.editMoney;
            AppCompatEditText editMoney = rootView.findViewById(id);
            if (editMoney == null) {
                break missingId;
            }

            id = R.id.editUserId;
            AppCompatEditText editUserId = rootView.findViewById(id);
            if (editUserId == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgEditDele;
            ImageView imgEditDele = rootView.findViewById(id);
            if (imgEditDele == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tvToUserName;
            TextView tvToUserName = rootView.findViewById(id);
            if (tvToUserName == null) {
                break missingId;
            }

            id = R.id.tvToppingTime;
            TextView tvToppingTime = rootView.findViewById(id);
            if (tvToppingTime == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout or this cast throws ClassCastException.
            return new DialogFragmentUsingTopCardBinding((LinearLayout) rootView, editMoney,
                    editUserId, imgClose, imgEditDele, tvSure, tvToUserName, tvToppingTime);
        }
        // id holds the id whose lookup returned null; getResourceName throws
        // Resources.NotFoundException instead if that id is not in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
