/*
 * Gives typed references to the views of the activity_password_login layout, so callers skip
 * repeated id lookups. Both inflate overloads create the view tree and pass it on to bind. A
 * caller with an existing tree can call bind directly. bind looks up eighteen child views by id
 * and throws on the first absent one. It builds an instance only once every lookup has succeeded,
 * so a binding from bind never holds a missing view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/**
 * Fields are public and final, so the references cannot be reassigned after construction. getRoot
 * from ViewBinding exposes the root to generic code.
 */
public final class ActivityPasswordLoginBinding implements ViewBinding {
    /**
     * The inflated tree itself: bind passes rootView here, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Filled from the id binToolbar, not from an id named toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatImageView cleanView;

    @NonNull
    public final AppCompatImageView cleanViewPas;

    @NonNull
    public final AppCompatEditText editPassword;

    @NonNull
    public final AppCompatEditText editPhone;

    @NonNull
    public final ImageView imgIsDisplay;

    @NonNull
    public final ImageView imgLoginAccon;

    @NonNull
    public final ImageView imgLoginCheck;

    @NonNull
    public final ImageView imgOneClickLogin;

    @NonNull
    public final ImageView imgPhoneLogin;

    @NonNull
    public final ImageView imgQQLogin;

    @NonNull
    public final ImageView imgWxLogin;

    /**
     * Filled from the id mLinLoginContent, so a search for an id matching the field name finds
     * nothing.
     */
    @NonNull
    public final LinearLayout loginContent;

    @NonNull
    public final View topView;

    @NonNull
    public final AppCompatTextView tvCodeLogin;

    @NonNull
    public final TextView tvForgetPassword;

    @NonNull
    public final TextView tvLoginClauseMsg;

    @NonNull
    public final AppCompatTextView tvOtherButLogin;

