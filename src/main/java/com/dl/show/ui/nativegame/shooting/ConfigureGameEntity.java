/*
 * Serializable game setting with an id, num, type, a gold amount kept as text and an is_default
 * int. It can be built empty or with all five values.
 */
package com.dl.show.ui.nativegame.shooting;

import java.io.Serializable;

public class ConfigureGameEntity implements Serializable {
    public ConfigureGameEntity() {
    }

    /**
     * Sets all five fields, so none is left at its default.
     */
    public ConfigureGameEntity(int id, int num, int type, String gold, int is_default) {
        this.id = id;
        this.num = num;
        this.type = type;
        this.gold = gold;
        this.is_default = is_default;
    }

    public int id;
    public int num;
    public int type;
    public String gold;
    public int is_default;

    @Override
    public String toString() {
        return "ConfigureGameEntity{" +
                "id=" + id +
                ", num=" + num +
                ", type=" + type +
                ", gold='" + gold + '\'' +
                ", is_default=" + is_default +
                '}';
    }
}
