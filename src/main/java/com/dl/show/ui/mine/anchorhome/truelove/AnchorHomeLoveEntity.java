/*
 * Groups a name with a list of AnchorHomeLoveListEntity rows. The list starts null, and toString
 * prints it through each row's own toString.
 */
package com.dl.show.ui.mine.anchorhome.truelove;

import java.io.Serializable;
import java.util.ArrayList;

public class AnchorHomeLoveEntity implements Serializable {
    public String name;
    public ArrayList<AnchorHomeLoveListEntity> list;

    public AnchorHomeLoveEntity() {
    }

    @Override
    public String toString() {
        return "AnchorHomeLoveEntity{" +
                "name='" + name + '\'' +
                ", list=" + list +
                '}';
    }
}
