/*
 * Wraps the activity_feed_back layout in a class whose fields point at its ten required child
 * views and its LinearLayout root. The single-argument inflate delegates to the three-argument
 * form, which inflates, optionally attaches, then calls bind. bind performs the ID lookups in
 * declaration order, and either builds the instance or throws naming the first ID not found.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.image.MultiImageView;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Identical to the view bind received; returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final TextView butSubmit;

  @NonNull
  public final AppCompatEditText edtContactFs;

  @NonNull
  public final AppCompatEditText edtContactName;

  @NonNull
  public final AppCompatEditText edtProblemDescription;

  @NonNull
  public final MultiImageView multiImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDescribeCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the references directly; bind is responsible for guaranteeing none is null.
   */
  public ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull TextView butSubmit, @NonNull AppCompatEditText edtContactFs,
      @NonNull AppCompatEditText edtContactName, @NonNull AppCompatEditText edtProblemDescription,
      @NonNull MultiImageView multiImageView, @NonNull RecyclerView recyclerView,
      @NonNull View topView, @NonNull TextView tvDescribeCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.butSubmit = butSubmit;
    this.edtContactFs = edtContactFs;
    this.edtContactName = edtContactName;
    this.edtProblemDescription = edtProblemDescription;
    this.multiImageView = multiImageView;
    this.recyclerView = recyclerView;
    this.topView = topView;
    this.tvDescribeCount = tvDescribeCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be computed; attach is forced off so the
    // returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Labelled block: any break lands after it with id naming the lookup that failed, while a
    // complete set returns inside.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.butSubmit;
      // butSubmit is typed TextView, so the view with this ID must be a TextView or a subclass.
      // Any other class fails the implicit cast with ClassCastException.
      TextView butSubmit = rootView.findViewById(id);
      if (butSubmit == null) {
        break missingId;
      }

      id = R.id.edtContactFs;
      AppCompatEditText edtContactFs = rootView.findViewById(id);
      if (edtContactFs == null) {
        break missingId;
      }

      id = R.id.edtContactName;
      AppCompatEditText edtContactName = rootView.findViewById(id);
      if (edtContactName == null) {
        break missingId;
      }

      id = R.id.edtProblemDescription;
      AppCompatEditText edtProblemDescription = rootView.findViewById(id);
      if (edtProblemDescription == null) {
        break missingId;
      }

      id = R.id.multiImageView;
      MultiImageView multiImageView = rootView.findViewById(id);
      if (multiImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // As with every lookup, findViewById returns the first matching view in the tree's search
      // order if the ID appears more than once.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvDescribeCount;
      TextView tvDescribeCount = rootView.findViewById(id);
      if (tvDescribeCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all ten views exist. The root must be a LinearLayout, or this cast
      // throws.
      return new ActivityFeedBackBinding((LinearLayout) rootView, binToolbar, butSubmit,
          edtContactFs, edtContactName, edtProblemDescription, multiImageView, recyclerView,
          topView, tvDescribeCount, tvTitle);
    }
    // For example, if recyclerView is absent, id holds R.id.recyclerView and its full resource
    // name goes into the message. getResourceName throws Resources.NotFoundException for an ID the
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
