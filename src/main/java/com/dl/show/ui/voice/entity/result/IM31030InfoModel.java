/*
 * Carries the info payload of an IM31030Model: two ints, num and result, a list of
 * EffectSVGAEntity effects, and a list of lists of IMInfoListModel users.
 */
package com.dl.show.ui.voice.entity.result;

import java.io.Serializable;
import java.util.ArrayList;

public class IM31030InfoModel implements Serializable {
    @Override
    public String toString() {
        return "IM31030InfoModel{" +
                "num=" + num +
                ", result=" + result +
                ", effectList=" + effectList +
                ", list=" + list +
                '}';
    }

    public int num;
    public int result;
    public ArrayList<EffectSVGAEntity> effectList;
    public ArrayList<ArrayList<IMInfoListModel>> list;
}
