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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.show.widget.widget.IndicatorSeekBar;
import com.dorberix.live.show.R;

/** The one-to-one PK panel of the live room. */
public final class LiveRoomPkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView ivMyPkResult;

    @NonNull
    public final ImageView ivOtherPkResult;

    @NonNull
    public final View label;

    @NonNull
    public final View layoutPkRoom;

    @NonNull
    public final ImageView myPkResultImg;

    @NonNull
    public final TextView myPkText;

    @NonNull
    public final RelativeLayout normalPkLayout;

    @NonNull
    public final ImageView otherPkResultImg;

    @NonNull
    public final TextView otherPkText;

    @NonNull
    public final RelativeLayout pkBarLayout;

    @NonNull
    public final View pkBgIcon;

    @NonNull
    public final View pkContentView;

    @NonNull
    public final RelativeLayout pkHintLayout;

    @NonNull
    public final View pkIcon;

    @NonNull
    public final RelativeLayout pkLayout;

    @NonNull
    public final RelativeLayout pkPanel;

    @NonNull
    public final IndicatorSeekBar pkProgress;

    @NonNull
    public final IndicatorSeekBar pkProgressBar;

    @NonNull
    public final RelativeLayout pkRewardLayout;

    @NonNull
    public final RelativeLayout pkRoot;

    @NonNull
    public final RelativeLayout pkRootLayout;

    @NonNull
    public final RelativeLayout pkStartLayout;

    @NonNull
    public final TextView pkTimeText;

    @NonNull
    public final View pkTimer;

    @NonNull
    public final View pkTimerIcon;

    @NonNull
    public final TextView survivorName;

    private LiveRoomPkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
            @NonNull ConstraintLayout container, @NonNull LinearLayout contentLayout,
            @NonNull ImageView ivMyPkResult, @NonNull ImageView ivOtherPkResult,
            @NonNull View label, @NonNull View layoutPkRoom, @NonNull ImageView myPkResultImg,
            @NonNull TextView myPkText, @NonNull RelativeLayout normalPkLayout,
            @NonNull ImageView otherPkResultImg, @NonNull TextView otherPkText,
            @NonNull RelativeLayout pkBarLayout, @NonNull View pkBgIcon,
            @NonNull View pkContentView, @NonNull RelativeLayout pkHintLayout, @NonNull View pkIcon,
            @NonNull RelativeLayout pkLayout, @NonNull RelativeLayout pkPanel,
            @NonNull IndicatorSeekBar pkProgress, @NonNull IndicatorSeekBar pkProgressBar,
            @NonNull RelativeLayout pkRewardLayout, @NonNull RelativeLayout pkRoot,
            @NonNull RelativeLayout pkRootLayout, @NonNull RelativeLayout pkStartLayout,
            @NonNull TextView pkTimeText, @NonNull View pkTimer, @NonNull View pkTimerIcon,
            @NonNull TextView survivorName) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.container = container;
        this.contentLayout = contentLayout;
        this.ivMyPkResult = ivMyPkResult;
        this.ivOtherPkResult = ivOtherPkResult;
        this.label = label;
        this.layoutPkRoom = layoutPkRoom;
        this.myPkResultImg = myPkResultImg;
        this.myPkText = myPkText;
        this.normalPkLayout = normalPkLayout;
        this.otherPkResultImg = otherPkResultImg;
        this.otherPkText = otherPkText;
        this.pkBarLayout = pkBarLayout;
        this.pkBgIcon = pkBgIcon;
        this.pkContentView = pkContentView;
        this.pkHintLayout = pkHintLayout;
        this.pkIcon = pkIcon;
        this.pkLayout = pkLayout;
        this.pkPanel = pkPanel;
        this.pkProgress = pkProgress;
        this.pkProgressBar = pkProgressBar;
        this.pkRewardLayout = pkRewardLayout;
        this.pkRoot = pkRoot;
        this.pkRootLayout = pkRootLayout;
        this.pkStartLayout = pkStartLayout;
        this.pkTimeText = pkTimeText;
        this.pkTimer = pkTimer;
        this.pkTimerIcon = pkTimerIcon;
        this.survivorName = survivorName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomPkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_room_pk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomPkBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ivMyPkResult;
            ImageView ivMyPkResult = rootView.findViewById(id);
            if (ivMyPkResult == null) {
                break missingId;
            }

            id = R.id.ivOtherPkResult;
            ImageView ivOtherPkResult = rootView.findViewById(id);
            if (ivOtherPkResult == null) {
                break missingId;
            }

            id = R.id.label;
            View label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.layoutPkRoom;
            View layoutPkRoom = rootView.findViewById(id);
            if (layoutPkRoom == null) {
                break missingId;
            }

            id = R.id.myPkResultImg;
            ImageView myPkResultImg = rootView.findViewById(id);
            if (myPkResultImg == null) {
                break missingId;
            }

            id = R.id.myPkText;
            TextView myPkText = rootView.findViewById(id);
            if (myPkText == null) {
                break missingId;
            }

            id = R.id.normalPkLayout;
            RelativeLayout normalPkLayout = rootView.findViewById(id);
            if (normalPkLayout == null) {
                break missingId;
            }

            id = R.id.otherPkResultImg;
            ImageView otherPkResultImg = rootView.findViewById(id);
            if (otherPkResultImg == null) {
                break missingId;
            }

            id = R.id.otherPkText;
            TextView otherPkText = rootView.findViewById(id);
            if (otherPkText == null) {
                break missingId;
            }

            id = R.id.pkBarLayout;
            RelativeLayout pkBarLayout = rootView.findViewById(id);
            if (pkBarLayout == null) {
                break missingId;
            }

            id = R.id.pkBgIcon;
            View pkBgIcon = rootView.findViewById(id);
            if (pkBgIcon == null) {
                break missingId;
            }

            id = R.id.pkContentView;
            View pkContentView = rootView.findViewById(id);
            if (pkContentView == null) {
                break missingId;
            }

            id = R.id.pkHintLayout;
            RelativeLayout pkHintLayout = rootView.findViewById(id);
            if (pkHintLayout == null) {
                break missingId;
            }

            id = R.id.pkIcon;
            View pkIcon = rootView.findViewById(id);
            if (pkIcon == null) {
                break missingId;
            }

            id = R.id.pkLayout;
            RelativeLayout pkLayout = rootView.findViewById(id);
            if (pkLayout == null) {
                break missingId;
            }

            id = R.id.pkPanel;
            RelativeLayout pkPanel = rootView.findViewById(id);
            if (pkPanel == null) {
                break missingId;
            }

            id = R.id.pkProgress;
            IndicatorSeekBar pkProgress = rootView.findViewById(id);
            if (pkProgress == null) {
                break missingId;
            }

            id = R.id.pkProgressBar;
            IndicatorSeekBar pkProgressBar = rootView.findViewById(id);
            if (pkProgressBar == null) {
                break missingId;
            }

            id = R.id.pkRewardLayout;
            RelativeLayout pkRewardLayout = rootView.findViewById(id);
            if (pkRewardLayout == null) {
                break missingId;
            }

            id = R.id.pkRoot;
            RelativeLayout pkRoot = rootView.findViewById(id);
            if (pkRoot == null) {
                break missingId;
            }

            id = R.id.pkRootLayout;
            RelativeLayout pkRootLayout = rootView.findViewById(id);
            if (pkRootLayout == null) {
                break missingId;
            }

            id = R.id.pkStartLayout;
            RelativeLayout pkStartLayout = rootView.findViewById(id);
            if (pkStartLayout == null) {
                break missingId;
            }

            id = R.id.pkTimeText;
            TextView pkTimeText = rootView.findViewById(id);
            if (pkTimeText == null) {
                break missingId;
            }

            id = R.id.pkTimer;
            View pkTimer = rootView.findViewById(id);
            if (pkTimer == null) {
                break missingId;
            }

            id = R.id.pkTimerIcon;
            View pkTimerIcon = rootView.findViewById(id);
            if (pkTimerIcon == null) {
                break missingId;
            }

            id = R.id.survivorName;
            TextView survivorName = rootView.findViewById(id);
            if (survivorName == null) {
                break missingId;
            }

            return new LiveRoomPkBinding((RelativeLayout) rootView, closeButton, container,
                    contentLayout, ivMyPkResult, ivOtherPkResult, label, layoutPkRoom,
                    myPkResultImg, myPkText, normalPkLayout, otherPkResultImg, otherPkText,
                    pkBarLayout, pkBgIcon, pkContentView, pkHintLayout, pkIcon, pkLayout, pkPanel,
                    pkProgress, pkProgressBar, pkRewardLayout, pkRoot, pkRootLayout, pkStartLayout,
                    pkTimeText, pkTimer, pkTimerIcon, survivorName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
