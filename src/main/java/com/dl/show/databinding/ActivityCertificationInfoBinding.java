/*
 * Binds the activity_certification_info layout: a toolbar, a top view and three SuperTextView
 * fields for ID card, name and phone, with no input views. Creation goes through inflate, which
 * defers to bind, or through bind directly. bind looks up the five child views in alphabetical id
 * order and throws on the first one missing.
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

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivityCertificationInfoBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View topView;

    /**
     * idCardView, nameView and phoneView are bound from tvCertificationIdCard, tvCertificationName
     * and tvCertificationPhone, and all three must be SuperTextView instances.
     */
    @NonNull
    public final SuperTextView idCardView;

    @NonNull
    public final SuperTextView nameView;

    @NonNull
    public final SuperTextView phoneView;

    /**
     * Parameter order matches the lookup order in bind, not a grouping by kind: topView comes
     * before the three certification views.
     */
    public ActivityCertificationInfoBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbarBody,
                                            @NonNull View topView, @NonNull SuperTextView idCardViewInput,
                                            @NonNull SuperTextView nameViewInput, @NonNull SuperTextView phoneViewTextView) {
        this.root = root;
        this.toolbar = toolbarBody;
        this.topView = topView;
        this.idCardView = idCardViewInput;
        this.nameView = nameViewInput;
        this.phoneView = phoneViewTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is inflated detached and only joined to the parent below when asked, so
        // the same view goes to bind either way.
        View root = inflater.inflate(R.layout.activity_certification_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCertificationInfoBinding bind(@NonNull View rootView) {
        int id;
        // If topView is absent, the toolbar check has already passed, the break leaves id equal to
        // R.id.topView and the message names topView. The three certification views are then never
        // looked up.
        missingId: {
            id = R.id.binToolbar;
            Toolbar toolbarBody = (Toolbar) rootView.findViewById(id);
            if (toolbarBody == null) {
                break missingId;
            }

            id = R.id.topView;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tvCertificationIdCard;
            SuperTextView idCardViewInput = (SuperTextView) rootView.findViewById(id);
            if (idCardViewInput == null) {
                break missingId;
            }

            id = R.id.tvCertificationName;
            SuperTextView nameViewInput = (SuperTextView) rootView.findViewById(id);
            if (nameViewInput == null) {
                break missingId;
            }

            id = R.id.tvCertificationPhone;
            SuperTextView phoneViewTextView = (SuperTextView) rootView.findViewById(id);
            if (phoneViewTextView == null) {
                break missingId;
            }

            return new ActivityCertificationInfoBinding((LinearLayout) rootView, toolbarBody, topView,
                    idCardViewInput, nameViewInput, phoneViewTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
