/*
 * Binds the cross-room PK start layout, and can also inflate that layout itself. Both inflate
 * overloads inflate the layout resource and pass the resulting root to bind. bind looks up five
 * children and treats the root LinearLayout as the search layout. The finished binding holds that
 * root under both rootView and searchLayout, and getRoot returns it. A missing child makes bind
 * throw with that view's resource name, so inflate fails the same way.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class ViewStartCrossRoomPkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomRecyclerView anchorRecyclerView;

    @NonNull
    public final ImageView imgSearchData;

    /**
     * Filled from R.id.mLinHeadSearchVoice.
     */
    @NonNull
    public final LinearLayout headSearchVoiceLayout;

    /**
     * The same object as rootView, taken from the root itself rather than found by id.
     */
    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatEditText searchEditView;

    public ViewStartCrossRoomPkBinding(@NonNull LinearLayout rootView,
                                       @NonNull CustomRecyclerView anchorRecyclerView, @NonNull ImageView imgSearchData,
                                       @NonNull LinearLayout headSearchVoiceLayout, @NonNull LinearLayout searchLayout,
                                       @NonNull RecyclerView recyclerView, @NonNull AppCompatEditText searchEditView) {
        this.rootView = rootView;
        this.anchorRecyclerView = anchorRecyclerView;
        this.imgSearchData = imgSearchData;
        this.headSearchVoiceLayout = headSearchVoiceLayout;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.searchEditView = searchEditView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStartCrossRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. Layout parameters declared on the XML root
        // therefore have no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStartCrossRoomPkBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than the
        // parent. A non-null parent still supplies layout params for that root. Attaching is done
        // by hand afterwards, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_start_cross_room_pk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView, so the child lookups run on the same root whether or
        // not it was attached.
        return bind(root);
    }

    @NonNull
    public static ViewStartCrossRoomPkBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.anchorRecyclerView;
            CustomRecyclerView anchorRecyclerView = (CustomRecyclerView) rootView.findViewById(id);
            if (anchorRecyclerView == null) {
                break missingId;
            }

            id = R.id.imgSearchData;
            ImageView imgSearchData = (ImageView) rootView.findViewById(id);
            if (imgSearchData == null) {
                break missingId;
            }

            id = R.id.mLinHeadSearchVoice;
            LinearLayout headSearchVoiceLayout = (LinearLayout) rootView.findViewById(id);
            if (headSearchVoiceLayout == null) {
                break missingId;
            }

            // Casts the root with no lookup, so id still holds the value set for
            // mLinHeadSearchVoice. A root that is not a LinearLayout throws ClassCastException
            // here, before recyclerView and searchEditView are checked.
            LinearLayout searchLayout = (LinearLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchEditView;
            AppCompatEditText searchEditView = (AppCompatEditText) rootView.findViewById(id);
            if (searchEditView == null) {
                break missingId;
            }

            // searchLayout is passed twice, filling both rootView and searchLayout with the same
            // root.
            return new ViewStartCrossRoomPkBinding(searchLayout, anchorRecyclerView,
                    imgSearchData, headSearchVoiceLayout, searchLayout, recyclerView, searchEditView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
