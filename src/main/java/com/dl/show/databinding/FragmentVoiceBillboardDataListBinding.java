/*
 * Binds the fragment_voice_billboard_data_list layout, rooted in a LinearLayout, to twenty-one
 * typed children: a SwipeRefreshLayout, two LinearLayouts, nine ImageViews and nine TextViews.
 * inflate creates the tree and passes it to bind, which resolves every id in alphabetical order
 * and throws NullPointerException naming the first id it cannot find. Most fields form four groups
 * by name, One, Two, Three and Foot, each meant to hold a user picture, a wealth icon, a consume
 * score and a user name, though the names do not follow one pattern. The binding holds only these
 * references, and callers fill and refresh the views through them.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/** Voice billboard list: the top three, the user's own row and the list. */
public final class FragmentVoiceBillboardDataListBinding implements ViewBinding {
    /**
     * getRoot returns this LinearLayout; bind searched its subtree for every field below.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Foot-group image; the group's picture field is imgUserFootPic, with the words in a different
     * order, so it sorts last among the ImageViews.
     */
    @NonNull
    public final ImageView imgFootWealthIcon;

    @NonNull
    public final ImageView imgOneUserPic;

    @NonNull
    public final ImageView imgOneWealthIcon;

    /**
     * imgPillar, mLinHeadOpen, tvIsList and contentLayout belong to none of the named groups.
     */
    @NonNull
    public final ImageView imgPillar;

    @NonNull
    public final ImageView imgThreeUserPic;

    @NonNull
    public final ImageView imgThreeWealthIcon;

    @NonNull
    public final ImageView imgTwoUserPic;

    @NonNull
    public final ImageView imgTwoWealthIcon;

    @NonNull
    public final ImageView imgUserFootPic;

    @NonNull
    public final LinearLayout mLinHeadOpen;

    /**
     * Any swipe listener and refreshing state are set on this field by the caller; the binding
     * only finds it.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The second group's name field carries Bd before Two, so it sorts first among the TextViews
     * rather than next to tvTwoConsumeScore; no tvTwoUserName exists.
     */
    @NonNull
    public final TextView tvBdTwoUserName;

    @NonNull
    public final TextView tvFootConsumeScore;

    @NonNull
    public final TextView tvFootUserName;

    @NonNull
    public final TextView tvIsList;

    /**
     * One and Three each have a ConsumeScore and a UserName TextView; Two has tvTwoConsumeScore
     * plus tvBdTwoUserName.
     */
    @NonNull
    public final TextView tvOneConsumeScore;

    @NonNull
    public final TextView tvOneUserName;

    @NonNull
    public final TextView tvThreeConsumeScore;

    @NonNull
    public final TextView tvThreeUserName;

    @NonNull
    public final TextView tvTwoConsumeScore;

