/*
 * Holds final, typed references to the login layout's RelativeLayout root and its twelve children.
 * The children are four ImageViews, three SuperTextViews, two LinearLayouts, a nested
 * RelativeLayout, a TextView and a plain View. The inflate overloads build the layout, attach it
 * by hand only on request, and pass the root to bind. bind looks up each child by id in a fixed
 * order and throws on the first one missing. The same lookup runs when bind is given an existing
 * tree.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as a RelativeLayout, so code using this back control gets a container view, not a
   * Button.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ImageView imgLoginBg;

  @NonNull
  public final ImageView imgLoginCheck;

  @NonNull
  public final ImageView imgPawsLogin;

  /**
   * Despite its img prefix this is a SuperTextView; the prefix does not tell the type.
   */
  @NonNull
  public final SuperTextView imgPhoneLogin;

  @NonNull
  public final ImageView imgQQLogin;

  /**
   * Typed as a LinearLayout despite its img prefix.
   */
  @NonNull
  public final LinearLayout imgWxLogin;

  @NonNull
  public final LinearLayout mLinLoginContent;

  @NonNull
  public final View topView;

  @NonNull
  public final SuperTextView tvAccountLogin;

  @NonNull
  public final TextView tvLoginClauseMsg;

  @NonNull
  public final SuperTextView tvOneClickLogin;

  /**
   * Thirteen positional arguments, several of the same type (four ImageViews, three
   * SuperTextViews). A swap among them compiles but binds fields to the wrong widgets, so argument
   * order must match field order.
   */
  public ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnBack,
      @NonNull ImageView imgLoginBg, @NonNull ImageView imgLoginCheck,
      @NonNull ImageView imgPawsLogin, @NonNull SuperTextView imgPhoneLogin,
      @NonNull ImageView imgQQLogin, @NonNull LinearLayout imgWxLogin,
      @NonNull LinearLayout mLinLoginContent, @NonNull View topView,
      @NonNull SuperTextView tvAccountLogin, @NonNull TextView tvLoginClauseMsg,
      @NonNull SuperTextView tvOneClickLogin) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgLoginBg = imgLoginBg;
    this.imgLoginCheck = imgLoginCheck;
    this.imgPawsLogin = imgPawsLogin;
    this.imgPhoneLogin = imgPhoneLogin;
    this.imgQQLogin = imgQQLogin;
    this.imgWxLogin = imgWxLogin;
    this.mLinLoginContent = mLinLoginContent;
    this.topView = topView;
    this.tvAccountLogin = tvAccountLogin;
    this.tvLoginClauseMsg = tvLoginClauseMsg;
    this.tvOneClickLogin = tvOneClickLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root typed as RelativeLayout, the same instance each time.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout parameters, while attachment is
    // deferred so the returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnBack;
      RelativeLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgLoginBg;
      // The generic lookup casts on assignment, so a view of the wrong class under this id fails
      // with ClassCastException rather than a missing-id report.
      ImageView imgLoginBg = rootView.findViewById(id);
      if (imgLoginBg == null) {
        break missingId;
      }

      id = R.id.imgLoginCheck;
      ImageView imgLoginCheck = rootView.findViewById(id);
      if (imgLoginCheck == null) {
        break missingId;
      }

      id = R.id.imgPawsLogin;
      ImageView imgPawsLogin = rootView.findViewById(id);
      if (imgPawsLogin == null) {
        break missingId;
      }

      id = R.id.imgPhoneLogin;
      SuperTextView imgPhoneLogin = rootView.findViewById(id);
      if (imgPhoneLogin == null) {
        break missingId;
      }

      id = R.id.imgQQLogin;
      ImageView imgQQLogin = rootView.findViewById(id);
      if (imgQQLogin == null) {
        break missingId;
      }

      id = R.id.imgWxLogin;
      LinearLayout imgWxLogin = rootView.findViewById(id);
      if (imgWxLogin == null) {
        break missingId;
      }

      id = R.id.mLinLoginContent;
      LinearLayout mLinLoginContent = rootView.findViewById(id);
      if (mLinLoginContent == null) {
        break missingId;
      }

      // This binding looks up the id top_view, as the location binding does, while its field is
      // named topView.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAccountLogin;
      SuperTextView tvAccountLogin = rootView.findViewById(id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginClauseMsg;
      TextView tvLoginClauseMsg = rootView.findViewById(id);
      if (tvLoginClauseMsg == null) {
        break missingId;
      }

      id = R.id.tvOneClickLogin;
      SuperTextView tvOneClickLogin = rootView.findViewById(id);
      if (tvOneClickLogin == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root has another class throws
      // ClassCastException here.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnBack, imgLoginBg, imgLoginCheck,
          imgPawsLogin, imgPhoneLogin, imgQQLogin, imgWxLogin, mLinLoginContent, topView,
          tvAccountLogin, tvLoginClauseMsg, tvOneClickLogin);
    }
    // For example, if tvAccountLogin is missing, nine lookups pass first, and the message names
    // the resource for R.id.tvAccountLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
