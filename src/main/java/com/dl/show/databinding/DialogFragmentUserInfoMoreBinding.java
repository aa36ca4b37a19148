/*
 * Gives typed access to the views of the dialog_fragment_user_info_more layout. inflate builds the
 * tree from that layout and passes it to bind. bind looks up three required ids under the root and
 * casts the root itself to ConstraintLayout for rootLayout. A labelled block lets each failed
 * check break out to a single throw that names the missing id. Only a complete set of views
 * reaches the constructor, which stores them in final fields that getRoot and callers read.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentUserInfoMoreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCancel;

    public DialogFragmentUserInfoMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel) {
        this.root = rootView;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogFragmentUserInfoMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentUserInfoMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout's own root, not parent, comes back for bind.
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_fragment_user_info_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentUserInfoMoreBinding bind(@NonNull View rootView) {
        int id;
        // break missingId leaves the block with id still holding the failing constant. Because the
        // block ends in a return, the code after it runs only when a view is missing.
        missingId: {
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException only after bottomLayout was found.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // The id constant is recycler_view, not a spelling matching the field. The layout must
            // use that id.
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            return new DialogFragmentUserInfoMoreBinding((ConstraintLayout) rootView, bottomLayout,
                    rootLayout, recyclerView, tvCancel);
        }
        // The label and this String share the name missingId. Java keeps labels in a separate
        // namespace, so they do not clash. For example, an absent tvCancel gives a resource name
        // ending in id/tvCancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
