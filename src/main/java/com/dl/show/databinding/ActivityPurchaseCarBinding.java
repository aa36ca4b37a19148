/*
 * Gives typed, non-null references to the twenty-two child views of the
 * R.layout.activity_purchase_car layout and to its LinearLayout root. Both inflate overloads build
 * the view tree and pass it to bind. Bind looks up every child by ID once and hands them all to
 * the constructor, so fields are set only after every lookup succeeds. The fields are final, so
 * they keep pointing at the views found at bind time, and the instance holds no other state.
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
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivityPurchaseCarBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the same object that was given to bind; getRoot returns it so
   * callers can place the whole tree.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * imgAdd and imgSubtract are typed as LinearLayout, not ImageView, so the elements with these
   * IDs must be LinearLayouts or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout imgAdd;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGiftPic;

  @NonNull
  public final LinearLayout imgSubtract;

  @NonNull
  public final LinearLayout mLinBottomHeight;

  @NonNull
  public final LinearLayout mLinBuyMethod;

  /**
   * rootDialog and topView are held as plain View, so any view type with these IDs satisfies bind.
   */
  @NonNull
  public final View rootDialog;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAnnualPurchase;

  /**
   * tvBeautifulName and tvGiveGood are typed as the coorchice SuperTextView, so the layout must
   * declare that class for these IDs.
   */
  @NonNull
  public final SuperTextView tvBeautifulName;

  @NonNull
  public final TextView tvButMode;

  @NonNull
  public final TextView tvBuyDuration;

  @NonNull
  public final TextView tvGiftBrief;

  @NonNull
  public final TextView tvGiftGold;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final SuperTextView tvGiveGood;

  @NonNull
  public final TextView tvMonthlyPurchase;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvUserBalance;

  public ActivityPurchaseCarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout imgAdd,
      @NonNull ImageView imgClose, @NonNull ImageView imgGiftPic,
      @NonNull LinearLayout imgSubtract, @NonNull LinearLayout mLinBottomHeight,
      @NonNull LinearLayout mLinBuyMethod, @NonNull View rootDialog, @NonNull View topView,
      @NonNull TextView tvAnnualPurchase, @NonNull SuperTextView tvBeautifulName,
      @NonNull TextView tvButMode, @NonNull TextView tvBuyDuration, @NonNull TextView tvGiftBrief,
      @NonNull TextView tvGiftGold, @NonNull TextView tvGiftName, @NonNull TextView tvGiftTitle,
      @NonNull SuperTextView tvGiveGood, @NonNull TextView tvMonthlyPurchase,
      @NonNull TextView tvPurchase, @NonNull TextView tvQuantity, @NonNull TextView tvRecharge,
      @NonNull TextView tvUserBalance) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgClose = imgClose;
    this.imgGiftPic = imgGiftPic;
    this.imgSubtract = imgSubtract;
    this.mLinBottomHeight = mLinBottomHeight;
    this.mLinBuyMethod = mLinBuyMethod;
    this.rootDialog = rootDialog;
    this.topView = topView;
    this.tvAnnualPurchase = tvAnnualPurchase;
    this.tvBeautifulName = tvBeautifulName;
    this.tvButMode = tvButMode;
    this.tvBuyDuration = tvBuyDuration;
    this.tvGiftBrief = tvGiftBrief;
    this.tvGiftGold = tvGiftGold;
    this.tvGiftName = tvGiftName;
    this.tvGiftTitle = tvGiftTitle;
    this.tvGiveGood = tvGiveGood;
    this.tvMonthlyPurchase = tvMonthlyPurchase;
    this.tvPurchase = tvPurchase;
    this.tvQuantity = tvQuantity;
    this.tvRecharge = tvRecharge;
    this.tvUserBalance = tvUserBalance;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to build
   * LayoutParams from; use the three-argument overload when the root will go into a known
   * ViewGroup.
   */
  @NonNull
  public static ActivityPurchaseCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // without attaching. The returned view stays the layout's own root, whereas attaching inside
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_purchase_car, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseCarBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found. For example, if only tvGiftBrief is absent, id is R.id.tvGiftBrief when the
    // exception is built.
    int id;
    // Labeled block: any failed lookup breaks out to the exception below and skips the
    // constructor, while a full set of lookups returns from inside.
    missingId: {
      id = R.id.imgAdd;
      // findViewById searches rootView itself and its descendants and returns the first match, so
      // with duplicate IDs the first one found is bound.
      LinearLayout imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgGiftPic;
      ImageView imgGiftPic = rootView.findViewById(id);
      if (imgGiftPic == null) {
        break missingId;
      }

      id = R.id.imgSubtract;
      LinearLayout imgSubtract = rootView.findViewById(id);
      if (imgSubtract == null) {
        break missingId;
      }

      id = R.id.mLinBottomHeight;
      LinearLayout mLinBottomHeight = rootView.findViewById(id);
      if (mLinBottomHeight == null) {
        break missingId;
      }

      id = R.id.mLinBuyMethod;
      LinearLayout mLinBuyMethod = rootView.findViewById(id);
      if (mLinBuyMethod == null) {
        break missingId;
      }

      id = R.id.rootDialog;
      View rootDialog = rootView.findViewById(id);
      if (rootDialog == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAnnualPurchase;
      TextView tvAnnualPurchase = rootView.findViewById(id);
      if (tvAnnualPurchase == null) {
        break missingId;
      }

      id = R.id.tvBeautifulName;
      SuperTextView tvBeautifulName = rootView.findViewById(id);
      if (tvBeautifulName == null) {
        break missingId;
      }

      id = R.id.tvButMode;
      TextView tvButMode = rootView.findViewById(id);
      if (tvButMode == null) {
        break missingId;
      }

      id = R.id.tvBuyDuration;
      TextView tvBuyDuration = rootView.findViewById(id);
      if (tvBuyDuration == null) {
        break missingId;
      }

      id = R.id.tvGiftBrief;
      TextView tvGiftBrief = rootView.findViewById(id);
      if (tvGiftBrief == null) {
        break missingId;
      }

      id = R.id.tvGiftGold;
      TextView tvGiftGold = rootView.findViewById(id);
      if (tvGiftGold == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      TextView tvGiftTitle = rootView.findViewById(id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvGiveGood;
      SuperTextView tvGiveGood = rootView.findViewById(id);
      if (tvGiveGood == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPurchase;
      TextView tvMonthlyPurchase = rootView.findViewById(id);
      if (tvMonthlyPurchase == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      TextView tvPurchase = rootView.findViewById(id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvUserBalance;
      TextView tvUserBalance = rootView.findViewById(id);
      if (tvUserBalance == null) {
        break missingId;
      }

      // The root is cast without a check: if the top element is not a LinearLayout, this throws
      // ClassCastException even after every child was found.
      return new ActivityPurchaseCarBinding((LinearLayout) rootView, imgAdd, imgClose, imgGiftPic,
          imgSubtract, mLinBottomHeight, mLinBuyMethod, rootDialog, topView, tvAnnualPurchase,
          tvBeautifulName, tvButMode, tvBuyDuration, tvGiftBrief, tvGiftGold, tvGiftName,
          tvGiftTitle, tvGiveGood, tvMonthlyPurchase, tvPurchase, tvQuantity, tvRecharge,
          tvUserBalance);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means the caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
