/*
 * Inflates the item_decoration_img layout and holds its root LinearLayout and one ImageView in
 * final fields. The one-argument inflate passes a null parent and false to the three-argument
 * form, which inflates detached, optionally attaches and calls bind; bind finds imgDecoration by
 * id and throws NullPointerException naming the id if it is absent.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ItemDecorationImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgDecoration;

  public ItemDecorationImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDecoration) {
    this.rootView = rootView;
    this.imgDecoration = imgDecoration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the layout params declared on the layout's root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attaching to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_decoration_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgDecoration;
      ImageView imgDecoration = (ImageView) rootView.findViewById(id);
      if (imgDecoration == null) {
        break missingId;
      }

      return new ItemDecorationImgBinding((LinearLayout) rootView, imgDecoration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
