/*
 * Serializable wrapper around one list of HomeNewPeopleListEntity rows; toString prints the list
 * through each row's own toString.
 */
package com.dl.show.ui.homepage.newpeople;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeNewPeopleEntity implements Serializable {
    public ArrayList<HomeNewPeopleListEntity> list;

    @Override
    public String toString() {
        return "HomeNewPeopleEntity{" +
                "list=" + list +
                '}';
    }
}
