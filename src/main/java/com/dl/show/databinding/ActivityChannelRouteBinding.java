/*
 * Binds the activity_channel_route layout, exposing its views as final fields. The LinearLayout
 * root holds a toolbar, a top view, a text input and a SuperTextView. inflate creates the view
 * tree and passes it to bind, which needs all four children present and throws naming the first
 * one missing.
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

public final class ActivityChannelRouteBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatEditText channelInput;

    /**
     * Bound from id mLinAddChannel, which must be a SuperTextView, while channelInput comes from
     * edtAddChannel.
     */
    @NonNull
    public final SuperTextView addChannelView;

    @NonNull
    public final View topView;

    public ActivityChannelRouteBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbarBody,
                                       @NonNull AppCompatEditText channelInputInput, @NonNull SuperTextView addChannelViewButton,
                                       @NonNull View topView) {
        this.root = root;
        this.toolbar = toolbarBody;
        this.channelInput = channelInputInput;
        this.addChannelView = addChannelViewButton;
        this.topView = topView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityChannelRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view hierarchy is new on every call; attachToParent true adds the root to parent, which
     * must then be non-null.
     */
    @NonNull
    public static ActivityChannelRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root, which the
        // later cast to LinearLayout in bind relies on.
        View root = inflater.inflate(R.layout.activity_channel_route, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChannelRouteBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in alphabetical id order. A layout missing both edtAddChannel and topView
        // reports only edtAddChannel, since the break comes at the second check and id still holds
        // that id.
        missingId: {
            id = R.id.binToolbar;
            Toolbar toolbarBody = (Toolbar) rootView.findViewById(id);
            if (toolbarBody == null) {
                break missingId;
            }

            id = R.id.edtAddChannel;
            AppCompatEditText channelInputInput = (AppCompatEditText) rootView.findViewById(id);
            if (channelInputInput == null) {
                break missingId;
            }

            id = R.id.mLinAddChannel;
            SuperTextView addChannelViewButton = (SuperTextView) rootView.findViewById(id);
            if (addChannelViewButton == null) {
                break missingId;
            }

            id = R.id.topView;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            // Only reached when no lookup broke out, so every argument here is non-null.
            return new ActivityChannelRouteBinding((LinearLayout) rootView, toolbarBody, channelInputInput,
                    addChannelViewButton, topView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
