/*
 * Serializable wrapper holding a count, an is_apply flag and a list of ApplyConnectionEntity; num
 * is stored on its own and is not derived from the list size.
 */
package com.dl.show.ui.live.audiencecon.conmanag;

import java.io.Serializable;
import java.util.ArrayList;

public class ApplyConnectionModel implements Serializable {

    public int num;
    public int is_apply;
    public ArrayList<ApplyConnectionEntity> list;

    @Override
    public String toString() {
        return "ApplyConnectionModel{" +
                "num=" + num +
                ", is_apply=" + is_apply +
                ", list=" + list +
                '}';
    }
}
