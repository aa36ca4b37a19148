/*
 * Serializable game data: a list of ShootingBrickGameEntity groups, gemstone and gold totals as
 * strings, an int tip, and two strings, normal and high. toString prints each nested group through
 * its own toString.
 */
package com.dl.show.ui.nativegame.shooting;

import java.io.Serializable;
import java.util.ArrayList;

public class ShootingBrickGameDataEntity implements Serializable {
    public ArrayList<ShootingBrickGameEntity> list;
    public String gemstone;//宝石
    public String gold;//金
    public int tip;
    public String normal;
    public String high;

    @Override
    public String toString() {
        return "ShootingBrickGameDataEntity{" +
                "list=" + list +
                ", gemstone='" + gemstone + '\'' +
                ", gold='" + gold + '\'' +
                ", tip=" + tip +
                ", normal='" + normal + '\'' +
                ", high='" + high + '\'' +
                '}';
    }
}
