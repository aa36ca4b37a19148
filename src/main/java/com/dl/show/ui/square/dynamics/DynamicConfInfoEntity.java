/*
 * Holds two integer settings, `video_second` and `video_size`, as public fields with a readable
 * `toString`.
 */
package com.dl.show.ui.square.dynamics;

import java.io.Serializable;

public class DynamicConfInfoEntity implements Serializable {

    /**
     * Both ints default to 0 until they are assigned.
     */
    public int video_second;
    public int video_size;

    @Override
    public String toString() {
        return "DynamicConfInfoEntity{" +
                "video_second=" + video_second +
                ", video_size=" + video_size +
                '}';
    }
}
