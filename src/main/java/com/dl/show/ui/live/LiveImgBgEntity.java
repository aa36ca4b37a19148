/*
 * Serializable holder of one image string, which starts empty rather than null.
 */
package com.dl.show.ui.live;

import java.io.Serializable;

public class LiveImgBgEntity implements Serializable {

    public String image="";

    @Override
    public String toString() {
        return "LiveImgBgEntity{" +
                "image='" + image + '\'' +
                '}';
    }
}
