/*
 * Holds one help list entry: a String user id, name, image, a String `score` and an
 * `is_mysteryman` int.
 */
package com.dl.show.ui.voice.dialog.assistance;

import java.io.Serializable;

public class VoicePkHelpListEntity implements Serializable {
    public String user_id;
    public String user_name;
    public String image;
    /**
     * A String, so numeric sorting needs parsing; as Strings, "9" sorts after "10".
     */
    public String score;
    public int is_mysteryman;


    @Override
    public String toString() {
        return "VoicePkHelpListEntity{" +
                "user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", image='" + image + '\'' +
                ", score='" + score + '\'' +
                ", is_mysteryman=" + is_mysteryman +
                '}';
    }
}
