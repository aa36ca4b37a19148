/*
 * Binds a ConstraintLayout-rooted view tree to three typed child views. bind looks each one up by
 * id and throws a NullPointerException naming the first one absent. Otherwise it passes them, with
 * the root cast to ConstraintLayout, to the constructor.
 */
package com.dl.show.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ViewMySteriousLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUserInfoPic;

  /**
   * Found by its own id, unlike rootView, which is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout mysteriousLayout;

  @NonNull
  public final ImageView mysteriousMoreBut;

  public ViewMySteriousLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgUserInfoPic, @NonNull ConstraintLayout mysteriousLayout,
      @NonNull ImageView mysteriousMoreBut) {
    this.rootView = rootView;
    this.imgUserInfoPic = imgUserInfoPic;
    this.mysteriousLayout = mysteriousLayout;
    this.mysteriousMoreBut = mysteriousMoreBut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMySteriousLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the missing view's id for
    // the message below.
    missingId: {
      id = R.id.imgUserInfoPic;
      ImageView imgUserInfoPic = rootView.findViewById(id);
      if (imgUserInfoPic == null) {
        break missingId;
      }

      id = R.id.mysteriousLayout;
      ConstraintLayout mysteriousLayout = rootView.findViewById(id);
      if (mysteriousLayout == null) {
        break missingId;
      }

      id = R.id.mysteriousMoreBut;
      ImageView mysteriousMoreBut = rootView.findViewById(id);
      if (mysteriousMoreBut == null) {
        break missingId;
      }

      // Cast after all three lookups succeed; a root of another type throws ClassCastException
      // here.
      return new ViewMySteriousLayoutBinding((ConstraintLayout) rootView, imgUserInfoPic,
          mysteriousLayout, mysteriousMoreBut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
