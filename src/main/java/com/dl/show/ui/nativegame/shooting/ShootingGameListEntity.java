/*
 * Serializable result holding a count, a gold total kept as text, and a list of ShootingGameEntity
 * items, which toString prints through each item's toString.
 */
package com.dl.show.ui.nativegame.shooting;

import java.io.Serializable;
import java.util.ArrayList;

public class ShootingGameListEntity  implements Serializable {
    public int num;
    public String gold_total;
    public ArrayList<ShootingGameEntity> list;

    @Override
    public String toString() {
        return "ShootingGameListEntity{" +
                "num=" + num +
                ", gold_total='" + gold_total + '\'' +
                ", list=" + list +
                '}';
    }
}