    /**
     * Copies each argument into its field without checking for null. Only bind guarantees each
     * reference came from the tree.
     */
    public ActivityPasswordLoginBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar,
            @NonNull AppCompatImageView cleanView, @NonNull AppCompatImageView cleanViewPas,
            @NonNull AppCompatEditText editPassword, @NonNull AppCompatEditText editPhone,
            @NonNull ImageView imgIsDisplay, @NonNull ImageView imgLoginAccon,
            @NonNull ImageView imgLoginCheck, @NonNull ImageView imgOneClickLogin,
            @NonNull ImageView imgPhoneLogin, @NonNull ImageView imgQQLogin,
            @NonNull ImageView imgWxLogin, @NonNull LinearLayout loginContent,
            @NonNull View topView, @NonNull AppCompatTextView tvCodeLogin,
            @NonNull TextView tvForgetPassword, @NonNull TextView tvLoginClauseMsg,
            @NonNull AppCompatTextView tvOtherButLogin) {
        this.root = root;
        this.toolbar = toolbar;
        this.cleanView = cleanView;
        this.cleanViewPas = cleanViewPas;
        this.editPassword = editPassword;
        this.editPhone = editPhone;
        this.imgIsDisplay = imgIsDisplay;
        this.imgLoginAccon = imgLoginAccon;
        this.imgLoginCheck = imgLoginCheck;
        this.imgOneClickLogin = imgOneClickLogin;
        this.imgPhoneLogin = imgPhoneLogin;
        this.imgQQLogin = imgQQLogin;
        this.imgWxLogin = imgWxLogin;
        this.loginContent = loginContent;
        this.topView = topView;
        this.tvCodeLogin = tvCodeLogin;
        this.tvForgetPassword = tvForgetPassword;
        this.tvLoginClauseMsg = tvLoginClauseMsg;
        this.tvOtherButLogin = tvOtherButLogin;
    }

    /**
     * Returns the view that bind received, which is the top of the layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and no attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when present, supplies layout params during inflation only. If attachToParent is
     * true, parent must be non-null, or parent.addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; attaching is left to the explicit addView
        // call that follows.
        View root = inflater.inflate(R.layout.activity_password_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so a layout missing a required view throws after the root
        // has already joined parent.
        return bind(root);
    }

    /**
     * findViewById looks through rootView and all its descendants. A view found under an id but of
     * a different class than the local's type causes a ClassCastException at the assignment.
     */
    @NonNull
    public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step sets id before its lookup, so the id left behind on a break is always the
            // first missing view. For example, if cleanViewPas and tvOtherButLogin were both
            // missing, only cleanViewPas would be reported.
            id = R.id.binToolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.cleanView;
            AppCompatImageView cleanView = rootView.findViewById(id);
            if (cleanView == null) {
                break missingId;
            }

            id = R.id.cleanViewPas;
            AppCompatImageView cleanViewPas = rootView.findViewById(id);
            if (cleanViewPas == null) {
                break missingId;
            }

            id = R.id.editPassword;
            AppCompatEditText editPassword = rootView.findViewById(id);
            if (editPassword == null) {
                break missingId;
            }

            id = R.id.editPhone;
            AppCompatEditText editPhone = rootView.findViewById(id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.imgIsDisplay;
            ImageView imgIsDisplay = rootView.findViewById(id);
            if (imgIsDisplay == null) {
                break missingId;
            }

            id = R.id.imgLoginAccon;
            ImageView imgLoginAccon = rootView.findViewById(id);
            if (imgLoginAccon == null) {
                break missingId;
            }

            id = R.id.imgLoginCheck;
            ImageView imgLoginCheck = rootView.findViewById(id);
            if (imgLoginCheck == null) {
                break missingId;
            }

            id = R.id.imgOneClickLogin;
            ImageView imgOneClickLogin = rootView.findViewById(id);
            if (imgOneClickLogin == null) {
                break missingId;
            }

            id = R.id.imgPhoneLogin;
            ImageView imgPhoneLogin = rootView.findViewById(id);
            if (imgPhoneLogin == null) {
                break missingId;
            }

            id = R.id.imgQQLogin;
            ImageView imgQQLogin = rootView.findViewById(id);
            if (imgQQLogin == null) {
                break missingId;
            }

            id = R.id.imgWxLogin;
            ImageView imgWxLogin = rootView.findViewById(id);
            if (imgWxLogin == null) {
                break missingId;
            }

            id = R.id.mLinLoginContent;
            LinearLayout loginContent = rootView.findViewById(id);
            if (loginContent == null) {
                break missingId;
            }

            id = R.id.topView;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tvCodeLogin;
            AppCompatTextView tvCodeLogin = rootView.findViewById(id);
            if (tvCodeLogin == null) {
                break missingId;
            }

            id = R.id.tvForgetPassword;
            TextView tvForgetPassword = rootView.findViewById(id);
            if (tvForgetPassword == null) {
                break missingId;
            }

            id = R.id.tvLoginClauseMsg;
            TextView tvLoginClauseMsg = rootView.findViewById(id);
            if (tvLoginClauseMsg == null) {
                break missingId;
            }

            id = R.id.tvOtherButLogin;
            AppCompatTextView tvOtherButLogin = rootView.findViewById(id);
            if (tvOtherButLogin == null) {
                break missingId;
            }

            // Runs only after all eighteen views were found. The cast requires rootView to be a
            // LinearLayout; any other class throws ClassCastException.
            return new ActivityPasswordLoginBinding((LinearLayout) rootView, toolbar, cleanView,
                    cleanViewPas, editPassword, editPhone, imgIsDisplay, imgLoginAccon,
                    imgLoginCheck, imgOneClickLogin, imgPhoneLogin, imgQQLogin, imgWxLogin,
                    loginContent, topView, tvCodeLogin, tvForgetPassword, tvLoginClauseMsg,
                    tvOtherButLogin);
        }
        // Maps the numeric id to its full package:type/entry resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing loudly here means no binding is ever returned with an unresolved view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
