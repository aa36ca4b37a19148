/*
 * Serializable holder of a single int stream value, zero until set, with a logging toString.
 */
package com.dl.show.ui.live;

import java.io.Serializable;

public class LiveStreamSetEntity implements Serializable {

    public int stream;

    @Override
    public String toString() {
        return "LiveStreamSetEntity{" +
                "stream=" + stream +
                '}';
    }
}
