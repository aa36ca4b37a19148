/*
 * Gives callers typed access to the dialog_end_debut_live layout: its LinearLayout root, a title
 * TextView and two SuperTextView buttons. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by ID and throws a NullPointerException naming the
 * first one it cannot find. bind can also be called on a tree that was inflated elsewhere, as long
 * as its root is a LinearLayout.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class DialogEndDebutLiveBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SuperTextView cancellationButton;

    @NonNull
    public final SuperTextView determineButton;

    @NonNull
    public final TextView titleView;

    public DialogEndDebutLiveBinding(@NonNull LinearLayout root,
            @NonNull SuperTextView cancellationButton, @NonNull SuperTextView determineButton,
            @NonNull TextView titleView) {
        this.root = root;
        this.cancellationButton = cancellationButton;
        this.determineButton = determineButton;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogEndDebutLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no layout params from a container and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEndDebutLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
        // it makes the returned view the layout's own root, which bind then casts. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_end_debut_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEndDebutLiveBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the ID being searched. For example, if tvCancellation is found but tvDetermine is
        // not, the message names tvDetermine and tvDialogTitle is never looked up.
        missingId: {
            id = R.id.tvCancellation;
            SuperTextView cancellationButton = rootView.findViewById(id);
            if (cancellationButton == null) {
                break missingId;
            }

            id = R.id.tvDetermine;
            SuperTextView determineButton = rootView.findViewById(id);
            if (determineButton == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout or this cast throws ClassCastException.
            return new DialogEndDebutLiveBinding((LinearLayout) rootView, cancellationButton,
                    determineButton, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
