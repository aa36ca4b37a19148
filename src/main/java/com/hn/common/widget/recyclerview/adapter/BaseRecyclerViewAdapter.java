package com.hn.common.widget.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter whose rows all use one layout: the subclass names the layout, makes the holder
 * for an inflated row and binds the item at a position of {@link #mItemList}.
 */
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected final List<Object> mItemList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract VH onCreateViewHolder(View view);

    public abstract void onBindItemViewHolder(VH holder, int position);

    /** Replaces the click listener of the rows. */
    public void addOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Appends [items]; null adds nothing. */
    public void addItem(Collection<?> items) {
        if (items != null) {
            mItemList.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addAll(Collection<?> items) {
        addItem(items);
    }

    public void clear() {
        mItemList.clear();
        notifyDataSetChanged();
    }

    public List<Object> getItemList() {
        return mItemList;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
        return onCreateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        onBindItemViewHolder(holder, position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }
}
