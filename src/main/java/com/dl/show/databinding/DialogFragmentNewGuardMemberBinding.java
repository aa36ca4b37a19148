/*
 * Connects the dialog_fragment_new_guard_member layout, whose root is a RelativeLayout, to twelve
 * typed child views. These include two recycler views, a SwipeRefreshLayout, a Toolbar and a
 * ViewPager. inflate creates the tree from the layout and always finishes in bind. bind looks up
 * every child by id in a fixed order and either returns an instance holding all of them or throws,
 * naming the first one it could not find. Any change to the view ids in that layout must match the
 * lookups in bind.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Unlike a LinearLayout-rooted holder, getRoot and the rootView field are typed as RelativeLayout.
 */
public final class DialogFragmentNewGuardMemberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentView;

  @NonNull
  public final ImageView imgGuardianMemberAvatar;

  @NonNull
  public final ImageView imgGuardianMembersBg;

  @NonNull
  public final RoundedImageView imgUserPic;

  @NonNull
  public final RelativeLayout mLinGuardianMembersHead;

  @NonNull
  public final RecyclerView menberRecyclerView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGuardHeadMsg;

  @NonNull
  public final TextView tvGuardianMembersTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the root plus twelve children in the same order that bind finds them, which is also the
   * order of the fields.
   */
  public DialogFragmentNewGuardMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentView, @NonNull ImageView imgGuardianMemberAvatar,
      @NonNull ImageView imgGuardianMembersBg, @NonNull RoundedImageView imgUserPic,
      @NonNull RelativeLayout mLinGuardianMembersHead, @NonNull RecyclerView menberRecyclerView,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvGuardHeadMsg,
      @NonNull TextView tvGuardianMembersTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fragmentView = fragmentView;
    this.imgGuardianMemberAvatar = imgGuardianMemberAvatar;
    this.imgGuardianMembersBg = imgGuardianMembersBg;
    this.imgUserPic = imgUserPic;
    this.mLinGuardianMembersHead = mLinGuardianMembersHead;
    this.menberRecyclerView = menberRecyclerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvGuardHeadMsg = tvGuardHeadMsg;
    this.tvGuardianMembersTitle = tvGuardianMembersTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNewGuardMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNewGuardMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it, and attaching is left
    // to the check below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fragment_new_guard_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNewGuardMemberBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The twelve lookups run in field order, and a null result at any step skips the return and
    // leaves id naming the failed view. findViewById searches the whole subtree, so a child nested
    // deep inside another layout is still found.
    missingId: {
      id = R.id.fragmentView;
      FrameLayout fragmentView = (FrameLayout) rootView.findViewById(id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.imgGuardianMemberAvatar;
      ImageView imgGuardianMemberAvatar = (ImageView) rootView.findViewById(id);
      if (imgGuardianMemberAvatar == null) {
        break missingId;
      }

      id = R.id.imgGuardianMembersBg;
      ImageView imgGuardianMembersBg = (ImageView) rootView.findViewById(id);
      if (imgGuardianMembersBg == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = (RoundedImageView) rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.mLinGuardianMembersHead;
      RelativeLayout mLinGuardianMembersHead = (RelativeLayout) rootView.findViewById(id);
      if (mLinGuardianMembersHead == null) {
        break missingId;
      }

      id = R.id.menberRecyclerView;
      // This lookup and the next bind two separate lists: one a plain RecyclerView and one a
      // CustomRecyclerView. A view under either id that is of another type makes the cast throw
      // ClassCastException.
      RecyclerView menberRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (menberRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGuardHeadMsg;
      TextView tvGuardHeadMsg = (TextView) rootView.findViewById(id);
      if (tvGuardHeadMsg == null) {
        break missingId;
      }

      id = R.id.tvGuardianMembersTitle;
      TextView tvGuardianMembersTitle = (TextView) rootView.findViewById(id);
      if (tvGuardianMembersTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root must be a RelativeLayout or this
      // cast throws.
      return new DialogFragmentNewGuardMemberBinding((RelativeLayout) rootView, fragmentView,
          imgGuardianMemberAvatar, imgGuardianMembersBg, imgUserPic, mLinGuardianMembersHead,
          menberRecyclerView, recyclerView, refreshLayout, toolbar, tvGuardHeadMsg,
          tvGuardianMembersTitle, viewPager);
    }
    // id holds the failed lookup's id, which is turned into its resource name so the exception
    // message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
