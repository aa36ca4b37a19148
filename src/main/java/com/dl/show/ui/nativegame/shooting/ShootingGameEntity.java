/*
 * Serializable gift entry with a type, name, gold amount as text, a count, and an icon string that
 * ShootingGameAdapter passes to GlideUtil as the image to load.
 */
package com.dl.show.ui.nativegame.shooting;

import java.io.Serializable;

public class ShootingGameEntity  implements Serializable {

    public int type;
    public String name;
    public String icon;
    public String gold;
    public int num;


    @Override
    public String toString() {
        return "ShootingGameEntity{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", gold='" + gold + '\'' +
                ", num=" + num +
                '}';
    }
}
