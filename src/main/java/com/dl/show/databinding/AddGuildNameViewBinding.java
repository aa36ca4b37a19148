/*
 * Binds add_guild_name_view, a LinearLayout root with four required SuperTextView children.
 * inflate creates the tree and delegates to bind. bind finds each child by id in a fixed order and
 * either constructs the binding or throws naming the first id it could not find. The fields are
 * final, so one binding stays tied to one inflated tree.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class AddGuildNameViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView tvCertificationIdCard;

  @NonNull
  public final SuperTextView tvCertificationName;

  @NonNull
  public final SuperTextView tvCertificationPhone;

  @NonNull
  public final SuperTextView tvIdCard;

  /**
   * Assigns the four views in parameter order. Only construction through bind checks that each one
   * is non-null.
   */
  public AddGuildNameViewBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView tvCertificationIdCard, @NonNull SuperTextView tvCertificationName,
      @NonNull SuperTextView tvCertificationPhone, @NonNull SuperTextView tvIdCard) {
    this.rootView = rootView;
    this.tvCertificationIdCard = tvCertificationIdCard;
    this.tvCertificationName = tvCertificationName;
    this.tvCertificationPhone = tvCertificationPhone;
    this.tvIdCard = tvIdCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGuildNameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGuildNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.add_guild_name_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvCertificationPhone is missing, tvCertificationIdCard and tvCertificationName are
   * found, id becomes R.id.tvCertificationPhone, and tvIdCard is never searched.
   */
  @NonNull
  public static AddGuildNameViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvCertificationIdCard;
      SuperTextView tvCertificationIdCard = rootView.findViewById(id);
      if (tvCertificationIdCard == null) {
        break missingId;
      }

      id = R.id.tvCertificationName;
      SuperTextView tvCertificationName = rootView.findViewById(id);
      if (tvCertificationName == null) {
        break missingId;
      }

      id = R.id.tvCertificationPhone;
      SuperTextView tvCertificationPhone = rootView.findViewById(id);
      if (tvCertificationPhone == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      SuperTextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new AddGuildNameViewBinding((LinearLayout) rootView, tvCertificationIdCard,
          tvCertificationName, tvCertificationPhone, tvIdCard);
    }
    // getResourceName supplies the readable package:type/entry name of the first missing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
