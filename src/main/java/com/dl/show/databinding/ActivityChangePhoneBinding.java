/*
 * Exposes the views of the activity_change_phone layout as final typed fields. The layout holds a
 * phone input, a code input, two SuperTextView buttons and two title texts under a toolbar. The
 * views are found only in bind; both inflate overloads create the tree and end there. bind checks
 * eight children in alphabetical id order, and the first one absent decides the error.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivityChangePhoneBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatEditText codeInput;

    @NonNull
    public final View topView;

    /**
     * Bound from id tvChangePhone yet typed as AppCompatEditText; a view of another class with
     * that id fails the cast in bind.
     */
    @NonNull
    public final AppCompatEditText phoneInput;

    @NonNull
    public final SuperTextView otherLoginButton;

    /**
     * phoneTypeTitle comes from tvPhoneTypeTitle and toolTitle from tvToolTitle, both plain
     * TextViews.
     */
    @NonNull
    public final TextView phoneTypeTitle;

    @NonNull
    public final SuperTextView sendCodeButton;

    @NonNull
    public final TextView toolTitle;

    /**
     * Takes nine parameters in lookup order. Several share a type, so swapping two of the same
     * type here would still compile and mix up fields; keep this order in step with the return in
     * bind.
     */
    public ActivityChangePhoneBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbarBody,
                                      @NonNull AppCompatEditText codeInputInput, @NonNull View topView,
                                      @NonNull AppCompatEditText phoneInputInput, @NonNull SuperTextView otherLoginButtonButton,
                                      @NonNull TextView phoneTypeTitleTextView, @NonNull SuperTextView sendCodeButtonButton,
                                      @NonNull TextView toolTitleTextView) {
        this.root = root;
        this.toolbar = toolbarBody;
        this.codeInput = codeInputInput;
        this.topView = topView;
        this.phoneInput = phoneInputInput;
        this.otherLoginButton = otherLoginButtonButton;
        this.phoneTypeTitle = phoneTypeTitleTextView;
        this.sendCodeButton = sendCodeButtonButton;
        this.toolTitle = toolTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a new binding over rootView's existing views; it adds or inflates nothing.
     */
    @NonNull
    public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
        int id;
        // Each check breaks here on null with id still set to that lookup. For example, if
        // editCode is absent, the break follows the second lookup, the later six ids are never
        // searched, and the thrown message names editCode.
        missingId: {
            id = R.id.binToolbar;
            Toolbar toolbarBody = (Toolbar) rootView.findViewById(id);
            if (toolbarBody == null) {
                break missingId;
            }

            id = R.id.editCode;
            AppCompatEditText codeInputInput = (AppCompatEditText) rootView.findViewById(id);
            if (codeInputInput == null) {
                break missingId;
            }

            id = R.id.topView;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tvChangePhone;
            AppCompatEditText phoneInputInput = (AppCompatEditText) rootView.findViewById(id);
            if (phoneInputInput == null) {
                break missingId;
            }

            id = R.id.tvOtherButLogin;
            SuperTextView otherLoginButtonButton = (SuperTextView) rootView.findViewById(id);
            if (otherLoginButtonButton == null) {
                break missingId;
            }

            id = R.id.tvPhoneTypeTitle;
            TextView phoneTypeTitleTextView = (TextView) rootView.findViewById(id);
            if (phoneTypeTitleTextView == null) {
                break missingId;
            }

            id = R.id.tvSendCode;
            SuperTextView sendCodeButtonButton = (SuperTextView) rootView.findViewById(id);
            if (sendCodeButtonButton == null) {
                break missingId;
            }

            id = R.id.tvToolTitle;
            TextView toolTitleTextView = (TextView) rootView.findViewById(id);
            if (toolTitleTextView == null) {
                break missingId;
            }

            // Reached only after all eight lookups return non-null; the root cast still requires
            // the inflated root to be a LinearLayout.
            return new ActivityChangePhoneBinding((LinearLayout) rootView, toolbarBody, codeInputInput,
                    topView, phoneInputInput, otherLoginButtonButton, phoneTypeTitleTextView,
                    sendCodeButtonButton, toolTitleTextView);
        }
        // getResourceName maps the failing id back to its name, so the NullPointerException says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
