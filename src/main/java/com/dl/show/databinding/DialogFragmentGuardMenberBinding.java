/*
 * Binds the dialog_fragment_guard_menber layout: a ConstraintLayout root with a FrameLayout, a
 * RecyclerView, a TextView and a SwipeRefreshLayout. inflate creates the views and hands the root
 * to bind, which looks up the four ids in order and either builds the holder or throws naming the
 * first one it did not find. rootView and rootLayout are the same object.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentGuardMenberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentView;

  @NonNull
  public final RecyclerView menberRecyclerView;

  /**
   * This field is not found by id: bind casts the root view into it, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView menberText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Keeps each argument as given, with no null checks; the order must match the call at the end of
   * bind.
   */
  public DialogFragmentGuardMenberBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentView, @NonNull RecyclerView menberRecyclerView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView menberText,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.fragmentView = fragmentView;
    this.menberRecyclerView = menberRecyclerView;
    this.rootLayout = rootLayout;
    this.menberText = menberText;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGuardMenberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGuardMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_guard_menber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGuardMenberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block is left at the first null result, so if both menberText and refreshLayout are
    // absent, only menberText is reported.
    missingId: {
      id = R.id.fragmentView;
      FrameLayout fragmentView = rootView.findViewById(id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.menberRecyclerView;
      RecyclerView menberRecyclerView = rootView.findViewById(id);
      if (menberRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after fragmentView and menberRecyclerView are found, so a missing
      // one of those is reported before a wrong root class would cause a ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.menberText;
      TextView menberText = rootView.findViewById(id);
      if (menberText == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new DialogFragmentGuardMenberBinding((ConstraintLayout) rootView, fragmentView,
          menberRecyclerView, rootLayout, menberText, refreshLayout);
    }
    // Reached only through a break. The last id tried becomes its full resource name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
