/*
 * Gives typed access to the seven views of layout dialog_fragment_start_live_gameplay: an
 * account-id input, the type row with its arrow and name, a record text, a start control and a
 * toolbar. inflate builds the layout and always hands the root to bind, and bind can also be
 * called on a root that is already inflated. bind resolves every id before it creates the object,
 * so a missing view throws instead of leaving a null field.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;

import com.dorberix.live.show.R;

/** The anchor's gameplay dialog: PK type, account id and start button. */
public final class DialogFragmentStartLiveGameplayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText edtAccountId;

    @NonNull
    public final ImageView ivPkTypeArrow;

    /**
     * Declared as RelativeLayout, so the element under mRelPkType must be that class (or a
     * subclass), or bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout mRelPkType;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SuperTextView tvInitiatePK;

    @NonNull
    public final TextView tvPkRecord;

    @NonNull
    public final TextView tvPkTypeName;

    private DialogFragmentStartLiveGameplayBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText edtAccountId, @NonNull ImageView ivPkTypeArrow,
            @NonNull RelativeLayout mRelPkType, @NonNull Toolbar toolbar,
            @NonNull SuperTextView tvInitiatePK, @NonNull TextView tvPkRecord,
            @NonNull TextView tvPkTypeName) {
        this.rootView = rootView;
        this.edtAccountId = edtAccountId;
        this.ivPkTypeArrow = ivPkTypeArrow;
        this.mRelPkType = mRelPkType;
        this.toolbar = toolbar;
        this.tvInitiatePK = tvInitiatePK;
        this.tvPkRecord = tvPkRecord;
        this.tvPkTypeName = tvPkTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentStartLiveGameplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentStartLiveGameplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not the parent, comes back from
        // LayoutInflater. The parent is used only for layout params, and it is added by hand only
        // when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_start_live_gameplay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentStartLiveGameplayBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.edtAccountId;
            // The declared type is enforced by the cast on assignment; only a missing id reaches
            // the break.
            AppCompatEditText edtAccountId = rootView.findViewById(id);
            if (edtAccountId == null) {
                break missingId;
            }

            id = R.id.ivPkTypeArrow;
            ImageView ivPkTypeArrow = rootView.findViewById(id);
            if (ivPkTypeArrow == null) {
                break missingId;
            }

            id = R.id.mRelPkType;
            RelativeLayout mRelPkType = rootView.findViewById(id);
            if (mRelPkType == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvInitiatePK;
            SuperTextView tvInitiatePK = rootView.findViewById(id);
            if (tvInitiatePK == null) {
                break missingId;
            }

            id = R.id.tvPkRecord;
            TextView tvPkRecord = rootView.findViewById(id);
            if (tvPkRecord == null) {
                break missingId;
            }

            id = R.id.tvPkTypeName;
            TextView tvPkTypeName = rootView.findViewById(id);
            if (tvPkTypeName == null) {
                break missingId;
            }

            // Built only after all seven lookups succeed; the root must be a LinearLayout for the
            // cast to pass.
            return new DialogFragmentStartLiveGameplayBinding((LinearLayout) rootView, edtAccountId,
                    ivPkTypeArrow, mRelPkType, toolbar, tvInitiatePK, tvPkRecord, tvPkTypeName);
        }
        // For example, if edtAccountId, ivPkTypeArrow and mRelPkType are found but toolbar is not,
        // id is R.id.toolbar here and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
