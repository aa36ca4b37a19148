/*
 * Binds the dialog_group_mode_fragment layout, a LinearLayout root, to a Toolbar, three
 * LinearLayouts, two TextViews, a SuperTextView and a plain View. Several fields have names that
 * differ from their layout IDs, and bind maps them explicitly, for example blueTeamLayout from
 * mLinBlueTeam. Both inflate overloads produce a root and hand it to bind, which checks all eight
 * children in order before it builds the binding and throws a NullPointerException naming the
 * first absent ID.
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
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class DialogGroupModeFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Taken from the view with ID binToolbar rather than from an ID named toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from mLinBlueTeam; likewise groupBattleTimeLayout comes from mLinGroupBattleTime and
   * redTeamLayout from mLinRedTeam.
   */
  @NonNull
  public final LinearLayout blueTeamLayout;

  @NonNull
  public final LinearLayout groupBattleTimeLayout;

  @NonNull
  public final LinearLayout redTeamLayout;

  @NonNull
  public final TextView tvGamePlay;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final SuperTextView tvStartGroupBattle;

  /**
   * Typed only as View, so any widget with ID viewRoot satisfies the lookup; it is found by ID
   * like the other children, not taken from the root.
   */
  @NonNull
  public final View viewRoot;

  public DialogGroupModeFragmentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout blueTeamLayout, @NonNull LinearLayout groupBattleTimeLayout,
      @NonNull LinearLayout redTeamLayout, @NonNull TextView tvGamePlay,
      @NonNull TextView tvSelectTime, @NonNull SuperTextView tvStartGroupBattle,
      @NonNull View viewRoot) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.blueTeamLayout = blueTeamLayout;
    this.groupBattleTimeLayout = groupBattleTimeLayout;
    this.redTeamLayout = redTeamLayout;
    this.tvGamePlay = tvGamePlay;
    this.tvSelectTime = tvSelectTime;
    this.tvStartGroupBattle = tvStartGroupBattle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with addView after
   * inflation rather than by the inflater, which keeps the inflated root as the value passed to
   * bind.
   */
  @NonNull
  public static DialogGroupModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_group_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupModeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.mLinBlueTeam;
      LinearLayout blueTeamLayout = rootView.findViewById(id);
      if (blueTeamLayout == null) {
        break missingId;
      }

      id = R.id.mLinGroupBattleTime;
      LinearLayout groupBattleTimeLayout = rootView.findViewById(id);
      if (groupBattleTimeLayout == null) {
        break missingId;
      }

      id = R.id.mLinRedTeam;
      LinearLayout redTeamLayout = rootView.findViewById(id);
      if (redTeamLayout == null) {
        break missingId;
      }

      id = R.id.tvGamePlay;
      TextView tvGamePlay = rootView.findViewById(id);
      if (tvGamePlay == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      TextView tvSelectTime = rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tvStartGroupBattle;
      SuperTextView tvStartGroupBattle = rootView.findViewById(id);
      if (tvStartGroupBattle == null) {
        break missingId;
      }

      // Checked last, so viewRoot is reported only when every earlier child is present.
      id = R.id.viewRoot;
      View viewRoot = rootView.findViewById(id);
      if (viewRoot == null) {
        break missingId;
      }

      return new DialogGroupModeFragmentBinding((LinearLayout) rootView, toolbar, blueTeamLayout,
          groupBattleTimeLayout, redTeamLayout, tvGamePlay, tvSelectTime, tvStartGroupBattle,
          viewRoot);
    }
    // Reached only through a break; id then names the first view in lookup order that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
