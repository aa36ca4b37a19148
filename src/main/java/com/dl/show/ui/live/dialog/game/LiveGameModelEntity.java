/*
 * Describes one game entry by id, type, name, icon and url, plus a status and two level fields.
 */
package com.dl.show.ui.live.dialog.game;

import java.io.Serializable;

public class LiveGameModelEntity implements Serializable {

    public int id;
    public int type;
    public String name;
    public String icon;
    public String url;
    public int status;
    /**
     * The play level is held twice, as play_level_id and play_level_name, and nothing here keeps
     * the two in step.
     */
    public int wealth_level;
    public int play_level_id;
    public String play_level_name;

    @Override
    public String toString() {
        return "LiveGameModelEntity{" +
                "id=" + id +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", url='" + url + '\'' +
                ", status=" + status +
                ", wealth_level=" + wealth_level +
                ", play_level_id=" + play_level_id +
                ", play_level_name='" + play_level_name + '\'' +
                '}';
    }
}
