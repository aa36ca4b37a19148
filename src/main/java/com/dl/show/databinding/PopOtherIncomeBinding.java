/*
 * Binds the pop_other_income layout, a RelativeLayout root with one TextView found under
 * mTvVoiceMes. The inflate overloads build the tree and pass its root to bind, which returns the
 * binding or throws naming the missing id.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class PopOtherIncomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView voiceMessage;

  public PopOtherIncomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView voiceMessage) {
    this.rootView = rootView;
    this.voiceMessage = voiceMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOtherIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOtherIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the result stays the layout root rather than the parent, and bind depends on
    // that; the next lines attach the root when asked.
    View root = inflater.inflate(R.layout.pop_other_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOtherIncomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // There is only one lookup, so a break here can only mean mTvVoiceMes is absent from the tree.
    missingId: {
      id = R.id.mTvVoiceMes;
      TextView voiceMessage = rootView.findViewById(id);
      if (voiceMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PopOtherIncomeBinding((RelativeLayout) rootView, voiceMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
