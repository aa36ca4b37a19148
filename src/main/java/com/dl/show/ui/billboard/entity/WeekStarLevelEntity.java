/*
 * Describes one level by an id, a name, an image and an icon string. The billboard entries nest it
 * as their anchor star level and their wealth level.
 */
package com.dl.show.ui.billboard.entity;

import java.io.Serializable;

public class WeekStarLevelEntity implements Serializable {
    /**
     * id
     */
    public int id;

    /**
     * 等级名称
     */
    public String level_name;

    /**
     * 等级图片
     */
    public String level_image;

    /**
     * 等级图标
     */
    public String level_icon;

    @Override
    public String toString() {
        return "LevelEntity{" +
                "id=" + id +
                ", level_name='" + level_name + '\'' +
                ", level_image='" + level_image + '\'' +
                ", level_icon='" + level_icon + '\'' +
                '}';
    }
}
