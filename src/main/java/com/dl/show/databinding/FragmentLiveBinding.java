/*
 * Binds the fragment_live layout to typed fields. inflate builds the tree, bind looks up seven
 * views by id in a fixed order, and the constructor stores them with the LinearLayout root.
 * Several fields differ in name from the ids they come from, so the id, not the field name, must
 * match the layout. A missing id stops bind at the first failure with a NullPointerException
 * naming that id.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.history, not from an id named after this field.
   */
  @NonNull
  public final ImageView btnLiveSearch;

  /**
   * Filled from R.id.imgCreateVoiceRoom and typed as TextView. The element in the layout must be a
   * TextView or subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextView createVoiceRoom;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Filled from R.id.recyclerViewTab.
   */
  @NonNull
  public final RecyclerView rvRoomTab;

  @NonNull
  public final ImageView search;

  /**
   * Filled from R.id.top_view and kept as a plain View, so bind casts nothing for it and any view
   * type is accepted.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewpager;

  public FragmentLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLiveSearch,
      @NonNull TextView createVoiceRoom, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView rvRoomTab, @NonNull ImageView search, @NonNull View topView,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnLiveSearch = btnLiveSearch;
    this.createVoiceRoom = createVoiceRoom;
    this.magicIndicator = magicIndicator;
    this.rvRoomTab = rvRoomTab;
    this.search = search;
    this.topView = topView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView below. So parent must be non-null when
    // attachToParent is true, while it may be null otherwise.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order only affects the error: with both history and search absent, the exception names
    // history, because that lookup comes first.
    missingId: {
      id = R.id.history;
      ImageView btnLiveSearch = (ImageView) rootView.findViewById(id);
      if (btnLiveSearch == null) {
        break missingId;
      }

      id = R.id.imgCreateVoiceRoom;
      TextView createVoiceRoom = (TextView) rootView.findViewById(id);
      if (createVoiceRoom == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerViewTab;
      RecyclerView rvRoomTab = (RecyclerView) rootView.findViewById(id);
      if (rvRoomTab == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.top_view;
      // No cast here, so this lookup can fail only by returning null.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentLiveBinding((LinearLayout) rootView, btnLiveSearch, createVoiceRoom,
          magicIndicator, rvRoomTab, search, topView, viewpager);
    }
    // getResourceName yields package:type/entry, so a missing top_view is reported as
    // package:id/top_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
