/*
 * Serializable settings row built only through its ten-argument constructor, which copies each
 * argument into the public field of the same name; with no no-argument constructor, every instance
 * starts fully specified.
 */
package com.dl.show.ui.live.audiencecon.settings;

import java.io.Serializable;

public class ConnectionSettingsEntity implements Serializable {

    public int id;
    public int user_id;
    public int num;
    public int is_love;
    public int is_open;
    /**
     * Both timestamps are kept as raw strings; no parsing or ordering check is done on them.
     */
    public String created_at;
    public String updated_at;
    public String title;
    /**
     * isCheck and position are camelCase, unlike the snake_case fields before them, and the
     * constructor fills them last.
     */
    public boolean isCheck;
    public int position;


    public ConnectionSettingsEntity(int id, int user_id, int num, int is_love, int is_open, String created_at, String updated_at, String title, boolean isCheck, int position) {
        this.id = id;
        this.user_id = user_id;
        this.num = num;
        this.is_love = is_love;
        this.is_open = is_open;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.title = title;
        this.isCheck = isCheck;
        this.position = position;
    }

    @Override
    public String toString() {
        return "ConnectionSettingsEntity{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", num=" + num +
                ", is_love=" + is_love +
                ", is_open=" + is_open +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", title='" + title + '\'' +
                ", isCheck=" + isCheck +
                ", position=" + position +
                '}';
    }
}
