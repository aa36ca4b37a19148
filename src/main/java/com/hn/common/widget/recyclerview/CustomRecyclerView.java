/*
 * Wraps an inner RecyclerView in a frame that stacks it under an empty-view container and a
 * progress container, and decides which of the three is visible. Adapter notifications reach it
 * through a registered observer, which marks the data loaded and recomputes visibility. The loaded
 * flag only ever turns true, so once the progress view is gone it does not come back through this
 * class.
 */
package com.hn.common.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * A RecyclerView with a progress view and an empty view around it. The progress view shows from
 * {@link #setProgressView} until the adapter first reports data or an empty view is set (callers set
 * it once a load has answered, or at setup where nothing loads); after that the list shows, or the
 * empty view while the adapter holds no items.
 */
public class CustomRecyclerView extends FrameLayout {

    private final RecyclerView recyclerView;
    private final FrameLayout progressContainer;
    private final FrameLayout emptyContainer;
    private View emptyView;
    /**
     * False until the first observed adapter notification or setEmptyView; update shows the
     * progress view only while it is false.
     */
    private boolean loaded;

    /**
     * Only full changes, inserts and removals are observed; range changes and moves leave
     * visibility as it is.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataChanged();
        }
    };

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        progressContainer = new FrameLayout(context);
        emptyContainer = new FrameLayout(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(emptyContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added last so it draws on top of the list and the empty view.
        addView(progressContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyContainer.setVisibility(GONE);
        progressContainer.setVisibility(GONE);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        RecyclerView.Adapter<?> old = recyclerView.getAdapter();
        if (old != null) {
            // Unregistered from the old adapter so its later notifications no longer drive this
            // view's visibility.
            old.unregisterAdapterDataObserver(observer);
        }
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        update();
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
        // While the superclass constructor runs, recyclerView is still null, so a call from there
        // only reaches this frame.
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(enabled);
        }
    }

    /** Shows [layoutRes] until the adapter first reports data. */
    public void setProgressView(@LayoutRes int layoutRes) {
        progressContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, progressContainer);
        update();
    }

    /** The view shown instead of the list while the adapter holds no items; it ends the progress view. */
    public void setEmptyView(View view) {
        emptyView = view;
        emptyContainer.removeAllViews();
        if (view != null) {
            // A view can have only one parent, so it is taken out of any previous one before being
            // added here.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            emptyContainer.addView(view);
        }
        // Set even when view is null, so clearing the empty view still ends the progress view.
        loaded = true;
        update();
    }

    public View getEmptyView() {
        return emptyView;
    }

    private void onDataChanged() {
        loaded = true;
        update();
    }

    private int itemCount() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        if (adapter instanceof RecyclerArrayAdapter) {
            // getCount leaves out header and footer rows, so a list showing only headers still
            // counts as empty.
            return ((RecyclerArrayAdapter<?>) adapter).getCount();
        }
        return adapter.getItemCount();
    }

    private void update() {
        // For example, with a progress layout set and no notification yet, showProgress is true,
        // the empty view stays hidden and the list is INVISIBLE; after a notifyDataSetChanged on
        // an adapter with zero items, with an empty view set, the empty view shows instead.
        // INVISIBLE keeps the list's layout size, unlike GONE.
        boolean showProgress = !loaded && progressContainer.getChildCount() > 0;
        boolean showEmpty = !showProgress && emptyView != null && itemCount() == 0;
        progressContainer.setVisibility(showProgress ? VISIBLE : GONE);
        emptyContainer.setVisibility(showEmpty ? VISIBLE : GONE);
        recyclerView.setVisibility(showProgress || showEmpty ? INVISIBLE : VISIBLE);
    }
}
