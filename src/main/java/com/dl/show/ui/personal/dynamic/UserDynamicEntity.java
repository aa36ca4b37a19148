/*
 * Holds one user dynamic as plain public fields: two string lists, image and imageFrame, along
 * with the text, author, star and timestamp fields. Serializable lets the whole object be stored
 * or passed as a unit, and toString prints every field, each list through ArrayList.toString and
 * any null field as null.
 */
package com.dl.show.ui.personal.dynamic;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用户动态实体
 */
public class UserDynamicEntity implements Serializable {

    public int id;
    public int user_id;
    public String content;
    public ArrayList<String> image;
    public String created_at;
    public String updated_at;
    public String deleted_at;
    public String user_name;
    public String user_image;

    /**
     * A second string list kept apart from image; toString prints it after user_image, and prints
     * null if it was never set.
     */
    public ArrayList<String> imageFrame;
    public int star_count;
    public int is_star;

    @Override
    public String toString() {
        return "UserDynamicEntity{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", content='" + content + '\'' +
                ", image=" + image +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", deleted_at='" + deleted_at + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_image='" + user_image + '\'' +
                ", imageFrame=" + imageFrame +
                ", star_count=" + star_count +
                ", is_star=" + is_star +
                '}';
    }
}
