/*
 * Wraps the pop_gift_num_layout layout: a LinearLayout root holding an input row, a send view, an
 * add-button view and containers from the panel-switching library. Callers can inflate the layout
 * through either inflate method, which hands the new root to bind, or they can pass an existing
 * root straight to bind. bind looks up the eight child views in a fixed order and throws on the
 * first one that is absent. The returned object keeps final references to every one of those
 * views.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

public final class PopGiftNumLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class may sit under add_btn, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View addButton;

  @NonNull
  public final RelativeContentContainer contentView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final PanelView panelBilibili;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final TextView sendView;

  /**
   * Stores the given views as they are, with no lookups or null checks; code that calls it without
   * going through bind has to supply views from the same tree.
   */
  public PopGiftNumLayoutBinding(@NonNull LinearLayout rootView, @NonNull View addButton,
      @NonNull RelativeContentContainer contentView, @NonNull EditText editText,
      @NonNull RelativeLayout inputLayout, @NonNull PanelView panelBilibili,
      @NonNull PanelContainer panelContainer, @NonNull PanelSwitchLayout panelSwitchLayout,
      @NonNull TextView sendView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.contentView = contentView;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.panelBilibili = panelBilibili;
    this.panelContainer = panelContainer;
    this.panelSwitchLayout = panelSwitchLayout;
    this.sendView = sendView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true, inflate returns the parent instead of the
    // layout root, and bind needs that root to search and cast. When asked, the next lines attach
    // the root by hand.
    View root = inflater.inflate(R.layout.pop_gift_num_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftNumLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was not found. For
    // example, if edit_text is absent, add_btn and content_view are found, the block exits at
    // edit_text, and the remaining five views are never searched.
    missingId: {
      id = R.id.add_btn;
      View addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      RelativeContentContainer contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      RelativeLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.panel_bilibili;
      PanelView panelBilibili = rootView.findViewById(id);
      if (panelBilibili == null) {
        break missingId;
      }

      id = R.id.panel_container;
      PanelContainer panelContainer = rootView.findViewById(id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = rootView.findViewById(id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.send;
      TextView sendView = rootView.findViewById(id);
      if (sendView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException here
      // even when all eight children were found.
      return new PopGiftNumLayoutBinding((LinearLayout) rootView, addButton, contentView, editText,
          inputLayout, panelBilibili, panelContainer, panelSwitchLayout, sendView);
    }
    // getResourceName returns the full package:type/entry name of the failing id, which becomes
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
