/*
 * Wraps the activity_my_medal layout in a binding that holds a root LinearLayout and eight
 * required children. These include a header LinearLayout, a CustomRecyclerView inside a
 * SwipeRefreshLayout, two SuperTextViews and a title TextView. inflate builds the tree, optionally
 * adds it to a parent, and passes it to bind. bind looks up the children one by one and throws a
 * NullPointerException naming the first missing ID, so no partial binding is ever returned.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class ActivityMyMedalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * Bound from R.id.mLinMedalHead, not from an ID that matches the field name. Both a search for
   * this field's ID and the error message use that resource name.
   */
  @NonNull
  public final LinearLayout linMedalHead;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View topView;

  /**
   * tvCanEquip and tvWhole are SuperTextView, while tvTitle is a plain TextView. Changing a view's
   * type in the layout means changing the matching field and lookup here.
   */
  @NonNull
  public final SuperTextView tvCanEquip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SuperTextView tvWhole;

  public ActivityMyMedalBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull LinearLayout linMedalHead, @NonNull CustomRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull View topView,
      @NonNull SuperTextView tvCanEquip, @NonNull TextView tvTitle,
      @NonNull SuperTextView tvWhole) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.linMedalHead = linMedalHead;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.tvCanEquip = tvCanEquip;
    this.tvTitle = tvTitle;
    this.tvWhole = tvWhole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below. Passing the parent still lets the root's layout
    // parameters be resolved against it.
    View root = inflater.inflate(R.layout.activity_my_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMedalBinding bind(@NonNull View rootView) {
    int id;
    // Eight checks run in a fixed order, from binToolbar to tvWhole. The first null result ends
    // the block, and any later views are not looked up.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      // id must be set before the lookup so that, if mLinMedalHead is absent, the error reports
      // that name and not the previous toolbar ID.
      id = R.id.mLinMedalHead;
      LinearLayout linMedalHead = rootView.findViewById(id);
      if (linMedalHead == null) {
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

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvCanEquip;
      SuperTextView tvCanEquip = rootView.findViewById(id);
      if (tvCanEquip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWhole;
      SuperTextView tvWhole = rootView.findViewById(id);
      if (tvWhole == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameter order. Swapping two views of
      // the same type here, such as tvCanEquip and tvWhole, would compile but put each view in the
      // wrong field.
      return new ActivityMyMedalBinding((LinearLayout) rootView, binToolbar, linMedalHead,
          recyclerView, refreshLayout, topView, tvCanEquip, tvTitle, tvWhole);
    }
    // Builds the message from the resource name of the failing ID, for example the name of
    // R.id.tvWhole if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
