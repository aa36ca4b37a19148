/*
 * Binds the dialog_fragment_love_renew layout to typed fields. The inflate overloads build the
 * view tree and hand its root to bind, which searches that tree by ID for each required child and
 * passes what it finds to the constructor. The fields are public and final, so callers read views
 * directly after this one lookup pass. A missing child makes bind throw a NullPointerException
 * naming that ID instead of returning a partly filled binding. The root must be a
 * ConstraintLayout, and the same root object is also exposed as contentLayout.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.dorberix.live.show.R;

/**
 * Implementing ViewBinding lets generic code reach the inflated tree through getRoot; the only
 * state is the view references fixed at construction.
 */
public final class DialogFragmentLoveRenewBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; contentLayout points at this same
   * instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusNum;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView closeBut;

  /**
   * Not found by ID: bind passes the cast root here, so this field and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView giftGeivNum;

  /**
   * bind assigns whatever view carries the giveBut ID into this CircularProgressButton type, so
   * that view must be a CircularProgressButton or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final CircularProgressButton giveBut;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final ImageButton plusBut;

  @NonNull
  public final TextView rechargeBut;

  @NonNull
  public final ImageButton reduceBut;

  @NonNull
  public final RadioGroup renewGroup;

  @NonNull
  public final TextView renewTitle;

  @NonNull
  public final RadioButton runFalse;

  @NonNull
  public final RadioButton runTrue;

  @NonNull
  public final TextView timeTitle;

  /**
   * Looked up with the title ID from the androidx.media R class, not the app's own R, so the
   * layout has to hold a view with exactly that ID.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Stores each view as given with no checks; only bind ensures every argument was actually found,
   * so code calling this directly must supply the views itself.
   */
  public DialogFragmentLoveRenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bonusNum, @NonNull ConstraintLayout bottomLayout,
      @NonNull ImageView closeBut, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView giftGeivNum, @NonNull CircularProgressButton giveBut,
      @NonNull View lineEnd, @NonNull View lineStart, @NonNull TextView nameText,
      @NonNull TextView nameTitle, @NonNull TextView payText, @NonNull TextView payTitle,
      @NonNull ImageButton plusBut, @NonNull TextView rechargeBut, @NonNull ImageButton reduceBut,
      @NonNull RadioGroup renewGroup, @NonNull TextView renewTitle, @NonNull RadioButton runFalse,
      @NonNull RadioButton runTrue, @NonNull TextView timeTitle, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bonusNum = bonusNum;
    this.bottomLayout = bottomLayout;
    this.closeBut = closeBut;
    this.contentLayout = contentLayout;
    this.giftGeivNum = giftGeivNum;
    this.giveBut = giveBut;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.nameText = nameText;
    this.nameTitle = nameTitle;
    this.payText = payText;
    this.payTitle = payTitle;
    this.plusBut = plusBut;
    this.rechargeBut = rechargeBut;
    this.reduceBut = reduceBut;
    this.renewGroup = renewGroup;
    this.renewTitle = renewTitle;
    this.runFalse = runFalse;
    this.runTrue = runTrue;
    this.timeTitle = timeTitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static DialogFragmentLoveRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLoveRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the parent, when present, only lets it build layout
    // params for the root. When attachToParent is true, parent must be non-null because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_love_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLoveRenewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // The block can only be left early by break, which leaves id set to the ID that just failed;
    // because the checks run in this order, when several views are missing the earliest one here
    // is the one reported.
    missingId: {
      id = R.id.bonusNum;
      TextView bonusNum = rootView.findViewById(id);
      if (bonusNum == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.closeBut;
      ImageView closeBut = rootView.findViewById(id);
      if (closeBut == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException here, before the later lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.giftGeivNum;
      TextView giftGeivNum = rootView.findViewById(id);
      if (giftGeivNum == null) {
        break missingId;
      }

      id = R.id.giveBut;
      CircularProgressButton giveBut = rootView.findViewById(id);
      if (giveBut == null) {
        break missingId;
      }

      id = R.id.lineEnd;
      View lineEnd = rootView.findViewById(id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.lineStart;
      View lineStart = rootView.findViewById(id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nameTitle;
      TextView nameTitle = rootView.findViewById(id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.payText;
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.payTitle;
      TextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.plusBut;
      ImageButton plusBut = rootView.findViewById(id);
      if (plusBut == null) {
        break missingId;
      }

      id = R.id.rechargeBut;
      TextView rechargeBut = rootView.findViewById(id);
      if (rechargeBut == null) {
        break missingId;
      }

      id = R.id.reduceBut;
      ImageButton reduceBut = rootView.findViewById(id);
      if (reduceBut == null) {
        break missingId;
      }

      id = R.id.renewGroup;
      RadioGroup renewGroup = rootView.findViewById(id);
      if (renewGroup == null) {
        break missingId;
      }

      id = R.id.renewTitle;
      TextView renewTitle = rootView.findViewById(id);
      if (renewTitle == null) {
        break missingId;
      }

      id = R.id.runFalse;
      RadioButton runFalse = rootView.findViewById(id);
      if (runFalse == null) {
        break missingId;
      }

      id = R.id.runTrue;
      RadioButton runTrue = rootView.findViewById(id);
      if (runTrue == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      TextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again to fill rootView.
      return new DialogFragmentLoveRenewBinding((ConstraintLayout) rootView, bonusNum, bottomLayout,
          closeBut, contentLayout, giftGeivNum, giveBut, lineEnd, lineStart, nameText, nameTitle,
          payText, payTitle, plusBut, rechargeBut, reduceBut, renewGroup, renewTitle, runFalse,
          runTrue, timeTitle, titleText);
    }
    // getResourceName gives the package:type/entry form, so a missing renewGroup yields a message
    // ending in id/renewGroup; an ID these resources do not know would instead throw
    // Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
