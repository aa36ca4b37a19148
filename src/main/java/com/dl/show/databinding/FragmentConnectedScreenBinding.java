/*
 * Gives typed access to the fragment_connected_screen layout. inflate loads the layout and passes
 * its root to bind. bind looks up three child views by id: a RoundedImageView from imgUserPic, a
 * CustomRecyclerView from recyclerView and a TextView from tvLpRandomMatching. It passes them with
 * the root to the constructor, and fails with a NullPointerException naming the first id it cannot
 * find.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentConnectedScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView userPic;

  /**
   * Typed as CustomRecyclerView, so the view with R.id.recyclerView in this layout must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * Bound from tvLpRandomMatching, which is not the same name as the field.
   */
  @NonNull
  public final TextView randomMatchingText;

  public FragmentConnectedScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView userPic, @NonNull CustomRecyclerView recyclerView,
      @NonNull TextView randomMatchingText) {
    this.rootView = rootView;
    this.userPic = userPic;
    this.recyclerView = recyclerView;
    this.randomMatchingText = randomMatchingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connected_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectedScreenBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order, and a break keeps id at the first one that returned null.
    missingId: {
      id = R.id.imgUserPic;
      RoundedImageView userPic = rootView.findViewById(id);
      if (userPic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLpRandomMatching;
      TextView randomMatchingText = rootView.findViewById(id);
      if (randomMatchingText == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root itself must be a LinearLayout for the
      // cast to succeed.
      return new FragmentConnectedScreenBinding((LinearLayout) rootView, userPic, recyclerView,
          randomMatchingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
