/*
 * Gives typed references to the views of the activity_other_phone_login layout, so callers skip
 * repeated id lookups. Either inflate overload builds the view tree and passes it to bind. A
 * caller can also hand an already inflated tree straight to bind. bind resolves nineteen child
 * views by id and stops at the first one it cannot find. It builds an instance only after every
 * lookup succeeds, so each binding it returns has all fields set. getRoot returns the same
 * top-level view that bind received.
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
 * The fields are public and final, so the view references are fixed once the binding is built.
 * ViewBinding lets generic code reach the root through getRoot without knowing this class.
 */
public final class ActivityOtherPhoneLoginBinding implements ViewBinding {
    /**
     * The whole inflated tree, not a child of it: bind passes rootView itself here, cast to
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Resolved from the id binToolbar, so the field name and the layout id differ.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatImageView cleanView;

    @NonNull
    public final AppCompatEditText editCode;

    @NonNull
    public final AppCompatEditText editPhone;

    @NonNull
    public final AppCompatImageView imgCleanUp;

    @NonNull
    public final ImageView imgLoginAccon;

    @NonNull
    public final ImageView imgLoginCheck;

    @NonNull
    public final ImageView imgOneClickLogin;

    @NonNull
    public final ImageView imgPasswordLogin;

    @NonNull
    public final ImageView imgQQLogin;

    @NonNull
    public final ImageView imgUserWxLogin;

    /**
     * Resolved from the id mLinLoginContent, so a search for an id named loginContent in the
     * layout finds nothing.
     */
    @NonNull
    public final LinearLayout loginContent;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvLoginClauseMsg;

    @NonNull
    public final TextView tvOneClickLogin;

    @NonNull
    public final AppCompatTextView tvOtherButLogin;

    @NonNull
    public final TextView tvPasswordLogin;

    @NonNull
    public final AppCompatTextView tvPasswordLoginMethod;

    @NonNull
    public final AppCompatTextView tvSendCode;

