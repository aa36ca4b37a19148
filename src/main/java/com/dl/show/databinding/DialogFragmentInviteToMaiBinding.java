/*
 * Binds the dialog_fragment_invite_to_mai layout, rooted in a ConstraintLayout, to a
 * CustomRecyclerView list and a text view. inflate builds the tree and calls bind, which finds
 * both views under the root or throws naming the missing one.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class DialogFragmentInviteToMaiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView tvInviteToMai;

  public DialogFragmentInviteToMaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRecyclerView recyclerView, @NonNull TextView tvInviteToMai) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvInviteToMai = tvInviteToMai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInviteToMaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInviteToMaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it by
    // hand after inflation.
    View root = inflater.inflate(R.layout.dialog_fragment_invite_to_mai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInviteToMaiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The layout element under this id must be a CustomRecyclerView or a subclass; a plain
      // RecyclerView would fail the assignment cast with ClassCastException.
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvInviteToMai;
      TextView tvInviteToMai = rootView.findViewById(id);
      if (tvInviteToMai == null) {
        break missingId;
      }

      return new DialogFragmentInviteToMaiBinding((ConstraintLayout) rootView, recyclerView,
          tvInviteToMai);
    }
    // Reached only through a break, when id holds the failed lookup's id; with tvInviteToMai
    // absent, the message ends in id/tvInviteToMai.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
