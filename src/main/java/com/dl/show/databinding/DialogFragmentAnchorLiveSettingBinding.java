/*
 * Binds the dialog_fragment_anchor_live_setting layout, whose RelativeLayout root holds eleven
 * TextViews and one LinearLayout, each resolved by ID. The inflate overloads build the tree and
 * delegate to bind. bind checks the twelve children in a fixed order and reports the first absent
 * one by resource name in a NullPointerException. The root and rootLayout fields refer to one and
 * the same RelativeLayout object.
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
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentAnchorLiveSettingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Same object as root: bind sets both from rootView, so this field needs no ID lookup and
     * cannot be reported as missing.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView giftRunButton;

    @NonNull
    public final TextView giftSmallButton;

    @NonNull
    public final TextView lookAnimationButton;

    @NonNull
    public final TextView lookFlyScreenButton;

    @NonNull
    public final TextView lookMsgButton;

    @NonNull
    public final LinearLayout userPresenterLayout;

    @NonNull
    public final TextView shareButton;

    @NonNull
    public final TextView beautySwitchView;

    @NonNull
    public final TextView debugSongSheetButton;

    @NonNull
    public final TextView interactiveModeButton;

    @NonNull
    public final TextView setWishListButton;

    @NonNull
    public final TextView videoLianMaiPkButton;

    public DialogFragmentAnchorLiveSettingBinding(@NonNull RelativeLayout root,
            @NonNull RelativeLayout rootLayout, @NonNull TextView giftRunButton,
            @NonNull TextView giftSmallButton, @NonNull TextView lookAnimationButton,
            @NonNull TextView lookFlyScreenButton, @NonNull TextView lookMsgButton,
            @NonNull LinearLayout userPresenterLayout, @NonNull TextView shareButton,
            @NonNull TextView beautySwitchView, @NonNull TextView debugSongSheetButton,
            @NonNull TextView interactiveModeButton, @NonNull TextView setWishListButton,
            @NonNull TextView videoLianMaiPkButton) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.giftRunButton = giftRunButton;
        this.giftSmallButton = giftSmallButton;
        this.lookAnimationButton = lookAnimationButton;
        this.lookFlyScreenButton = lookFlyScreenButton;
        this.lookMsgButton = lookMsgButton;
        this.userPresenterLayout = userPresenterLayout;
        this.shareButton = shareButton;
        this.beautySwitchView = beautySwitchView;
        this.debugSongSheetButton = debugSongSheetButton;
        this.interactiveModeButton = interactiveModeButton;
        this.setWishListButton = setWishListButton;
        this.videoLianMaiPkButton = videoLianMaiPkButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogFragmentAnchorLiveSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentAnchorLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached, so the view handed to bind is always the layout's root.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_fragment_anchor_live_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentAnchorLiveSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup. A root that is not a RelativeLayout therefore
            // throws ClassCastException at once, even if every child exists, and never reaches the
            // missing-ID message below.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            // The lookups run in this order and stop at the first absent view. For example, if
            // lookFlyScreenBut is absent, the three earlier views are found, id is left as
            // R.id.lookFlyScreenBut, and the seven later lookups never run.
            id = R.id.giftRunBut;
            TextView giftRunButton = rootView.findViewById(id);
            if (giftRunButton == null) {
                break missingId;
            }

            id = R.id.giftsmallBut;
            TextView giftSmallButton = rootView.findViewById(id);
            if (giftSmallButton == null) {
                break missingId;
            }

            id = R.id.lookAnimationBut;
            TextView lookAnimationButton = rootView.findViewById(id);
            if (lookAnimationButton == null) {
                break missingId;
            }

            id = R.id.lookFlyScreenBut;
            TextView lookFlyScreenButton = rootView.findViewById(id);
            if (lookFlyScreenButton == null) {
                break missingId;
            }

            id = R.id.lookMsgBut;
            TextView lookMsgButton = rootView.findViewById(id);
            if (lookMsgButton == null) {
                break missingId;
            }

            id = R.id.mLinUserPresenter;
            // This is the only lookup typed as LinearLayout. A view with this ID of another type
            // makes the assignment throw ClassCastException instead of producing the missing-ID
            // message.
            LinearLayout userPresenterLayout = rootView.findViewById(id);
            if (userPresenterLayout == null) {
                break missingId;
            }

            id = R.id.shareBut;
            TextView shareButton = rootView.findViewById(id);
            if (shareButton == null) {
                break missingId;
            }

            // Field names here do not always follow the IDs; for example, beautySwitchView comes
            // from tvBeautyShow. When editing, search the layout by ID rather than by field name.
            id = R.id.tvBeautyShow;
            TextView beautySwitchView = rootView.findViewById(id);
            if (beautySwitchView == null) {
                break missingId;
            }

            id = R.id.tvDebugSongSheet;
            TextView debugSongSheetButton = rootView.findViewById(id);
            if (debugSongSheetButton == null) {
                break missingId;
            }

            id = R.id.tvInteractiveMode;
            TextView interactiveModeButton = rootView.findViewById(id);
            if (interactiveModeButton == null) {
                break missingId;
            }

            id = R.id.tvSetWishList;
            TextView setWishListButton = rootView.findViewById(id);
            if (setWishListButton == null) {
                break missingId;
            }

            id = R.id.tvVideoLianMaiPK;
            TextView videoLianMaiPkButton = rootView.findViewById(id);
            if (videoLianMaiPkButton == null) {
                break missingId;
            }

            // This second cast is of the same rootView already held in rootLayout, so two
            // constructor arguments point at one view.
            return new DialogFragmentAnchorLiveSettingBinding((RelativeLayout) rootView, rootLayout,
                    giftRunButton, giftSmallButton, lookAnimationButton, lookFlyScreenButton,
                    lookMsgButton, userPresenterLayout, shareButton, beautySwitchView,
                    debugSongSheetButton, interactiveModeButton, setWishListButton,
                    videoLianMaiPkButton);
        }
        // getResourceName turns the int id into its full package-qualified resource name, so the
        // message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
