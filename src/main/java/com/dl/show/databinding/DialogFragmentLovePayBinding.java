/*
 * Binds the dialog_fragment_love_pay layout, whose root is a ConstraintLayout. It holds a
 * CircularProgressButton, two TextViews, a RecyclerView, and a RadioGroup with two RadioButtons.
 * Either inflate overload inflates the layout and passes the root to bind, which checks each id in
 * order and throws for the first one missing. The root is stored twice, as rootView and as
 * contentLayout, and both hold the same object.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.dorberix.live.show.R;

/**
 * 开通守护
 */
public final class DialogFragmentLovePayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressButton addGuardButton;

  /**
   * This is the same instance as rootView. bind fills both constructor slots from a single cast of
   * the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView privateText;

  @NonNull
  public final RecyclerView payTypeRecyclerView;

  @NonNull
  public final RadioGroup tabBottom;

  @NonNull
  public final RadioButton wxPayRadio;

  @NonNull
  public final RadioButton zfbPayRadio;

  public DialogFragmentLovePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton addGuardButton, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView payTitle, @NonNull TextView privateText,
      @NonNull RecyclerView payTypeRecyclerView, @NonNull RadioGroup tabBottom,
      @NonNull RadioButton wxPayRadio, @NonNull RadioButton zfbPayRadio) {
    this.rootView = rootView;
    this.addGuardButton = addGuardButton;
    this.contentLayout = contentLayout;
    this.payTitle = payTitle;
    this.privateText = privateText;
    this.payTypeRecyclerView = payTypeRecyclerView;
    this.tabBottom = tabBottom;
    this.wxPayRadio = wxPayRadio;
    this.zfbPayRadio = zfbPayRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLovePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLovePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The inflater never attaches, so the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_fragment_love_pay, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLovePayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // addGuardBut is looked up before the root is cast, so a missing button is reported even
      // when the root is of the wrong class.
      id = R.id.addGuardBut;
      CircularProgressButton addGuardButton = rootView.findViewById(id);
      if (addGuardButton == null) {
        break missingId;
      }

      // Casting the root instead of searching by id means this field cannot be reported missing. A
      // root that is not a ConstraintLayout throws ClassCastException here once the button lookup
      // has passed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.payTitle;
      TextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.privateText;
      TextView privateText = rootView.findViewById(id);
      if (privateText == null) {
        break missingId;
      }

      id = R.id.recyclerViewPayType;
      RecyclerView payTypeRecyclerView = rootView.findViewById(id);
      if (payTypeRecyclerView == null) {
        break missingId;
      }

      // The RadioGroup and both RadioButtons are each required. If tabBottom is missing, the two
      // buttons are never looked up and the error names tabBottom.
      id = R.id.tabBottom;
      RadioGroup tabBottom = rootView.findViewById(id);
      if (tabBottom == null) {
        break missingId;
      }

      id = R.id.wxPay;
      RadioButton wxPayRadio = rootView.findViewById(id);
      if (wxPayRadio == null) {
        break missingId;
      }

      id = R.id.zfbPay;
      RadioButton zfbPayRadio = rootView.findViewById(id);
      if (zfbPayRadio == null) {
        break missingId;
      }

      return new DialogFragmentLovePayBinding(contentLayout, addGuardButton,
          contentLayout, payTitle, privateText, payTypeRecyclerView, tabBottom, wxPayRadio,
          zfbPayRadio);
    }
    // id still holds the lookup that failed, so the resource name in the message is that view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
