/*
 * Carries a like action as two ints, `likeType` and `dynamicId`, in a serializable object.
 */
package com.dl.show.ui.square.dynamics;

import java.io.Serializable;

public class DynamicLikeEvent implements Serializable {
    public DynamicLikeEvent() {
    }

    /**
     * Prints `dynamicId` before `likeType`, the reverse of the constructor's parameter order.
     */
    @Override
    public String toString() {
        return "DynamicLikeEvent{" +
                "dynamicId=" + dynamicId +
                ", likeType=" + likeType +
                '}';
    }

    /**
     * Both parameters are int, so passing them in the wrong order still compiles; the first
     * argument is always stored as `likeType`.
     */
    public DynamicLikeEvent(int likeType, int dynamicId) {
        this.likeType = likeType;
        this.dynamicId = dynamicId;
    }

    public int likeType;
    public int dynamicId;
}
