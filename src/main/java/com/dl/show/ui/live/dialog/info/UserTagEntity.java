/*
 * Wraps a single integer tag, 0 when unset, in a serializable object whose toString prints it.
 */
package com.dl.show.ui.live.dialog.info;

import java.io.Serializable;

public class UserTagEntity implements Serializable {
    public int tag;

    @Override
    public String toString() {
        return "UserTagEntity{" +
                "tag=" + tag +
                '}';
    }
}
