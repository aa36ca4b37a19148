/*
 * Binds the item_msg_1007_officer layout: a LinearLayout root holding one TextView. inflate
 * creates the tree, and bind finds the text view and returns both views, or throws if it is
 * absent.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ItemMsg1007OfficerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView officerMsg;

  public ItemMsg1007OfficerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView officerMsg) {
    this.rootView = rootView;
    this.officerMsg = officerMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsg1007OfficerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_1007_officer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsg1007OfficerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is tvOfficerMsg while the field is officerMsg, so searching the layout for the
      // field name will not find this view.
      TextView officerMsg = (TextView) rootView.findViewById(id = R.id.tvOfficerMsg);
      if (officerMsg == null) {
        break missingId;
      }

      return new ItemMsg1007OfficerBinding((LinearLayout) rootView, officerMsg);
    }
    // Here id can only be R.id.tvOfficerMsg, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
