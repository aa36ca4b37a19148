/*
 * Holds typed references to the root and the twelve child views of the
 * dialog_fragment_guard_package layout, so callers can reach them without repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves every child by id and
 * checks that each one is present before it calls the constructor, so bind never returns a binding
 * with a null child. The fields are final and set once, which keeps the object tied to the single
 * tree it was made from.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.CircleImageView;

public final class DialogFragmentGuardPackageBinding implements ViewBinding {
  /**
   * The layout's root view, cast from the view bind received; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView addGuardButton;

  @NonNull
  public final LinearLayout buyGuardLayout;

  @NonNull
  public final ConstraintLayout empiricalValueLayout;

  @NonNull
  public final TextView gradeButton;

  @NonNull
  public final TextView gradeDescription;

  @NonNull
  public final CircleImageView gradeImage;

  @NonNull
  public final ProgressBar gradeProgress;

  @NonNull
  public final TextView gradeProgressText;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final RecyclerView privilegeRecyclerView;

  @NonNull
  public final RecyclerView setMealRecyclerView;

  /**
   * Looked up with an id constant from androidx.media's R class, while the other children use the
   * app's own R.
   */
  @NonNull
  public final TextView time;

  /**
   * Stores the references as given, with no checks; bind is the path that ensures they are
   * non-null and all come from one tree.
   */
  public DialogFragmentGuardPackageBinding(@NonNull ConstraintLayout root,
      @NonNull TextView addGuardButton, @NonNull LinearLayout buyGuardLayout,
      @NonNull ConstraintLayout empiricalValueLayout, @NonNull TextView gradeButton,
      @NonNull TextView gradeDescription, @NonNull CircleImageView gradeImage,
      @NonNull ProgressBar gradeProgress, @NonNull TextView gradeProgressText,
      @NonNull TextView gradeText, @NonNull RecyclerView privilegeRecyclerView,
      @NonNull RecyclerView setMealRecyclerView, @NonNull TextView time) {
    this.root = root;
    this.addGuardButton = addGuardButton;
    this.buyGuardLayout = buyGuardLayout;
    this.empiricalValueLayout = empiricalValueLayout;
    this.gradeButton = gradeButton;
    this.gradeDescription = gradeDescription;
    this.gradeImage = gradeImage;
    this.gradeProgress = gradeProgress;
    this.gradeProgressText = gradeProgressText;
    this.gradeText = gradeText;
    this.privilegeRecyclerView = privilegeRecyclerView;
    this.setMealRecyclerView = setMealRecyclerView;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached;
   * the caller has to add getRoot() to a view tree.
   */
  @NonNull
  public static DialogFragmentGuardPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static DialogFragmentGuardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent's type, while attaching is left to the step below; the inflated root, not the parent,
    // is returned.
    View root = inflater.inflate(R.layout.dialog_fragment_guard_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. Throws ClassCastException if a view
   * with a matching id has another type, or if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static DialogFragmentGuardPackageBinding bind(@NonNull View rootView) {
    // Set again before each lookup, so after a break it still holds the id that failed.
    int id;
    // A break leaves this labelled block and falls through to the error code below; finishing
    // every lookup reaches the return instead.
    missingId: {
      id = R.id.addGuardBut;
      TextView addGuardButton = (TextView) rootView.findViewById(id);
      if (addGuardButton == null) {
        break missingId;
      }

      id = R.id.buyGuardLayout;
      LinearLayout buyGuardLayout = (LinearLayout) rootView.findViewById(id);
      if (buyGuardLayout == null) {
        break missingId;
      }

      id = R.id.empiricalValueLayout;
      ConstraintLayout empiricalValueLayout = (ConstraintLayout) rootView.findViewById(id);
      if (empiricalValueLayout == null) {
        break missingId;
      }

      id = R.id.gradeBut;
      TextView gradeButton = (TextView) rootView.findViewById(id);
      if (gradeButton == null) {
        break missingId;
      }

      id = R.id.gradeDes;
      TextView gradeDescription = (TextView) rootView.findViewById(id);
      if (gradeDescription == null) {
        break missingId;
      }

      id = R.id.gradeImage;
      CircleImageView gradeImage = (CircleImageView) rootView.findViewById(id);
      if (gradeImage == null) {
        break missingId;
      }

      id = R.id.gradeProgress;
      ProgressBar gradeProgress = (ProgressBar) rootView.findViewById(id);
      if (gradeProgress == null) {
        break missingId;
      }

      id = R.id.gradeProgressText;
      TextView gradeProgressText = (TextView) rootView.findViewById(id);
      if (gradeProgressText == null) {
        break missingId;
      }

      id = R.id.gradeText;
      TextView gradeText = (TextView) rootView.findViewById(id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.privilegeRecyclerView;
      RecyclerView privilegeRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (privilegeRecyclerView == null) {
        break missingId;
      }

      id = R.id.setMealRecyclerView;
      RecyclerView setMealRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (setMealRecyclerView == null) {
        break missingId;
      }

      id = androidx.media.R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve children were found.
      return new DialogFragmentGuardPackageBinding((ConstraintLayout) rootView, addGuardButton,
          buyGuardLayout, empiricalValueLayout, gradeButton, gradeDescription, gradeImage,
          gradeProgress, gradeProgressText, gradeText, privilegeRecyclerView, setMealRecyclerView,
          time);
    }
    // getResourceName gives the full "package:type/entry" form; for example, a missing gradeBut
    // yields a message ending in ":id/gradeBut".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
