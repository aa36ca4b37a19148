/*
 * Gives typed, final access to the views of the activity_voice_room_details layout, whose root
 * must be a LinearLayout. Each inflate overload inflates the layout and hands the root to bind.
 * bind resolves 14 required children by id in a fixed order and throws on the first one that is
 * absent. If all are found, the views go to the constructor, and callers read them through the
 * fields.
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

public final class ActivityVoiceRoomDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RoundedImageView imgUserPic;

  /**
   * mLayoutHead and mLinLiveStart are RelativeLayouts, while mLinRoomCha and mLinRoomWater below
   * are LinearLayouts, so code must follow these declared types rather than the prefixes.
   */
  @NonNull
  public final RelativeLayout mLayoutHead;

  @NonNull
  public final RelativeLayout mLinLiveStart;

  @NonNull
  public final LinearLayout mLinRoomCha;

  @NonNull
  public final LinearLayout mLinRoomWater;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvPresenterNum;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvRoomTime;

  /**
   * The two filtering fields are SuperTextView instances; every other text field here is a plain
   * TextView.
   */
  @NonNull
  public final SuperTextView tvTimeFilteringLeft;

  @NonNull
  public final SuperTextView tvTimeFilteringRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are assigned positionally. Six of the parameters are TextViews in a row, so a reordering
   * at the call site compiles but binds the wrong views.
   */
  public ActivityVoiceRoomDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull RoundedImageView imgUserPic,
      @NonNull RelativeLayout mLayoutHead, @NonNull RelativeLayout mLinLiveStart,
      @NonNull LinearLayout mLinRoomCha, @NonNull LinearLayout mLinRoomWater,
      @NonNull TextView tvGold, @NonNull TextView tvPresenterNum, @NonNull TextView tvRoomName,
      @NonNull TextView tvRoomNo, @NonNull TextView tvRoomTime,
      @NonNull SuperTextView tvTimeFilteringLeft, @NonNull SuperTextView tvTimeFilteringRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imgUserPic = imgUserPic;
    this.mLayoutHead = mLayoutHead;
    this.mLinLiveStart = mLinLiveStart;
    this.mLinRoomCha = mLinRoomCha;
    this.mLinRoomWater = mLinRoomWater;
    this.tvGold = tvGold;
    this.tvPresenterNum = tvPresenterNum;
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
  public static ActivityVoiceRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without
    // attaching it; a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_voice_room_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so a missing child still throws even though the parent
    // already holds the new view.
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRoomDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves the block with id set to the failed lookup. Control then goes to the throw,
    // because the return at the end of the block is reached only when all lookups pass.
    missingId: {
      id = R.id.binToolbar;
      // Uses R.id.binToolbar for the toolbar field, the same id the other bindings here look up.
      Toolbar toolbar = rootView.findViewById(R.id.binToolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = rootView.findViewById(R.id.imgUserPic);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.mLayoutHead;
      RelativeLayout mLayoutHead = rootView.findViewById(R.id.mLayoutHead);
      if (mLayoutHead == null) {
        break missingId;
      }

      id = R.id.mLinLiveStart;
      RelativeLayout mLinLiveStart = rootView.findViewById(R.id.mLinLiveStart);
      if (mLinLiveStart == null) {
        break missingId;
      }

      id = R.id.mLinRoomCha;
      LinearLayout mLinRoomCha = rootView.findViewById(R.id.mLinRoomCha);
      if (mLinRoomCha == null) {
        break missingId;
      }

      id = R.id.mLinRoomWater;
      LinearLayout mLinRoomWater = rootView.findViewById(R.id.mLinRoomWater);
      if (mLinRoomWater == null) {
        break missingId;
      }

      id = R.id.tvGold;
      // The generic findViewById takes its type from the variable, so a view with this id but of
      // another type fails with a ClassCastException instead of the missing-view message.
      TextView tvGold = rootView.findViewById(R.id.tvGold);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvPresenterNum;
      TextView tvPresenterNum = rootView.findViewById(R.id.tvPresenterNum);
      if (tvPresenterNum == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = rootView.findViewById(R.id.tvRoomName);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomNo;
      TextView tvRoomNo = rootView.findViewById(R.id.tvRoomNo);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.tvRoomTime;
      TextView tvRoomTime = rootView.findViewById(R.id.tvRoomTime);
      if (tvRoomTime == null) {
        break missingId;
      }

      id = R.id.tvTimeFilteringLeft;
      SuperTextView tvTimeFilteringLeft = rootView.findViewById(R.id.tvTimeFilteringLeft);
      if (tvTimeFilteringLeft == null) {
        break missingId;
      }

      id = R.id.tvTimeFilteringRight;
      SuperTextView tvTimeFilteringRight = rootView.findViewById(R.id.tvTimeFilteringRight);
      if (tvTimeFilteringRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast makes a LinearLayout root a precondition; any other root type throws a
      // ClassCastException only after every lookup has succeeded.
      return new ActivityVoiceRoomDetailsBinding((LinearLayout) rootView, toolbar, imgUserPic,
          mLayoutHead, mLinLiveStart, mLinRoomCha, mLinRoomWater, tvGold, tvPresenterNum,
          tvRoomName, tvRoomNo, tvRoomTime, tvTimeFilteringLeft, tvTimeFilteringRight, tvTitle);
    }
    // For example, if tvRoomNo and tvTitle are both absent, the break happens at tvRoomNo, so only
    // that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
