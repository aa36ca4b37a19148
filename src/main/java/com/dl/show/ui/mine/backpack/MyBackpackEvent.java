/*
 * Carries a backpack item id together with an enabled value, both set by the only constructor. The
 * fields stay public and can be changed afterwards.
 */
package com.dl.show.ui.mine.backpack;

import java.io.Serializable;

public class MyBackpackEvent implements Serializable {
    public int id;
    public int enabled;

    public MyBackpackEvent(int id, int enabled) {
        this.id = id;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "MyBackpackEvent{" +
                "id=" + id +
                ", enabled=" + enabled +
                '}';
    }
}
