/*
 * Binds a row whose LinearLayout root contains sixteen children: a nested ConstraintLayout, two
 * rounded images, two plain images, a second LinearLayout and ten text views, each held in a final
 * field. inflate creates the tree and passes its root to bind. bind resolves the children by ID
 * one after another and stops at the first absent one. Only when every lookup succeeds does it
 * build the holder through the constructor.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFeaturedBinding implements ViewBinding {
  /**
   * The outer view; bind casts the root it is given to LinearLayout, so this is always the same
   * view that was passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView anchorStatus;

  @NonNull
  public final ImageView anchorStatusEndImage;

  @NonNull
  public final ImageView gradeImage;

  /**
   * A ConstraintLayout found by ID inside the root, not the root itself; it is looked up under the
   * itemRootViewLayout ID.
   */
  @NonNull
  public final ConstraintLayout itemRootLayout;

  @NonNull
  public final RoundedImageView liveHomeBgImage;

  @NonNull
  public final RoundedImageView liveImage;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final LinearLayout guildManagementLayout;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final TextView peopleNumText;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView flowingWaterText;

  @NonNull
  public final TextView guildNameText;

  @NonNull
  public final TextView maiShiText;

  @NonNull
  public final TextView weightText;

  /**
   * Stores the seventeen views in argument order with no null checks. The parameter order must
   * match the argument list in bind, because many adjacent parameters share the TextView type and
   * a swap would still compile.
   */
  public ItemFeaturedBinding(@NonNull LinearLayout rootView, @NonNull TextView anchorStatus,
      @NonNull ImageView anchorStatusEndImage, @NonNull ImageView gradeImage,
      @NonNull ConstraintLayout itemRootLayout, @NonNull RoundedImageView liveHomeBgImage,
      @NonNull RoundedImageView liveImage, @NonNull TextView liveName,
      @NonNull TextView locationText, @NonNull LinearLayout guildManagementLayout,
      @NonNull TextView peopleNum, @NonNull TextView peopleNumText, @NonNull TextView daysText,
      @NonNull TextView flowingWaterText, @NonNull TextView guildNameText,
      @NonNull TextView maiShiText, @NonNull TextView weightText) {
    this.rootView = rootView;
    this.anchorStatus = anchorStatus;
    this.anchorStatusEndImage = anchorStatusEndImage;
    this.gradeImage = gradeImage;
    this.itemRootLayout = itemRootLayout;
    this.liveHomeBgImage = liveHomeBgImage;
    this.liveImage = liveImage;
    this.liveName = liveName;
    this.locationText = locationText;
    this.guildManagementLayout = guildManagementLayout;
    this.peopleNum = peopleNum;
    this.peopleNumText = peopleNumText;
    this.daysText = daysText;
    this.flowingWaterText = flowingWaterText;
    this.guildNameText = guildNameText;
    this.maiShiText = maiShiText;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.item_featured, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Several field names differ from their IDs, for example anchorStatusEnd binds to
   * anchorStatusEndImage and mLinGuildManagement to guildManagementLayout, so searching the layout
   * by field name will not find the ID.
   */
  @NonNull
  public static ItemFeaturedBinding bind(@NonNull View rootView) {
    // A missing view breaks out so that its ID can be reported.
    int id;
    // id is overwritten before every lookup, so at the break it holds the failing ID: if the first
    // eleven lookups resolve and tvDays does not, the message names R.id.tvDays.
    missingId: {
      id = R.id.anchorStatus;
      TextView anchorStatus = rootView.findViewById(id);
      if (anchorStatus == null) {
        break missingId;
      }

      id = R.id.anchorStatusEnd;
      ImageView anchorStatusEndImage = rootView.findViewById(id);
      if (anchorStatusEndImage == null) {
        break missingId;
      }

      id = R.id.gradeImage;
      ImageView gradeImage = rootView.findViewById(id);
      if (gradeImage == null) {
        break missingId;
      }

      id = R.id.itemRootViewLayout;
      ConstraintLayout itemRootLayout = rootView.findViewById(id);
      if (itemRootLayout == null) {
        break missingId;
      }

      id = R.id.liveHomeItemBg;
      RoundedImageView liveHomeBgImage = rootView.findViewById(id);
      if (liveHomeBgImage == null) {
        break missingId;
      }

      id = R.id.liveImage;
      RoundedImageView liveImage = rootView.findViewById(id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.liveName;
      TextView liveName = rootView.findViewById(id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.mLinGuildManagement;
      LinearLayout guildManagementLayout = rootView.findViewById(id);
      if (guildManagementLayout == null) {
        break missingId;
      }

      id = R.id.peopleNum;
      TextView peopleNum = rootView.findViewById(id);
      if (peopleNum == null) {
        break missingId;
      }

      // The ID is spelled peopleNumtext with a lowercase t, and it is distinct from the peopleNum
      // ID looked up just before.
      id = R.id.peopleNumtext;
      TextView peopleNumText = rootView.findViewById(id);
      if (peopleNumText == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView daysText = rootView.findViewById(id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.tvFlowingWater;
      TextView flowingWaterText = rootView.findViewById(id);
      if (flowingWaterText == null) {
        break missingId;
      }

      id = R.id.tvGuildName;
      TextView guildNameText = rootView.findViewById(id);
      if (guildNameText == null) {
        break missingId;
      }

      id = R.id.tvMaiShi;
      TextView maiShiText = rootView.findViewById(id);
      if (maiShiText == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView weightText = rootView.findViewById(id);
      if (weightText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemFeaturedBinding((LinearLayout) rootView, anchorStatus, anchorStatusEndImage,
          gradeImage, itemRootLayout, liveHomeBgImage, liveImage, liveName, locationText,
          guildManagementLayout, peopleNum, peopleNumText, daysText, flowingWaterText, guildNameText,
          maiShiText, weightText);
    }

    // getResourceName converts the failing numeric ID into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
