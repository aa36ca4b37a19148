/*
 * Binds the dialog_fragment_audience_con layout: a LinearLayout root holding an AppCompatImageView
 * for connection settings, a MagicIndicator and a ViewPager. The inflate overloads build the tree
 * and call bind. bind looks up the three children in order and throws a NullPointerException
 * naming the first absent one.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogFragmentAudienceConBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView connectionSettingsImage;

    /**
     * The indicator and viewPager are only stored side by side. Nothing in this class links the
     * indicator to the pager's pages, so any such link has to be set up by the caller.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    public DialogFragmentAudienceConBinding(@NonNull LinearLayout root,
            @NonNull AppCompatImageView connectionSettingsImage, @NonNull MagicIndicator magicIndicator,
            @NonNull ViewPager viewPager) {
        this.root = root;
        this.connectionSettingsImage = connectionSettingsImage;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogFragmentAudienceConBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentAudienceConBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached so bind gets the layout root. Attaching needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_fragment_audience_con, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentAudienceConBinding bind(@NonNull View rootView) {
        int id;
        // If imgConnectionSettings is found but magicIndicator is not, id stays
        // R.id.magicIndicator, viewPager is never searched, and the message names magicIndicator.
        missingId: {
            id = R.id.imgConnectionSettings;
            AppCompatImageView connectionSettingsImage = rootView.findViewById(id);
            if (connectionSettingsImage == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or this cast throws ClassCastException.
            return new DialogFragmentAudienceConBinding((LinearLayout) rootView,
                    connectionSettingsImage, magicIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
