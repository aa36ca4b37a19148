/*
 * View binding for the activity_account_security layout. inflate creates the view tree and hands
 * it to bind, which fetches thirteen required children in a fixed order and stores them in final
 * fields. If a lookup comes back null, a labelled break skips construction and a
 * NullPointerException reports that view's resource name. bind casts the root to LinearLayout, so
 * the layout's top element must be one.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/**账号和安全*/
public final class ActivityAccountSecurityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout setPasswordLayout;
    @NonNull
    public final RelativeLayout realNameLayout;
    @NonNull
    public final RelativeLayout cancelAccountLayout;
    @NonNull
    public final View topView;
    @NonNull
    public final AppCompatTextView bindPhoneText;
    @NonNull
    public final AppCompatTextView bindQqText;
    @NonNull
    public final AppCompatTextView bindWeChatText;
    @NonNull
    public final TextView phoneDataText;
    @NonNull
    public final TextView qqNameText;
    @NonNull
    public final TextView realNameStartText;
    @NonNull
    public final TextView setStartText;
    @NonNull
    public final TextView weChatNameText;

    /**
     * bind passes the views in the same order as the parameters; no null checks happen here.
     */
    public ActivityAccountSecurityBinding(@NonNull LinearLayout rootLayout,
            @NonNull Toolbar toolbar, @NonNull RelativeLayout setPasswordLayout,
            @NonNull RelativeLayout realNameLayout, @NonNull RelativeLayout cancelAccountLayout,
            @NonNull View topView, @NonNull AppCompatTextView bindPhoneText,
            @NonNull AppCompatTextView bindQqText, @NonNull AppCompatTextView bindWeChatText,
            @NonNull TextView phoneDataText, @NonNull TextView qqNameText,
            @NonNull TextView realNameStartText, @NonNull TextView setStartText,
            @NonNull TextView weChatNameText) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.setPasswordLayout = setPasswordLayout;
        this.realNameLayout = realNameLayout;
        this.cancelAccountLayout = cancelAccountLayout;
        this.topView = topView;
        this.bindPhoneText = bindPhoneText;
        this.bindQqText = bindQqText;
        this.bindWeChatText = bindWeChatText;
        this.phoneDataText = phoneDataText;
        this.qqNameText = qqNameText;
        this.realNameStartText = realNameStartText;
        this.setStartText = setStartText;
        this.weChatNameText = weChatNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The root stored here is the exact view bind received.
        return rootLayout;
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and no attaching, so the root gets no LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; parent, when given, only supplies LayoutParams for the root's
        // layout attributes.
        View root = inflater.inflate(R.layout.activity_account_security, parent, false);
        // Attaching is done by hand here and needs a non-null parent; the new root becomes
        // parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required view is absent from the inflated tree, so a layout edit that
        // drops an id fails here.
        return bind(root);
    }

    @NonNull
    public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
        // After a break this still holds the id of the failed lookup; for example, if tvQQName is
        // missing, the checks for binToolbar through tvPhoneData pass, id is left at
        // R.id.tvQQName, and the message names it.
        int id;
        // Every null check breaks out of this block, and the only normal exit is the return at its
        // end.
        missingId: {
            id = R.id.binToolbar;
            // The generic findViewById casts to the declared type, so a child of another class
            // under this id throws ClassCastException instead of reaching the null check.
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.mRelPasSet;
            RelativeLayout setPasswordLayout = rootView.findViewById(id);
            if (setPasswordLayout == null) {
                break missingId;
            }

            id = R.id.mRelRealName;
            RelativeLayout realNameLayout = rootView.findViewById(id);
            if (realNameLayout == null) {
                break missingId;
            }

            id = R.id.mRelayoutCancelAccount;
            RelativeLayout cancelAccountLayout = rootView.findViewById(id);
            if (cancelAccountLayout == null) {
                break missingId;
            }

            id = R.id.topView;
            // Declared as View, so this id may belong to a view of any class.
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tvBingDingPhone;
            // The three binding labels are typed AppCompatTextView, unlike the later plain
            // TextView fields; the layout's views under these ids must match.
            AppCompatTextView bindPhoneText = rootView.findViewById(id);
            if (bindPhoneText == null) {
                break missingId;
            }

            id = R.id.tvBingDingQQ;
            AppCompatTextView bindQqText = rootView.findViewById(id);
            if (bindQqText == null) {
                break missingId;
            }

            id = R.id.tvBingDingWX;
            AppCompatTextView bindWeChatText = rootView.findViewById(id);
            if (bindWeChatText == null) {
                break missingId;
            }

            id = R.id.tvPhoneData;
            TextView phoneDataText = rootView.findViewById(id);
            if (phoneDataText == null) {
                break missingId;
            }

            id = R.id.tvQQName;
            TextView qqNameText = rootView.findViewById(id);
            if (qqNameText == null) {
                break missingId;
            }

            id = R.id.tvRealNameStart;
            TextView realNameStartText = rootView.findViewById(id);
            if (realNameStartText == null) {
                break missingId;
            }

            id = R.id.tvSetStart;
            TextView setStartText = rootView.findViewById(id);
            if (setStartText == null) {
                break missingId;
            }

            id = R.id.tvWXName;
            TextView weChatNameText = rootView.findViewById(id);
            if (weChatNameText == null) {
                break missingId;
            }

            // Runs only if all thirteen lookups succeeded; a root that is not a LinearLayout
            // throws ClassCastException on this cast.
            return new ActivityAccountSecurityBinding((LinearLayout) rootView, toolbar,
                    setPasswordLayout, realNameLayout, cancelAccountLayout, topView, bindPhoneText,
                    bindQqText, bindWeChatText, phoneDataText, qqNameText, realNameStartText,
                    setStartText, weChatNameText);
        }
        // getResourceName returns the package:type/entry form of the id and throws
        // Resources.NotFoundException for an id the resources lack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
