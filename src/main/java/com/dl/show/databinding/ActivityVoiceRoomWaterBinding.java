/*
 * Binds the activity_voice_room_water layout: a LinearLayout root with a toolbar, a
 * CustomRecyclerView, a top view and two SuperTextView items named for left and right time
 * filtering. Both inflate overloads pass the inflated root to bind. bind resolves the five ids in
 * order and either returns a binding with all of them set or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class ActivityVoiceRoomWaterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final View topView;

  @NonNull
  public final SuperTextView tvTimeFilteringLeft;

  @NonNull
  public final SuperTextView tvTimeFilteringRight;

  /**
   * tvTimeFilteringLeft and tvTimeFilteringRight share a type and sit next to each other, so
   * swapping them at a call site compiles but exchanges the two views.
   */
  public ActivityVoiceRoomWaterBinding(@NonNull LinearLayout root, @NonNull Toolbar binToolbar,
      @NonNull CustomRecyclerView recyclerView, @NonNull View topView,
      @NonNull SuperTextView tvTimeFilteringLeft, @NonNull SuperTextView tvTimeFilteringRight) {
    this.root = root;
    this.binToolbar = binToolbar;
    this.recyclerView = recyclerView;
    this.topView = topView;
    this.tvTimeFilteringLeft = tvTimeFilteringLeft;
    this.tvTimeFilteringRight = tvTimeFilteringRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVoiceRoomWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRoomWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back for bind, and attaches by hand
    // below only when asked.
    View root = inflater.inflate(R.layout.activity_voice_room_water, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRoomWaterBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, which after a break is the one that failed.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvTimeFilteringLeft;
      SuperTextView tvTimeFilteringLeft = rootView.findViewById(id);
      if (tvTimeFilteringLeft == null) {
        break missingId;
      }

      id = R.id.tvTimeFilteringRight;
      SuperTextView tvTimeFilteringRight = rootView.findViewById(id);
      if (tvTimeFilteringRight == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast then requires the root to be a
      // LinearLayout.
      return new ActivityVoiceRoomWaterBinding((LinearLayout) rootView, binToolbar, recyclerView,
          topView, tvTimeFilteringLeft, tvTimeFilteringRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
