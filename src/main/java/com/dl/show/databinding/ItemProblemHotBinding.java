/*
 * Binds the item_problem_hot layout, exposing its root LinearLayout, an ImageView, an inner
 * LinearLayout, a TextView and a plain View. Both inflate overloads end in bind, which looks up
 * the four children by id in field order and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

import com.dorberix.live.show.R;

public final class ItemProblemHotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgHotPic;

  @NonNull
  public final LinearLayout mLinHotCont;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final View viewLine;

  public ItemProblemHotBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHotPic,
      @NonNull LinearLayout mLinHotCont, @NonNull TextView tvHotTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgHotPic = imgHotPic;
    this.mLinHotCont = mLinHotCont;
    this.tvHotTitle = tvHotTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while adding is left to the next step; attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.item_problem_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemHotBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this labeled block with id still set to the id just searched, so
    // only the first missing view is named and the lookups after it are skipped.
    missingId: {
      id = R.id.imgHotPic;
      ImageView imgHotPic = rootView.findViewById(id);
      if (imgHotPic == null) {
        break missingId;
      }

      id = R.id.mLinHotCont;
      LinearLayout mLinHotCont = rootView.findViewById(id);
      if (mLinHotCont == null) {
        break missingId;
      }

      id = R.id.tvHotTitle;
      TextView tvHotTitle = rootView.findViewById(id);
      if (tvHotTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // mLinHotCont was found as a child by id, so it is a separate view from the root; the root
      // itself is cast and must be a LinearLayout.
      return new ItemProblemHotBinding((LinearLayout) rootView, imgHotPic, mLinHotCont, tvHotTitle,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
