/*
 * Binds the dialog_fragment_assist_users layout. Its LinearLayout root holds a Toolbar, a
 * RelativeLayout, a CustomRecyclerView, a SwipeRefreshLayout, two AppCompatTextViews and a title
 * TextView. Both inflate overloads delegate to bind. bind resolves the seven children in a fixed
 * order and throws a NullPointerException naming the first it cannot find.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class DialogFragmentAssistUsersBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Bound from ID binToolbar. Field names in this class do not match their IDs; for example,
     * audienceNumLayout comes from mLinAssistAudienceNum.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RelativeLayout audienceNumLayout;

    @NonNull
    public final CustomRecyclerView recyclerView;

    /**
     * refreshLayout and recyclerView are looked up independently. bind does not check how they are
     * nested in the layout.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * These two lookups are typed as AppCompatTextView, so the views with these IDs must be that
     * type or a subclass of it. titleView accepts any TextView.
     */
    @NonNull
    public final AppCompatTextView assistAudienceNumView;

    @NonNull
    public final AppCompatTextView assistContributionView;

    @NonNull
    public final TextView titleView;

    public DialogFragmentAssistUsersBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar,
            @NonNull RelativeLayout audienceNumLayout, @NonNull CustomRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull AppCompatTextView assistAudienceNumView,
            @NonNull AppCompatTextView assistContributionView, @NonNull TextView titleView) {
        this.root = root;
        this.toolbar = toolbar;
        this.audienceNumLayout = audienceNumLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.assistAudienceNumView = assistAudienceNumView;
        this.assistContributionView = assistContributionView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogFragmentAssistUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentAssistUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and attaching afterwards keeps bind working on the layout root.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_fragment_assist_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentAssistUsersBinding bind(@NonNull View rootView) {
        int id;
        // Trace: if binToolbar, mLinAssistAudienceNum and recyclerView are found but refreshLayout
        // is not, id is R.id.refreshLayout at the break and the three text lookups are skipped.
        missingId: {
            id = R.id.binToolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.mLinAssistAudienceNum;
            RelativeLayout audienceNumLayout = rootView.findViewById(id);
            if (audienceNumLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            CustomRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvAssistAudienceNum;
            AppCompatTextView assistAudienceNumView = rootView.findViewById(id);
            if (assistAudienceNumView == null) {
                break missingId;
            }

            id = R.id.tvAssistContribution;
            AppCompatTextView assistContributionView = rootView.findViewById(id);
            if (assistContributionView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or this cast throws ClassCastException.
            return new DialogFragmentAssistUsersBinding((LinearLayout) rootView, toolbar,
                    audienceNumLayout, recyclerView, refreshLayout, assistAudienceNumView,
                    assistContributionView, titleView);
        }
        // The message is the fixed prefix followed by the full resource name of whichever id was
        // being searched when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
