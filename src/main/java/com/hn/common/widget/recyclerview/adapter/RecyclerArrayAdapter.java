package com.hn.common.widget.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter over an array of items, with header rows above them and footer rows below.
 * <p>
 * Paging: with {@link #setMore} a "more" footer is shown below the items; when it comes into view
 * the listener's {@link LoadMoreListener#onLoadMore} asks for the next page. Adding a page of
 * items makes the footer ready for the next one; adding an empty page (or {@link #stopMore})
 * replaces it with the "no more" footer set by {@link #setNoMore}; {@link #resumeMore} goes back
 * to loading.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** A header or footer row. */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position);
    }

    /** Listener of the "more" footer. */
    public interface LoadMoreListener {
        /** The footer came into view: load the next page. */
        void onLoadMore();

        /** The footer was tapped. */
        void onMoreClick();
    }

    /** Listener of the error footer. */
    public interface FootErrorRetryListener {
        /** The error footer came into view. */
        void onErrorShow();

        /** The error footer was tapped. */
        void onErrorClick();
    }

    private static final int STATUS_NONE = 0;
    private static final int STATUS_MORE = 1;
    private static final int STATUS_NO_MORE = 2;

    /** View types of the paging footer, one per status; data rows use getViewType, others their identity hash. */
    private static final int TYPE_MORE_FOOTER = -1001;
    private static final int TYPE_NO_MORE_FOOTER = -1002;

    private final Context context;
    private final List<T> objects = new ArrayList<>();
    private final ArrayList<ItemView> headers = new ArrayList<>();
    private final ArrayList<ItemView> footers = new ArrayList<>();

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    private final EventFooter eventFooter = new EventFooter();

    public RecyclerArrayAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Creates the holder of a data row of [viewType] (see {@link #getViewType}). */
    public abstract BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    /** View type of the data row at [position] (an index into the data); 0 unless overridden. */
    public int getViewType(int position) {
        return 0;
    }

    // ---- data ----

    public void add(T object) {
        objects.add(object);
        eventFooter.onDataAdded(1);
        notifyDataSetChanged();
    }

    /** Adds a page of items; null counts as an empty page. */
    public void addAll(Collection<? extends T> collection) {
        int size = collection == null ? 0 : collection.size();
        if (collection != null) {
            objects.addAll(collection);
        }
        eventFooter.onDataAdded(size);
        notifyDataSetChanged();
    }

    public void remove(T object) {
        int index = objects.indexOf(object);
        if (index >= 0) {
            remove(index);
        }
    }

    public void remove(int position) {
        objects.remove(position);
        // The whole list is rebound, as add and clear do: callers follow a removal with notifyItemChanged(position).
        notifyDataSetChanged();
    }

    /** Removes every item; the paging footer hides until items come again. */
    public void clear() {
        objects.clear();
        eventFooter.status = STATUS_NONE;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return objects.get(position);
    }

    /** Number of items, without header and footer rows. */
    public int getCount() {
        return objects.size();
    }

    public List<T> getAllData() {
        return new ArrayList<>(objects);
    }

    // ---- headers and footers ----

    public void addHeader(ItemView view) {
        headers.add(view);
        notifyItemInserted(headers.size() - 1);
    }

    public void addHeader(View view) {
        addHeader(new FixedItemView(view));
    }

    public void addHeaderView(View view) {
        addHeader(view);
    }

    public void removeAllHeader() {
        int count = headers.size();
        headers.clear();
        notifyItemRangeRemoved(0, count);
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public void addFooter(View view) {
        footers.add(new FixedItemView(view));
        notifyDataSetChanged();
    }

    public void removeAllFooter() {
        footers.clear();
        notifyDataSetChanged();
    }

    // ---- paging footer ----

    public void setMore(@LayoutRes int layoutRes, LoadMoreListener listener) {
        eventFooter.moreLayout = layoutRes;
        eventFooter.moreView = null;
        eventFooter.moreListener = listener;
        eventFooter.onDataAdded(objects.size());
    }

    public void setMoreView(@LayoutRes int layoutRes, LoadMoreListener listener) {
        setMore(layoutRes, listener);
    }

    public void setNoMore(@LayoutRes int layoutRes) {
        eventFooter.noMoreLayout = layoutRes;
        eventFooter.noMoreView = null;
    }

    public void setNoMore(View view) {
        eventFooter.noMoreView = view;
        eventFooter.noMoreLayout = 0;
    }

    public void setNoMoreView(@LayoutRes int layoutRes) {
        setNoMore(layoutRes);
    }

    public void setNoMoreView(View view) {
        setNoMore(view);
    }

    /**
     * The footer and listener for a failed page load. Nothing in the app reports a failed page to
     * the adapter, so this footer is not shown.
     */
    public void setError(@LayoutRes int layoutRes, FootErrorRetryListener listener) {
        eventFooter.errorLayout = layoutRes;
        eventFooter.errorListener = listener;
    }

    public void setErrorView(@LayoutRes int layoutRes, FootErrorRetryListener listener) {
        setError(layoutRes, listener);
    }

    public void setErrorFoot(@LayoutRes int layoutRes, FootErrorRetryListener listener) {
        setError(layoutRes, listener);
    }

    /** Shows the "no more" footer: no further pages are asked for. */
    public void stopMore() {
        eventFooter.setStatus(STATUS_NO_MORE);
    }

    /** Shows the "more" footer again, which asks for the next page once it is in view. */
    public void resumeMore() {
        eventFooter.setStatus(STATUS_MORE);
    }

    public void resumeLoadMore() {
        resumeMore();
    }

    public void retry() {
        resumeMore();
    }

    public void retryLoad() {
        resumeMore();
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    // ---- grid ----

    /** Span lookup of a grid of [maxCount] columns: header and footer rows take the whole width. */
    public GridLayoutManager.SpanSizeLookup obtainGridSpanSizeLookUp(final int maxCount) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int data = position - headers.size();
                return data >= 0 && data < objects.size() ? 1 : maxCount;
            }
        };
    }

    public GridLayoutManager.SpanSizeLookup obtainGridSpanSizeLookup(int maxCount) {
        return obtainGridSpanSizeLookUp(maxCount);
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup(int maxCount) {
        return obtainGridSpanSizeLookUp(maxCount);
    }

    public GridLayoutManager.SpanSizeLookup createSpanSizeLookup(int maxCount) {
        return obtainGridSpanSizeLookUp(maxCount);
    }

    public GridLayoutManager.SpanSizeLookup obtainSpanSizeLookup(int maxCount) {
        return obtainGridSpanSizeLookUp(maxCount);
    }

    public GridLayoutManager.SpanSizeLookup gridSpanSizeLookup(int maxCount) {
        return obtainGridSpanSizeLookUp(maxCount);
    }

    // ---- RecyclerView.Adapter ----

    private int footerCount() {
        return footers.size() + (eventFooter.isShown() ? 1 : 0);
    }

    private ItemView footerAt(int index) {
        return index < footers.size() ? footers.get(index) : eventFooter;
    }

    @Override
    public final int getItemCount() {
        return headers.size() + objects.size() + footerCount();
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < headers.size()) {
            return System.identityHashCode(headers.get(position));
        }
        int data = position - headers.size();
        if (data < objects.size()) {
            return getViewType(data);
        }
        int footer = data - objects.size();
        if (footer >= footers.size()) {
            return eventFooter.status == STATUS_MORE ? TYPE_MORE_FOOTER : TYPE_NO_MORE_FOOTER;
        }
        return System.identityHashCode(footers.get(footer));
    }

    private ItemView itemViewOfType(int viewType) {
        for (ItemView header : headers) {
            if (System.identityHashCode(header) == viewType) {
                return header;
            }
        }
        for (ItemView footer : footers) {
            if (System.identityHashCode(footer) == viewType) {
                return footer;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public final BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE_FOOTER || viewType == TYPE_NO_MORE_FOOTER) {
            return new StateViewHolder(eventFooter.createView(parent, viewType == TYPE_MORE_FOOTER ? STATUS_MORE : STATUS_NO_MORE));
        }
        ItemView itemView = itemViewOfType(viewType);
        if (itemView != null) {
            View view = itemView.onCreateView(parent);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new StateViewHolder(view);
        }
        final BaseViewHolder holder = onCreateItemViewHolder(parent, viewType);
        holder.ownerAdapter = this;
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getDataPosition();
                if (itemClickListener != null && position >= 0 && position < objects.size()) {
                    itemClickListener.onItemClick(position);
                }
            });
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int position = holder.getDataPosition();
                return itemLongClickListener != null && position >= 0 && position < objects.size()
                        && itemLongClickListener.onItemLongClick(position);
            });
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (position < headers.size()) {
            headers.get(position).onBindView(holder.itemView);
            return;
        }
        int data = position - headers.size();
        if (data < objects.size()) {
            holder.ownerAdapter = this;
            holder.setData(objects.get(data));
            return;
        }
        footerAt(data - objects.size()).onBindView(holder.itemView);
    }

    private static class StateViewHolder extends BaseViewHolder<Object> {
        StateViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class FixedItemView implements ItemView {
        private final View view;

        FixedItemView(View view) {
            this.view = view;
        }

        @Override
        public View onCreateView(ViewGroup parent) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }

        @Override
        public void onBindView(View headerView) {
        }
    }

    /** The last footer: "more" or "no more", as the paging status says. */
    private class EventFooter implements ItemView {
        int status = STATUS_NONE;
        int moreLayout;
        View moreView;
        LoadMoreListener moreListener;
        int noMoreLayout;
        View noMoreView;
        int errorLayout;
        FootErrorRetryListener errorListener;
        /** Set once the "more" footer has asked for the next page, until the status changes. */
        boolean loadRequested;

        boolean hasView(int forStatus) {
            switch (forStatus) {
                case STATUS_MORE:
                    return moreLayout != 0 || moreView != null;
                case STATUS_NO_MORE:
                    return noMoreLayout != 0 || noMoreView != null;
                default:
                    return false;
            }
        }

        boolean isShown() {
            return hasView(status);
        }

        void onDataAdded(int size) {
            if (moreListener == null && !hasView(STATUS_MORE)) {
                return;
            }
            setStatus(size > 0 ? STATUS_MORE : STATUS_NO_MORE);
        }

        void setStatus(int newStatus) {
            status = newStatus;
            loadRequested = false;
            notifyDataSetChanged();
        }

        View createView(ViewGroup parent, int forStatus) {
            View view;
            if (forStatus == STATUS_MORE) {
                view = moreView != null ? detach(moreView) : LayoutInflater.from(parent.getContext()).inflate(moreLayout, parent, false);
                view.setOnClickListener(v -> {
                    if (moreListener != null) {
                        moreListener.onMoreClick();
                    }
                });
            } else {
                view = noMoreView != null ? detach(noMoreView) : LayoutInflater.from(parent.getContext()).inflate(noMoreLayout, parent, false);
            }
            return view;
        }

        private View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }

        @Override
        public View onCreateView(ViewGroup parent) {
            return createView(parent, status);
        }

        @Override
        public void onBindView(View headerView) {
            if (status == STATUS_MORE && !loadRequested && moreListener != null) {
                loadRequested = true;
                // Posted, so the listener may change the adapter outside the layout pass.
                final LoadMoreListener listener = moreListener;
                headerView.post(listener::onLoadMore);
            }
        }
    }
}
