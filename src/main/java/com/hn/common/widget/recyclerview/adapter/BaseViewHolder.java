package com.hn.common.widget.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one data row of a {@link RecyclerArrayAdapter}: inflates its layout into the list and
 * is handed its row's item through {@link #setData}.
 */
public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    RecyclerArrayAdapter<?> ownerAdapter;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    /** Shows [data], the item of this holder's row. */
    public void setData(M data) {
    }

    /** The view with [id] inside this row. */
    @SuppressWarnings("unchecked")
    public <T extends View> T $(@IdRes int id) {
        return (T) itemView.findViewById(id);
    }

    public <T extends View> T findView(@IdRes int id) {
        return $(id);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /** Index of this row's item in the adapter's data, not counting header rows. */
    public int getDataPosition() {
        int position = getAdapterPosition();
        return ownerAdapter == null ? position : position - ownerAdapter.getHeaderCount();
    }

    public int getItemPosition() {
        return getDataPosition();
    }

    public int getDataIndex() {
        return getDataPosition();
    }
}
