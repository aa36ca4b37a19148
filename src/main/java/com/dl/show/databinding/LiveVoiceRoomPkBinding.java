package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.show.widget.widget.IndicatorSeekBar;
import com.dorberix.live.show.R;

/** The PK panel of the voice room. */
public final class LiveVoiceRoomPkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView myPkResultImage;

    @NonNull
    public final TextView myPkText;

    @NonNull
    public final ImageView otherPkResultImage;

    @NonNull
    public final TextView otherPkText;

    @NonNull
    public final IndicatorSeekBar pkProgressBar;

    @NonNull
    public final RelativeLayout pkStatusLayout;

    @NonNull
    public final TextView pkTimeText;

    private LiveVoiceRoomPkBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView myPkResultImage, @NonNull TextView myPkText,
            @NonNull ImageView otherPkResultImage, @NonNull TextView otherPkText,
            @NonNull IndicatorSeekBar pkProgressBar, @NonNull RelativeLayout pkStatusLayout,
            @NonNull TextView pkTimeText) {
        this.rootView = rootView;
        this.myPkResultImage = myPkResultImage;
        this.myPkText = myPkText;
        this.otherPkResultImage = otherPkResultImage;
        this.otherPkText = otherPkText;
        this.pkProgressBar = pkProgressBar;
        this.pkStatusLayout = pkStatusLayout;
        this.pkTimeText = pkTimeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveVoiceRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveVoiceRoomPkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_voice_room_pk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveVoiceRoomPkBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.myPkResultImage;
            ImageView myPkResultImage = rootView.findViewById(id);
            if (myPkResultImage == null) {
                break missingId;
            }

            id = R.id.myPkText;
            TextView myPkText = rootView.findViewById(id);
            if (myPkText == null) {
                break missingId;
            }

            id = R.id.otherPkResultImage;
            ImageView otherPkResultImage = rootView.findViewById(id);
            if (otherPkResultImage == null) {
                break missingId;
            }

            id = R.id.otherPkText;
            TextView otherPkText = rootView.findViewById(id);
            if (otherPkText == null) {
                break missingId;
            }

            id = R.id.pkProgressBar;
            IndicatorSeekBar pkProgressBar = rootView.findViewById(id);
            if (pkProgressBar == null) {
                break missingId;
            }

            id = R.id.pkStatusLayout;
            RelativeLayout pkStatusLayout = rootView.findViewById(id);
            if (pkStatusLayout == null) {
                break missingId;
            }

            id = R.id.pkTimeText;
            TextView pkTimeText = rootView.findViewById(id);
            if (pkTimeText == null) {
                break missingId;
            }

            return new LiveVoiceRoomPkBinding((RelativeLayout) rootView, myPkResultImage, myPkText,
                    otherPkResultImage, otherPkText, pkProgressBar, pkStatusLayout, pkTimeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
