/*
 * View binding for the activity_about_us layout. inflate builds the view tree and bind looks up
 * each required child by resource id, returning an instance whose final fields hold those views.
 * The ten lookups run in a fixed order inside a labelled block; the first view not found breaks
 * out, and its resource name goes into a NullPointerException. The layout root must be a
 * LinearLayout because bind casts it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/**关于我们*/
public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView keFuHotImage;
    @NonNull
    public final ImageView mailBoxImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final RelativeLayout checkUpdateLayout;
    @NonNull
    public final RelativeLayout privacyPolicyLayout;
    @NonNull
    public final RelativeLayout userAgreementLayout;
    @NonNull
    public final View topView;
    @NonNull
    public final AppCompatTextView editionText;
    @NonNull
    public final TextView filingNumberText;

    /**
     * Stores the views as given; bind calls this only after all ten lookups returned non-null.
     */
    public ActivityAboutUsBinding(@NonNull LinearLayout rootLayout,
            @NonNull Toolbar toolbar, @NonNull ImageView keFuHotImage,
            @NonNull ImageView mailBoxImage, @NonNull ImageView rightImage,
            @NonNull RelativeLayout checkUpdateLayout, @NonNull RelativeLayout privacyPolicyLayout,
            @NonNull RelativeLayout userAgreementLayout, @NonNull View topView,
            @NonNull AppCompatTextView editionText, @NonNull TextView filingNumberText) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.keFuHotImage = keFuHotImage;
        this.mailBoxImage = mailBoxImage;
        this.rightImage = rightImage;
        this.checkUpdateLayout = checkUpdateLayout;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.userAgreementLayout = userAgreementLayout;
        this.topView = topView;
        this.editionText = editionText;
        this.filingNumberText = filingNumberText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind.
        return rootLayout;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the call returns the layout's own root rather than
        // parent; parent only lets the root's layout attributes become LayoutParams.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        // With attachToParent true, parent must be non-null; addView appends the root after
        // parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Holds the last id tried, so after a break it names the view that was not found.
        int id;
        // Labelled block used as a jump: any break skips the return and falls through to the
        // exception below.
        missingId: {
            id = R.id.binToolbar;
            // findViewById also checks rootView itself and casts to the target type, so a view of
            // another class under this id throws ClassCastException.
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.imgKeFuHot;
            ImageView keFuHotImage = rootView.findViewById(id);
            if (keFuHotImage == null) {
                break missingId;
            }

            id = R.id.imgMailBox;
            ImageView mailBoxImage = rootView.findViewById(id);
            if (mailBoxImage == null) {
                break missingId;
            }

            id = R.id.imgRight;
            ImageView rightImage = rootView.findViewById(id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.mLinCheckUpdate;
            RelativeLayout checkUpdateLayout = rootView.findViewById(id);
            if (checkUpdateLayout == null) {
                break missingId;
            }

            id = R.id.mRelaPrivacyPolicy;
            RelativeLayout privacyPolicyLayout = rootView.findViewById(id);
            if (privacyPolicyLayout == null) {
                break missingId;
            }

            id = R.id.mRelaUserAgreement;
            RelativeLayout userAgreementLayout = rootView.findViewById(id);
            if (userAgreementLayout == null) {
                break missingId;
            }

            // Looked up as a plain View, so any view class is accepted for this id.
            id = R.id.topView;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tvEdition;
            AppCompatTextView editionText = rootView.findViewById(id);
            if (editionText == null) {
                break missingId;
            }

            id = R.id.tvFilingNumber;
            TextView filingNumberText = rootView.findViewById(id);
            if (filingNumberText == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; the cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new ActivityAboutUsBinding((LinearLayout) rootView, toolbar, keFuHotImage,
                    mailBoxImage, rightImage, checkUpdateLayout, privacyPolicyLayout,
                    userAgreementLayout, topView, editionText, filingNumberText);
        }
        // getResourceName gives the full package:type/entry name, so the message tells which id
        // was absent; it throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