    /**
     * Stores the arguments as given, with no null checks. The guarantee that each reference points
     * at a real view comes from bind, which only calls this after every lookup has succeeded.
     */
    public ActivityOtherPhoneLoginBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar,
            @NonNull AppCompatImageView cleanView, @NonNull AppCompatEditText editCode,
            @NonNull AppCompatEditText editPhone, @NonNull AppCompatImageView imgCleanUp,
            @NonNull ImageView imgLoginAccon, @NonNull ImageView imgLoginCheck,
            @NonNull ImageView imgOneClickLogin, @NonNull ImageView imgPasswordLogin,
            @NonNull ImageView imgQQLogin, @NonNull ImageView imgUserWxLogin,
            @NonNull LinearLayout loginContent, @NonNull View topView,
            @NonNull TextView tvLoginClauseMsg, @NonNull TextView tvOneClickLogin,
            @NonNull AppCompatTextView tvOtherButLogin, @NonNull TextView tvPasswordLogin,
            @NonNull AppCompatTextView tvPasswordLoginMethod, @NonNull AppCompatTextView tvSendCode) {
        this.root = root;
        this.toolbar = toolbar;
        this.cleanView = cleanView;
        this.editCode = editCode;
        this.editPhone = editPhone;
        this.imgCleanUp = imgCleanUp;
        this.imgLoginAccon = imgLoginAccon;
        this.imgLoginCheck = imgLoginCheck;
        this.imgOneClickLogin = imgOneClickLogin;
        this.imgPasswordLogin = imgPasswordLogin;
        this.imgQQLogin = imgQQLogin;
        this.imgUserWxLogin = imgUserWxLogin;
        this.loginContent = loginContent;
        this.topView = topView;
        this.tvLoginClauseMsg = tvLoginClauseMsg;
        this.tvOneClickLogin = tvOneClickLogin;
        this.tvOtherButLogin = tvOtherButLogin;
        this.tvPasswordLogin = tvPasswordLogin;
        this.tvPasswordLoginMethod = tvPasswordLoginMethod;
        this.tvSendCode = tvSendCode;
    }

    /**
     * Returns the root field, which is the view passed to bind, so attaching or setting it as
     * content shows the whole layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent and no attach flag, so the root gets no layout params from a container and
     * stays detached.
     */
    @NonNull
    public static ActivityOtherPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it only shapes layout params during inflation; adding the view happens
     * in a separate step. If attachToParent is true with a null parent, parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ActivityOtherPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed, so the inflater never attaches the view itself; the addView call
        // below is the only place attaching happens.
        View root = inflater.inflate(R.layout.activity_other_phone_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view has been added, so if a required view is missing, the exception
        // is thrown while the root is already inside parent.
        return bind(root);
    }

    /**
     * Each findViewById searches rootView and its descendants. If the view found for an id has a
     * class other than the declared local type, the assignment throws ClassCastException, because
     * the call's generic cast is unchecked.
     */
    @NonNull
    public static ActivityOtherPhoneLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in a fixed order, and id is overwritten before each one, so on failure
            // id holds the first missing view. For example, if editCode and tvSendCode were both
            // absent, the message would name editCode only.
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

            id = R.id.editCode;
            AppCompatEditText editCode = rootView.findViewById(id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.editPhone;
            AppCompatEditText editPhone = rootView.findViewById(id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.imgCleanUp;
            AppCompatImageView imgCleanUp = rootView.findViewById(id);
            if (imgCleanUp == null) {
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

            id = R.id.imgPasswordLogin;
            ImageView imgPasswordLogin = rootView.findViewById(id);
            if (imgPasswordLogin == null) {
                break missingId;
            }

            id = R.id.imgQQLogin;
            ImageView imgQQLogin = rootView.findViewById(id);
            if (imgQQLogin == null) {
                break missingId;
            }

            id = R.id.imgUserWxLogin;
            ImageView imgUserWxLogin = rootView.findViewById(id);
            if (imgUserWxLogin == null) {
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

            id = R.id.tvLoginClauseMsg;
            TextView tvLoginClauseMsg = rootView.findViewById(id);
            if (tvLoginClauseMsg == null) {
                break missingId;
            }

            id = R.id.tvOneClickLogin;
            TextView tvOneClickLogin = rootView.findViewById(id);
            if (tvOneClickLogin == null) {
                break missingId;
            }

            id = R.id.tvOtherButLogin;
            AppCompatTextView tvOtherButLogin = rootView.findViewById(id);
            if (tvOtherButLogin == null) {
                break missingId;
            }

            id = R.id.tvPasswordLogin;
            TextView tvPasswordLogin = rootView.findViewById(id);
            if (tvPasswordLogin == null) {
                break missingId;
            }

            id = R.id.tvPasswordLoginMethod;
            AppCompatTextView tvPasswordLoginMethod = rootView.findViewById(id);
            if (tvPasswordLoginMethod == null) {
                break missingId;
            }

            id = R.id.tvSendCode;
            AppCompatTextView tvSendCode = rootView.findViewById(id);
            if (tvSendCode == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned a view. rootView must itself be a
            // LinearLayout, or this cast throws ClassCastException.
            return new ActivityOtherPhoneLoginBinding((LinearLayout) rootView, toolbar, cleanView,
                    editCode, editPhone, imgCleanUp, imgLoginAccon, imgLoginCheck, imgOneClickLogin,
                    imgPasswordLogin, imgQQLogin, imgUserWxLogin, loginContent, topView,
                    tvLoginClauseMsg, tvOneClickLogin, tvOtherButLogin, tvPasswordLogin,
                    tvPasswordLoginMethod, tvSendCode);
        }
        // Turns the numeric id into its full package:type/entry resource name, so the message
        // shows a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means a caller either gets a binding with
        // every field set or gets no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
