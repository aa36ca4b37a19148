/*
 * Holds one level record: text names and images plus a boxed Double score. toString prints all
 * five fields.
 */
package com.dl.show.ui.mine.level;

import java.io.Serializable;

public class WealthLevelEntity implements Serializable {

    public String level_name;
    public String level_icon;
    public String level_image;
    /**
     * This is boxed, so it may be null, and unboxing a null throws NullPointerException.
     */
    public Double level_score;
    public String desc;

    @Override
    public String toString() {
        return "WealthLevelEntity{" +
                "level_name='" + level_name + '\'' +
                ", level_icon='" + level_icon + '\'' +
                ", level_image='" + level_image + '\'' +
                ", level_score=" + level_score +
                ", desc='" + desc + '\'' +
                '}';
    }
}
