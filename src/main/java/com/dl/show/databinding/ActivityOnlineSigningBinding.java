/*
 * Gives typed access to the views of layout activity_online_signing, so an activity can use its
 * eleven views without looking them up again. The two inflate overloads build the layout and
 * always end in bind; a caller that already holds the root view can call bind directly. bind looks
 * up each view under the root in a fixed order and creates the object only when all of them are
 * found; otherwise it throws before any instance exists. Every field is final, so one binding
 * refers to the same views for its whole lifetime.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

/** 在线签约 (OnlineSigningActivity): Alipay account, SMS code and the agreement check. */
public final class ActivityOnlineSigningBinding implements ViewBinding {
    /**
     * Kept private; getRoot is the only way to reach it, and it comes back typed as LinearLayout
     * rather than plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final AppCompatEditText etAlipayAccount;

    @NonNull
    public final AppCompatEditText etCaptcha;

    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final View titleBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvRealCartId;

    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final TextView tvServiceAgreement;

    @NonNull
    public final SuperTextView tvSignCode;

    @NonNull
    public final SuperTextView tvSigning;

    /**
     * Private, so bind is the only path to an instance, which means every field has passed a
     * non-null check before it is stored.
     */
    private ActivityOnlineSigningBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
            @NonNull AppCompatEditText etAlipayAccount, @NonNull AppCompatEditText etCaptcha,
            @NonNull AppCompatEditText etPhone, @NonNull View titleBar, @NonNull Toolbar toolbar,
            @NonNull TextView tvRealCartId, @NonNull TextView tvRealName,
            @NonNull TextView tvServiceAgreement, @NonNull SuperTextView tvSignCode,
            @NonNull SuperTextView tvSigning) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.etAlipayAccount = etAlipayAccount;
        this.etCaptcha = etCaptcha;
        this.etPhone = etPhone;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
        this.tvRealCartId = tvRealCartId;
        this.tvRealName = tvRealName;
        this.tvServiceAgreement = tvServiceAgreement;
        this.tvSignCode = tvSignCode;
        this.tvSigning = tvSigning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnlineSigningBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, so the caller must
        // attach it somewhere, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnlineSigningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. The parent still supplies the
        // root's layout params, and LayoutInflater would otherwise return the parent instead of
        // the inflated root, which bind needs. parent must be non-null whenever attachToParent is
        // true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_online_signing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnlineSigningBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.checkBox;
            // findViewById searches the root and all its descendants and returns the first match.
            // The result is cast to the declared type on assignment, so a view of another class
            // under this id throws ClassCastException instead of reaching the null check.
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.etAlipayAccount;
            AppCompatEditText etAlipayAccount = rootView.findViewById(id);
            if (etAlipayAccount == null) {
                break missingId;
            }

            id = R.id.etCaptcha;
            AppCompatEditText etCaptcha = rootView.findViewById(id);
            if (etCaptcha == null) {
                break missingId;
            }

            id = R.id.etPhone;
            AppCompatEditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvRealCartId;
            TextView tvRealCartId = rootView.findViewById(id);
            if (tvRealCartId == null) {
                break missingId;
            }

            id = R.id.tvRealName;
            TextView tvRealName = rootView.findViewById(id);
            if (tvRealName == null) {
                break missingId;
            }

            id = R.id.tvServiceAgreement;
            TextView tvServiceAgreement = rootView.findViewById(id);
            if (tvServiceAgreement == null) {
                break missingId;
            }

            id = R.id.tvSignCode;
            SuperTextView tvSignCode = rootView.findViewById(id);
            if (tvSignCode == null) {
                break missingId;
            }

            id = R.id.tvSigning;
            SuperTextView tvSigning = rootView.findViewById(id);
            if (tvSigning == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The cast requires the layout's top
            // element to be a LinearLayout.
            return new ActivityOnlineSigningBinding((LinearLayout) rootView, checkBox,
                    etAlipayAccount, etCaptcha, etPhone, titleBar, toolbar, tvRealCartId,
                    tvRealName, tvServiceAgreement, tvSignCode, tvSigning);
        }
        // Reached only through a break. If checkBox through etPhone are found but titleBar is not,
        // id still holds R.id.titleBar, and the message ends with its full name in
        // package:type/entry form. getResourceName throws Resources.NotFoundException if the id
        // cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
