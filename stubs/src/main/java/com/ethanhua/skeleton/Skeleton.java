// Stand-in for Skeleton's entry point (com.ethanhua:skeleton, not served).
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {

    /** Starts a skeleton that will take view's place in its parent. */
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
