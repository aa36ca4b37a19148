/*
 * Groups one `DynamicConfInfoEntity` with a list of `SubjectTalkEntity` items.
 */
package com.dl.show.ui.square.dynamics;

import com.dl.show.ui.square.subjecttalk.SubjectTalkEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class DynamicConfEntity implements Serializable {

    public DynamicConfInfoEntity conf;
    public ArrayList<SubjectTalkEntity> topic;

    /**
     * Both values print through their own `toString`, so a list shows each element's
     * `SubjectTalkEntity{...}` form; a null field prints as `null`.
     */
    @Override
    public String toString() {
        return "DynamicConfEntity{" +
                "conf=" + conf +
                ", topic=" + topic +
                '}';
    }
}
