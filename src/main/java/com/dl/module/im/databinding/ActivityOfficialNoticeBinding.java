/*
 * Binds the activity_official_notice layout, giving final fields for a toolbar, a
 * CustomRecyclerView list, a top view and a title TextView under a LinearLayout root. Both inflate
 * overloads end in bind. bind checks the four children in a fixed order and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.dl.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class ActivityOfficialNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvOfficialTitle;

  public ActivityOfficialNoticeBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar,
      @NonNull CustomRecyclerView recyclerView, @NonNull View topView,
      @NonNull TextView tvOfficialTitle) {
    this.root = root;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.topView = topView;
    this.tvOfficialTitle = tvOfficialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOfficialNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with parent for layout params but not attached; the addView step below
    // does that. It throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_official_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // toolbar is bound from R.id.binToolbar and recyclerView from R.id.recycler_view. The lookup
      // result is assigned to CustomRecyclerView, so a plain RecyclerView under that ID fails with
      // ClassCastException.
      id = R.id.binToolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvOfficialTitle;
      TextView tvOfficialTitle = rootView.findViewById(id);
      if (tvOfficialTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a LinearLayout.
      return new ActivityOfficialNoticeBinding((LinearLayout) rootView, toolbar, recyclerView,
          topView, tvOfficialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
