/*
 * Binds the fragment_select_apply_anchor layout to typed fields: a ConstraintLayout root, an image
 * and two LinearLayout containers. The inflate overloads create the tree and pass its root to
 * bind. bind checks each required child by ID and constructs the binding only if all three are
 * present, otherwise it throws with the missing ID's name.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class FragmentSelectApplyAnchorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root view in for both. The two
   * fields are interchangeable.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final ImageView bubbleFinImage;

  @NonNull
  public final LinearLayout joinGuildLayout;

  @NonNull
  public final LinearLayout officialLayout;

  public FragmentSelectApplyAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull ImageView bubbleFinImage,
      @NonNull LinearLayout joinGuildLayout, @NonNull LinearLayout officialLayout) {
    this.rootView = rootView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.bubbleFinImage = bubbleFinImage;
    this.joinGuildLayout = joinGuildLayout;
    this.officialLayout = officialLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectApplyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectApplyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's LayoutParams. Attaching happens separately so
    // the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_select_apply_anchor, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectApplyAnchorBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a ConstraintLayout fails with
    // ClassCastException rather than the missing-view message.
    ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The layout ID imgBubbleFin is stored in bubbleFinImage. id is set before each lookup so
      // that a break reports this view.
      id = R.id.imgBubbleFin;
      ImageView bubbleFinImage = rootView.findViewById(id);
      if (bubbleFinImage == null) {
        break missingId;
      }

      // The IDs mLinJoinGuild and mLinOfficial map to joinGuildLayout and officialLayout, names
      // that differ from the layout IDs.
      id = R.id.mLinJoinGuild;
      LinearLayout joinGuildLayout = rootView.findViewById(id);
      if (joinGuildLayout == null) {
        break missingId;
      }

      id = R.id.mLinOfficial;
      LinearLayout officialLayout = rootView.findViewById(id);
      if (officialLayout == null) {
        break missingId;
      }

      // Passes the same root twice, once as rootView and once as rootConstraintLayout.
      return new FragmentSelectApplyAnchorBinding((ConstraintLayout) rootView, rootConstraintLayout,
          bubbleFinImage, joinGuildLayout, officialLayout);
    }
    // Reached only through a break. It reports the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
