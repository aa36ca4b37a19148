/*
 * Binds the activity_voice_anchor_room_details layout to typed fields: the inflate methods inflate
 * it and pass the root to bind, which fetches twelve child views by ID and builds the instance
 * only when all are present. A missing view stops bind at the first gap with a
 * NullPointerException naming that ID. The result holds only final references, with getRoot
 * returning the top LinearLayout.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityVoiceAnchorRoomDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final RoundedImageView imgUserPic;

  @NonNull
  public final RelativeLayout mLayoutHead;

  @NonNull
  public final RelativeLayout mLinLiveStart;

  @NonNull
  public final LinearLayout mLinRoomWater;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvRoomTime;

  /**
   * This field and tvTimeFilteringRight are SuperTextView instances, so the layout must declare
   * that class, or a subclass, under each of these IDs.
   */
  @NonNull
  public final SuperTextView tvTimeFilteringLeft;

  @NonNull
  public final SuperTextView tvTimeFilteringRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Copies the thirteen references as given; it checks nothing, so only instances made by bind are
   * known to have no null fields.
   */
  public ActivityVoiceAnchorRoomDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull RoundedImageView imgUserPic,
      @NonNull RelativeLayout mLayoutHead, @NonNull RelativeLayout mLinLiveStart,
      @NonNull LinearLayout mLinRoomWater, @NonNull TextView tvGold, @NonNull TextView tvRoomName,
      @NonNull TextView tvRoomNo, @NonNull TextView tvRoomTime,
      @NonNull SuperTextView tvTimeFilteringLeft, @NonNull SuperTextView tvTimeFilteringRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.imgUserPic = imgUserPic;
    this.mLayoutHead = mLayoutHead;
    this.mLinLiveStart = mLinLiveStart;
    this.mLinRoomWater = mLinRoomWater;
    this.tvGold = tvGold;
    this.tvRoomName = tvRoomName;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomTime = tvRoomTime;
    this.tvTimeFilteringLeft = tvTimeFilteringLeft;
    this.tvTimeFilteringRight = tvTimeFilteringRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceAnchorRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceAnchorRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; a non-null parent only lends its layout params, and the
    // root itself, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_voice_anchor_room_details, parent, false);
    if (attachToParent) {
      // Here parent must be non-null, since attachToParent true with a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceAnchorRoomDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw below, with id left at the failing ID.
    missingId: {
      // The order of these steps decides which ID is reported: if imgUserPic and tvGold were both
      // missing, only imgUserPic would appear in the message.
      id = R.id.binToolbar;
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = (RoundedImageView) rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.mLayoutHead;
      RelativeLayout mLayoutHead = (RelativeLayout) rootView.findViewById(id);
      if (mLayoutHead == null) {
        break missingId;
      }

      id = R.id.mLinLiveStart;
      RelativeLayout mLinLiveStart = (RelativeLayout) rootView.findViewById(id);
      if (mLinLiveStart == null) {
        break missingId;
      }

      id = R.id.mLinRoomWater;
      LinearLayout mLinRoomWater = (LinearLayout) rootView.findViewById(id);
      if (mLinRoomWater == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = (TextView) rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = (TextView) rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomNo;
      TextView tvRoomNo = (TextView) rootView.findViewById(id);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.tvRoomTime;
      TextView tvRoomTime = (TextView) rootView.findViewById(id);
      if (tvRoomTime == null) {
        break missingId;
      }

      id = R.id.tvTimeFilteringLeft;
      SuperTextView tvTimeFilteringLeft = (SuperTextView) rootView.findViewById(id);
      if (tvTimeFilteringLeft == null) {
        break missingId;
      }

      id = R.id.tvTimeFilteringRight;
      SuperTextView tvTimeFilteringRight = (SuperTextView) rootView.findViewById(id);
      if (tvTimeFilteringRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; casting the root to LinearLayout throws
      // ClassCastException if the layout's top view has another type.
      return new ActivityVoiceAnchorRoomDetailsBinding((LinearLayout) rootView, binToolbar,
          imgUserPic, mLayoutHead, mLinLiveStart, mLinRoomWater, tvGold, tvRoomName, tvRoomNo,
          tvRoomTime, tvTimeFilteringLeft, tvTimeFilteringRight, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
