/*
 * Gives typed access to the activity_guild_certification_info layout: a toolbar, two
 * LinearLayouts, a refresh layout, a top view and two TextViews under a LinearLayout root. Callers
 * inflate through either overload or pass an existing root to bind. In both cases, bind performs
 * seven id lookups in a fixed order and either returns the populated binding or throws naming the
 * first missing id.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ActivityGuildCertificationInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * Bound from id mLinAccountOpeningInfo, which does not match the field name, so renaming that id
   * in the layout means changing the lookup in bind.
   */
  @NonNull
  public final LinearLayout accountOpeningInfo;

  @NonNull
  public final LinearLayout guildNameView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View topView;

  /**
   * Filled from id tvGuildIsOpen; infoIsOpen likewise comes from tvInfoIsOpen.
   */
  @NonNull
  public final TextView guildIsOpen;

  @NonNull
  public final TextView infoIsOpen;

  public ActivityGuildCertificationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull LinearLayout accountOpeningInfo,
      @NonNull LinearLayout guildNameView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull View topView, @NonNull TextView guildIsOpen, @NonNull TextView infoIsOpen) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.accountOpeningInfo = accountOpeningInfo;
    this.guildNameView = guildNameView;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.guildIsOpen = guildIsOpen;
    this.infoIsOpen = infoIsOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuildCertificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildCertificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment is done by addView below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guild_certification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildCertificationInfoBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup control jumps past the return to the error path, and id still holds the
    // failed id because it is set before each search.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.mLinAccountOpeningInfo;
      LinearLayout accountOpeningInfo = rootView.findViewById(id);
      if (accountOpeningInfo == null) {
        break missingId;
      }

      id = R.id.mLinGuildNameView;
      LinearLayout guildNameView = rootView.findViewById(id);
      if (guildNameView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvGuildIsOpen;
      TextView guildIsOpen = rootView.findViewById(id);
      if (guildIsOpen == null) {
        break missingId;
      }

      id = R.id.tvInfoIsOpen;
      TextView infoIsOpen = rootView.findViewById(id);
      if (infoIsOpen == null) {
        break missingId;
      }

      // Reaching this point means all seven views exist; the cast requires the inflated root to be
      // a LinearLayout.
      return new ActivityGuildCertificationInfoBinding((LinearLayout) rootView, binToolbar,
          accountOpeningInfo, guildNameView, refreshLayout, topView, guildIsOpen, infoIsOpen);
    }
    // For example, if mLinGuildNameView is absent, the message ends with id/mLinGuildNameView,
    // which is the layout id rather than the field name guildNameView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
