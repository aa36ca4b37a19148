// Stand-in for Skeleton's SkeletonScreen (com.ethanhua:skeleton, not served): a placeholder shown in a view's place while it loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
