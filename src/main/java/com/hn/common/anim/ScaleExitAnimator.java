/*
 * FragmentAnimator that sets only its exit animation, to a scale resource, and can be written to
 * and rebuilt from a Parcel.
 */
package com.hn.common.anim;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorberix.live.show.R;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 功能描述：    自定义退出动画
 */
public class ScaleExitAnimator extends FragmentAnimator implements Parcelable {

    public ScaleExitAnimator() {
        setExit(R.anim.scale_exit);
    }

    public static final Creator<ScaleExitAnimator> CREATOR = new Creator<ScaleExitAnimator>() {
        @Override
        public ScaleExitAnimator createFromParcel(Parcel in) {
            return new ScaleExitAnimator(in);
        }

        @Override
        public ScaleExitAnimator[] newArray(int size) {
            return new ScaleExitAnimator[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nothing beyond the parent's fields, matching the Parcel constructor, which reads
        // only through super; any extra state would have to be added to both.
        super.writeToParcel(dest, flags);
    }

    public ScaleExitAnimator(Parcel in) {
        super(in);
    }
}
