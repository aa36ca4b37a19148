/*
 * Gives typed access to the views of the dialog_fragment_gift_v2_new layout, a larger screen with
 * tabs, a pager, a user list and several labelled text views. The inflate overloads create the
 * layout and pass its root to bind. bind checks 30 ids in a fixed order, stops at the first one it
 * cannot find, and otherwise passes every view to the constructor in the same order as its
 * parameters. The root view is cast to ConstraintLayout and stored as both rootView and
 * rootLayout. Once built, the holder is only a set of final references and keeps no further state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogFragmentGiftV2NewBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. It is the same object that bind stores in
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backpackLayout;

  @NonNull
  public final TextView backpackText;

  @NonNull
  public final TextView bonusNum;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * This field is filled by casting the root rather than by an id lookup, so it is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView giveBut;

  @NonNull
  public final TextView giveNumText;

  @NonNull
  public final TextView giveStart;

  @NonNull
  public final TextView giveText;

  @NonNull
  public final RoundedImageView imgGiftBg;

  @NonNull
  public final RoundedImageView imgGiftUserPic;

  /**
   * This field and selectIndicator are typed as View, so their lookups accept a view of any class
   * with the matching id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout mLayoutGift;

  @NonNull
  public final LinearLayout mLinBonusNum;

  @NonNull
  public final LinearLayout mLinGiftOneVoice;

  @NonNull
  public final RelativeLayout mLinRightSet;

  @NonNull
  public final LinearLayout mLinTabLayout;

  @NonNull
  public final RelativeLayout mRelaVoiceUserList;

  @NonNull
  public final TextView rechargeBut;

  /**
   * Only the RecyclerView itself is held here. Any adapter or layout manager must be set by the
   * caller, because bind attaches none.
   */
  @NonNull
  public final RecyclerView recyclerViewUser;

  @NonNull
  public final View selectIndicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SuperTextView tvFellowGift;

  @NonNull
  public final SuperTextView tvFellowUserInfo;

  @NonNull
  public final SuperTextView tvGetRunway;

  @NonNull
  public final SuperTextView tvGiftPosition;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvUserGiftName;

  @NonNull
  public final TextView tvWholeWheat;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView zsNum;

  /**
   * The constructor takes 32 positional parameters, many of them the same TextView or
   * SuperTextView type. If two such arguments are swapped, the code still compiles and the fields
   * are silently wired to the wrong views, so this order must match the call in bind.
   */
  public DialogFragmentGiftV2NewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backpackLayout, @NonNull TextView backpackText,
      @NonNull TextView bonusNum, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView giveBut,
      @NonNull TextView giveNumText, @NonNull TextView giveStart, @NonNull TextView giveText,
      @NonNull RoundedImageView imgGiftBg, @NonNull RoundedImageView imgGiftUserPic,
      @NonNull View line, @NonNull ConstraintLayout mLayoutGift,
      @NonNull LinearLayout mLinBonusNum, @NonNull LinearLayout mLinGiftOneVoice,
      @NonNull RelativeLayout mLinRightSet, @NonNull LinearLayout mLinTabLayout,
      @NonNull RelativeLayout mRelaVoiceUserList, @NonNull TextView rechargeBut,
      @NonNull RecyclerView recyclerViewUser, @NonNull View selectIndicator,
      @NonNull TabLayout tabLayout, @NonNull SuperTextView tvFellowGift,
      @NonNull SuperTextView tvFellowUserInfo, @NonNull SuperTextView tvGetRunway,
      @NonNull SuperTextView tvGiftPosition, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvUserGiftName, @NonNull TextView tvWholeWheat,
      @NonNull ViewPager viewpager, @NonNull TextView zsNum) {
    // Assignments only: nothing is checked, and the @NonNull marks are not enforced at run time.
    this.rootView = rootView;
    this.backpackLayout = backpackLayout;
    this.backpackText = backpackText;
    this.bonusNum = bonusNum;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.giveBut = giveBut;
    this.giveNumText = giveNumText;
    this.giveStart = giveStart;
    this.giveText = giveText;
    this.imgGiftBg = imgGiftBg;
    this.imgGiftUserPic = imgGiftUserPic;
    this.line = line;
    this.mLayoutGift = mLayoutGift;
    this.mLinBonusNum = mLinBonusNum;
    this.mLinGiftOneVoice = mLinGiftOneVoice;
    this.mLinRightSet = mLinRightSet;
    this.mLinTabLayout = mLinTabLayout;
    this.mRelaVoiceUserList = mRelaVoiceUserList;
    this.rechargeBut = rechargeBut;
    this.recyclerViewUser = recyclerViewUser;
    this.selectIndicator = selectIndicator;
    this.tabLayout = tabLayout;
    this.tvFellowGift = tvFellowGift;
    this.tvFellowUserInfo = tvFellowUserInfo;
    this.tvGetRunway = tvGetRunway;
    this.tvGiftPosition = tvGiftPosition;
    this.tvLeftTitle = tvLeftTitle;
    this.tvUserGiftName = tvUserGiftName;
    this.tvWholeWheat = tvWholeWheat;
    this.viewpager = viewpager;
    this.zsNum = zsNum;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so hosts can use the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGiftV2NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGiftV2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only helps the inflater create fitting layout
    // params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_fragment_gift_v2_new, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails at this call with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGiftV2NewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id always holds the id of the lookup in progress. Breaking out of this labelled block skips
    // the constructor call, so the code after the block sees exactly the id that came back null.
    missingId: {
      id = R.id.backpackLayout;
      // The generic findViewById result is cast to the declared local type. A view with the right
      // id but the wrong class throws ClassCastException instead of the missing-view error.
      ConstraintLayout backpackLayout = rootView.findViewById(id);
      if (backpackLayout == null) {
        break missingId;
      }

      id = R.id.backpackText;
      TextView backpackText = rootView.findViewById(id);
      if (backpackText == null) {
        break missingId;
      }

      id = R.id.bonusNum;
      TextView bonusNum = rootView.findViewById(id);
      if (bonusNum == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // This cast runs after four successful lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.giveBut;
      TextView giveBut = rootView.findViewById(id);
      if (giveBut == null) {
        break missingId;
      }

      id = R.id.giveNumText;
      TextView giveNumText = rootView.findViewById(id);
      if (giveNumText == null) {
        break missingId;
      }

      id = R.id.giveStart;
      TextView giveStart = rootView.findViewById(id);
      if (giveStart == null) {
        break missingId;
      }

      id = R.id.giveText;
      TextView giveText = rootView.findViewById(id);
      if (giveText == null) {
        break missingId;
      }

      id = R.id.imgGiftBg;
      RoundedImageView imgGiftBg = rootView.findViewById(id);
      if (imgGiftBg == null) {
        break missingId;
      }

      id = R.id.imgGiftUserPic;
      RoundedImageView imgGiftUserPic = rootView.findViewById(id);
      if (imgGiftUserPic == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mLayoutGift;
      // This lookup only passes when the id belongs to a ConstraintLayout inside this layout.
      ConstraintLayout mLayoutGift = rootView.findViewById(id);
      if (mLayoutGift == null) {
        break missingId;
      }

      id = R.id.mLinBonusNum;
      LinearLayout mLinBonusNum = rootView.findViewById(id);
      if (mLinBonusNum == null) {
        break missingId;
      }

      id = R.id.mLinGiftOneVoice;
      LinearLayout mLinGiftOneVoice = rootView.findViewById(id);
      if (mLinGiftOneVoice == null) {
        break missingId;
      }

      id = R.id.mLinRightSet;
      RelativeLayout mLinRightSet = rootView.findViewById(id);
      if (mLinRightSet == null) {
        break missingId;
      }

      id = R.id.mLinTabLayout;
      LinearLayout mLinTabLayout = rootView.findViewById(id);
      if (mLinTabLayout == null) {
        break missingId;
      }

      id = R.id.mRelaVoiceUserList;
      RelativeLayout mRelaVoiceUserList = rootView.findViewById(id);
      if (mRelaVoiceUserList == null) {
        break missingId;
      }

      id = R.id.rechargeBut;
      TextView rechargeBut = rootView.findViewById(id);
      if (rechargeBut == null) {
        break missingId;
      }

      id = R.id.recyclerViewUser;
      RecyclerView recyclerViewUser = rootView.findViewById(id);
      if (recyclerViewUser == null) {
        break missingId;
      }

      id = R.id.selectIndicator;
      View selectIndicator = rootView.findViewById(id);
      if (selectIndicator == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvFellowGift;
      // SuperTextView lookups follow the same rule: the found view must be an instance of that
      // library class, or the cast fails.
      SuperTextView tvFellowGift = rootView.findViewById(id);
      if (tvFellowGift == null) {
        break missingId;
      }

      id = R.id.tvFellowUserInfo;
      SuperTextView tvFellowUserInfo = rootView.findViewById(id);
      if (tvFellowUserInfo == null) {
        break missingId;
      }

      id = R.id.tvGetRunway;
      SuperTextView tvGetRunway = rootView.findViewById(id);
      if (tvGetRunway == null) {
        break missingId;
      }

      id = R.id.tvGiftPosition;
      SuperTextView tvGiftPosition = rootView.findViewById(id);
      if (tvGiftPosition == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvUserGiftName;
      TextView tvUserGiftName = rootView.findViewById(id);
      if (tvUserGiftName == null) {
        break missingId;
      }

      id = R.id.tvWholeWheat;
      TextView tvWholeWheat = rootView.findViewById(id);
      if (tvWholeWheat == null) {
        break missingId;
      }

      // Every one of the 30 lookups is required. A layout variant missing any of these ids, even
      // one the caller never uses, makes bind throw.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.zsNum;
      TextView zsNum = rootView.findViewById(id);
      if (zsNum == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list one to one. Reordering either
      // one without the other misassigns views of the same type without any compile error.
      return new DialogFragmentGiftV2NewBinding((ConstraintLayout) rootView, backpackLayout,
          backpackText, bonusNum, bottomLayout, rootLayout, giveBut, giveNumText, giveStart,
          giveText, imgGiftBg, imgGiftUserPic, line, mLayoutGift, mLinBonusNum, mLinGiftOneVoice,
          mLinRightSet, mLinTabLayout, mRelaVoiceUserList, rechargeBut, recyclerViewUser,
          selectIndicator, tabLayout, tvFellowGift, tvFellowUserInfo, tvGetRunway,
          tvGiftPosition, tvLeftTitle, tvUserGiftName, tvWholeWheat, viewpager, zsNum);
    }
    // The failing id becomes its full resource name in package:type/entry form. The exception is a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
