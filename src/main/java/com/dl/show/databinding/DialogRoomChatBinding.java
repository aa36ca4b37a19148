/*
 * Gives typed access to the dialog_room_chat layout, whose root is a PanelSwitchLayout holding an
 * input field, panel containers, radio tabs, a quick-reply list and a send button. inflate builds
 * the tree and passes its root to bind. bind finds fourteen children by id, takes the root itself
 * as a fifteenth view, and passes all of them, with the root, to the constructor. A missing id
 * makes bind throw a NullPointerException naming it; a root of another type makes the cast throw a
 * ClassCastException.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.hn.common.widget.gravitysnaphelper.GravitySnapRecyclerView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText;

public final class DialogRoomChatBinding implements ViewBinding {
  /**
   * This is the same object as panelSwitchLayout, because bind passes the root for both
   * parameters.
   */
  @NonNull
  public final PanelSwitchLayout rootView;

  @NonNull
  public final TIMMentionEditText chatMessageInput;

  @NonNull
  public final ConstraintLayout checkedChatLayout;

  @NonNull
  public final RelativeContentContainer contentView;

  @NonNull
  public final RadioButton danmu;

  @NonNull
  public final ImageView faceBtn;

  @NonNull
  public final RadioButton flyScreen;

  @NonNull
  public final RadioButton msgChat;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  /**
   * Not found by id: bind casts the root itself into this field, so it always equals rootView.
   */
  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final ConstraintLayout quickLayout;

  @NonNull
  public final GravitySnapRecyclerView quickRecyclerView;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final RadioGroup tabBottom;

  public DialogRoomChatBinding(@NonNull PanelSwitchLayout rootView,
      @NonNull TIMMentionEditText chatMessageInput,
      @NonNull ConstraintLayout checkedChatLayout,
      @NonNull RelativeContentContainer contentView, @NonNull RadioButton danmu,
      @NonNull ImageView faceBtn, @NonNull RadioButton flyScreen, @NonNull RadioButton msgChat,
      @NonNull TextView msgNum, @NonNull PanelContainer panelContainer,
      @NonNull PanelView panelEmotion, @NonNull PanelSwitchLayout panelSwitchLayout,
      @NonNull ConstraintLayout quickLayout, @NonNull GravitySnapRecyclerView quickRecyclerView,
      @NonNull Button sendBtn, @NonNull RadioGroup tabBottom) {
    this.rootView = rootView;
    this.chatMessageInput = chatMessageInput;
    this.checkedChatLayout = checkedChatLayout;
    this.contentView = contentView;
    this.danmu = danmu;
    this.faceBtn = faceBtn;
    this.flyScreen = flyScreen;
    this.msgChat = msgChat;
    this.msgNum = msgNum;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.quickLayout = quickLayout;
    this.quickRecyclerView = quickRecyclerView;
    this.sendBtn = sendBtn;
    this.tabBottom = tabBottom;
  }

  @Override
  @NonNull
  public PanelSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's root, a PanelSwitchLayout, rather
    // than parent.
    View root = inflater.inflate(R.layout.dialog_room_chat, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomChatBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its id.
    int id;
    // Lookups follow this fixed order. The first id that returns null stops the search, and every
    // later child goes unchecked.
    missingId: {
      id = R.id.chat_message_input;
      TIMMentionEditText chatMessageInput = (TIMMentionEditText) rootView.findViewById(id);
      if (chatMessageInput == null) {
        break missingId;
      }

      id = R.id.checkedChatLayout;
      ConstraintLayout checkedChatLayout = (ConstraintLayout) rootView.findViewById(id);
      if (checkedChatLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      RelativeContentContainer contentView = (RelativeContentContainer) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.danmu;
      RadioButton danmu = (RadioButton) rootView.findViewById(id);
      if (danmu == null) {
        break missingId;
      }

      id = R.id.face_btn;
      ImageView faceBtn = (ImageView) rootView.findViewById(id);
      if (faceBtn == null) {
        break missingId;
      }

      id = R.id.flyScreen;
      RadioButton flyScreen = (RadioButton) rootView.findViewById(id);
      if (flyScreen == null) {
        break missingId;
      }

      id = R.id.msgChat;
      RadioButton msgChat = (RadioButton) rootView.findViewById(id);
      if (msgChat == null) {
        break missingId;
      }

      id = R.id.msgNum;
      TextView msgNum = (TextView) rootView.findViewById(id);
      if (msgNum == null) {
        break missingId;
      }

      id = R.id.panel_container;
      PanelContainer panelContainer = (PanelContainer) rootView.findViewById(id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PanelView panelEmotion = (PanelView) rootView.findViewById(id);
      if (panelEmotion == null) {
        break missingId;
      }

      // This cast has no null check and no id. It runs only after chat_message_input through
      // panel_emotion are all found, so a missing earlier child is reported before a wrong root
      // type.
      PanelSwitchLayout panelSwitchLayout = (PanelSwitchLayout) rootView;

      id = R.id.quickLayout;
      ConstraintLayout quickLayout = (ConstraintLayout) rootView.findViewById(id);
      if (quickLayout == null) {
        break missingId;
      }

      // The cast is to GravitySnapRecyclerView, so a plain RecyclerView under this id would throw
      // a ClassCastException.
      id = R.id.quickRecyclerView;
      GravitySnapRecyclerView quickRecyclerView =
          (GravitySnapRecyclerView) rootView.findViewById(id);
      if (quickRecyclerView == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = (Button) rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tabBottom;
      RadioGroup tabBottom = (RadioGroup) rootView.findViewById(id);
      if (tabBottom == null) {
        break missingId;
      }

      // panelSwitchLayout fills both the rootView and panelSwitchLayout parameters.
      return new DialogRoomChatBinding(panelSwitchLayout, chatMessageInput,
          checkedChatLayout, contentView, danmu, faceBtn, flyScreen, msgChat, msgNum,
          panelContainer, panelEmotion, panelSwitchLayout, quickLayout, quickRecyclerView, sendBtn,
          tabBottom);
    }
    // For example, if panel_emotion is absent, id is R.id.panel_emotion here, and quickLayout,
    // quickRecyclerView, send_btn and tabBottom are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
