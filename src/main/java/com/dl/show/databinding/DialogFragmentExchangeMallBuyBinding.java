/*
 * Binds a purchase dialog layout by holding typed references to its LinearLayout root and ten
 * child views: two images, an icon row, a RecyclerView and six text views. The inflate overloads
 * load the layout and pass the new root to bind; bind looks up each child by id and calls the
 * constructor only when all ten are present. Otherwise it throws a NullPointerException that names
 * the first absent id, so a built instance never holds a null field.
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

import com.dorberix.live.show.R;

/**
 * Every field is public and final, so callers read the views directly and cannot swap them after
 * binding.
 */
public final class DialogFragmentExchangeMallBuyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGiftIcon;

  /**
   * Filled from id mLinMallBuyIcon, the only field in this class whose name differs from its id.
   */
  @NonNull
  public final LinearLayout mallBuyIconLayout;

  /**
   * Typed as the plain androidx RecyclerView, unlike the CustomRecyclerView held by the exchange
   * mall binding, so the view under this id must be assignable to RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGemstoneNum;

  @NonNull
  public final TextView tvGiftBuy;

  @NonNull
  public final TextView tvGiftDay;

  @NonNull
  public final TextView tvMallBuyTitle;

  @NonNull
  public final TextView tvPropType;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Stores the references without checks; the parameter order matches the call in bind, and since
   * six of them are TextViews, swapping two would still compile yet bind the wrong views.
   */
  public DialogFragmentExchangeMallBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgGiftIcon,
      @NonNull LinearLayout mallBuyIconLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGemstoneNum, @NonNull TextView tvGiftBuy, @NonNull TextView tvGiftDay,
      @NonNull TextView tvMallBuyTitle, @NonNull TextView tvPropType,
      @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgGiftIcon = imgGiftIcon;
    this.mallBuyIconLayout = mallBuyIconLayout;
    this.recyclerView = recyclerView;
    this.tvGemstoneNum = tvGemstoneNum;
    this.tvGiftBuy = tvGiftBuy;
    this.tvGiftDay = tvGiftDay;
    this.tvMallBuyTitle = tvMallBuyTitle;
    this.tvPropType = tvPropType;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentExchangeMallBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentExchangeMallBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a given parent only supplies layout params, and the separate
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.dialog_fragment_exchange_mall_buy, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentExchangeMallBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ten lookups run in the same order as the fields; the first null ends the block, so a layout
    // lacking both tvGiftBuy and tvTotalValue reports tvGiftBuy, which is checked first.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgGiftIcon;
      ImageView imgGiftIcon = rootView.findViewById(id);
      if (imgGiftIcon == null) {
        break missingId;
      }

      id = R.id.mLinMallBuyIcon;
      LinearLayout mallBuyIconLayout = rootView.findViewById(id);
      if (mallBuyIconLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvGemstoneNum;
      TextView tvGemstoneNum = rootView.findViewById(id);
      if (tvGemstoneNum == null) {
        break missingId;
      }

      id = R.id.tvGiftBuy;
      TextView tvGiftBuy = rootView.findViewById(id);
      if (tvGiftBuy == null) {
        break missingId;
      }

      id = R.id.tvGiftDay;
      TextView tvGiftDay = rootView.findViewById(id);
      if (tvGiftDay == null) {
        break missingId;
      }

      id = R.id.tvMallBuyTitle;
      TextView tvMallBuyTitle = rootView.findViewById(id);
      if (tvMallBuyTitle == null) {
        break missingId;
      }

      id = R.id.tvPropType;
      TextView tvPropType = rootView.findViewById(id);
      if (tvPropType == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = rootView.findViewById(id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the root cast here throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogFragmentExchangeMallBuyBinding((LinearLayout) rootView, imgClose, imgGiftIcon,
          mallBuyIconLayout, recyclerView, tvGemstoneNum, tvGiftBuy, tvGiftDay, tvMallBuyTitle,
          tvPropType, tvTotalValue);
    }
    // getResourceName gives the id's full resource name, so the message is readable where the raw
    // int would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
