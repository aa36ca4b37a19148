// Stand-in for Fragmentation's FragmentAnimator (not served): the enter/exit/pop animation resources of fragment transitions, parcelable.
package me.yokeyword.fragmentation.anim;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike Fragmentation's class, this stub has no CREATOR field, so Android cannot read it back
 * from a Parcel, and setExit is its only setter.
 */
public class FragmentAnimator implements Parcelable {

    protected int enter;
    protected int exit;
    protected int popEnter;
    protected int popExit;

    public FragmentAnimator() {
    }

    protected FragmentAnimator(Parcel in) {
        enter = in.readInt();
        exit = in.readInt();
        popEnter = in.readInt();
        popExit = in.readInt();
    }

    public FragmentAnimator setExit(int exit) {
        this.exit = exit;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enter);
        dest.writeInt(exit);
        dest.writeInt(popEnter);
        dest.writeInt(popExit);
    }
}
