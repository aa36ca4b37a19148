/*
 * Serializable mall listing: the gemstone amount as a string plus the list of ExchangeMallEntity
 * goods, both printed by toString.
 */
package com.dl.show.ui.nativegame.shooting.mall;

import java.io.Serializable;
import java.util.ArrayList;

public class ExchangeMallDataEntity implements Serializable {
    public String gemstone;
    public ArrayList<ExchangeMallEntity> list;

    @Override
    public String toString() {
        return "ExchangeMallDataEntity{" +
                "gemstone='" + gemstone + '\'' +
                ", list=" + list +
                '}';
    }
}
