/*
 * Holds one subject entry made of an id, a title and a `select` flag.
 */
package com.dl.show.ui.square.subjecttalk;

import java.io.Serializable;

public class SubjectTalkEntity implements Serializable {
    public int id;
    public String title;
    /**
     * A plain boolean field that is false by default and is set only by callers.
     */
    public boolean select;

    @Override
    public String toString() {
        return "SubjectTalkEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", select=" + select +
                '}';
    }
}
