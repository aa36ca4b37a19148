/*
 * Holds typed references to the root ConstraintLayout and three required children of the
 * dialog_fragment_tricky layout. Callers either inflate the layout, which then calls bind, or hand
 * an inflated root straight to bind. A binding comes back only when all three ids resolve;
 * otherwise bind throws, so no field is ever null.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/** 整蛊 (prank) dialog: prank groups, empty view and send button. */
public final class DialogFragmentTrickyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout emptyView;

    @NonNull
    public final LinearLayout prankContainer;

    @NonNull
    public final ImageView sendGift;

    /**
     * Private, so every instance comes from bind, which passes only views it found under rootView.
     */
    private DialogFragmentTrickyBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout emptyView, @NonNull LinearLayout prankContainer,
            @NonNull ImageView sendGift) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.prankContainer = prankContainer;
        this.sendGift = sendGift;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentTrickyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentTrickyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent only supplies layout params here, and
        // the root is added by hand below when asked.
        View root = inflater.inflate(R.layout.dialog_fragment_tricky, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentTrickyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.emptyView;
            FrameLayout emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.prankContainer;
            LinearLayout prankContainer = rootView.findViewById(id);
            if (prankContainer == null) {
                break missingId;
            }

            id = R.id.sendGift;
            ImageView sendGift = rootView.findViewById(id);
            if (sendGift == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
            return new DialogFragmentTrickyBinding((ConstraintLayout) rootView, emptyView,
                    prankContainer, sendGift);
        }
        // Only reached through a break, so id holds the failed lookup; if prankContainer is
        // absent, the message ends in the package:id/prankContainer form of that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
