/*
 * Gives typed, non-null access to the child views of the activity_cancel_log_off layout, so an
 * activity needs no view lookups of its own. Both inflate overloads build the view tree and pass
 * it to bind. bind finds every required view by id and throws if one is absent. The fields are
 * final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivityCancelLogOffBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Bound to the view with id editCancelPhone; codeInput below comes from editCode.
     */
    @NonNull
    public final AppCompatEditText phoneInput;

    @NonNull
    public final AppCompatEditText codeInput;

    @NonNull
    public final View topView;

    /**
     * Bound to tvOtherButLogin, while sendCodeButton comes from tvSendCode.
     */
    @NonNull
    public final SuperTextView otherLoginButton;

    @NonNull
    public final SuperTextView sendCodeButton;

    /**
     * Stores the given views as they are, with no checks of its own; the non-null guarantee on the
     * fields comes from bind, which never calls this with a missing view.
     */
    public ActivityCancelLogOffBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbarBody,
                                       @NonNull AppCompatEditText phoneInputInput, @NonNull AppCompatEditText codeInputInput,
                                       @NonNull View topView, @NonNull SuperTextView otherLoginButtonButton,
                                       @NonNull SuperTextView sendCodeButtonButton) {
        this.root = root;
        this.toolbar = toolbarBody;
        this.phoneInput = phoneInputInput;
        this.codeInput = codeInputInput;
        this.topView = topView;
        this.otherLoginButton = otherLoginButtonButton;
        this.sendCodeButton = sendCodeButtonButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCancelLogOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCancelLogOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachToRoot is false, so the inflater uses it only for the
        // root's layout params and returns the layout root itself, which bind needs.
        View root = inflater.inflate(R.layout.activity_cancel_log_off, parent, false);
        // Attaching is done by hand here, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCancelLogOffBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that
        // failed. Lookups run in alphabetical id order, so only the first missing view is
        // reported. For example, with the toolbar present and editCancelPhone absent, the break
        // comes at the second check and the error names editCancelPhone.
        missingId: {
            id = R.id.binToolbar;
            Toolbar toolbarBody = (Toolbar) rootView.findViewById(id);
            if (toolbarBody == null) {
                break missingId;
            }

            id = R.id.editCancelPhone;
            AppCompatEditText phoneInputInput = (AppCompatEditText) rootView.findViewById(id);
            if (phoneInputInput == null) {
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

            id = R.id.tvOtherButLogin;
            SuperTextView otherLoginButtonButton = (SuperTextView) rootView.findViewById(id);
            if (otherLoginButtonButton == null) {
                break missingId;
            }

            id = R.id.tvSendCode;
            SuperTextView sendCodeButtonButton = (SuperTextView) rootView.findViewById(id);
            if (sendCodeButtonButton == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout; otherwise this cast throws
            // ClassCastException even though every child was found.
            return new ActivityCancelLogOffBinding((LinearLayout) rootView, toolbarBody, phoneInputInput,
                    codeInputInput, topView, otherLoginButtonButton, sendCodeButtonButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
