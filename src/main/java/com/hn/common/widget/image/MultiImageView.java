/*
 * RecyclerView used as the image grid. Its measuring is unchanged, and it pairs with
 * MyMultiImageViewAdapter to set its grid layout.
 */
package com.hn.common.widget.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MultiImageView extends RecyclerView {

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * This is an overload, not an override: only a call typed with MyMultiImageViewAdapter
     * installs a GridLayoutManager sized by the adapter's spanCount before attaching the adapter.
     */
    public void setAdapter(@Nullable MyMultiImageViewAdapter adapter) {
        setLayoutManager(new GridLayoutManager(getContext(), adapter.getSpanCount()));
        super.setAdapter(adapter);
    }
}
