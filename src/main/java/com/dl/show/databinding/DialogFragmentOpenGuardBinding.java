/*
 * Holds typed references to the views of the dialog_fragment_open_guard layout, so callers need no
 * lookups of their own. Both inflate overloads build the view tree from the layout and pass its
 * root to bind. bind finds each required child by id in a fixed order and stops at the first one
 * that is absent, throwing an exception that names that id. A successful bind fills every field
 * once, and because all fields are final the binding never changes after construction. getRoot
 * hands back the top ConstraintLayout.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Immutable holder for one inflated copy of the layout; each instance is tied to the view tree
 * passed to bind, so a new tree needs a new binding.
 */
public final class DialogFragmentOpenGuardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressButton addGuardButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View backgroundView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView giftGiveNum;

  @NonNull
  public final TextView giftGiveYue;

  @NonNull
  public final ImageView guardImage;

  @NonNull
  public final TextView guardName;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  @NonNull
  public final LinearLayout linGiveNum;

  @NonNull
  public final RadioButton monthButton;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final ImageButton reduceButton;

  @NonNull
  public final RadioGroup renewGroup;

  @NonNull
  public final TextView renewTitle;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton yearButton;

  /**
   * Stores the given views without checks; bind is what guarantees that none of them is null.
   */
  public DialogFragmentOpenGuardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton addGuardButton, @NonNull ImageView backButton,
      @NonNull View backgroundView, @NonNull ConstraintLayout layout,
      @NonNull TextView giftGiveNum, @NonNull TextView giftGiveYue, @NonNull ImageView guardImage,
      @NonNull TextView guardName, @NonNull View lineEnd, @NonNull View lineStart,
      @NonNull LinearLayout linGiveNum, @NonNull RadioButton monthButton,
      @NonNull TextView payText, @NonNull TextView payTitle, @NonNull ImageButton plusButton,
      @NonNull ImageButton reduceButton, @NonNull RadioGroup renewGroup,
      @NonNull TextView renewTitle, @NonNull TextView timeTitle, @NonNull TextView title,
      @NonNull RadioButton yearButton) {
    this.rootView = rootView;
    this.addGuardButton = addGuardButton;
    this.backButton = backButton;
    this.backgroundView = backgroundView;
    this.layout = layout;
    this.giftGiveNum = giftGiveNum;
    this.giftGiveYue = giftGiveYue;
    this.guardImage = guardImage;
    this.guardName = guardName;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.linGiveNum = linGiveNum;
    this.monthButton = monthButton;
    this.payText = payText;
    this.payTitle = payTitle;
    this.plusButton = plusButton;
    this.reduceButton = reduceButton;
    this.renewGroup = renewGroup;
    this.renewTitle = renewTitle;
    this.timeTitle = timeTitle;
    this.title = title;
    this.yearButton = yearButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOpenGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout parameters from a container and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOpenGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root itself;
    // when attaching is requested, the addView call below does it instead.
    View root = inflater.inflate(R.layout.dialog_fragment_open_guard, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOpenGuardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order, and the first view not found sets id and breaks out, so only one
    // missing view is ever reported. For example, with addGuardBut present and backBut absent, the
    // message names backBut even if later views are absent too.
    missingId: {
      id = R.id.addGuardBut;
      CircularProgressButton addGuardButton = rootView.findViewById(id);
      if (addGuardButton == null) {
        break missingId;
      }

      id = R.id.backBut;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bgView;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a layout whose root is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.giftGeivNum;
      TextView giftGiveNum = rootView.findViewById(id);
      if (giftGiveNum == null) {
        break missingId;
      }

      id = R.id.giftGeivYue;
      TextView giftGiveYue = rootView.findViewById(id);
      if (giftGiveYue == null) {
        break missingId;
      }

      id = R.id.guardImage;
      ImageView guardImage = rootView.findViewById(id);
      if (guardImage == null) {
        break missingId;
      }

      id = R.id.guardName;
      TextView guardName = rootView.findViewById(id);
      if (guardName == null) {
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

      id = R.id.mLinGeivNum;
      LinearLayout linGiveNum = rootView.findViewById(id);
      if (linGiveNum == null) {
        break missingId;
      }

      id = R.id.monthBut;
      RadioButton monthButton = rootView.findViewById(id);
      if (monthButton == null) {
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
      ImageButton plusButton = rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.reduceBut;
      ImageButton reduceButton = rootView.findViewById(id);
      if (reduceButton == null) {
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

      id = R.id.timeTitle;
      TextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      // Looks up the title view with the id constant from the androidx.media R class instead of
      // this app's R class.
      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yearBut;
      RadioButton yearButton = rootView.findViewById(id);
      if (yearButton == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layout, so both fields refer to the same
      // view.
      return new DialogFragmentOpenGuardBinding((ConstraintLayout) rootView, addGuardButton,
          backButton, backgroundView, layout, giftGiveNum, giftGiveYue, guardImage, guardName,
          lineEnd, lineStart, linGiveNum, monthButton, payText, payTitle, plusButton, reduceButton,
          renewGroup, renewTitle, timeTitle, title, yearButton);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
