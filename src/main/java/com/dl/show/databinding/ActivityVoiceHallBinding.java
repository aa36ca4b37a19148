/*
 * Binds the activity_voice_hall layout, whose root is a RelativeLayout, to twelve typed child
 * references. The inflate methods create the view tree and hand its root to bind, which looks up
 * each child by ID in order, stops at the first one missing and throws with that ID's resource
 * name. Two children, heightView and topView, are kept as plain View with no cast, so any view
 * class satisfies them.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;

public final class ActivityVoiceHallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView default1;

  @NonNull
  public final View heightView;

  @NonNull
  public final LinearLayout idViewLayout;

  @NonNull
  public final ImageView imgLiveBg;

  @NonNull
  public final RelativeLayout mLinSummerFestival;

  @NonNull
  public final ImageView shutDownRoom;

  /**
   * Filled from the view whose ID is top_view, not topView, so renaming the ID in the layout means
   * changing that lookup in bind.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvGranInfo;

  @NonNull
  public final TextView tvGranRank;

  @NonNull
  public final TextView tvGranScore;

  @NonNull
  public final TextView tvStageName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores the given references unchecked; unlike bind, it does not reject nulls despite the
   * annotations.
   */
  public ActivityVoiceHallBinding(@NonNull RelativeLayout rootView, @NonNull TextView default1,
      @NonNull View heightView, @NonNull LinearLayout idViewLayout, @NonNull ImageView imgLiveBg,
      @NonNull RelativeLayout mLinSummerFestival, @NonNull ImageView shutDownRoom,
      @NonNull View topView, @NonNull TextView tvGranInfo, @NonNull TextView tvGranRank,
      @NonNull TextView tvGranScore, @NonNull TextView tvStageName, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.default1 = default1;
    this.heightView = heightView;
    this.idViewLayout = idViewLayout;
    this.imgLiveBg = imgLiveBg;
    this.mLinSummerFestival = mLinSummerFestival;
    this.shutDownRoom = shutDownRoom;
    this.topView = topView;
    this.tvGranInfo = tvGranInfo;
    this.tvGranRank = tvGranRank;
    this.tvGranScore = tvGranScore;
    this.tvStageName = tvStageName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root narrowed to RelativeLayout, the same object bind received.
    return rootView;
  }

  @NonNull
  public static ActivityVoiceHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the method returns the layout's root; a non-null parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_voice_hall, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceHallBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id holding the ID that had no view, which the code after
    // the block reports.
    missingId: {
      id = R.id.default1;
      TextView default1 = (TextView) rootView.findViewById(id);
      if (default1 == null) {
        break missingId;
      }

      id = R.id.heightView;
      // No cast, so this check only fails when no view at all has this ID.
      View heightView = rootView.findViewById(id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.idViewLayout;
      LinearLayout idViewLayout = (LinearLayout) rootView.findViewById(id);
      if (idViewLayout == null) {
        break missingId;
      }

      id = R.id.imgLiveBg;
      ImageView imgLiveBg = (ImageView) rootView.findViewById(id);
      if (imgLiveBg == null) {
        break missingId;
      }

      id = R.id.mLinSummerFestival;
      RelativeLayout mLinSummerFestival = (RelativeLayout) rootView.findViewById(id);
      if (mLinSummerFestival == null) {
        break missingId;
      }

      id = R.id.shutDownRoom;
      ImageView shutDownRoom = (ImageView) rootView.findViewById(id);
      if (shutDownRoom == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvGranInfo;
      TextView tvGranInfo = (TextView) rootView.findViewById(id);
      if (tvGranInfo == null) {
        break missingId;
      }

      id = R.id.tvGranRank;
      TextView tvGranRank = (TextView) rootView.findViewById(id);
      if (tvGranRank == null) {
        break missingId;
      }

      id = R.id.tvGranScore;
      TextView tvGranScore = (TextView) rootView.findViewById(id);
      if (tvGranScore == null) {
        break missingId;
      }

      id = R.id.tvStageName;
      TextView tvStageName = (TextView) rootView.findViewById(id);
      if (tvStageName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The ViewPager cast throws ClassCastException, not the missing-view exception, if this ID
      // belongs to another view class.
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new ActivityVoiceHallBinding((RelativeLayout) rootView, default1, heightView,
          idViewLayout, imgLiveBg, mLinSummerFestival, shutDownRoom, topView, tvGranInfo, tvGranRank,
          tvGranScore, tvStageName, viewpager);
    }
    // For example, if viewpager alone is missing, id still equals R.id.viewpager here and the
    // message ends with its name, id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
