/*
 * Serializable wrapper around one boolean, isFoot, which stays false unless the one-argument
 * constructor sets it; toString prints it.
 */
package com.dl.show.ui.homepage.choiceness;

import java.io.Serializable;

public class HomeFootEntity implements Serializable {
    public boolean isFoot = false;

    public HomeFootEntity() {
    }

    @Override
    public String toString() {
        return "HomeFootEntity{" +
                "isFoot=" + isFoot +
                '}';
    }

    public HomeFootEntity(boolean isFoot) {
        this.isFoot = isFoot;
    }
}
