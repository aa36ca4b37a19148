/*
 * Holds a user attribute record: its id, the owning user id, two integer settings, and created and
 * updated timestamps. toString lists every field.
 */
package com.dl.show.ui.mine.setup;

import java.io.Serializable;

public class UserAttrEntity implements Serializable {
    public int id;
    public int user_id;
    public int kingdom_auto;
    public int is_chat;
    /**
     * Both timestamps stay raw strings, and this class does no date parsing.
     */
    public String created_at;
    public String updated_at;


    @Override
    public String toString() {
        return "UserAttrEntity{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", kingdom_auto=" + kingdom_auto +
                ", is_chat=" + is_chat +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
