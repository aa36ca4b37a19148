/*
 * Holds one dynamics item as public mutable fields: ids, flags as ints, text content, a list of
 * URL strings and the posting user's name and image. `toString` prints every field.
 */
package com.dl.show.ui.square.dynamics;

import java.io.Serializable;
import java.util.ArrayList;

public class SquareDynamicsEntity implements Serializable {
    public int id;
    public int user_id;
    public int type;
    public int is_like;
    public String content;
    /**
     * May be null or empty; it prints through `ArrayList.toString`, for example `[a, b]`.
     */
    public ArrayList<String> url;
    /**
     * An int that defaults to 0 and is never derived from `is_like`; each field is set
     * independently.
     */
    public int like_num;
    public int is_official;
    public String user_name;
    public String user_image;

    @Override
    public String toString() {
        return "SquareDynamicsEntity{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", type=" + type +
                ", is_like=" + is_like +
                ", content='" + content + '\'' +
                ", url=" + url +
                ", like_num=" + like_num +
                ", is_official=" + is_official +
                ", user_name='" + user_name + '\'' +
                ", user_image='" + user_image + '\'' +
                '}';
    }
}
