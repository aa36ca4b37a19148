/*
 * Binds the fragment_billboard_zhou_xing layout, whose LinearLayout root must contain a
 * RecyclerView and a ViewPager under the IDs of the same names. inflate builds the tree and hands
 * it to bind. bind looks up both views and throws a NullPointerException naming the first one
 * missing; otherwise it returns an instance holding both views plus the root.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;

public final class FragmentBillboardZhouXingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * Here R.id.recyclerView is cast to RecyclerView, whereas FragmentBillboardRichDataBinding
     * casts the same ID to LinearLayout; each layout must declare the type its own binding
     * expects.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewPager viewPager;
    
    public FragmentBillboardZhouXingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ViewPager viewPager) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBillboardZhouXingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillboardZhouXingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent to get layout parameters, but never attached by the inflater.
        // Attachment, if requested, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_billboard_zhou_xing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillboardZhouXingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only if recyclerView was found. If this lookup fails, id now holds
            // R.id.viewPager and the error names viewPager.
            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentBillboardZhouXingBinding((LinearLayout) rootView, recyclerView,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
