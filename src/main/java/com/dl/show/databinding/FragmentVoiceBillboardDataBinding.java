/*
 * Binds the fragment_voice_billboard_data layout, exposing two ImageViews, a RecyclerView and a
 * ViewPager, plus llcontent, which refers to the same LinearLayout as rootView. inflate creates
 * the root, optionally attaches it, and defers to bind. bind looks up the four children by ID and
 * fails with a NullPointerException naming the first absent one; otherwise it constructs the
 * binding.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;

public final class FragmentVoiceBillboardDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBdPic;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llcontent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager viewPager;

  public FragmentVoiceBillboardDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBdPic, @NonNull ImageView imgClose,
      @NonNull LinearLayout llcontent, @NonNull RecyclerView recyclerView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBdPic = imgBdPic;
    this.imgClose = imgClose;
    // llcontent and rootView hold the same object, so changes made through either field, such as
    // visibility or padding, affect the whole layout.
    this.llcontent = llcontent;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceBillboardDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceBillboardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root; attaching is done afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_voice_billboard_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceBillboardDataBinding bind(@NonNull View rootView) {
    int id;
    // Only four IDs are checked; llcontent needs no lookup. Its cast happens between the image
    // lookups and the recyclerView lookup, so a non-LinearLayout root throws ClassCastException
    // only if both images were found first. If an image is missing, the NullPointerException comes
    // first.
    missingId: {
      id = R.id.imgBdPic;
      ImageView imgBdPic = rootView.findViewById(R.id.imgBdPic);
      if (imgBdPic == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      // The content container is the root view itself
      LinearLayout llcontent = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentVoiceBillboardDataBinding((LinearLayout) rootView, imgBdPic, imgClose,
          llcontent, recyclerView, viewPager);
    }
    // id still holds the failing lookup, e.g. R.id.viewPager when only the pager is absent, and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
