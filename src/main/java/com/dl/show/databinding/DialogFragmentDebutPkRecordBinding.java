/*
 * Binds a list layout with a toolbar, a swipe-to-refresh container and a record list. The root
 * LinearLayout doubles as the content layout. inflate creates the tree and passes it to bind,
 * which finds three children by ID and casts the root for the other two fields. The result either
 * holds every view or bind throws with the first missing ID. Refresh and list behaviour are left
 * to the caller.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class DialogFragmentDebutPkRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Found under the shared binToolbar ID; the lookup only searches this layout's own tree.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Always the same object as rootLayout when built through bind, since bind passes the root for
   * both.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Must be the project's CustomRecyclerView type because bind casts the view found under
   * recyclerView to it.
   */
  @NonNull
  public final CustomRecyclerView recordList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public DialogFragmentDebutPkRecordBinding(@NonNull LinearLayout rootLayout,
      @NonNull Toolbar toolbar, @NonNull LinearLayout contentLayout,
      @NonNull CustomRecyclerView recordList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFragmentDebutPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static DialogFragmentDebutPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the inflater only uses the parent for layout params, and addView runs
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_debut_pk_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDebutPkRecordBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID in id before its search lets the code after the block report exactly which
    // view was not found.
    missingId: {
      id = R.id.binToolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view itself is also exposed as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      CustomRecyclerView recordList = (CustomRecyclerView) rootView.findViewById(id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when binToolbar, recyclerView and refreshLayout were all found.
      return new DialogFragmentDebutPkRecordBinding(contentLayout, toolbar, contentLayout,
          recordList, refreshLayout);
    }
    // For example, if refreshLayout is absent, id still holds R.id.refreshLayout here, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
