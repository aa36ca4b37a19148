/*
 * Holds typed references to the views of the dialog_fragment_settings layout, a ConstraintLayout
 * root with six required children. Both inflate overloads build the view tree and end in bind, and
 * a caller can also pass an already inflated view straight to bind. bind looks up each child by id
 * in a fixed order and throws NullPointerException naming the first id it cannot find, so an
 * instance returned by bind or inflate has no null field.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is not a separate child view: bind fills it with the root itself, so it and rootView
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView giftRunBut;

  /**
   * bind looks this up under R.id.giftsmallBut, whose case differs from the field name, so the
   * layout id must keep that exact spelling.
   */
  @NonNull
  public final TextView giftSmallBut;

  @NonNull
  public final TextView lookAnimationBut;

  @NonNull
  public final TextView lookFlyScreenBut;

  @NonNull
  public final TextView lookMsgBut;

  @NonNull
  public final LinearLayout mLinUserPresenter;

  @NonNull
  public final TextView shareBut;

  public DialogFragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView giftRunBut,
      @NonNull TextView giftSmallBut, @NonNull TextView lookAnimationBut,
      @NonNull TextView lookFlyScreenBut, @NonNull TextView lookMsgBut,
      @NonNull LinearLayout mLinUserPresenter, @NonNull TextView shareBut) {
    this.rootView = rootView;
    this.layout = layout;
    this.giftRunBut = giftRunBut;
    this.giftSmallBut = giftSmallBut;
    this.lookAnimationBut = lookAnimationBut;
    this.lookFlyScreenBut = lookFlyScreenBut;
    this.lookMsgBut = lookMsgBut;
    this.mLinUserPresenter = mLinUserPresenter;
    this.shareBut = shareBut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to build layout params; addView below
    // does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-id error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.giftRunBut;
      TextView giftRunBut = rootView.findViewById(id);
      if (giftRunBut == null) {
        break missingId;
      }

      id = R.id.giftsmallBut;
      TextView giftSmallBut = rootView.findViewById(id);
      if (giftSmallBut == null) {
        break missingId;
      }

      id = R.id.lookAnimationBut;
      TextView lookAnimationBut = rootView.findViewById(id);
      if (lookAnimationBut == null) {
        break missingId;
      }

      id = R.id.lookFlyScreenBut;
      TextView lookFlyScreenBut = rootView.findViewById(id);
      if (lookFlyScreenBut == null) {
        break missingId;
      }

      id = R.id.lookMsgBut;
      TextView lookMsgBut = rootView.findViewById(id);
      if (lookMsgBut == null) {
        break missingId;
      }

      id = R.id.mLinUserPresenter;
      LinearLayout mLinUserPresenter = rootView.findViewById(id);
      if (mLinUserPresenter == null) {
        break missingId;
      }

      id = R.id.shareBut;
      TextView shareBut = rootView.findViewById(id);
      if (shareBut == null) {
        break missingId;
      }

      return new DialogFragmentSettingsBinding((ConstraintLayout) rootView, layout, giftRunBut,
          giftSmallBut, lookAnimationBut, lookFlyScreenBut, lookMsgBut, mLinUserPresenter,
          shareBut);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // lookMsgBut is absent, the message ends with the resource name of R.id.lookMsgBut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
