/*
 * Gives the base adapter its row layout and holder, and binds each row by setting its label to
 * String.valueOf of the base list's item at that position, so items of any type can be listed.
 */
package com.hn.common.utils.popWindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.adapter.BaseRecyclerViewAdapter;

/**
 * The rows of a bottom pop-up menu: one text label per item.
 */
public class MyRecyclerViewAdapter extends BaseRecyclerViewAdapter<MyRecyclerViewAdapter.ItemViewHolder> {

    public MyRecyclerViewAdapter() {
    }

    /**
     * The context is not stored, so this builds the same adapter as the no-argument constructor.
     */
    public MyRecyclerViewAdapter(Context context) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_blur_slide_bottom_popup;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int position) {
        holder.label.setText(String.valueOf(mItemList.get(position)));
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView label;

        ItemViewHolder(View itemView) {
            super(itemView);
            // The row layout's root view must be a TextView, or this cast throws
            // ClassCastException.
            label = (TextView) itemView;
        }
    }
}
