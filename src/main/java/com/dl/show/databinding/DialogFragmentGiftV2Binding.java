/*
 * Holds typed references to the views of the dialog_fragment_gift_v2 layout so callers can reach
 * them without repeated lookups. The inflate overloads build the layout and pass its root to bind.
 * bind looks up 14 required children by id in a fixed order and either builds the holder or
 * throws, naming the first id it could not find. The root must be a ConstraintLayout and is
 * exposed twice, as rootView and rootLayout. After construction the holder has no other state and
 * does no further work.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogFragmentGiftV2Binding implements ViewBinding {
  /**
   * This is the root of the inflated layout and the value getRoot returns. bind passes the same
   * object here and to rootLayout, so the two fields always point to one view.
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
   * This field is not found by id. bind casts the root view itself into it, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView giveBut;

  @NonNull
  public final TextView giveNumText;

  @NonNull
  public final RoundedImageView imgGiftBg;

  /**
   * The type is plain View, so any view class that carries this id passes the lookup's cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout mLayoutGift;

  @NonNull
  public final LinearLayout mLinBonusNum;

  @NonNull
  public final TextView rechargeBut;

  @NonNull
  public final View selectIndicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  public DialogFragmentGiftV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backpackLayout, @NonNull TextView backpackText,
      @NonNull TextView bonusNum, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView giveBut,
      @NonNull TextView giveNumText, @NonNull RoundedImageView imgGiftBg, @NonNull View line,
      @NonNull LinearLayout mLayoutGift, @NonNull LinearLayout mLinBonusNum,
      @NonNull TextView rechargeBut, @NonNull View selectIndicator, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backpackLayout = backpackLayout;
    this.backpackText = backpackText;
    this.bonusNum = bonusNum;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.giveBut = giveBut;
    this.giveNumText = giveNumText;
    this.imgGiftBg = imgGiftBg;
    this.line = line;
    this.mLayoutGift = mLayoutGift;
    this.mLinBonusNum = mLinBonusNum;
    this.rechargeBut = rechargeBut;
    this.selectIndicator = selectIndicator;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * Overrides the interface's View return type with ConstraintLayout, so callers get the narrower
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGiftV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params until whoever adds it supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGiftV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by the addView below, never by the inflater.
    View root = inflater.inflate(R.layout.dialog_fragment_gift_v2, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGiftV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching and leaves the block at the first null. The message
    // therefore names the earliest missing view in this order: if both giveBut and tabLayout are
    // absent, giveBut is reported.
    missingId: {
      id = R.id.backpackLayout;
      // findViewById searches the root and all its descendants. Its generic result is cast to the
      // local's type, so a view that has the id but a different class throws ClassCastException
      // and never reaches the missing-view report.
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // the four lookups above have succeeded.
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

      id = R.id.imgGiftBg;
      RoundedImageView imgGiftBg = rootView.findViewById(id);
      if (imgGiftBg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mLayoutGift;
      LinearLayout mLayoutGift = rootView.findViewById(id);
      if (mLayoutGift == null) {
        break missingId;
      }

      id = R.id.mLinBonusNum;
      LinearLayout mLinBonusNum = rootView.findViewById(id);
      if (mLinBonusNum == null) {
        break missingId;
      }

      id = R.id.rechargeBut;
      TextView rechargeBut = rootView.findViewById(id);
      if (rechargeBut == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new DialogFragmentGiftV2Binding((ConstraintLayout) rootView, backpackLayout,
          backpackText, bonusNum, bottomLayout, rootLayout, giveBut, giveNumText, imgGiftBg, line,
          mLayoutGift, mLinBonusNum, rechargeBut, selectIndicator, tabLayout, viewpager);
    }
    // This line is reached only through a break. getResourceName turns the last id tried into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
