/*
 * Holds one comment on a dynamic as public fields: its author, text, like count, is_like value and
 * creation time. toString prints the ints bare and the strings in single quotes, and shows a null
 * string as null.
 */
package com.dl.show.ui.personal.dynamic.comment;

import java.io.Serializable;

public class DynamicCommentEntity implements Serializable {

    public int id;
    public int user_id;
    public String content;
    public int like_num;
    public String created_at;
    public int is_like;
    public String user_name;
    public String user_image;

    @Override
    public String toString() {
        return "DynamicCommentEntity{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", content='" + content + '\'' +
                ", like_num=" + like_num +
                ", created_at='" + created_at + '\'' +
                ", is_like=" + is_like +
                ", user_name='" + user_name + '\'' +
                ", user_image='" + user_image + '\'' +
                '}';
    }
}
