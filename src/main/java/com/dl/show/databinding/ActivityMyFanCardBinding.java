/*
 * Collects the views of the activity_my_fan_card layout into a binding: a root LinearLayout, a
 * toolbar, two separate lists, a top view and two title TextViews. The layout is inflated through
 * inflate, which can attach it to a parent, and then handed to bind. bind fetches each child by ID
 * in declaration order and aborts with a NullPointerException naming the first absent ID. The
 * binding is built only when all six children are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class ActivityMyFanCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * A plain RecyclerView with its own ID. It is distinct from recyclerViewList below, so the two
   * lists must not be swapped when wiring adapters.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as CustomRecyclerView. The lookup assigns the found view to this type without
   * checking it, so a different widget under this ID fails with ClassCastException, not with a
   * null result.
   */
  @NonNull
  public final CustomRecyclerView recyclerViewList;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCardTypeTitle;

  @NonNull
  public final TextView tvTitle;

  public ActivityMyFanCardBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull RecyclerView recyclerView, @NonNull CustomRecyclerView recyclerViewList,
      @NonNull View topView, @NonNull TextView tvCardTypeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.recyclerView = recyclerView;
    this.recyclerViewList = recyclerViewList;
    this.topView = topView;
    this.tvCardTypeTitle = tvCardTypeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done manually below, so the method returns the inflated root
    // even when it is added to a parent.
    View root = inflater.inflate(R.layout.activity_my_fan_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFanCardBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order. id is updated before each one, so the error path can name
    // the exact view that was absent.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewList;
      CustomRecyclerView recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvCardTypeTitle;
      TextView tvCardTypeTitle = rootView.findViewById(id);
      if (tvCardTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor arguments follow the field order. rootView is cast to LinearLayout because
      // the layout's root is expected to be one.
      return new ActivityMyFanCardBinding((LinearLayout) rootView, binToolbar, recyclerView,
          recyclerViewList, topView, tvCardTypeTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
