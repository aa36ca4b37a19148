/*
 * Serializable holder for a single integer count, num, which starts at 0.
 */
package com.dl.show.ui.live.dialog.newtowguard;

import java.io.Serializable;

public class GuardInfoNumEntity implements Serializable {

    public int num;

    @Override
    public String toString() {
        return "GuardInfoNumEntity{" +
                "num=" + num +
                '}';
    }
}
