/*
 * Wraps the fragment_gift_vertical layout with final references to its LinearLayout root, a
 * RecyclerView and two TextViews. Both inflate overloads produce the view tree and delegate to
 * bind, which finds the three children by id in order and constructs the binding only after all
 * are present. A child that cannot be found stops bind with a NullPointerException that names its
 * resource.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class FragmentGiftVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final TextView tvGiftSort;

  @NonNull
  public final TextView tvGiftSortTwo;

  public FragmentGiftVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView giftRecyclerView, @NonNull TextView tvGiftSort,
      @NonNull TextView tvGiftSortTwo) {
    this.rootView = rootView;
    this.giftRecyclerView = giftRecyclerView;
    this.tvGiftSort = tvGiftSort;
    this.tvGiftSortTwo = tvGiftSortTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step after inflation; passing attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gift_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftVerticalBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    // A break carries out whichever id was last assigned; e.g. if giftRecyclerView and tvGiftSort
    // are found but tvGiftSortTwo is not, the exception names tvGiftSortTwo.
    missingId: {
      id = R.id.giftRecyclerView;
      RecyclerView giftRecyclerView = rootView.findViewById(id);
      if (giftRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvGiftSort;
      TextView tvGiftSort = rootView.findViewById(id);
      if (tvGiftSort == null) {
        break missingId;
      }

      id = R.id.tvGiftSortTwo;
      TextView tvGiftSortTwo = rootView.findViewById(id);
      if (tvGiftSortTwo == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentGiftVerticalBinding((LinearLayout) rootView, giftRecyclerView, tvGiftSort,
          tvGiftSortTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