    /**
     * Twenty-two parameters in field order, mostly of repeated types; two same-typed neighbours
     * swapped at the call in bind would still compile.
     */
    private FragmentVoiceBillboardDataListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull ImageView imgFootWealthIcon,
            @NonNull ImageView imgOneUserPic, @NonNull ImageView imgOneWealthIcon,
            @NonNull ImageView imgPillar, @NonNull ImageView imgThreeUserPic,
            @NonNull ImageView imgThreeWealthIcon, @NonNull ImageView imgTwoUserPic,
            @NonNull ImageView imgTwoWealthIcon, @NonNull ImageView imgUserFootPic,
            @NonNull LinearLayout mLinHeadOpen, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView tvBdTwoUserName, @NonNull TextView tvFootConsumeScore,
            @NonNull TextView tvFootUserName, @NonNull TextView tvIsList,
            @NonNull TextView tvOneConsumeScore, @NonNull TextView tvOneUserName,
            @NonNull TextView tvThreeConsumeScore, @NonNull TextView tvThreeUserName,
            @NonNull TextView tvTwoConsumeScore) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imgFootWealthIcon = imgFootWealthIcon;
        this.imgOneUserPic = imgOneUserPic;
        this.imgOneWealthIcon = imgOneWealthIcon;
        this.imgPillar = imgPillar;
        this.imgThreeUserPic = imgThreeUserPic;
        this.imgThreeWealthIcon = imgThreeWealthIcon;
        this.imgTwoUserPic = imgTwoUserPic;
        this.imgTwoWealthIcon = imgTwoWealthIcon;
        this.imgUserFootPic = imgUserFootPic;
        this.mLinHeadOpen = mLinHeadOpen;
        this.refreshLayout = refreshLayout;
        this.tvBdTwoUserName = tvBdTwoUserName;
        this.tvFootConsumeScore = tvFootConsumeScore;
        this.tvFootUserName = tvFootUserName;
        this.tvIsList = tvIsList;
        this.tvOneConsumeScore = tvOneConsumeScore;
        this.tvOneUserName = tvOneUserName;
        this.tvThreeConsumeScore = tvThreeConsumeScore;
        this.tvThreeUserName = tvThreeUserName;
        this.tvTwoConsumeScore = tvTwoConsumeScore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoiceBillboardDataListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is left detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceBillboardDataListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater attaching; when attachToParent is true, parent must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.fragment_voice_billboard_data_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceBillboardDataListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            // Lookup order is alphabetical, so if imgPillar and tvIsList are both missing, the
            // exception names imgPillar.
            id = R.id.contentLayout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.imgFootWealthIcon;
            ImageView imgFootWealthIcon = rootView.findViewById(id);
            if (imgFootWealthIcon == null) {
                break missingId;
            }

            id = R.id.imgOneUserPic;
            ImageView imgOneUserPic = rootView.findViewById(id);
            if (imgOneUserPic == null) {
                break missingId;
            }

            id = R.id.imgOneWealthIcon;
            ImageView imgOneWealthIcon = rootView.findViewById(id);
            if (imgOneWealthIcon == null) {
                break missingId;
            }

            id = R.id.imgPillar;
            ImageView imgPillar = rootView.findViewById(id);
            if (imgPillar == null) {
                break missingId;
            }

            id = R.id.imgThreeUserPic;
            ImageView imgThreeUserPic = rootView.findViewById(id);
            if (imgThreeUserPic == null) {
                break missingId;
            }

            id = R.id.imgThreeWealthIcon;
            ImageView imgThreeWealthIcon = rootView.findViewById(id);
            if (imgThreeWealthIcon == null) {
                break missingId;
            }

            id = R.id.imgTwoUserPic;
            ImageView imgTwoUserPic = rootView.findViewById(id);
            if (imgTwoUserPic == null) {
                break missingId;
            }

            id = R.id.imgTwoWealthIcon;
            ImageView imgTwoWealthIcon = rootView.findViewById(id);
            if (imgTwoWealthIcon == null) {
                break missingId;
            }

            id = R.id.imgUserFootPic;
            ImageView imgUserFootPic = rootView.findViewById(id);
            if (imgUserFootPic == null) {
                break missingId;
            }

            id = R.id.mLinHeadOpen;
            LinearLayout mLinHeadOpen = rootView.findViewById(id);
            if (mLinHeadOpen == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // A view under this id that is not a SwipeRefreshLayout fails with ClassCastException
            // here, not with the missing-id message.
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvBdTwoUserName;
            // Checked before the Foot, One and Three TextViews because Bd sorts ahead of them.
            TextView tvBdTwoUserName = rootView.findViewById(id);
            if (tvBdTwoUserName == null) {
                break missingId;
            }

            id = R.id.tvFootConsumeScore;
            TextView tvFootConsumeScore = rootView.findViewById(id);
            if (tvFootConsumeScore == null) {
                break missingId;
            }

            id = R.id.tvFootUserName;
            TextView tvFootUserName = rootView.findViewById(id);
            if (tvFootUserName == null) {
                break missingId;
            }

            id = R.id.tvIsList;
            TextView tvIsList = rootView.findViewById(id);
            if (tvIsList == null) {
                break missingId;
            }

            id = R.id.tvOneConsumeScore;
            TextView tvOneConsumeScore = rootView.findViewById(id);
            if (tvOneConsumeScore == null) {
                break missingId;
            }

            id = R.id.tvOneUserName;
            TextView tvOneUserName = rootView.findViewById(id);
            if (tvOneUserName == null) {
                break missingId;
            }

            id = R.id.tvThreeConsumeScore;
            TextView tvThreeConsumeScore = rootView.findViewById(id);
            if (tvThreeConsumeScore == null) {
                break missingId;
            }

            id = R.id.tvThreeUserName;
            TextView tvThreeUserName = rootView.findViewById(id);
            if (tvThreeUserName == null) {
                break missingId;
            }

            id = R.id.tvTwoConsumeScore;
            TextView tvTwoConsumeScore = rootView.findViewById(id);
            if (tvTwoConsumeScore == null) {
                break missingId;
            }

            // All twenty-one locals are non-null at this point; the cast needs the layout's root
            // to be a LinearLayout.
            return new FragmentVoiceBillboardDataListBinding((LinearLayout) rootView, contentLayout,
                    imgFootWealthIcon, imgOneUserPic, imgOneWealthIcon, imgPillar, imgThreeUserPic,
                    imgThreeWealthIcon, imgTwoUserPic, imgTwoWealthIcon, imgUserFootPic,
                    mLinHeadOpen, refreshLayout, tvBdTwoUserName, tvFootConsumeScore,
                    tvFootUserName, tvIsList, tvOneConsumeScore, tvOneUserName, tvThreeConsumeScore,
                    tvThreeUserName, tvTwoConsumeScore);
        }
        // Reached only through a break, so id names the first view not found, and the message
        // carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
